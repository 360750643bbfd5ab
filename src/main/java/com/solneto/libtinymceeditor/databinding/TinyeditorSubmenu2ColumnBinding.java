/*
 * Binds the table-column submenu layout, whose root row holds seven text views for column actions.
 * inflate builds the layout detached from any parent, then bind checks the seven ids one after
 * another. The first absent id stops the checks and becomes the exception message, and only when
 * all are present is the binding made. The binding holds just the root, so the action views must
 * be found through getRoot().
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

public final class TinyeditorSubmenu2ColumnBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  public TinyeditorSubmenu2ColumnBinding(@NonNull ShapeLinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorSubmenu2ColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_column, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2ColumnBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order and stop at the first failure: if action_cut_column is missing,
    // action_copy_column has already passed and the five later ids are never looked up. The found
    // views are only null-checked and then dropped.
    missingId: {
      id = R.id.action_copy_column;
      ShapeTextView actionCopyColumn = ViewBindings.findChildViewById(rootView, id);
      if (actionCopyColumn == null) {
        break missingId;
      }

      id = R.id.action_cut_column;
      ShapeTextView actionCutColumn = ViewBindings.findChildViewById(rootView, id);
      if (actionCutColumn == null) {
        break missingId;
      }

      id = R.id.action_delete_column;
      ShapeTextView actionDeleteColumn = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteColumn == null) {
        break missingId;
      }

      id = R.id.action_insert_column_after;
      ShapeTextView actionInsertColumnAfter = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertColumnAfter == null) {
        break missingId;
      }

      id = R.id.action_insert_column_before;
      ShapeTextView actionInsertColumnBefore = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertColumnBefore == null) {
        break missingId;
      }

      id = R.id.action_paste_column_after;
      ShapeTextView actionPasteColumnAfter = ViewBindings.findChildViewById(rootView, id);
      if (actionPasteColumnAfter == null) {
        break missingId;
      }

      id = R.id.action_paste_column_before;
      ShapeTextView actionPasteColumnBefore = ViewBindings.findChildViewById(rootView, id);
      if (actionPasteColumnBefore == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // ShapeLinearLayout.
      return new TinyeditorSubmenu2ColumnBinding((ShapeLinearLayout) rootView);
    }
    // id still holds the value from the lookup that returned null, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
