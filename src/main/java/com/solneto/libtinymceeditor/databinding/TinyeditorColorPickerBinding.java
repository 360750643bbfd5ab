/*
 * Binds the tinyeditor_color_picker layout, rooted in a ShapeConstraintLayout, to fields for two
 * ColorView views, two AppCompatImageView views and a RecyclerView. bind checks six ids in a fixed
 * order, starting with bottom_panel, and throws a NullPointerException naming the first one
 * missing. inflate supplies an unattached tree to bind.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.solneto.libtinymceeditor.ColorView;
import com.solneto.libtinymceeditor.R;

public final class TinyeditorColorPickerBinding implements ViewBinding {
  /**
   * Because this field is typed as ShapeConstraintLayout, the cast in bind requires the layout
   * root to be that class or a subclass.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ColorView btnBlack;

  @NonNull
  public final AppCompatImageView btnRemoveColor;

  @NonNull
  public final AppCompatImageView btnShowColorPalette;

  @NonNull
  public final ColorView btnWhite;

  @NonNull
  public final RecyclerView recycleview;

  public TinyeditorColorPickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ColorView btnBlack, @NonNull AppCompatImageView btnRemoveColor,
      @NonNull AppCompatImageView btnShowColorPalette, @NonNull ColorView btnWhite,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnRemoveColor = btnRemoveColor;
    this.btnShowColorPalette = btnShowColorPalette;
    this.btnWhite = btnWhite;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public final ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyeditorColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_color_picker, null, false));
  }

  @NonNull
  public static TinyeditorColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // The search order decides which id the error reports: if both btnWhite and recycleview are
    // absent, the message names btnWhite.
    missingId: {
      // A missing bottom_panel fails before any other lookup runs.
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, R.id.bottom_panel);
      if (bottomPanel == null) {
        id = R.id.bottom_panel;
        break missingId;
      }

      ColorView btnBlack = ViewBindings.findChildViewById(rootView, R.id.btnBlack);
      if (btnBlack == null) {
        id = R.id.btnBlack;
        break missingId;
      }

      AppCompatImageView btnRemoveColor = ViewBindings.findChildViewById(rootView, R.id.btnRemoveColor);
      if (btnRemoveColor == null) {
        id = R.id.btnRemoveColor;
        break missingId;
      }

      AppCompatImageView btnShowColorPalette = ViewBindings.findChildViewById(rootView, R.id.btnShowColorPalette);
      if (btnShowColorPalette == null) {
        id = R.id.btnShowColorPalette;
        break missingId;
      }

      ColorView btnWhite = ViewBindings.findChildViewById(rootView, R.id.btnWhite);
      if (btnWhite == null) {
        id = R.id.btnWhite;
        break missingId;
      }

      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, R.id.recycleview);
      if (recycleview == null) {
        id = R.id.recycleview;
        break missingId;
      }

      // Arguments follow the constructor's parameter order: btnBlack, btnRemoveColor,
      // btnShowColorPalette, btnWhite. Swapping two arguments of the same type would still compile
      // but would bind the wrong views.
      return new TinyeditorColorPickerBinding((ShapeConstraintLayout) rootView, btnBlack,
          btnRemoveColor, btnShowColorPalette, btnWhite, recycleview);
    }
    // getResourceName resolves the int id to its full name, so the message shows which view was
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
