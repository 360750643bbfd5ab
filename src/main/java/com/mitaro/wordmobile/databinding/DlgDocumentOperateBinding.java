/*
 * Wraps the dlg_document_operate layout so callers reach its btnCancel text and its btnChangeName,
 * btnDelete and btnShare rows through typed fields instead of id lookups. inflate builds the view
 * tree and hands it to bind. bind can also be called on a tree that is already inflated. bind
 * finds all four children before it builds the binding, so getRoot and every field refer to the
 * same tree.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class DlgDocumentOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnChangeName;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnShare;

  public DlgDocumentOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnChangeName, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnShare) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeName = btnChangeName;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDocumentOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned tree is not attached, so the root's layout_ attributes get
    // no LayoutParams until the caller adds getRoot() to a parent.
    return bind(inflater.inflate(R.layout.dlg_document_operate, null, false));
  }

  @NonNull
  public static DlgDocumentOperateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break missingId skips the return and falls through to the throw. At that point id holds
    // the lookup that failed.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChangeName;
      LinearLayout btnChangeName = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeName == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout. bind
      // therefore needs this layout's root, not a child of it or a root from another layout.
      return new DlgDocumentOperateBinding((LinearLayout) rootView, btnCancel, btnChangeName,
          btnDelete, btnShare);
    }
    // Example: if btnDelete is absent, id is R.id.btnDelete here and the message ends in
    // ":id/btnDelete". btnShare is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
