/*
 * Wraps the activity_vip layout, whose LinearLayoutCompat root holds two MaterialButtons, a
 * RecyclerView, a TitleBar and several TextViews. inflate creates the tree, and bind looks up
 * seven ids in order, throwing on the first one absent. All seven children must be present for
 * bind to succeed, and five of them are exposed as fields.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.shxcwl.docx.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This button is looked up under the id btnAlipay, which differs from the field name.
   */
  @NonNull
  public final MaterialButton alipayButton;

  /**
   * This button is looked up under the id btnWxpay.
   */
  @NonNull
  public final MaterialButton wxpayButton;

  /**
   * This view is looked up under the id recyclerview, written in lower case.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titlebar;

  /**
   * This view is looked up under the id tvVipAgreement.
   */
  @NonNull
  public final TextView vipAgreement;

  public ActivityVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton alipayButton, @NonNull MaterialButton wxpayButton,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titlebar,
      @NonNull TextView vipAgreement) {
    this.rootView = rootView;
    this.alipayButton = alipayButton;
    this.wxpayButton = wxpayButton;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.vipAgreement = vipAgreement;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_vip, null, false));
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // id is set before each lookup, so the exception names the first absent view in this order;
    // with tv2 and tvVipAgreement both missing, only tv2 is reported.
    missingId: {
      id = R.id.btnAlipay;
      MaterialButton alipayButton = ViewBindings.findChildViewById(rootView, id);
      if (alipayButton == null) {
        break missingId;
      }

      id = R.id.btnWxpay;
      MaterialButton wxpayButton = ViewBindings.findChildViewById(rootView, id);
      if (wxpayButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The layout must contain tv1 and tv2 for bind to succeed, though the binding does not
      // expose them.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvVipAgreement;
      TextView vipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipAgreement == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayoutCompat) rootView, alipayButton, wxpayButton,
          recyclerView, titlebar, vipAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
