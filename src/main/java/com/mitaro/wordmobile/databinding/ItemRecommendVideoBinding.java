/*
 * Binds the item_recommend_video layout to a description TextView, an ImageView and a title
 * TextView under a ConstraintLayout root. bind finds the three children in that order and stops at
 * the first missing one. It then wraps them in an instance whose fields are final. inflate creates
 * the tree without a parent and then calls bind.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class ItemRecommendVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  /**
   * The constructor does no checking of its own; bind is the path that verifies the views exist.
   */
  public ItemRecommendVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoDesc, @NonNull ImageView videoImage, @NonNull TextView videoTitle) {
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
  public static ItemRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_recommend_video, null, false));
  }

  @NonNull
  public static ItemRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup fall through to the single throw below on the first
    // null.
    missingId: {
      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_image;
      // A view under video_image must be an ImageView. Otherwise the generic lookup's implicit
      // cast throws ClassCastException.
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires item_recommend_video to have a ConstraintLayout root.
      return new ItemRecommendVideoBinding((ConstraintLayout) rootView, videoDesc, videoImage,
          videoTitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
