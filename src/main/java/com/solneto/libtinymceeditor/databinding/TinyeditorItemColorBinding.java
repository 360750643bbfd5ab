/*
 * Wraps a tinyeditor_item_color layout whose root is itself a ColorView. bind therefore needs no
 * child lookups: it only checks rootView for null and casts it.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solneto.libtinymceeditor.ColorView;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorItemColorBinding implements ViewBinding {
  @NonNull
  public final ColorView rootView;

  public TinyeditorItemColorBinding(@NonNull ColorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final ColorView getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_item_color, null, false));
  }

  @NonNull
  public static TinyeditorItemColorBinding bind(@NonNull View rootView) {
    // A null input throws NullPointerException with the message rootView; a root that is not a
    // ColorView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TinyeditorItemColorBinding((ColorView) rootView);
  }
}
