/*
 * Abstract activity base, generic over a ViewBinding type, that plugs into Hilt. Its constructor
 * registers a context listener, generatedComponent lazily builds one ActivityComponentManager per
 * instance, and ViewModel factories go through Hilt's activity factory.
 */
package com.mitaro.wordmobile;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.WelcomeActivityContextListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WelcomeActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked first null check only sees a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_WelcomeActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new WelcomeActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component manager with double-checked locking.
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
    // Final, and hands the inherited default factory together with this activity to
    // DefaultViewModelFactories, returning the factory it builds.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
