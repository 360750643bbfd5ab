/*
 * Binds the font-family submenu layout, exposing its root row and a RecyclerView under the field
 * name recycleview. inflate creates the layout with no parent and passes it to bind. bind finds
 * the single required list by id and throws with that id's resource name if it is absent.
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

public final class TinyeditorSubmenu2FontfamilyBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final RecyclerView recycleview;

  public TinyeditorSubmenu2FontfamilyBinding(@NonNull ShapeLinearLayout rootLayout,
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
  public static TinyeditorSubmenu2FontfamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_fontfamily, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2FontfamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the labeled block either falls through to the constructor or
      // breaks with id set to recycleview.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or the cast throws before a binding exists.
      return new TinyeditorSubmenu2FontfamilyBinding((ShapeLinearLayout) rootView, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
