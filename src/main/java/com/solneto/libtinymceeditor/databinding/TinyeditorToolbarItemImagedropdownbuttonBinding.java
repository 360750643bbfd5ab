/*
 * View binding for the toolbar's image drop-down button. inflate builds the layout without a
 * parent and passes it to bind. bind looks up the one required child, imageview, and returns it as
 * icon together with the root. If that child is absent, bind throws an exception naming the
 * missing id.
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
 * Binds an image drop-down button of the toolbar: a clickable LinearLayout root holding the icon
 * (imageview) and an arrow.
 */
public final class TinyeditorToolbarItemImagedropdownbuttonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  public TinyeditorToolbarItemImagedropdownbuttonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorToolbarItemImagedropdownbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped, and the caller must attach the
    // returned root itself.
    return bind(inflater.inflate(R.layout.tinyeditor_toolbar_item_imagedropdownbutton, null, false));
  }

  @NonNull
  public static TinyeditorToolbarItemImagedropdownbuttonBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path while id still
    // names the view that was sought.
    missingId: {
      id = R.id.imageview;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TinyeditorToolbarItemImagedropdownbuttonBinding((LinearLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
