/*
 * Binds the fragment_like layout to typed fields. inflate builds the view tree with no parent and
 * passes its root to bind. bind looks up the banner view, title bar and list in a fixed order,
 * then either returns a binding holding them or throws a NullPointerException naming the first id
 * it could not find.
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
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RecyclerView videoCollectionList;

  public FragmentLikeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TTBannerView adview,
      @NonNull TitleBar titlebar, @NonNull RecyclerView videoCollectionList) {
    this.rootView = rootView;
    this.adview = adview;
    this.titlebar = titlebar;
    this.videoCollectionList = videoCollectionList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, so its layout_ attributes
    // are not turned into parent LayoutParams and the caller must add getRoot() to a container
    // itself.
    return bind(inflater.inflate(R.layout.fragment_like, null, false));
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so if adview
    // and titlebar are both missing the message names adview.
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.video_collection_list;
      RecyclerView videoCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectionList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new FragmentLikeBinding((LinearLayoutCompat) rootView, adview, titlebar,
          videoCollectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
