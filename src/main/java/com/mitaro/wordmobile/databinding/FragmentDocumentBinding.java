/*
 * Binds the fragment_document layout. Its LinearLayout root holds a TTBannerView, a RecyclerView
 * doclist, a SmartRefreshLayout, a ShapeLinearLayout permissionPanel, a TextView tvPermissionTip,
 * a LinearLayoutCompat tipWrapper, an image view btnHideTip and a TitleBar. bind resolves all
 * eight in a fixed order and stores each one, and that order decides which id a failure names.
 * Every field and getRoot come from the one tree passed to bind, so inflating again yields new
 * views that need their listeners set again.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shxcwl.docx.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final AppCompatImageView btnHideTip;

  @NonNull
  public final RecyclerView doclist;

  @NonNull
  public final ShapeLinearLayout permissionPanel;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayoutCompat tipWrapper;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvPermissionTip;

  public FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adview,
      @NonNull AppCompatImageView btnHideTip, @NonNull RecyclerView doclist,
      @NonNull ShapeLinearLayout permissionPanel, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayoutCompat tipWrapper, @NonNull TitleBar titlebar,
      @NonNull TextView tvPermissionTip) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnHideTip = btnHideTip;
    this.doclist = doclist;
    this.permissionPanel = permissionPanel;
    this.smartRefresh = smartRefresh;
    this.tipWrapper = tipWrapper;
    this.titlebar = titlebar;
    this.tvPermissionTip = tvPermissionTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the tree is not attached, and the caller must add getRoot() to a parent.
    return bind(inflater.inflate(R.layout.fragment_document, null, false));
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnHideTip;
      AppCompatImageView btnHideTip = ViewBindings.findChildViewById(rootView, id);
      if (btnHideTip == null) {
        break missingId;
      }

      id = R.id.doclist;
      RecyclerView doclist = ViewBindings.findChildViewById(rootView, id);
      if (doclist == null) {
        break missingId;
      }

      // permissionPanel and tvPermissionTip are each searched from the root. Both must exist
      // somewhere below it, and neither lookup depends on where the other sits.
      id = R.id.permissionPanel;
      ShapeLinearLayout permissionPanel = ViewBindings.findChildViewById(rootView, id);
      if (permissionPanel == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The result is cast to SmartRefreshLayout on assignment. A plain layout at this id throws
      // ClassCastException instead of returning null.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tipWrapper;
      LinearLayoutCompat tipWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tipWrapper == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvPermissionTip;
      TextView tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The eight children follow it in the same order they
      // were found.
      return new FragmentDocumentBinding((LinearLayout) rootView, adview, btnHideTip, doclist,
          permissionPanel, smartRefresh, tipWrapper, titlebar, tvPermissionTip);
    }
    // Example: with tipWrapper absent but the five ids before it present, id is R.id.tipWrapper
    // here, and titlebar and tvPermissionTip are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
