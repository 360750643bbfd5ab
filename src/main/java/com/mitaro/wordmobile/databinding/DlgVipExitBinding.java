/*
 * Wraps the dlg_vip_exit layout and exposes only its ShapeConstraintLayout root. inflate builds
 * the tree and hands it to bind. bind requires btnContinue, btnExit, imageview1, imageview2 and
 * textview1 to be present before it wraps the root, so a layout missing any of them fails at bind
 * time. Callers that need those children look them up on getRoot().
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.shxcwl.docx.R;

public final class DlgVipExitBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  public DlgVipExitBinding(@NonNull ShapeConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgVipExitBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached (null parent), so the caller must give getRoot() to a dialog
    // or other parent.
    return bind(inflater.inflate(R.layout.dlg_vip_exit, null, false));
  }

  @NonNull
  public static DlgVipExitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnContinue;
      ShapeButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      // Assigning to a TextView makes the result get a checkcast. A view of another class at
      // imageview2 throws ClassCastException here instead of taking the missing-id path.
      id = R.id.imageview2;
      TextView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      return new DlgVipExitBinding((ShapeConstraintLayout) rootView);
    }
    // Example: if btnExit is missing, id is still R.id.btnExit, and imageview1, imageview2 and
    // textview1 are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
