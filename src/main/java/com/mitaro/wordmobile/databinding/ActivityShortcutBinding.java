/*
 * Wraps the activity_shortcut layout, whose LinearLayout root holds a TTBannerView, a TitleBar and
 * a WebView. bind looks these up by id in order and throws on the first one absent, so a binding
 * always has all three.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.shxcwl.docx.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class ActivityShortcutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is found under the id adview, not adView.
   */
  @NonNull
  public final TTBannerView adView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final WebView webview;

  public ActivityShortcutBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adView,
      @NonNull TitleBar titlebar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.adView = adView;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_shortcut, null, false));
  }

  @NonNull
  public static ActivityShortcutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // With titlebar and webview both absent, only titlebar is reported, since id keeps the value
    // of the lookup that failed.
    missingId: {
      id = R.id.adview;
      TTBannerView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityShortcutBinding((LinearLayout) rootView, adView, titlebar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
