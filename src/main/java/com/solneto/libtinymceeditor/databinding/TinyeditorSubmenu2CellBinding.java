/*
 * Binds the table-cell submenu layout and exposes only its root row. inflate creates the layout
 * without a parent and passes it to bind. bind requires three text views to be present by id
 * before it builds the binding, and otherwise throws with the resource name of the first missing
 * one.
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

public final class TinyeditorSubmenu2CellBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  public TinyeditorSubmenu2CellBinding(@NonNull ShapeLinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorSubmenu2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_cell, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2CellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup result is only tested for null, and the constructor takes the root alone, so the
    // binding keeps no reference to these views and callers reach them through getRoot().
    missingId: {
      id = R.id.action_cell_property;
      ShapeTextView actionCellProperty = ViewBindings.findChildViewById(rootView, id);
      if (actionCellProperty == null) {
        break missingId;
      }

      id = R.id.action_merge_cell;
      ShapeTextView actionMergeCell = ViewBindings.findChildViewById(rootView, id);
      if (actionMergeCell == null) {
        break missingId;
      }

      id = R.id.action_split_cell;
      ShapeTextView actionSplitCell = ViewBindings.findChildViewById(rootView, id);
      if (actionSplitCell == null) {
        break missingId;
      }

      return new TinyeditorSubmenu2CellBinding((ShapeLinearLayout) rootView);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
