/*
 * Binds the fragment_article_list layout: a LinearLayout root holding a TTBannerView, a
 * RecyclerView and a TitleBar, exposed as adview, articleList and titlebar. inflate builds the
 * tree and passes it to bind. bind finds the three children in the order adview, article_list,
 * titlebar and builds the binding only if every one exists. A failure throws NullPointerException
 * naming the first id it could not find.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.shxcwl.docx.R;
import com.solneto.xbqad.csj.TTBannerView;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TTBannerView adview;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final TitleBar titlebar;

  public FragmentArticleListBinding(@NonNull LinearLayout rootView, @NonNull TTBannerView adview,
      @NonNull RecyclerView articleList, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.adview = adview;
    this.articleList = articleList;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller must attach getRoot() itself, for example by returning it as
    // the fragment's view.
    return bind(inflater.inflate(R.layout.fragment_article_list, null, false));
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.adview;
      TTBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. With both adview and article_list absent, the
      // message names adview, because the search stops there.
      id = R.id.article_list;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The assignment casts to TitleBar, so a view of another class at this id throws
      // ClassCastException rather than reaching the missing-id message.
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentArticleListBinding((LinearLayout) rootView, adview, articleList, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
