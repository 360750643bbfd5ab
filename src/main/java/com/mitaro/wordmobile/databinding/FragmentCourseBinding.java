/*
 * Binds the fragment_course layout and exposes its LinearLayoutCompat root and the RecyclerView
 * videoCollectionList. bind also requires a TitleBar child with id titlebar, checked first. The
 * binding keeps no field for titlebar, so callers read it through getRoot(). A tree missing either
 * child raises NullPointerException naming the first absent id.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.shxcwl.docx.R;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView videoCollectionList;

  public FragmentCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView videoCollectionList) {
    this.rootView = rootView;
    this.videoCollectionList = videoCollectionList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() to its container.
    return bind(inflater.inflate(R.layout.fragment_course, null, false));
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.titlebar;
      // titlebar must exist and be a TitleBar, or bind fails, even though only videoCollectionList
      // is passed to the constructor.
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.video_collection_list;
      RecyclerView videoCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectionList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayoutCompat.
      return new FragmentCourseBinding((LinearLayoutCompat) rootView, videoCollectionList);
    }
    // Example: if titlebar is absent, id is R.id.titlebar and video_collection_list is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
