/*
 * Abstract view-binding activity base that connects Hilt. The constructor registers a
 * context-available listener. generatedComponent lazily builds one ActivityComponentManager per
 * instance and returns its component. The default ViewModel factory is wrapped by Hilt's
 * DefaultViewModelFactories.
 */
package com.mitaro.wordmobile.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.MainActivityContextListener;

public abstract class Hilt_MainActivity<T extends ViewBinding> extends VBActivity<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Created at most once through double-checked locking; volatile lets other threads see the
     * published instance without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        // The listener fires when the activity's context becomes available, which happens during
        // onCreate.
        addOnContextAvailableListener(new MainActivityContextListener(this));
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
