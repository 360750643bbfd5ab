/*
 * Binds the item_video_collection layout. It holds a description TextView, a ShapeImageView for
 * the image and a title TextView under a ShapeConstraintLayout root. inflate builds the tree with
 * no parent and passes it to bind. bind requires all three children to be present and reports the
 * first absent one by its resource name.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.shxcwl.docx.R;

public final class ItemVideoCollectionBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final ShapeImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  public ItemVideoCollectionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView videoDesc, @NonNull ShapeImageView videoImage,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoDesc = videoDesc;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_video_collection, null, false));
  }

  @NonNull
  public static ItemVideoCollectionBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails the throw below reports exactly
    // that view.
    int id;
    missingId: {
      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_image;
      // The variable's type, ShapeImageView, is the implicit cast target of the generic lookup. A
      // plain ImageView under video_image throws ClassCastException.
      ShapeImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a ShapeConstraintLayout.
      return new ItemVideoCollectionBinding((ShapeConstraintLayout) rootView, videoDesc, videoImage,
          videoTitle);
    }
    // This line runs only after a break from the block above, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
