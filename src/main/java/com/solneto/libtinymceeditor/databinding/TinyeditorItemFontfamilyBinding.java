/*
 * Wraps the tinyeditor_item_fontfamily layout, whose single view is a ShapeTextView root, so bind
 * only null-checks the view and casts it.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorItemFontfamilyBinding implements ViewBinding {
  @NonNull
  public final ShapeTextView rootView;

  public TinyeditorItemFontfamilyBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorItemFontfamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_item_fontfamily, null, false));
  }

  @NonNull
  public static TinyeditorItemFontfamilyBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView; any view that is not a
    // ShapeTextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TinyeditorItemFontfamilyBinding((ShapeTextView) rootView);
  }
}
