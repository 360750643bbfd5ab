/*
 * View binding for the toolbar's split button. bind looks up image_button and then down_button,
 * and builds the binding from them. The image view is exposed under three field names, so code
 * written against any of them reaches the same widget. A missing child makes bind throw with that
 * child's resource name.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.libtinymceeditor.R;

/**
 * Binds a split button of the toolbar: a LinearLayout root holding the main image (image_button,
 * also read as imageView and colorButton) and the arrow (down_button).
 */
public final class TinyeditorToolbarItemSplitbuttonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView colorButton;

  @NonNull
  public final AppCompatImageView downButton;

  public TinyeditorToolbarItemSplitbuttonBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView imageButton, @NonNull AppCompatImageView downButton) {
    this.rootLayout = rootLayout;
    this.imageButton = imageButton;
    // imageView and colorButton are aliases of imageButton, not separate views, so changing one
    // changes all three.
    this.imageView = imageButton;
    this.colorButton = imageButton;
    this.downButton = downButton;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorToolbarItemSplitbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_toolbar_item_splitbutton, null, false));
  }

  @NonNull
  public static TinyeditorToolbarItemSplitbuttonBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; for
    // example, it holds R.id.down_button when only the arrow is missing.
    missingId: {
      id = R.id.image_button;
      AppCompatImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.down_button;
      AppCompatImageView downButton = ViewBindings.findChildViewById(rootView, id);
      if (downButton == null) {
        break missingId;
      }

      return new TinyeditorToolbarItemSplitbuttonBinding((LinearLayout) rootView, imageButton,
          downButton);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
