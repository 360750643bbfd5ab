/*
 * Binds the fragment_me layout, a ConstraintLayout root with buttons and text views, to typed
 * fields. inflate builds the tree detached and hands its root to bind, which checks sixteen child
 * ids in a fixed order and throws on the first one absent. Fourteen of those views go into fields,
 * and titlebar and user_icon must also be present or bind throws.
 */
package com.mitaro.wordmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.shxcwl.docx.R;

/**
 * Each field is assigned once in the constructor and refers to a view inside the tree that
 * getRoot() returns.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnAboutUs;

  @NonNull
  public final ShapeTextView btnClearCache;

  @NonNull
  public final ShapeTextView btnCollectedList;

  /**
   * This field and btnLoginOut are ShapeLinearLayout containers, not text views, so ShapeTextView
   * methods cannot be called on them.
   */
  @NonNull
  public final ShapeLinearLayout btnDeleteAccount;

  @NonNull
  public final ShapeTextView btnFeedback;

  @NonNull
  public final ShapeTextView btnLikedVideos;

  /**
   * btnLogin is the only ShapeButton among the fields.
   */
  @NonNull
  public final ShapeButton btnLogin;

  @NonNull
  public final ShapeLinearLayout btnLoginOut;

  @NonNull
  public final ShapeTextView btnPrivacy;

  @NonNull
  public final ShapeTextView btnSdkShareList;

  @NonNull
  public final ShapeTextView btnShareApp;

  @NonNull
  public final ShapeTextView btnUserAgreement;

  @NonNull
  public final ShapeTextView tvUserFeature;

  @NonNull
  public final ShapeTextView tvUserId;

  /**
   * Arguments follow the field order, and the constructor checks nothing, so callers other than
   * bind must pass views taken from the same inflated tree as rootView.
   */
  public FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnAboutUs,
      @NonNull ShapeTextView btnClearCache, @NonNull ShapeTextView btnCollectedList,
      @NonNull ShapeLinearLayout btnDeleteAccount, @NonNull ShapeTextView btnFeedback,
      @NonNull ShapeTextView btnLikedVideos, @NonNull ShapeButton btnLogin,
      @NonNull ShapeLinearLayout btnLoginOut, @NonNull ShapeTextView btnPrivacy,
      @NonNull ShapeTextView btnSdkShareList, @NonNull ShapeTextView btnShareApp,
      @NonNull ShapeTextView btnUserAgreement, @NonNull ShapeTextView tvUserFeature,
      @NonNull ShapeTextView tvUserId) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnClearCache = btnClearCache;
    this.btnCollectedList = btnCollectedList;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnFeedback = btnFeedback;
    this.btnLikedVideos = btnLikedVideos;
    this.btnLogin = btnLogin;
    this.btnLoginOut = btnLoginOut;
    this.btnPrivacy = btnPrivacy;
    this.btnSdkShareList = btnSdkShareList;
    this.btnShareApp = btnShareApp;
    this.btnUserAgreement = btnUserAgreement;
    this.tvUserFeature = tvUserFeature;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the root comes back detached and its layout_
    // attributes are not turned into LayoutParams, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_me, null, false));
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // The first null lookup breaks out with id set to that view's id, and later lookups are
    // skipped. If btnLogin and tvUserId are both missing, the message names btnLogin because it is
    // checked first.
    missingId: {
      id = R.id.btnAboutUs;
      ShapeTextView btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      ShapeTextView btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnCollectedList;
      ShapeTextView btnCollectedList = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectedList == null) {
        break missingId;
      }

      // The R.id name must match the XML id, which here is btn_delete_account even though the
      // field is btnDeleteAccount.
      id = R.id.btn_delete_account;
      ShapeLinearLayout btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ShapeTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnLikedVideos;
      ShapeTextView btnLikedVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnLikedVideos == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ShapeButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      ShapeLinearLayout btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      ShapeTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnSdkShareList;
      ShapeTextView btnSdkShareList = ViewBindings.findChildViewById(rootView, id);
      if (btnSdkShareList == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      ShapeTextView btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      ShapeTextView btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      // The view with id titlebar is read as a ConstraintLayout, so if it is another view type the
      // assignment throws ClassCastException.
      id = R.id.titlebar;
      ConstraintLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvUserFeature;
      ShapeTextView tvUserFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFeature == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      ShapeTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // user_icon is checked last, so it is named in the message only when all fifteen earlier ids
      // were found.
      id = R.id.user_icon;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after every lookup succeeded.
      return new FragmentMeBinding((ConstraintLayout) rootView, btnAboutUs, btnClearCache,
          btnCollectedList, btnDeleteAccount, btnFeedback, btnLikedVideos, btnLogin, btnLoginOut,
          btnPrivacy, btnSdkShareList, btnShareApp, btnUserAgreement, tvUserFeature, tvUserId);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing login button yields
    // a message ending in id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
