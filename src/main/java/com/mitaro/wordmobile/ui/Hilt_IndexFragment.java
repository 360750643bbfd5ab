/*
 * Injects IndexFragment through an IndexFragmentComponent from a FragmentComponentManager created
 * lazily under componentLock. It extends Fragment directly, and its one-argument constructor fixes
 * the layout. Each onAttach wraps the host context once and injects at most once according to the
 * injected flag. getContext and onGetLayoutInflater return the wrapped context so dependency
 * lookups go through this fragment's component, and the ViewModel factory is wrapped to use it as
 * well.
 */
package com.mitaro.wordmobile.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.shxcwl.docx.R;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.IndexFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_IndexFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Set on first attach by initContextGuard and reused afterwards; it is the context that
   * getContext hands out.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * Read once from the host context; when true, getContext keeps returning the wrapper after the
   * base context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_IndexFragment() {
  }

  // The argument is ignored; the fragment always uses fragment_index.
  public Hilt_IndexFragment(int layoutId) {
    super(R.layout.fragment_index);
  }

  @Override
  public final Object generatedComponent() {
    // Checked again under the lock so that only one FragmentComponentManager is ever created.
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
    // While the fix is enabled, a missing base context yields null, as a plain fragment would
    // report.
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
    // Rejects reattachment to a different activity from the one behind an existing wrapper by
    // throwing from checkState.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextGuard();
    // Marking injected before the call keeps repeated attaches, through either overload, from
    // injecting again.
    if (!injected) {
      injected = true;
      ((IndexFragmentComponent) generatedComponent()).injectIndexFragment((IndexFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextGuard();
    if (!injected) {
      injected = true;
      ((IndexFragmentComponent) generatedComponent()).injectIndexFragment((IndexFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapped context so views inflated here can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
