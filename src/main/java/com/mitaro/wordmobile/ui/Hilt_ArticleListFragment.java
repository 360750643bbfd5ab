/*
 * Injects ArticleListFragment through an ArticleListFragmentComponent taken from a lazily built
 * FragmentComponentManager. On attach, the host context is wrapped once in a
 * FragmentContextWrapper, and the fragment is then injected exactly once under the injected flag.
 * getContext and onGetLayoutInflater hand out the wrapped context, so callers and inflated views
 * resolve dependencies through the fragment's component. The ViewModel factory is wrapped the same
 * way.
 */
package com.mitaro.wordmobile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ArticleListFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ArticleListFragment<T extends ViewBinding> extends VBFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Created once by initContextGuard and then reused; once non-null, the fragment has been
   * attached at least once.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock, so one FragmentComponentManager is ever built per
    // fragment.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextGuard() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports null as a plain fragment would, instead of
    // handing out a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initContextGuard();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = componentContextWrapper;
    // Reattaching is allowed only to the same activity: if a wrapper already exists, the activity
    // behind it must be this one, or checkState throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextGuard();
    // The flag is set before injecting, so a later onAttach through either overload never injects
    // a second time.
    if (!injected) {
      injected = true;
      ((ArticleListFragmentComponent) generatedComponent()).injectArticleListFragment((ArticleListFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextGuard();
    if (!injected) {
      injected = true;
      ((ArticleListFragmentComponent) generatedComponent()).injectArticleListFragment((ArticleListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a wrapper around the inflater's context, so views created in this fragment
    // can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
