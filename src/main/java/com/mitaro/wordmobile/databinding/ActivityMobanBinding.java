/*
 * Wraps the activity_moban layout, a FrameLayout root that must contain a FragmentContainerView
 * with id fragmentContainerView. bind casts the root first, then checks for the child, and keeps
 * only the root.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class ActivityMobanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityMobanBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobanBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_moban, null, false));
  }

  @NonNull
  public static ActivityMobanBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type fails with ClassCastException
    // before any id is checked.
    FrameLayout frameRoot = (FrameLayout) rootView;
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The checked container is not stored; only the cast root is kept.
      return new ActivityMobanBinding(frameRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
