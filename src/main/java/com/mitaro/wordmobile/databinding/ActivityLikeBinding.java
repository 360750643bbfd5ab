/*
 * Wraps the activity_like layout, a ConstraintLayout root that must contain a
 * FragmentContainerView with id fragmentContainerView2. bind checks for that child and keeps only
 * the root.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityLikeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_like, null, false));
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      // This id carries a 2 suffix, unlike the fragmentContainerView id used by the other layouts
      // here, so renaming it in the layout means renaming it here too.
      id = R.id.fragmentContainerView2;
      FragmentContainerView fragmentContainerView2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView2 == null) {
        break missingId;
      }

      // The container is checked but not stored, so callers have to find it through the root.
      return new ActivityLikeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
