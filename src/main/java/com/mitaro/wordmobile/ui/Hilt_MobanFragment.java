/*
 * Abstract view-binding fragment base that connects Hilt. Attaching builds a
 * FragmentContextWrapper around the host context and injects the fragment once through
 * MobanFragmentComponent. The wrapped context is then what getContext returns and what the layout
 * inflater clones onto. The FragmentComponentManager behind generatedComponent is created lazily
 * under componentLock.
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
import unnamed.MobanFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MobanFragment<T extends ViewBinding> extends VBFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Created on the first initContextWrapper call and never replaced, which ties the fragment to
     * its first activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built; true keeps getContext returning
     * the wrapper after detach.
     */
    public boolean disableGetContext;

    /**
     * Double-checked under componentLock; volatile makes the single instance visible across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so injection happens once, even when both are called on
     * one attach.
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
        // Example: base context null and flag false gives null; with the flag true, the cached
        // wrapper is returned instead.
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
            // Flag set first, so any later attach call skips injection.
            injected = true;
            // The casts require the component to be a MobanFragmentComponent and this object to be
            // a MobanFragment.
            MobanFragmentComponent component = (MobanFragmentComponent) this.generatedComponent();
            MobanFragment fragment = (MobanFragment) this;
            component.injectMobanFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, so they resolve through its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper exists from an earlier attach and was built for a different
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MobanFragmentComponent component = (MobanFragmentComponent) this.generatedComponent();
            MobanFragment fragment = (MobanFragment) this;
            component.injectMobanFragment(fragment);
        }
    }
}
