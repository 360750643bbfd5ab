/*
 * Abstract view-binding activity base with Hilt support. The constructor registers a
 * context-available listener. generatedComponent lazily builds a single ActivityComponentManager
 * and delegates to it. The default ViewModel factory is wrapped with DefaultViewModelFactories for
 * activity-scoped view models.
 */
package com.mitaro.wordmobile.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.PlayCourseContextListener;

public abstract class Hilt_PlayCourseActivity<T extends ViewBinding> extends VBActivity<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Double-checked locking with volatile ensures one manager per activity, even when
     * generatedComponent is first called from several threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PlayCourseActivity() {
        super();
        // Runs its listener once the activity's context is available, during onCreate.
        addOnContextAvailableListener(new PlayCourseContextListener(this));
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
