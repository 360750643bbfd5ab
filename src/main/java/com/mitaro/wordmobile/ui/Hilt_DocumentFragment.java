/*
 * Injects DocumentFragment through a DocumentFragmentComponent from a lazily built
 * FragmentComponentManager. It extends Fragment directly, and its one-argument constructor binds a
 * fixed layout. On attach, the host context is wrapped once, and injection runs at most once under
 * the injected flag. getContext and onGetLayoutInflater expose the wrapped context so lookups from
 * code and inflated views go through the fragment's component, and the ViewModel factory is
 * wrapped the same way.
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

import unnamed.DocumentFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DocumentFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by initContextGuard; it stays non-null for the rest of the fragment's life and is
   * what getContext returns.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * Taken from the host context when the wrapper is first made; when true, getContext returns the
   * wrapper even with no base context.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DocumentFragment() {
  }

  // The argument is ignored; the fragment always uses fragment_document.
  public Hilt_DocumentFragment(int layoutId) {
    super(R.layout.fragment_document);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked under componentLock so that concurrent first calls share a single manager.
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
    // With the fix enabled, a fragment that has lost its base context returns null instead of the
    // old wrapper.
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
    // A second attach must come from the same activity as the existing wrapper, or checkState
    // throws.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextGuard();
    // The flag is set before injecting, so neither onAttach overload can inject twice.
    if (!injected) {
      injected = true;
      ((DocumentFragmentComponent) generatedComponent()).injectDocumentFragment((DocumentFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextGuard();
    if (!injected) {
      injected = true;
      ((DocumentFragmentComponent) generatedComponent()).injectDocumentFragment((DocumentFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a wrapped context lets views built here resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
