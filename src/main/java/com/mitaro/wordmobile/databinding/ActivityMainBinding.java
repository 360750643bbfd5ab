/*
 * Wraps the activity_main layout, whose ConstraintLayout root holds a TTBannerView, a
 * BottomNavigationView and a ViewPager2. inflate builds the tree, and bind looks each child up by
 * id in order, throwing on the first one that is absent. The binding is built only after all three
 * are found, so none of its fields is null.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shxcwl.docx.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TTBannerView adView;

  @NonNull
  public final BottomNavigationView bottombar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TTBannerView adView,
      @NonNull BottomNavigationView bottombar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottombar = bottombar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // with both bottombar and viewPager absent, bottombar is reported.
    missingId: {
      id = R.id.adview;
      TTBannerView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottombar;
      BottomNavigationView bottombar = ViewBindings.findChildViewById(rootView, id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, bottombar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
