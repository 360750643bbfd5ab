/*
 * Binds the file submenu layout. inflate builds it with no parent and hands the root to bind. bind
 * requires three ShapeTextView children (exit, print and save) yet keeps only the root as a field.
 * A missing child makes bind throw a NullPointerException naming the first absent id, checked in
 * the order exit, print, save.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorSubmenuFileBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  public TinyeditorSubmenuFileBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorSubmenuFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached because the parent is null, so the caller places it in a
    // container.
    return bind(inflater.inflate(R.layout.tinyeditor_submenu_file, null, false));
  }

  @NonNull
  public static TinyeditorSubmenuFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_exit;
      // These lookups only check that each view is present; the references are dropped once the
      // block ends.
      ShapeTextView actionExit = ViewBindings.findChildViewById(rootView, id);
      if (actionExit == null) {
        break missingId;
      }

      id = R.id.action_print;
      ShapeTextView actionPrint = ViewBindings.findChildViewById(rootView, id);
      if (actionPrint == null) {
        break missingId;
      }

      id = R.id.action_save;
      ShapeTextView actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ShapeLinearLayout.
      return new TinyeditorSubmenuFileBinding((ShapeLinearLayout) rootView);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
