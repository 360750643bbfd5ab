/*
 * Binds the tiny_item_toolbaritem layout (an AppCompatImageView, a Switch and a TextView under a
 * LinearLayout root) to typed fields. inflate creates the tree unattached. bind checks the three
 * ids in the order item_icon, item_show, item_title, and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.solneto.libtinymceeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.libtinymceeditor.R;

public final class TinyItemToolbaritemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final Switch itemShow;

  @NonNull
  public final TextView itemTitle;

  public TinyItemToolbaritemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull Switch itemShow, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemShow = itemShow;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyItemToolbaritemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from XML are not applied until the caller
    // adds the root to a parent.
    return bind(inflater.inflate(R.layout.tiny_item_toolbaritem, null, false));
  }

  @NonNull
  public static TinyItemToolbaritemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and goes to the throw, with id holding the
    // lookup that failed.
    missingId: {
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, R.id.item_icon);
      if (itemIcon == null) {
        id = R.id.item_icon;
        break missingId;
      }

      Switch itemShow = ViewBindings.findChildViewById(rootView, R.id.item_show);
      if (itemShow == null) {
        id = R.id.item_show;
        break missingId;
      }

      TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.item_title);
      if (itemTitle == null) {
        id = R.id.item_title;
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new TinyItemToolbaritemBinding((LinearLayout) rootView, itemIcon, itemShow, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
