/*
 * Binds the item_xuanji layout to a ShapeRelativeLayout root and two ShapeTextView children.
 * inflate creates the tree with no parent and passes it to bind. bind requires both children and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.shxcwl.docx.R;

public final class ItemXuanjiBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView videoTitle;

  @NonNull
  public final ShapeTextView vipTag;

  public ItemXuanjiBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeTextView videoTitle, @NonNull ShapeTextView vipTag) {
    this.rootView = rootView;
    this.videoTitle = videoTitle;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_xuanji, null, false));
  }

  @NonNull
  public static ItemXuanjiBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a failure at vipTag reports vipTag and not
    // video_title.
    int id;
    missingId: {
      id = R.id.video_title;
      // Both children must be ShapeTextView instances; a plain TextView under these ids throws
      // ClassCastException.
      ShapeTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ShapeTextView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast requires the root element to be a ShapeRelativeLayout.
      return new ItemXuanjiBinding((ShapeRelativeLayout) rootView, videoTitle, vipTag);
    }
    // Only a break reaches this point, and getResourceName renders id as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
