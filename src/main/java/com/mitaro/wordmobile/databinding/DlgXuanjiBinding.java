/*
 * Wraps the dlg_xuanji layout, whose LinearLayoutCompat root is the binding's only field. bind
 * checks that a RecyclerView with id recyclerview exists below that root before wrapping it, and
 * callers reach that list through getRoot().
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class DlgXuanjiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DlgXuanjiBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dlg_xuanji, null, false));
  }

  @NonNull
  public static DlgXuanjiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // findChildViewById searches the root's descendants, not the root itself. The id must
      // therefore sit on a child.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayoutCompat.
      return new DlgXuanjiBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
