/*
 * Wraps the activity_play_course layout, whose LinearLayoutCompat root holds a TTBannerView, the
 * btnShowXuanji TextView, a JzvdStd video player, two RecyclerViews and a TitleBar. inflate
 * creates the tree, and bind finds the six children by id in a fixed order, failing on the first
 * one absent. The binding exists only when all six are found, so its fields are never null.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.hjq.bar.TitleBar;
import com.shxcwl.docx.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class ActivityPlayCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TTBannerView adView;

  @NonNull
  public final TextView btnShowXuanji;

  /**
   * This view is looked up under the id jz_video; the field name is its camel-case form.
   */
  @NonNull
  public final JzvdStd jzVideo;

  /**
   * This view is looked up under the id recommend_videos. It and xuanji are both RecyclerViews and
   * differ only by id, so swapping those ids in the layout would swap the fields without any
   * error.
   */
  @NonNull
  public final RecyclerView recommendVideos;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RecyclerView xuanji;

  public ActivityPlayCourseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TTBannerView adView, @NonNull TextView btnShowXuanji, @NonNull JzvdStd jzVideo,
      @NonNull RecyclerView recommendVideos, @NonNull TitleBar titlebar,
      @NonNull RecyclerView xuanji) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnShowXuanji = btnShowXuanji;
    this.jzVideo = jzVideo;
    this.recommendVideos = recommendVideos;
    this.titlebar = titlebar;
    this.xuanji = xuanji;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_play_course, null, false));
  }

  @NonNull
  public static ActivityPlayCourseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // The checks run in field order, and id holds the last one tried, so the exception names the
    // first missing view; with jz_video and xuanji both absent, only jz_video is named.
    missingId: {
      id = R.id.adview;
      TTBannerView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnShowXuanji;
      TextView btnShowXuanji = ViewBindings.findChildViewById(rootView, id);
      if (btnShowXuanji == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.recommend_videos;
      RecyclerView recommendVideos = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideos == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.xuanji;
      RecyclerView xuanji = ViewBindings.findChildViewById(rootView, id);
      if (xuanji == null) {
        break missingId;
      }

      return new ActivityPlayCourseBinding((LinearLayoutCompat) rootView, adView, btnShowXuanji,
          jzVideo, recommendVideos, titlebar, xuanji);
    }
    // The message carries the full resource name from getResourceName; an id the resources do not
    // know would throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
