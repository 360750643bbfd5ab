/*
 * Injects CourseFragment through a CourseFragmentComponent from a FragmentComponentManager that is
 * built lazily under componentLock. Either onAttach overload first wraps the host context once,
 * then runs injection at most once, as tracked by the injected flag. getContext returns the
 * wrapper, and onGetLayoutInflater inflates with one, so code and views inside the fragment see
 * its component. The ViewModel factory is wrapped to draw on that component too.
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

import unnamed.CourseFragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CourseFragment<T extends ViewBinding> extends VBFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Built on first attach by initContextGuard and kept; getContext returns this rather than the
   * raw host context.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  /**
   * When true, getContext does not return null after the base context is lost and hands back the
   * wrapper instead.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking keeps concurrent first calls from creating two component managers.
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
    // A fragment without a base context reports null while the fix is enabled, matching an
    // ordinary fragment.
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
    // Throws if an existing wrapper belongs to a different activity, so a retained instance cannot
    // move between hosts.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextGuard();
    // Flipping the flag before injecting means repeated attach calls, through either overload,
    // inject only once.
    if (!injected) {
      injected = true;
      ((CourseFragmentComponent) generatedComponent()).injectCourseFragment((CourseFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextGuard();
    if (!injected) {
      injected = true;
      ((CourseFragmentComponent) generatedComponent()).injectCourseFragment((CourseFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context so inflated views can look up the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
