/*
 * Binds the toolbar layout, whose root is a FlowLayout. bind does no child lookups and exposes the
 * root twice, as rootView and as secondaryLayout, so both fields refer to one view object.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorToolbarBinding implements ViewBinding {
  @NonNull
  public final FlowLayout rootView;

  @NonNull
  public final FlowLayout secondaryLayout;

  public TinyeditorToolbarBinding(@NonNull FlowLayout rootView,
      @NonNull FlowLayout secondaryLayout) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
  }

  @Override
  @NonNull
  public final FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_toolbar, null, false));
  }

  @NonNull
  public static TinyeditorToolbarBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException labeled rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FlowLayout fails here with ClassCastException; no child is searched.
    FlowLayout secondaryLayout = (FlowLayout) rootView;

    return new TinyeditorToolbarBinding((FlowLayout) rootView, secondaryLayout);
  }
}
