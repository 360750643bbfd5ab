/*
 * Binds item_article, a ConstraintLayout with an image and two text views, to typed fields.
 * inflate creates a fresh detached tree on every call and passes its root to bind, which finds
 * video_desc, video_image and video_title in that order and throws naming the first missing one.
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

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  public ItemArticleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView videoDesc,
      @NonNull ImageView videoImage, @NonNull TextView videoTitle) {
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
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element are not turned into LayoutParams,
    // and the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.item_article, null, false));
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // If video_desc and video_image are both missing, the message names video_desc, the first id
    // checked.
    missingId: {
      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemArticleBinding((ConstraintLayout) rootView, videoDesc, videoImage, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
