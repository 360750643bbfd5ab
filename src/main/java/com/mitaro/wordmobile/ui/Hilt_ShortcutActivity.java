package com.mitaro.wordmobile.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponent;
import unnamed.HiltViewModelFactory;
import unnamed.ShortcutContextListener;

/**
 * Base for ShortcutActivity. It creates its activity component on first request and wraps the
 * default ViewModel factory with Hilt's.
 */
public abstract class Hilt_ShortcutActivity<T extends ViewBinding> extends VBActivity<T>
        implements GeneratedComponent {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ShortcutActivity() {
        super();
        // The listener is added in the constructor so that it is registered before any context is
        // available.
        addOnContextAvailableListener(new ShortcutContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once set, and the inner check
        // keeps a single manager.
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
        return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
