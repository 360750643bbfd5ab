/*
 * Binds the edit submenu layout to typed view references. inflate builds the layout with no parent
 * and passes its root to bind. bind looks up eight ShapeTextView children by id but keeps only the
 * undo and redo ones as fields. Every listed child must exist, stored or not, or bind throws a
 * NullPointerException naming the first absent id. The root must also be a ShapeLinearLayout for
 * the final cast to succeed.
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

public final class TinyeditorSubmenuEditBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView redoButton;

  @NonNull
  public final ShapeTextView undoButton;

  /**
   * Stores the views as given without checking them, while bind confirms each one exists before it
   * calls this constructor.
   */
  public TinyeditorSubmenuEditBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView redoButton, @NonNull ShapeTextView undoButton) {
    this.rootView = rootView;
    this.redoButton = redoButton;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorSubmenuEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is not attached anywhere, so the caller
    // must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.tinyeditor_submenu_edit, null, false));
  }

  @NonNull
  public static TinyeditorSubmenuEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's id, which
    // skips the return. The binding is returned only when every lookup succeeds.
    missingId: {
      id = R.id.action_copy;
      // Lookups run in id-name order and stop at the first miss. If action_cut and action_redo are
      // both absent, the message names action_cut.
      ShapeTextView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_cut;
      ShapeTextView actionCut = ViewBindings.findChildViewById(rootView, id);
      if (actionCut == null) {
        break missingId;
      }

      id = R.id.action_findandreplace;
      ShapeTextView actionFindandreplace = ViewBindings.findChildViewById(rootView, id);
      if (actionFindandreplace == null) {
        break missingId;
      }

      id = R.id.action_paste;
      ShapeTextView actionPaste = ViewBindings.findChildViewById(rootView, id);
      if (actionPaste == null) {
        break missingId;
      }

      id = R.id.action_pastetext;
      ShapeTextView actionPastetext = ViewBindings.findChildViewById(rootView, id);
      if (actionPastetext == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ShapeTextView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.action_selectall;
      ShapeTextView actionSelectall = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectall == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ShapeTextView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ShapeLinearLayout, even after every child
      // was found.
      return new TinyeditorSubmenuEditBinding((ShapeLinearLayout) rootView, redoButton,
          undoButton);
    }
    // Turns the numeric id into its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
