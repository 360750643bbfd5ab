/*
 * Wraps the bullet-list submenu layout so callers can reach its root row and three image views
 * without repeated lookups. inflate builds the layout with no parent and hands it to bind. bind
 * looks up each required child by id in a fixed order and either returns a fully filled binding or
 * throws, naming the first id it could not find. The fields are final, so a binding never changes
 * after construction.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorSubmenu2BullistBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeImageView listCycleImage;

  @NonNull
  public final ShapeImageView listDiscImage;

  @NonNull
  public final ShapeImageView listSquareImage;

  public TinyeditorSubmenu2BullistBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeImageView listCycleImage, @NonNull ShapeImageView listDiscImage,
      @NonNull ShapeImageView listSquareImage) {
    this.rootLayout = rootLayout;
    this.listCycleImage = listCycleImage;
    this.listDiscImage = listDiscImage;
    this.listSquareImage = listSquareImage;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorSubmenu2BullistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned tree is detached, so the caller must
    // add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_bullist, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2BullistBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out of this labeled block leaves it
    // naming the absent view; if list_cycle is found but list_disc is not, the exception names
    // list_disc and list_square is never checked.
    missingId: {
      id = R.id.list_cycle;
      ShapeImageView listCycleImage = ViewBindings.findChildViewById(rootView, id);
      if (listCycleImage == null) {
        break missingId;
      }

      id = R.id.list_disc;
      ShapeImageView listDiscImage = ViewBindings.findChildViewById(rootView, id);
      if (listDiscImage == null) {
        break missingId;
      }

      id = R.id.list_square;
      ShapeImageView listSquareImage = ViewBindings.findChildViewById(rootView, id);
      if (listSquareImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeLinearLayout; any other root type fails with
      // ClassCastException instead of the missing-id message.
      return new TinyeditorSubmenu2BullistBinding((ShapeLinearLayout) rootView, listCycleImage,
          listDiscImage, listSquareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
