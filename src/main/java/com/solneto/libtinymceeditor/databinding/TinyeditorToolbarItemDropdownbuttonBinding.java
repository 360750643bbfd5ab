/*
 * Binds the toolbar dropdown-button item layout. inflate builds it with no parent and passes the
 * root to bind. bind requires a TextView child with id textview under a FrameLayout root and
 * exposes both. If that child is absent, bind throws a NullPointerException naming the id.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.libtinymceeditor.R;

public final class TinyeditorToolbarItemDropdownbuttonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  public TinyeditorToolbarItemDropdownbuttonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorToolbarItemDropdownbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item root is detached, so the caller must add it to the toolbar
    // container.
    return bind(inflater.inflate(R.layout.tinyeditor_toolbar_item_dropdownbutton, null, false));
  }

  @NonNull
  public static TinyeditorToolbarItemDropdownbuttonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set, skipping the return and reaching the throw.
    missingId: {
      id = R.id.textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new TinyeditorToolbarItemDropdownbuttonBinding((FrameLayout) rootView, textView);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
