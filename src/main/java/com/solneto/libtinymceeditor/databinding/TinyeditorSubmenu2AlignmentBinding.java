/*
 * Binds the four action_align_* views of the tinyeditor_submenu2_alignment layout, all
 * ShapeTextView, under a ShapeLinearLayout root. inflate builds an unattached tree. bind finds the
 * views in the order center, justify, left, right; it throws a NullPointerException naming the
 * first missing id, or otherwise passes all four to the constructor.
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

public final class TinyeditorSubmenu2AlignmentBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  /**
   * The four fields run in alphabetical order (center, justify, left, right), not left-to-right
   * order, and the constructor takes them the same way.
   */
  @NonNull
  public final ShapeTextView actionAlignCenter;

  @NonNull
  public final ShapeTextView actionAlignJustify;

  @NonNull
  public final ShapeTextView actionAlignLeft;

  @NonNull
  public final ShapeTextView actionAlignRight;

  /**
   * All four view parameters share one type, so a call with swapped arguments compiles and binds
   * the wrong views; keep the order center, justify, left, right.
   */
  public TinyeditorSubmenu2AlignmentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView actionAlignCenter, @NonNull ShapeTextView actionAlignJustify,
      @NonNull ShapeTextView actionAlignLeft, @NonNull ShapeTextView actionAlignRight) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignJustify = actionAlignJustify;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorSubmenu2AlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_alignment, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2AlignmentBinding bind(@NonNull View rootView) {
    int id;
    // If both action_align_left and action_align_right are absent, the error names
    // action_align_left, since it is looked up first.
    missingId: {
      ShapeTextView actionAlignCenter = ViewBindings.findChildViewById(rootView, R.id.action_align_center);
      if (actionAlignCenter == null) {
        id = R.id.action_align_center;
        break missingId;
      }

      ShapeTextView actionAlignJustify = ViewBindings.findChildViewById(rootView, R.id.action_align_justify);
      if (actionAlignJustify == null) {
        id = R.id.action_align_justify;
        break missingId;
      }

      ShapeTextView actionAlignLeft = ViewBindings.findChildViewById(rootView, R.id.action_align_left);
      if (actionAlignLeft == null) {
        id = R.id.action_align_left;
        break missingId;
      }

      ShapeTextView actionAlignRight = ViewBindings.findChildViewById(rootView, R.id.action_align_right);
      if (actionAlignRight == null) {
        id = R.id.action_align_right;
        break missingId;
      }

      return new TinyeditorSubmenu2AlignmentBinding((ShapeLinearLayout) rootView,
          actionAlignCenter, actionAlignJustify, actionAlignLeft, actionAlignRight);
    }
    // For example, a missing center view gives "Missing required view with ID: " followed by the
    // full resource name of action_align_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
