/*
 * Wraps the activity_file_chooser layout, whose LinearLayout root holds a TTBannerView, a
 * permission panel with its tip text, a TabLayout, a TitleBar and a ViewPager2. inflate creates
 * the tree, and bind looks up each child by id in a fixed order, stopping at the first one that is
 * absent. The binding is built only when all six exist, so every field is non-null for its whole
 * life. Callers reach the child views through these final fields and the root through getRoot.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.shxcwl.docx.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class ActivityFileChooserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is found under the id adview, which is spelled differently from the field.
   */
  @NonNull
  public final TTBannerView adView;

  @NonNull
  public final ShapeLinearLayout permissionPanel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvPermissionTip;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityFileChooserBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adView,
      @NonNull ShapeLinearLayout permissionPanel, @NonNull TabLayout tabs,
      @NonNull TitleBar titlebar, @NonNull TextView tvPermissionTip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.permissionPanel = permissionPanel;
    this.tabs = tabs;
    this.titlebar = titlebar;
    this.tvPermissionTip = tvPermissionTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and the caller must add it to a
    // window or container.
    return bind(inflater.inflate(R.layout.activity_file_chooser, null, false));
  }

  @NonNull
  public static ActivityFileChooserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The checks run in the order below, and id always holds the last id tried, so the error names
    // the first missing view; if both tabs and viewPager are absent, only tabs is reported.
    missingId: {
      id = R.id.adview;
      TTBannerView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.permissionPanel;
      ShapeLinearLayout permissionPanel = ViewBindings.findChildViewById(rootView, id);
      if (permissionPanel == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityFileChooserBinding((LinearLayout) rootView, adView, permissionPanel, tabs,
          titlebar, tvPermissionTip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
