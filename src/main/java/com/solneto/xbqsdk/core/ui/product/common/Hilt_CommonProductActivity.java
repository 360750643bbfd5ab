/*
 * Activity base that lazily builds one ActivityComponentProvider per instance and returns its
 * component, registers an InjectOnContextAvailableListener in the constructor, and passes the
 * inherited ViewModel factory through ViewModelFactorySupport.wrap.
 */
package com.solneto.xbqsdk.core.ui.product.common;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentHolder;
import unnamed.InjectOnContextAvailableListener;
import unnamed.ActivityComponentProvider;
import unnamed.ViewModelFactorySupport;

public abstract class Hilt_CommonProductActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentHolder {

    public volatile ActivityComponentProvider componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_CommonProductActivity() {
        // Registered in the constructor so the listener is attached before any context becomes
        // available.
        addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
    }


    @Override
    public final Object component() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // provider, and the second check under componentLock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return componentManager.component();
    }

    /**
     * @see androidx.activity.ComponentActivity#getDefaultViewModelProviderFactory()
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactorySupport.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
