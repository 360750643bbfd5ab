/*
 * Binds item_dlg_xuanji, a ShapeRelativeLayout root with two ShapeTextViews, to typed fields.
 * inflate builds the tree detached and passes its root to bind, which looks up video_title then
 * vipTag and throws naming the first one absent.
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

public final class ItemDlgXuanjiBinding implements ViewBinding {
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeTextView videoTitle;

  /**
   * Held as a ShapeTextView, so a view of another type with id vipTag makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView vipTag;

  public ItemDlgXuanjiBinding(@NonNull ShapeRelativeLayout rootView,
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
  public static ItemDlgXuanjiBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached, so the caller attaches getRoot().
    return bind(inflater.inflate(R.layout.item_dlg_xuanji, null, false));
  }

  @NonNull
  public static ItemDlgXuanjiBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // If only vipTag is missing, video_title has already been found and the message names vipTag.
    missingId: {
      id = R.id.video_title;
      ShapeTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ShapeTextView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout, or this cast throws ClassCastException.
      return new ItemDlgXuanjiBinding((ShapeRelativeLayout) rootView, videoTitle, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
