/*
 * Binds the item_vip layout to a ConstraintLayout root and five child views, all of which are kept
 * as fields. inflate creates the tree without a parent and delegates to bind. bind looks up the
 * children in a fixed order. If one is missing, it throws a NullPointerException that names that
 * id. Otherwise it builds the instance through the constructor.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.shxcwl.docx.R;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tagXianshiyouhui;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tvCurrentPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final ImageView vipLogo;

  public ItemVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tagXianshiyouhui, @NonNull TextView title,
      @NonNull ShapeTextView tvCurrentPrice, @NonNull TextView tvOldPrice,
      @NonNull ImageView vipLogo) {
    this.rootView = rootView;
    this.tagXianshiyouhui = tagXianshiyouhui;
    this.title = title;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.vipLogo = vipLogo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_vip, null, false));
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // The order of the lookups decides which id is reported when several views are absent.
    int id;
    missingId: {
      id = R.id.tag_xianshiyouhui;
      ShapeTextView tagXianshiyouhui = ViewBindings.findChildViewById(rootView, id);
      if (tagXianshiyouhui == null) {
        break missingId;
      }

      // This id constant comes from another library's R class rather than the app's own. The
      // layout's title view must therefore carry that same id, or this lookup returns null.
      id = com.alipay.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      // The current-price view must be a ShapeTextView, and the old-price view below only a
      // TextView. Declaring a narrower type than the actual view throws ClassCastException.
      ShapeTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      // The cast requires item_vip to have a ConstraintLayout root.
      return new ItemVipBinding((ConstraintLayout) rootView, tagXianshiyouhui, title, tvCurrentPrice,
          tvOldPrice, vipLogo);
    }
    // On a break, id holds whichever of the five lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
