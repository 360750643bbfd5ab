/*
 * Wraps the activity_document layout, whose ConstraintLayout root must contain a
 * FragmentContainerView with id fragmentContainerView. inflate creates the tree, and bind checks
 * for that child before wrapping the root, which is the only view kept.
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

public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityDocumentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_document, null, false));
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the root view counts as missing.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityDocumentBinding((ConstraintLayout) rootView);
    }
    // getResourceName yields the full resource name, so the message ends like
    // "id/fragmentContainerView"; an id the resources do not know throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
