/*
 * Checks that the tinyeditor_dialog_hyperlink layout contains its et_display_text and et_url
 * EditText views, and wraps the LinearLayout root. bind looks them up in that order and throws a
 * NullPointerException naming the first id not found.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.libtinymceeditor.R;

public final class TinyeditorDialogHyperlinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TinyeditorDialogHyperlinkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorDialogHyperlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_dialog_hyperlink, null, false));
  }

  @NonNull
  public static TinyeditorDialogHyperlinkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id set, so the constructor below runs only when both
    // views exist.
    missingId: {
      EditText etDisplayText = ViewBindings.findChildViewById(rootView, R.id.et_display_text);
      if (etDisplayText == null) {
        id = R.id.et_display_text;
        break missingId;
      }

      EditText etUrl = ViewBindings.findChildViewById(rootView, R.id.et_url);
      if (etUrl == null) {
        id = R.id.et_url;
        break missingId;
      }

      return new TinyeditorDialogHyperlinkBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form package:id/et_url when et_url alone
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
