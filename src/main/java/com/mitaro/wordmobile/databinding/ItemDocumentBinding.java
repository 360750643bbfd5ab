/*
 * Binds item_document, a ConstraintLayout with a file icon and two text views, to typed fields.
 * inflate builds the tree detached and passes its root to bind, which checks file_icon, video_desc
 * and video_title in that order and throws naming the first one absent.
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

import com.shxcwl.docx.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoTitle;

  public ItemDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView videoDesc,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoDesc = videoDesc;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to
    // attach.
    return bind(inflater.inflate(R.layout.item_document, null, false));
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // file_icon must be found for binding to succeed, although the constructor receives only the
    // two text views and the root.
    missingId: {
      id = R.id.file_icon;
      AppCompatImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a ConstraintLayout.
      return new ItemDocumentBinding((ConstraintLayout) rootView, videoDesc, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
