/*
 * Wraps the activity_article_list layout, whose FrameLayout root must contain a
 * FragmentContainerView with id fragmentContainerView. inflate builds the view tree and passes it
 * to bind, which checks for that child and keeps only the root.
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

public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityArticleListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout root detached, so the caller must
    // attach getRoot itself, for example as the content view.
    return bind(inflater.inflate(R.layout.activity_article_list, null, false));
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The container is only checked, never stored, and the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityArticleListBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
