/*
 * Binds the insert submenu layout. inflate creates it with no parent and passes its root to bind.
 * bind checks eleven ShapeTextView children by id and keeps only the image and link buttons as
 * fields. Any absent child, stored or not, makes bind throw a NullPointerException naming the
 * first one missing in lookup order. The root must be a ShapeLinearLayout for the final cast.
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

public final class TinyeditorSubmenuInsertBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView imageButton;

  @NonNull
  public final ShapeTextView linkButton;

  /**
   * Stores the views unchecked; bind is the path that verifies each one exists first.
   */
  public TinyeditorSubmenuInsertBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView imageButton, @NonNull ShapeTextView linkButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.linkButton = linkButton;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorSubmenuInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, because the parent is null, and the caller attaches
    // getRoot() where needed.
    return bind(inflater.inflate(R.layout.tinyeditor_submenu_insert, null, false));
  }

  @NonNull
  public static TinyeditorSubmenuInsertBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id still set to that lookup, so the throw names
    // exactly that view.
    missingId: {
      // Lookups follow id-name order. With action_anchor and action_table both absent, the message
      // names action_anchor.
      id = R.id.action_anchor;
      ShapeTextView actionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (actionAnchor == null) {
        break missingId;
      }

      id = R.id.action_code_sample;
      ShapeTextView actionCodeSample = ViewBindings.findChildViewById(rootView, id);
      if (actionCodeSample == null) {
        break missingId;
      }

      id = R.id.action_datetime;
      ShapeTextView actionDatetime = ViewBindings.findChildViewById(rootView, id);
      if (actionDatetime == null) {
        break missingId;
      }

      id = R.id.action_emojis;
      ShapeTextView actionEmojis = ViewBindings.findChildViewById(rootView, id);
      if (actionEmojis == null) {
        break missingId;
      }

      id = R.id.action_horizontal_line;
      ShapeTextView actionHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (actionHorizontalLine == null) {
        break missingId;
      }

      id = R.id.action_image;
      ShapeTextView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.action_link;
      ShapeTextView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.action_nobreaking_space;
      ShapeTextView actionNobreakingSpace = ViewBindings.findChildViewById(rootView, id);
      if (actionNobreakingSpace == null) {
        break missingId;
      }

      id = R.id.action_pagebreak;
      ShapeTextView actionPagebreak = ViewBindings.findChildViewById(rootView, id);
      if (actionPagebreak == null) {
        break missingId;
      }

      id = R.id.action_special_character;
      ShapeTextView actionSpecialCharacter = ViewBindings.findChildViewById(rootView, id);
      if (actionSpecialCharacter == null) {
        break missingId;
      }

      // The table submenu uses the same id. Each bind searches only beneath its own root, so the
      // two lookups do not interfere.
      id = R.id.action_table;
      ShapeTextView actionTable = ViewBindings.findChildViewById(rootView, id);
      if (actionTable == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ShapeLinearLayout; both children were
      // already found non-null.
      return new TinyeditorSubmenuInsertBinding((ShapeLinearLayout) rootView, imageButton,
          linkButton);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
