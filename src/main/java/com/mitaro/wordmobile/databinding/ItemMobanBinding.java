/*
 * Binds the item_moban layout. bind requires two children, btnExport and template_image, but
 * stores only the image together with the ShapeConstraintLayout root. inflate creates the tree
 * with no parent and then validates it through bind.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.shxcwl.docx.R;

public final class ItemMobanBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView templateImage;

  public ItemMobanBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView templateImage) {
    this.rootView = rootView;
    this.templateImage = templateImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobanBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_moban, null, false));
  }

  @NonNull
  public static ItemMobanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnExport must be present for bind to succeed, but it is not stored. A caller reaches it
      // through getRoot.
      id = R.id.btnExport;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.template_image;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      // The cast requires a ShapeConstraintLayout root; another root type throws
      // ClassCastException.
      return new ItemMobanBinding((ShapeConstraintLayout) rootView, templateImage);
    }
    // After a break, id names whichever of the two views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
