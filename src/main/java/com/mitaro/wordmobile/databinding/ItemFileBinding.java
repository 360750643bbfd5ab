/*
 * Gives typed access to the views of the item_file layout. inflate builds the view tree and hands
 * it to bind. bind looks up each required child by id and stops at the first one that is absent.
 * If all four are found, it wraps the root and the children in an instance whose fields are final.
 * getRoot returns the root so the caller can attach or display it.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.shxcwl.docx.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnOpen;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  public ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnOpen,
      @NonNull AppCompatImageView ivImage, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivImage = ivImage;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against any parent here. The caller supplies that context when it attaches the
    // view.
    return bind(inflater.inflate(R.layout.item_file, null, false));
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id of the view that was
    // missing. For example, if ivImage is absent, id remains R.id.ivImage.
    int id;
    missingId: {
      id = R.id.btnOpen;
      // findChildViewById is generic, so the declared type of the variable acts as the cast. A
      // view of another class under this id throws ClassCastException rather than returning null.
      ShapeButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemFileBinding((ConstraintLayout) rootView, btnOpen, ivImage, tvFileName,
          tvFileSize);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
