/*
 * Abstract view-binding activity base that connects Hilt in the same way as the other activity
 * bases here. A context-available listener is registered at construction. generatedComponent
 * creates an ActivityComponentManager on first use and returns its component. The default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.mitaro.wordmobile.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.MobanActivityContextListener;

public abstract class Hilt_MobanActivity<T extends ViewBinding> extends VBActivity<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation below publishes a fully built manager; only the
     * first caller under the lock creates it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MobanActivity() {
        super();
        // The listener fires when the activity gains its context during onCreate.
        addOnContextAvailableListener(new MobanActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
