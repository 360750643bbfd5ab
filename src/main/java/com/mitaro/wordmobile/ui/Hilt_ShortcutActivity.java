/*
 * Abstract view-binding activity base wired for Hilt. Construction registers a context-available
 * listener. generatedComponent creates one ActivityComponentManager on demand and returns its
 * component. getDefaultViewModelProviderFactory wraps the inherited factory with Hilt's activity
 * factory.
 */
package com.mitaro.wordmobile.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ShortcutContextListener;

public abstract class Hilt_ShortcutActivity<T extends ViewBinding> extends VBActivity<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Assigned once inside the lock after a second null check; volatile publishes it safely to
     * threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ShortcutActivity() {
        super();
        // The listener fires when a context becomes available during onCreate.
        addOnContextAvailableListener(new ShortcutContextListener(this));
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
