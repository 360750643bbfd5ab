package com.mitaro.wordmobile.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponent;
import unnamed.HiltViewModelFactory;
import unnamed.PlayCourseContextListener;

/**
 * Base for PlayCourseActivity. It lazily creates its activity component and wraps the default
 * ViewModel factory with Hilt's factory.
 */
public abstract class Hilt_PlayCourseActivity<T extends ViewBinding> extends VBActivity<T>
        implements GeneratedComponent {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PlayCourseActivity() {
        super();
        // Registering in the constructor ensures that the listener exists before the context
        // becomes available.
        addOnContextAvailableListener(new PlayCourseContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field gives a lock-free fast path, and the second
        // check stops duplicate managers.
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
