/*
 * Verifies that the tinyeditor_dialog_searchreplace layout holds ten required views (two
 * ImageButtons, three Buttons, three CheckBoxes and two EditTexts) and wraps the ShapeLinearLayout
 * root. bind checks them one at a time in a fixed order and throws a NullPointerException with the
 * resource name of the first id not found. inflate builds an unattached tree and passes it in.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorDialogSearchreplaceBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  public TinyeditorDialogSearchreplaceBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorDialogSearchreplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_dialog_searchreplace, null, false));
  }

  @NonNull
  public static TinyeditorDialogSearchreplaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btnNext, btnPre, the three Buttons, the three CheckBoxes, then
    // the two EditTexts. When several views are missing, only the earliest in this order is
    // reported.
    missingId: {
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        id = R.id.btnNext;
        break missingId;
      }

      ImageButton btnPre = ViewBindings.findChildViewById(rootView, R.id.btnPre);
      if (btnPre == null) {
        id = R.id.btnPre;
        break missingId;
      }

      Button btnReplace = ViewBindings.findChildViewById(rootView, R.id.btnReplace);
      if (btnReplace == null) {
        id = R.id.btnReplace;
        break missingId;
      }

      Button btnReplaceAll = ViewBindings.findChildViewById(rootView, R.id.btnReplaceAll);
      if (btnReplaceAll == null) {
        id = R.id.btnReplaceAll;
        break missingId;
      }

      Button btnSearch = ViewBindings.findChildViewById(rootView, R.id.btnSearch);
      if (btnSearch == null) {
        id = R.id.btnSearch;
        break missingId;
      }

      // findChildViewById is generic, so the declared type decides the cast. A view with this id
      // but of another class fails with ClassCastException rather than the missing-view error.
      CheckBox cbInselection = ViewBindings.findChildViewById(rootView, R.id.cb_inselection);
      if (cbInselection == null) {
        id = R.id.cb_inselection;
        break missingId;
      }

      CheckBox cbMatchcase = ViewBindings.findChildViewById(rootView, R.id.cb_matchcase);
      if (cbMatchcase == null) {
        id = R.id.cb_matchcase;
        break missingId;
      }

      CheckBox cbWholewords = ViewBindings.findChildViewById(rootView, R.id.cb_wholewords);
      if (cbWholewords == null) {
        id = R.id.cb_wholewords;
        break missingId;
      }

      EditText etFindText = ViewBindings.findChildViewById(rootView, R.id.etFindText);
      if (etFindText == null) {
        id = R.id.etFindText;
        break missingId;
      }

      EditText etReplaceText = ViewBindings.findChildViewById(rootView, R.id.etReplaceText);
      if (etReplaceText == null) {
        id = R.id.etReplaceText;
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root to be a
      // ShapeLinearLayout.
      return new TinyeditorDialogSearchreplaceBinding((ShapeLinearLayout) rootView);
    }
    // id always holds the lookup that just failed, since each branch sets it right before
    // breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
