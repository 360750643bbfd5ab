/*
 * Binds the tiny_editor layout to typed fields. inflate builds the view tree without a parent and
 * passes it to bind. bind looks up each required child by id, wraps the menu and toolbar children
 * in their own bindings, and builds the instance. A missing id stops bind at the first failure in
 * its fixed order and throws a NullPointerException naming that id.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.libtinymceeditor.R;

public final class TinyEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TinyeditorMenuBinding menu;

  @NonNull
  public final TinyeditorToolbarBinding toolbar;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final WebView webview;

  public TinyEditorBinding(@NonNull LinearLayout rootView, @NonNull TinyeditorMenuBinding menu,
      @NonNull TinyeditorToolbarBinding toolbar, @NonNull TextView tvDocName,
      @NonNull TextView tvWordCount, @NonNull WebView webview) {
    this.rootView = rootView;
    this.menu = menu;
    this.toolbar = toolbar;
    this.tvDocName = tvDocName;
    this.tvWordCount = tvWordCount;
    this.webview = webview;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tiny_editor, null, false));
  }

  @NonNull
  public static TinyEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this block to the throw below, so later
    // lookups never run.
    missingId: {
      LinearLayout editorStatus = ViewBindings.findChildViewById(rootView, R.id.editor_status);
      if (editorStatus == null) {
        id = R.id.editor_status;
        break missingId;
      }

      View menu = ViewBindings.findChildViewById(rootView, R.id.menu);
      if (menu == null) {
        id = R.id.menu;
        break missingId;
      }
      // The nested bind runs its own checks, so a missing id inside the menu layout throws before
      // the toolbar is looked up.
      TinyeditorMenuBinding binding_menu = TinyeditorMenuBinding.bind(menu);

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TinyeditorToolbarBinding binding_toolbar = TinyeditorToolbarBinding.bind(toolbar);

      TextView tvDocName = ViewBindings.findChildViewById(rootView, R.id.tvDocName);
      if (tvDocName == null) {
        id = R.id.tvDocName;
        break missingId;
      }

      TextView tvWordCount = ViewBindings.findChildViewById(rootView, R.id.tvWordCount);
      if (tvWordCount == null) {
        id = R.id.tvWordCount;
        break missingId;
      }

      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }

      // This cast runs only after every child is found; a root other than a LinearLayout throws
      // ClassCastException here.
      return new TinyEditorBinding((LinearLayout) rootView, binding_menu, binding_toolbar,
          tvDocName, tvWordCount, webview);
    }
    // For example, a missing toolbar yields a message ending in the full resource name of
    // R.id.toolbar, in the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
