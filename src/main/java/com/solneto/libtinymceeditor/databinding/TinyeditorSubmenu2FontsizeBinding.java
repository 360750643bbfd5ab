/*
 * Binds the font-size submenu layout, exposing its root row and a RecyclerView under the field
 * name recycleview. inflate builds the layout without a parent and passes it to bind. bind
 * requires that one list by id and throws a NullPointerException naming it when it is missing.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorSubmenu2FontsizeBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final RecyclerView recycleview;

  public TinyeditorSubmenu2FontsizeBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull RecyclerView recycleview) {
    this.rootLayout = rootLayout;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorSubmenu2FontsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_fontsize, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2FontsizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id lives in this binding's own layout, so the lookup finds the list in the font-size
      // menu even though the font-family binding uses the same name.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // Reached only when the list exists; a root of any type other than ShapeLinearLayout fails
      // the cast.
      return new TinyeditorSubmenu2FontsizeBinding((ShapeLinearLayout) rootView, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
