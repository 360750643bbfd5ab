/*
 * Binds the tool submenu layout. inflate builds it without a parent, and bind checks four
 * ShapeTextView children (toolbar setting, visual blocks, visual chars and word count). bind keeps
 * only the two visual buttons as fields. Any absent child makes bind throw a NullPointerException
 * naming the first missing id in that order.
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

public final class TinyeditorSubmenuToolBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView visualBlocksButton;

  @NonNull
  public final ShapeTextView visualCharsButton;

  public TinyeditorSubmenuToolBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView visualBlocksButton, @NonNull ShapeTextView visualCharsButton) {
    this.rootView = rootView;
    this.visualBlocksButton = visualBlocksButton;
    this.visualCharsButton = visualCharsButton;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorSubmenuToolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached for the caller to attach.
    return bind(inflater.inflate(R.layout.tinyeditor_submenu_tool, null, false));
  }

  @NonNull
  public static TinyeditorSubmenuToolBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that lookup, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.action_toolbarsetting;
      // Checked for presence only; the reference is discarded after the block.
      ShapeTextView actionToolbarsetting = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarsetting == null) {
        break missingId;
      }

      id = R.id.action_visualblocks;
      ShapeTextView visualBlocksButton = ViewBindings.findChildViewById(rootView, id);
      if (visualBlocksButton == null) {
        break missingId;
      }

      id = R.id.action_visualchars;
      ShapeTextView visualCharsButton = ViewBindings.findChildViewById(rootView, id);
      if (visualCharsButton == null) {
        break missingId;
      }

      id = R.id.action_word_count;
      ShapeTextView actionWordCount = ViewBindings.findChildViewById(rootView, id);
      if (actionWordCount == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ShapeLinearLayout.
      return new TinyeditorSubmenuToolBinding((ShapeLinearLayout) rootView, visualBlocksButton,
          visualCharsButton);
    }
    // Reports the first missing child by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
