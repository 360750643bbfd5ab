/*
 * Binds the view_color_palette layout, whose root is a HorizontalScrollView. bind requires
 * ll_color_container to exist but does not keep it as a field.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class ViewColorPaletteBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  /**
   * Only the root is stored, so a caller that needs the color container must look it up from
   * getRoot.
   */
  public ViewColorPaletteBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_color_palette, null, false));
  }

  @NonNull
  public static ViewColorPaletteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup serves only to check for the container: if it is absent, bind throws, and if
      // it is present, the reference is dropped.
      id = R.id.ll_color_container;
      LinearLayout llColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColorContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a HorizontalScrollView.
      return new ViewColorPaletteBinding((HorizontalScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
