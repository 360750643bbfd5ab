/*
 * Binds the table-row submenu layout and exposes only its root row. inflate creates the layout
 * without a parent and passes it to bind. bind requires eight text views for row actions to be
 * present by id before it builds the binding. If any is missing it throws, naming the first one
 * found absent. Callers reach the action views through getRoot(), since the binding stores none of
 * them.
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

public final class TinyeditorSubmenu2RowBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  public TinyeditorSubmenu2RowBinding(@NonNull ShapeLinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorSubmenu2RowBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_row, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2RowBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks run in a fixed order and stop at the first failure; if action_delete_row is
    // missing, the copy and cut checks have passed and the remaining five are skipped. Found views
    // are only null-checked.
    missingId: {
      id = R.id.action_copy_row;
      ShapeTextView actionCopyRow = ViewBindings.findChildViewById(rootView, id);
      if (actionCopyRow == null) {
        break missingId;
      }

      id = R.id.action_cut_row;
      ShapeTextView actionCutRow = ViewBindings.findChildViewById(rootView, id);
      if (actionCutRow == null) {
        break missingId;
      }

      id = R.id.action_delete_row;
      ShapeTextView actionDeleteRow = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteRow == null) {
        break missingId;
      }

      id = R.id.action_insert_row_after;
      ShapeTextView actionInsertRowAfter = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertRowAfter == null) {
        break missingId;
      }

      id = R.id.action_insert_row_before;
      ShapeTextView actionInsertRowBefore = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertRowBefore == null) {
        break missingId;
      }

      id = R.id.action_paste_row_after;
      ShapeTextView actionPasteRowAfter = ViewBindings.findChildViewById(rootView, id);
      if (actionPasteRowAfter == null) {
        break missingId;
      }

      id = R.id.action_paste_row_before;
      ShapeTextView actionPasteRowBefore = ViewBindings.findChildViewById(rootView, id);
      if (actionPasteRowBefore == null) {
        break missingId;
      }

      id = R.id.action_row_property;
      ShapeTextView actionRowProperty = ViewBindings.findChildViewById(rootView, id);
      if (actionRowProperty == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ShapeLinearLayout for the
      // cast to pass.
      return new TinyeditorSubmenu2RowBinding((ShapeLinearLayout) rootView);
    }
    // getResourceName converts the id from the failed lookup into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
