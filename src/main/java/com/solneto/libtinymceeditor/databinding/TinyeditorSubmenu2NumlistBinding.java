/*
 * Wraps the numbered-list submenu layout, exposing its root row and six image views, one per list
 * style. inflate builds the layout detached from any parent and hands it to bind. bind looks up
 * the six ids in a fixed order and stops at the first that is absent, putting its resource name in
 * the exception. Only when all six are found does it pass them, in field order, to the
 * constructor. The fields are final, so the binding is fixed once built.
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

public final class TinyeditorSubmenu2NumlistBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeImageView listLowerAlphaImage;

  @NonNull
  public final ShapeImageView listLowerGreekImage;

  @NonNull
  public final ShapeImageView listLowerRomanImage;

  @NonNull
  public final ShapeImageView listNumberImage;

  @NonNull
  public final ShapeImageView listUpperAlphaImage;

  @NonNull
  public final ShapeImageView listUpperRomanImage;

  /**
   * All six parameters share one type, so their order must match the argument order in bind; a
   * swap would compile and silently bind the wrong image to a field.
   */
  public TinyeditorSubmenu2NumlistBinding(@NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeImageView listLowerAlphaImage, @NonNull ShapeImageView listLowerGreekImage,
      @NonNull ShapeImageView listLowerRomanImage, @NonNull ShapeImageView listNumberImage,
      @NonNull ShapeImageView listUpperAlphaImage, @NonNull ShapeImageView listUpperRomanImage) {
    this.rootLayout = rootLayout;
    this.listLowerAlphaImage = listLowerAlphaImage;
    this.listLowerGreekImage = listLowerGreekImage;
    this.listLowerRomanImage = listLowerRomanImage;
    this.listNumberImage = listNumberImage;
    this.listUpperAlphaImage = listUpperAlphaImage;
    this.listUpperRomanImage = listUpperRomanImage;
  }

  @Override
  @NonNull
  public final ShapeLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TinyeditorSubmenu2NumlistBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tinyeditor_submenu2_numlist, null, false));
  }

  @NonNull
  public static TinyeditorSubmenu2NumlistBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so after a break it names the missing view; if
    // list_lower_roman is absent, the first two lookups have succeeded and the exception names
    // list_lower_roman.
    missingId: {
      id = R.id.list_lower_alpha;
      ShapeImageView listLowerAlphaImage = ViewBindings.findChildViewById(rootView, id);
      if (listLowerAlphaImage == null) {
        break missingId;
      }

      id = R.id.list_lower_greek;
      ShapeImageView listLowerGreekImage = ViewBindings.findChildViewById(rootView, id);
      if (listLowerGreekImage == null) {
        break missingId;
      }

      id = R.id.list_lower_roman;
      ShapeImageView listLowerRomanImage = ViewBindings.findChildViewById(rootView, id);
      if (listLowerRomanImage == null) {
        break missingId;
      }

      id = R.id.list_number;
      ShapeImageView listNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (listNumberImage == null) {
        break missingId;
      }

      id = R.id.list_upper_alpha;
      ShapeImageView listUpperAlphaImage = ViewBindings.findChildViewById(rootView, id);
      if (listUpperAlphaImage == null) {
        break missingId;
      }

      id = R.id.list_upper_roman;
      ShapeImageView listUpperRomanImage = ViewBindings.findChildViewById(rootView, id);
      if (listUpperRomanImage == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor's parameter order; the cast requires a
      // ShapeLinearLayout root.
      return new TinyeditorSubmenu2NumlistBinding((ShapeLinearLayout) rootView, listLowerAlphaImage,
          listLowerGreekImage, listLowerRomanImage, listNumberImage, listUpperAlphaImage,
          listUpperRomanImage);
    }
    // The message is built from the resource name, so it reads as package:id/name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
