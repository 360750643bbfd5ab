/*
 * Binds fragment_moban, a RelativeLayout root with a template list and a title bar, to typed
 * fields. inflate creates the tree detached and delegates to bind, which looks up template_list
 * then titlebar and throws naming the first one absent.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.shxcwl.docx.R;

public final class FragmentMobanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final TitleBar titlebar;

  public FragmentMobanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView templateList, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.templateList = templateList;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobanBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached, so the caller attaches getRoot() to its container.
    return bind(inflater.inflate(R.layout.fragment_moban, null, false));
  }

  @NonNull
  public static FragmentMobanBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // With both views missing only template_list is reported, since the block exits on the first
    // null.
    missingId: {
      id = R.id.template_list;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // ClassCastException results here if the layout's top element is not a RelativeLayout.
      return new FragmentMobanBinding((RelativeLayout) rootView, templateList, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
