/*
 * Binds fragment_storage_file, a LinearLayout with a back-to-parent text view, a file list and a
 * current-directory label, to typed fields. inflate creates the tree without a parent and hands
 * its root to bind, which resolves the three children in order and throws naming the first one
 * missing.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class FragmentStorageFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass carrying id btnBackParentDir satisfies bind.
   */
  @NonNull
  public final TextView btnBackParentDir;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView tvCurrentDirctory;

  public FragmentStorageFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBackParentDir, @NonNull RecyclerView fileList,
      @NonNull TextView tvCurrentDirctory) {
    this.rootView = rootView;
    this.btnBackParentDir = btnBackParentDir;
    this.fileList = fileList;
    this.tvCurrentDirctory = tvCurrentDirctory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached because the parent is null and attachToRoot is false.
    return bind(inflater.inflate(R.layout.fragment_storage_file, null, false));
  }

  @NonNull
  public static FragmentStorageFileBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each null result leaves id at the view just tried. If only file_list is missing,
    // btnBackParentDir has already been found and the message names file_list.
    missingId: {
      id = R.id.btnBackParentDir;
      TextView btnBackParentDir = ViewBindings.findChildViewById(rootView, id);
      if (btnBackParentDir == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.tv_current_dirctory;
      TextView tvCurrentDirctory = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDirctory == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a LinearLayout.
      return new FragmentStorageFileBinding((LinearLayout) rootView, btnBackParentDir, fileList,
          tvCurrentDirctory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
