/*
 * Binds fragment_mediastore_file, a LinearLayout with a keyword edit text, clear and search icons
 * and a list, to typed fields. inflate creates the tree detached and passes its root to bind,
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

public final class FragmentMediastoreFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final AppCompatImageView ivClearKeyword;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvImagelist;

  /**
   * etKeyWord comes before rootView in the parameter list, and since EditText and LinearLayout are
   * unrelated types, passing them swapped does not compile.
   */
  public FragmentMediastoreFileBinding(@NonNull EditText etKeyWord,
      @NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClearKeyword,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvImagelist) {
    this.rootView = rootView;
    this.etKeyWord = etKeyWord;
    this.ivClearKeyword = ivClearKeyword;
    this.ivSearch = ivSearch;
    this.rvImagelist = rvImagelist;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediastoreFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is returned detached and the caller must
    // attach getRoot().
    return bind(inflater.inflate(R.layout.fragment_mediastore_file, null, false));
  }

  @NonNull
  public static FragmentMediastoreFileBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // If etKeyWord is absent, id still equals R.id.etKeyWord when control leaves the block, so the
    // exception names it and the three later lookups never run.
    missingId: {
      id = R.id.etKeyWord;
      EditText etKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWord == null) {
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

      id = R.id.rvImagelist;
      RecyclerView rvImagelist = ViewBindings.findChildViewById(rootView, id);
      if (rvImagelist == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMediastoreFileBinding(etKeyWord, (LinearLayout) rootView, ivClearKeyword,
          ivSearch, rvImagelist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
