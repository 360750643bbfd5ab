/*
 * Binds the fragment_index layout, whose root is a RelativeLayout. bind checks 31 child ids in a
 * fixed order but stores eleven of them in fields. Those eleven are the RecyclerViews articleList
 * and videoList, the TextViews btnMoreArticle and btnMoreVideo, and seven ShapeConstraintLayout
 * wrappers. The other ids must still exist with the expected classes or bind throws, and callers
 * reach them through getRoot(). After bind returns, every field and getRoot come from the single
 * tree passed in.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.shxcwl.docx.R;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final ShapeConstraintLayout articleWrapper;

  @NonNull
  public final TextView btnMoreArticle;

  @NonNull
  public final TextView btnMoreVideo;

  @NonNull
  public final ShapeConstraintLayout hotkeyWrapper;

  @NonNull
  public final ShapeConstraintLayout mydocsWrapper;

  @NonNull
  public final ShapeConstraintLayout newDocWrapper;

  @NonNull
  public final ShapeConstraintLayout openDocWrapper;

  @NonNull
  public final ShapeConstraintLayout videoCollectionWrapper;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final ShapeConstraintLayout zeroVideoWrapper;

  /**
   * Parameter order matches the order in which bind finds the views. Several parameters share the
   * ShapeConstraintLayout type, so swapping two wrappers compiles but exposes the wrong views.
   */
  public FragmentIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView articleList, @NonNull ShapeConstraintLayout articleWrapper,
      @NonNull TextView btnMoreArticle, @NonNull TextView btnMoreVideo,
      @NonNull ShapeConstraintLayout hotkeyWrapper, @NonNull ShapeConstraintLayout mydocsWrapper,
      @NonNull ShapeConstraintLayout newDocWrapper, @NonNull ShapeConstraintLayout openDocWrapper,
      @NonNull ShapeConstraintLayout videoCollectionWrapper, @NonNull RecyclerView videoList,
      @NonNull ShapeConstraintLayout zeroVideoWrapper) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.articleWrapper = articleWrapper;
    this.btnMoreArticle = btnMoreArticle;
    this.btnMoreVideo = btnMoreVideo;
    this.hotkeyWrapper = hotkeyWrapper;
    this.mydocsWrapper = mydocsWrapper;
    this.newDocWrapper = newDocWrapper;
    this.openDocWrapper = openDocWrapper;
    this.videoCollectionWrapper = videoCollectionWrapper;
    this.videoList = videoList;
    this.zeroVideoWrapper = zeroVideoWrapper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent. The caller must add getRoot() to a container or
    // return it as a view.
    return bind(inflater.inflate(R.layout.fragment_index, null, false));
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.article_list;
      // article_list is also used by FragmentArticleListBinding. Each bind searches only below its
      // own root, so the two layouts do not interfere.
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.articleWrapper;
      ShapeConstraintLayout articleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (articleWrapper == null) {
        break missingId;
      }

      id = R.id.btnMoreArticle;
      TextView btnMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreArticle == null) {
        break missingId;
      }

      id = R.id.btnMoreVideo;
      TextView btnMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreVideo == null) {
        break missingId;
      }

      id = R.id.hotkeyWrapper;
      ShapeConstraintLayout hotkeyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (hotkeyWrapper == null) {
        break missingId;
      }

      id = R.id.mydocsWrapper;
      ShapeConstraintLayout mydocsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mydocsWrapper == null) {
        break missingId;
      }

      id = R.id.newDocWrapper;
      ShapeConstraintLayout newDocWrapper = ViewBindings.findChildViewById(rootView, id);
      if (newDocWrapper == null) {
        break missingId;
      }

      // From here, several lookups go only into locals. They still gate the binding, so removing
      // or retyping newdocicon, newdoctitle or similar ids in the layout makes bind throw.
      id = R.id.newdocicon;
      AppCompatImageView newdocicon = ViewBindings.findChildViewById(rootView, id);
      if (newdocicon == null) {
        break missingId;
      }

      id = R.id.newdoctitle;
      TextView newdoctitle = ViewBindings.findChildViewById(rootView, id);
      if (newdoctitle == null) {
        break missingId;
      }

      id = R.id.openDocWrapper;
      ShapeConstraintLayout openDocWrapper = ViewBindings.findChildViewById(rootView, id);
      if (openDocWrapper == null) {
        break missingId;
      }

      id = R.id.opendocicon;
      AppCompatImageView opendocicon = ViewBindings.findChildViewById(rootView, id);
      if (opendocicon == null) {
        break missingId;
      }

      id = R.id.opendoctitle;
      TextView opendoctitle = ViewBindings.findChildViewById(rootView, id);
      if (opendoctitle == null) {
        break missingId;
      }

      id = R.id.shapeImageView;
      // The ShapeImageView cast is checked on assignment. A plain ImageView at this id throws
      // ClassCastException rather than taking the missing-id path.
      ShapeImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      id = R.id.shortcutKeyWrapper;
      ShapeConstraintLayout shortcutKeyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shortcutKeyWrapper == null) {
        break missingId;
      }

      id = R.id.shortcuticon;
      AppCompatImageView shortcuticon = ViewBindings.findChildViewById(rootView, id);
      if (shortcuticon == null) {
        break missingId;
      }

      id = R.id.shortcuttitle;
      TextView shortcuttitle = ViewBindings.findChildViewById(rootView, id);
      if (shortcuttitle == null) {
        break missingId;
      }

      // textView1 through textView8 are each required. With textView5 missing, id is
      // R.id.textView5 at the throw, and textView6 onward are not searched.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // titlebar is fetched as a plain View, so any view class at this id passes and only its
      // absence fails.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvshortcut;
      // tvshortcut, tvshortcutdesc and tvshortcutdesc2 must be ShapeTextView instances. A plain
      // TextView there throws ClassCastException on assignment.
      ShapeTextView tvshortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvshortcut == null) {
        break missingId;
      }

      id = R.id.tvshortcutdesc;
      ShapeTextView tvshortcutdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvshortcutdesc == null) {
        break missingId;
      }

      id = R.id.tvshortcutdesc2;
      ShapeTextView tvshortcutdesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvshortcutdesc2 == null) {
        break missingId;
      }

      id = R.id.videoCollectionWrapper;
      ShapeConstraintLayout videoCollectionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectionWrapper == null) {
        break missingId;
      }

      id = R.id.videoList;
      // videoList and articleList are separate RecyclerViews, and each needs its own adapter set
      // by the caller through its field.
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.zeroVideoWrapper;
      ShapeConstraintLayout zeroVideoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (zeroVideoWrapper == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a RelativeLayout. The root plus the eleven
      // stored children go to the constructor.
      return new FragmentIndexBinding((RelativeLayout) rootView, articleList, articleWrapper,
          btnMoreArticle, btnMoreVideo, hotkeyWrapper, mydocsWrapper, newDocWrapper, openDocWrapper,
          videoCollectionWrapper, videoList, zeroVideoWrapper);
    }
    // getResourceName returns the full name in package:type/entry form. If only the last lookup
    // fails, the message ends in ":id/zeroVideoWrapper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
