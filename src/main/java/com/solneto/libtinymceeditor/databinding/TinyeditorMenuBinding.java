/*
 * Checks that the tinyeditor_menu layout contains six ShapeTextView views (menu_edit, menu_file,
 * menu_format, menu_insert, menu_table and menu_tools) and wraps the ConstraintLayout root. bind
 * looks them up in that order and throws a NullPointerException naming the first one absent.
 * TinyEditorBinding.bind calls this bind on its menu child, so these checks also run whenever the
 * full editor layout is bound.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TinyeditorMenuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_menu, null, false));
  }

  @NonNull
  public static TinyeditorMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out lands at the throw with id holding the failed lookup. For example, id is
    // R.id.menu_table when the first four views exist but menu_table does not.
    missingId: {
      ShapeTextView menuEdit = ViewBindings.findChildViewById(rootView, R.id.menu_edit);
      if (menuEdit == null) {
        id = R.id.menu_edit;
        break missingId;
      }

      ShapeTextView menuFile = ViewBindings.findChildViewById(rootView, R.id.menu_file);
      if (menuFile == null) {
        id = R.id.menu_file;
        break missingId;
      }

      ShapeTextView menuFormat = ViewBindings.findChildViewById(rootView, R.id.menu_format);
      if (menuFormat == null) {
        id = R.id.menu_format;
        break missingId;
      }

      ShapeTextView menuInsert = ViewBindings.findChildViewById(rootView, R.id.menu_insert);
      if (menuInsert == null) {
        id = R.id.menu_insert;
        break missingId;
      }

      ShapeTextView menuTable = ViewBindings.findChildViewById(rootView, R.id.menu_table);
      if (menuTable == null) {
        id = R.id.menu_table;
        break missingId;
      }

      ShapeTextView menuTools = ViewBindings.findChildViewById(rootView, R.id.menu_tools);
      if (menuTools == null) {
        id = R.id.menu_tools;
        break missingId;
      }

      // The cast requires the menu root to be a ConstraintLayout; when reached through
      // TinyEditorBinding, this root is the view with id menu.
      return new TinyeditorMenuBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
