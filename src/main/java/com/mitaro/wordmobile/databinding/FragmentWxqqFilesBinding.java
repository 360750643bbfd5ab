/*
 * Binds fragment_wxqq_files, a LinearLayout with a keyword edit text, a file list and clear and
 * search icons, to typed fields. inflate builds the tree detached and hands its root to bind,
 * which resolves the four children in order and throws naming the first missing id.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shxcwl.docx.R;

public final class FragmentWxqqFilesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Parameter order differs from both the field order and the lookup order: etKeyWord, rootView,
   * the two icons, then fileList last. ivClearKeyword and ivSearch share a type, so swapping those
   * two compiles but mislabels the icons.
   */
  public FragmentWxqqFilesBinding(@NonNull EditText etKeyWord, @NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClearKeyword, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView fileList) {
    this.rootView = rootView;
    this.etKeyWord = etKeyWord;
    this.fileList = fileList;
    this.ivClearKeyword = ivClearKeyword;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxqqFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached and the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.fragment_wxqq_files, null, false));
  }

  @NonNull
  public static FragmentWxqqFilesBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // The first null lookup exits the block with id naming that view. For example, a missing
    // ivSearch is reported only after etKeyWord, file_list and ivClearKeyword were found.
    missingId: {
      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
        break missingId;
      }

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.ivClearKeyword;
      AppCompatImageView ivClearKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKeyword == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // fileList goes last to match the constructor, and the cast requires a LinearLayout root.
      return new FragmentWxqqFilesBinding(etKeyWord, (LinearLayout) rootView, ivClearKeyword,
          ivSearch, fileList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
