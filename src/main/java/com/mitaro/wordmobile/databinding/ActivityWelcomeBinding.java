/*
 * Wraps the activity_welcome layout, whose FrameLayout root holds a FrameLayout under id adview,
 * an ImageView, a ShapeLinearLayout and two TextViews. bind checks five ids in order and throws on
 * the first one absent. Three of those views become fields, while bottominfo and tvDescription
 * must exist but are not exposed.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.shxcwl.docx.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike adView in the other bindings, this one is a plain FrameLayout, found under the id
   * adview.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView appIcon;

  /**
   * This view is found under the id tvTitle; the field is named title.
   */
  @NonNull
  public final TextView title;

  public ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView appIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.adView = adView;
    this.appIcon = appIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_welcome, null, false));
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // id keeps the last id tried, so with appIcon and tvTitle both absent, only appIcon is named.
    missingId: {
      id = R.id.adview;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bottominfo;
      ShapeLinearLayout bottominfo = ViewBindings.findChildViewById(rootView, id);
      if (bottominfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityWelcomeBinding((FrameLayout) rootView, adView, appIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
