/*
 * Editor activity base that adds Hilt support to TinyEditorActivity. A context-available listener
 * is registered at construction. generatedComponent lazily creates one ActivityComponentManager
 * and returns its component. The default ViewModel factory is wrapped by
 * DefaultViewModelFactories.
 */
package com.mitaro.wordmobile.ui;

import androidx.lifecycle.ViewModelProvider;

import com.solneto.libtinymceeditor.TinyEditorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.WordEditor3ContextListener;

public abstract class Hilt_WordEditor3Activity extends TinyEditorActivity
        implements GeneratedComponentManager<Object> {

    /**
     * Built once by the double-checked block in generatedComponent; volatile makes the finished
     * instance visible without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_WordEditor3Activity() {
        super();
        // The listener fires when the activity's context becomes available, during onCreate.
        addOnContextAvailableListener(new WordEditor3ContextListener(this));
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
