/*
 * Binds the table submenu layout. inflate builds it with no parent and passes the root to bind.
 * bind checks six ShapeTextView children (cells, columns, delete table, rows, table and table
 * properties) yet stores only the root. A missing child makes bind throw a NullPointerException
 * naming the first absent id in that order.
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

public final class TinyeditorSubmenuTableBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  public TinyeditorSubmenuTableBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorSubmenuTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is detached, and the caller must add it to a
    // container.
    return bind(inflater.inflate(R.layout.tinyeditor_submenu_table, null, false));
  }

  @NonNull
  public static TinyeditorSubmenuTableBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding that lookup's id. The return runs only when all
    // six are present.
    missingId: {
      id = R.id.action_cells;
      // If action_cells and action_rows are both absent, the message names action_cells because it
      // is checked first.
      ShapeTextView actionCells = ViewBindings.findChildViewById(rootView, id);
      if (actionCells == null) {
        break missingId;
      }

      id = R.id.action_columns;
      ShapeTextView actionColumns = ViewBindings.findChildViewById(rootView, id);
      if (actionColumns == null) {
        break missingId;
      }

      id = R.id.action_delete_table;
      ShapeTextView actionDeleteTable = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteTable == null) {
        break missingId;
      }

      id = R.id.action_rows;
      ShapeTextView actionRows = ViewBindings.findChildViewById(rootView, id);
      if (actionRows == null) {
        break missingId;
      }

      // The insert submenu uses this id too; the lookup is limited to this root's children.
      id = R.id.action_table;
      ShapeTextView actionTable = ViewBindings.findChildViewById(rootView, id);
      if (actionTable == null) {
        break missingId;
      }

      id = R.id.action_table_properties;
      ShapeTextView actionTableProperties = ViewBindings.findChildViewById(rootView, id);
      if (actionTableProperties == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeLinearLayout.
      return new TinyeditorSubmenuTableBinding((ShapeLinearLayout) rootView);
    }
    // Names the first missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
