/*
 * Abstract view-binding fragment base that connects Hilt. On attach it wraps the host context in a
 * FragmentContextWrapper, then injects the fragment once through MeFragmentComponent. getContext
 * and the layout inflater both hand out wrapped contexts, so lookups and inflated views reach the
 * fragment's component. generatedComponent lazily creates the FragmentComponentManager under
 * componentLock.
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.MeFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MeFragment<T extends ViewBinding> extends VBFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Built once by initContextWrapper and then kept, which is why a later attach to a different
     * activity fails the precondition.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read when the wrapper is built; when true, getContext keeps returning the wrapper even after
     * the base context becomes null.
     */
    public boolean disableGetContext;

    /**
     * Volatile plus the second null check inside the lock ensure only one manager is created, even
     * with concurrent first calls.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injection, because both onAttach overloads can run for one attach; the first one to
     * run injects.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, a null base context with the flag false yields null, so a detached fragment
        // reports no context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before injecting, so a second onAttach call skips injection.
            injected = true;
            ((MeFragmentComponent) this.generatedComponent()).injectMeFragment((MeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper so views inflated by this fragment see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes if no wrapper exists yet or if the wrapper's activity is this one; attaching to
        // another activity throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MeFragmentComponent) this.generatedComponent()).injectMeFragment((MeFragment) this);
        }
    }
}
