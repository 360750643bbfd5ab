/*
 * Binds the RecyclerView and TitleBar of the tiny_toolbar_setting_activity layout to fields under
 * a LinearLayout root. bind looks up recycleview first and titlebar second, so when both are
 * absent the error names only recycleview. inflate feeds an unattached tree into bind.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.solneto.libtinymceeditor.R;

public final class TinyToolbarSettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TitleBar titlebar;

  public TinyToolbarSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyToolbarSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tiny_toolbar_setting_activity, null, false));
  }

  @NonNull
  public static TinyToolbarSettingActivityBinding bind(@NonNull View rootView) {
    // id is set only right before each break, so the throw below always reports the id of the
    // lookup that failed.
    int id;
    missingId: {
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, R.id.recycleview);
      if (recycleview == null) {
        id = R.id.recycleview;
        break missingId;
      }

      TitleBar titlebar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titlebar == null) {
        id = R.id.titlebar;
        break missingId;
      }

      // The returned binding holds the same view objects found above, so setting an adapter on
      // recycleview affects the displayed list.
      return new TinyToolbarSettingActivityBinding((LinearLayout) rootView, recycleview, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
