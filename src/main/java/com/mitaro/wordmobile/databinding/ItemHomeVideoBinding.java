/*
 * Binds the item_home_video layout. bind requires five children to exist but keeps only three as
 * fields, the description, the image and the title, along with the ShapeConstraintLayout root.
 * inflate creates the tree without a parent and delegates to bind. A missing child ends binding
 * with a NullPointerException that names the first absent id in lookup order.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.shxcwl.docx.R;

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final AppCompatImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  public ItemHomeVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView videoDesc, @NonNull AppCompatImageView videoImage,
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
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_home_video, null, false));
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, and id tracks the current one. If both video_desc and
    // video_title are absent, only video_desc is reported.
    int id;
    missingId: {
      // video_click_handler is looked up only to require it. The instance has no field for it, so
      // a caller that needs it must search getRoot itself.
      id = R.id.video_click_handler;
      ShapeView videoClickHandler = ViewBindings.findChildViewById(rootView, id);
      if (videoClickHandler == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_image;
      AppCompatImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // viewImageWrapper is checked the same way: if it is absent, bind throws; if it is present,
      // the reference is discarded.
      id = R.id.viewImageWrapper;
      ConstraintLayout viewImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewImageWrapper == null) {
        break missingId;
      }

      // The cast requires the root element of item_home_video to be a ShapeConstraintLayout;
      // otherwise ClassCastException is thrown.
      return new ItemHomeVideoBinding((ShapeConstraintLayout) rootView, videoDesc, videoImage,
          videoTitle);
    }
    // Only a break reaches this line, so id holds the missing view's id, and getResourceName
    // renders it readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
