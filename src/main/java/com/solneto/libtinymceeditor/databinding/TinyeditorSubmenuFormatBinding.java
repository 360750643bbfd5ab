/*
 * Binds the format submenu layout to typed references. inflate builds the layout without a parent
 * and passes its root to bind. bind checks sixteen ShapeTextView children by id and keeps eight as
 * fields: bold, italic, underline, strikethrough, subscript, superscript, blockquote and code. The
 * other eight (alignment, clear formatting, font family, font size, line height, paragraph title,
 * text color and text background color) must still exist, or bind throws a NullPointerException
 * naming the first one absent in lookup order.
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

public final class TinyeditorSubmenuFormatBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView blockquoteButton;

  @NonNull
  public final ShapeTextView boldButton;

  @NonNull
  public final ShapeTextView codeButton;

  @NonNull
  public final ShapeTextView italicButton;

  @NonNull
  public final ShapeTextView strikethroughButton;

  @NonNull
  public final ShapeTextView subscriptButton;

  @NonNull
  public final ShapeTextView superscriptButton;

  @NonNull
  public final ShapeTextView underlineButton;

  /**
   * Parameters follow the field order, which is alphabetical by name. All eight buttons share one
   * type, so swapped arguments still compile, and callers must match positions exactly.
   */
  public TinyeditorSubmenuFormatBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView blockquoteButton, @NonNull ShapeTextView boldButton,
      @NonNull ShapeTextView codeButton, @NonNull ShapeTextView italicButton,
      @NonNull ShapeTextView strikethroughButton, @NonNull ShapeTextView subscriptButton,
      @NonNull ShapeTextView superscriptButton, @NonNull ShapeTextView underlineButton) {
    this.rootView = rootView;
    this.blockquoteButton = blockquoteButton;
    this.boldButton = boldButton;
    this.codeButton = codeButton;
    this.italicButton = italicButton;
    this.strikethroughButton = strikethroughButton;
    this.subscriptButton = subscriptButton;
    this.superscriptButton = superscriptButton;
    this.underlineButton = underlineButton;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorSubmenuFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return bind(inflater.inflate(R.layout.tinyeditor_submenu_format, null, false));
  }

  @NonNull
  public static TinyeditorSubmenuFormatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to that view's id and skips the return. Control
    // reaches the throw below only in that case.
    missingId: {
      // Lookups go in id-name order and stop at the first miss. If action_bold and
      // action_underline are both absent, the message names action_bold because it is checked
      // earlier.
      id = R.id.action_alignment;
      ShapeTextView actionAlignment = ViewBindings.findChildViewById(rootView, id);
      if (actionAlignment == null) {
        break missingId;
      }

      id = R.id.action_blockquote;
      ShapeTextView blockquoteButton = ViewBindings.findChildViewById(rootView, id);
      if (blockquoteButton == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ShapeTextView boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      // Found only to confirm the view exists; the reference is not stored in the binding.
      id = R.id.action_clearformatting;
      ShapeTextView actionClearformatting = ViewBindings.findChildViewById(rootView, id);
      if (actionClearformatting == null) {
        break missingId;
      }

      id = R.id.action_code;
      ShapeTextView codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      // Font family and font size are separate ids, and each must be present on its own.
      id = R.id.action_font_family;
      ShapeTextView actionFontFamily = ViewBindings.findChildViewById(rootView, id);
      if (actionFontFamily == null) {
        break missingId;
      }

      id = R.id.action_font_size;
      ShapeTextView actionFontSize = ViewBindings.findChildViewById(rootView, id);
      if (actionFontSize == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ShapeTextView italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.action_lineheight;
      ShapeTextView actionLineheight = ViewBindings.findChildViewById(rootView, id);
      if (actionLineheight == null) {
        break missingId;
      }

      id = R.id.action_paragraph_title;
      ShapeTextView actionParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionParagraphTitle == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ShapeTextView strikethroughButton = ViewBindings.findChildViewById(rootView, id);
      if (strikethroughButton == null) {
        break missingId;
      }

      id = R.id.action_subscript;
      ShapeTextView subscriptButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptButton == null) {
        break missingId;
      }

      id = R.id.action_superscript;
      ShapeTextView superscriptButton = ViewBindings.findChildViewById(rootView, id);
      if (superscriptButton == null) {
        break missingId;
      }

      // The background-color id sorts before the text-color id, so it is checked first.
      id = R.id.action_textbackcolor;
      ShapeTextView actionTextbackcolor = ViewBindings.findChildViewById(rootView, id);
      if (actionTextbackcolor == null) {
        break missingId;
      }

      id = R.id.action_textcolor;
      ShapeTextView actionTextcolor = ViewBindings.findChildViewById(rootView, id);
      if (actionTextcolor == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ShapeTextView underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeLinearLayout. Arguments must keep the
      // constructor's positional order.
      return new TinyeditorSubmenuFormatBinding((ShapeLinearLayout) rootView, blockquoteButton,
          boldButton, codeButton, italicButton, strikethroughButton, subscriptButton,
          superscriptButton, underlineButton);
    }
    // Resolves id to its full resource name for the exception text; id is the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
