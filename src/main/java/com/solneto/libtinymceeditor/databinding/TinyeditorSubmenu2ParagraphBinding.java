/*
 * Wraps the paragraph-format submenu layout, exposing its root row and seven text views for six
 * heading levels and a plain paragraph. inflate builds the layout with no parent and passes it to
 * bind. bind checks each id in order and throws on the first missing one with its resource name.
 * When all are found it passes them to the constructor in the same order as the fields. Each field
 * is final and non-null once construction succeeds.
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

public final class TinyeditorSubmenu2ParagraphBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeTextView h1Action;

  @NonNull
  public final ShapeTextView h2Action;

  @NonNull
  public final ShapeTextView h3Action;

  @NonNull
  public final ShapeTextView h4Action;

  @NonNull
  public final ShapeTextView h5Action;

  @NonNull
  public final ShapeTextView h6Action;

  @NonNull
  public final ShapeTextView paragraphAction;

  /**
   * Seven parameters of the same type: their order must match the call in bind, since a swapped
   * pair would compile and silently attach a heading action to the wrong field.
   */
  public TinyeditorSubmenu2ParagraphBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeTextView h1Action, @NonNull ShapeTextView h2Action,
      @NonNull ShapeTextView h3Action, @NonNull ShapeTextView h4Action,
      @NonNull ShapeTextView h5Action, @NonNull ShapeTextView h6Action,
      @NonNull ShapeTextView paragraphAction) {
    this.rootLayout = rootLayout;
    this.h1Action = h1Action;
    this.h2Action = h2Action;
    this.h3Action = h3Action;
    this.h4Action = h4Action;
    this.h5Action = h5Action;
    this.h6Action = h6Action;
    this.paragraphAction = paragraphAction;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorSubmenu2ParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_paragraph, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2ParagraphBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break leaves id naming the first absent
    // view; if action_h4 is missing, h1 to h3 have been found and h5, h6 and the paragraph view
    // are never looked up.
    missingId: {
      id = R.id.action_h1;
      ShapeTextView actionH1 = ViewBindings.findChildViewById(rootView, id);
      if (actionH1 == null) {
        break missingId;
      }

      id = R.id.action_h2;
      ShapeTextView actionH2 = ViewBindings.findChildViewById(rootView, id);
      if (actionH2 == null) {
        break missingId;
      }

      id = R.id.action_h3;
      ShapeTextView actionH3 = ViewBindings.findChildViewById(rootView, id);
      if (actionH3 == null) {
        break missingId;
      }

      id = R.id.action_h4;
      ShapeTextView actionH4 = ViewBindings.findChildViewById(rootView, id);
      if (actionH4 == null) {
        break missingId;
      }

      id = R.id.action_h5;
      ShapeTextView actionH5 = ViewBindings.findChildViewById(rootView, id);
      if (actionH5 == null) {
        break missingId;
      }

      id = R.id.action_h6;
      ShapeTextView actionH6 = ViewBindings.findChildViewById(rootView, id);
      if (actionH6 == null) {
        break missingId;
      }

      id = R.id.action_paragraph;
      ShapeTextView actionParagraph = ViewBindings.findChildViewById(rootView, id);
      if (actionParagraph == null) {
        break missingId;
      }

      // Local names differ from field names (actionH1 becomes h1Action); only position links them.
      return new TinyeditorSubmenu2ParagraphBinding((ShapeLinearLayout) rootView, actionH1, actionH2,
          actionH3, actionH4, actionH5, actionH6, actionParagraph);
    }
    // id here is the value from the lookup that returned null, never a later one, because the
    // block is left immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
