/*
 * Binds the toolbar-settings submenu layout and exposes only its root row. inflate builds the
 * layout detached from any parent, then bind checks six text-view ids in order. The first missing
 * id ends the checks and is named in a NullPointerException. The binding is built only if all six
 * are present, and it keeps none of them, so callers find the action views through getRoot().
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

public final class TinyeditorSubmenu2ToolbarBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  public TinyeditorSubmenu2ToolbarBinding(@NonNull ShapeLinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorSubmenu2ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_toolbar, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break leaves it naming the absent view; if action_show2row
    // is missing, the first three ids have passed and the exception names action_show2row.
    missingId: {
      id = R.id.action_hidetoolbar;
      ShapeTextView actionHidetoolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionHidetoolbar == null) {
        break missingId;
      }

      id = R.id.action_reset_toolbar;
      ShapeTextView actionResetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionResetToolbar == null) {
        break missingId;
      }

      id = R.id.action_show1row;
      ShapeTextView actionShow1row = ViewBindings.findChildViewById(rootView, id);
      if (actionShow1row == null) {
        break missingId;
      }

      id = R.id.action_show2row;
      ShapeTextView actionShow2row = ViewBindings.findChildViewById(rootView, id);
      if (actionShow2row == null) {
        break missingId;
      }

      id = R.id.action_showallrow;
      ShapeTextView actionShowallrow = ViewBindings.findChildViewById(rootView, id);
      if (actionShowallrow == null) {
        break missingId;
      }

      id = R.id.action_toolbarsetting;
      ShapeTextView actionToolbarsetting = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarsetting == null) {
        break missingId;
      }

      // Only reached when all six lookups return views; a root of any other type than
      // ShapeLinearLayout fails the cast.
      return new TinyeditorSubmenu2ToolbarBinding((ShapeLinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
