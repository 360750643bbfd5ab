/*
 * Supplies dependency injection to ArticleListActivity screens through an
 * ActivityComponentManager. The constructor registers a listener that runs once a context becomes
 * available. generatedComponent builds the component manager at most once under componentLock, and
 * the default ViewModel factory is wrapped so the activity's component can supply ViewModels.
 */
package com.mitaro.wordmobile.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.ArticleListActivityContextListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ArticleListActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until first use; it is volatile so the unlocked check in generatedComponent sees a
   * manager fully built by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ArticleListActivity() {
    // Registered in the constructor so the listener is already in place when the activity's
    // context becomes available during creation.
    addOnContextAvailableListener(new ArticleListActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so that only one manager is ever built for each activity.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that the returned factory wraps.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
