/*
 * Binds the toolbar image item layout. inflate builds it with no parent and passes the root to
 * bind. bind requires an AppCompatImageView child with id imageview under a FrameLayout root and
 * exposes both. If that child is absent, bind throws a NullPointerException naming the id.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.libtinymceeditor.R;

public final class TinyeditorToolbarItemImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public TinyeditorToolbarItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorToolbarItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item root is detached, so the caller must add it to a container
    // itself.
    return bind(inflater.inflate(R.layout.tinyeditor_toolbar_item_image, null, false));
  }

  @NonNull
  public static TinyeditorToolbarItemImageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, skipping the return and reaching the throw.
    missingId: {
      id = R.id.imageview;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new TinyeditorToolbarItemImageBinding((FrameLayout) rootView, imageView);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
