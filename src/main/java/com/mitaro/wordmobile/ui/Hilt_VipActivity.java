/*
 * Registers a context-available listener at construction. inject casts the generated component to
 * VipActivityComponent and injects itself as a VipActivity, and the injected flag turns every
 * later call into a no-op.
 */
package com.mitaro.wordmobile.ui;

import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity;

import unnamed.VipActivityComponent;
import unnamed.VipActivityContextListener;

public abstract class Hilt_VipActivity extends XbqBaseVipActivity {

    public boolean injected = false;

    public Hilt_VipActivity() {
        super();
        addOnContextAvailableListener(new VipActivityContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((VipActivityComponent) this.generatedComponent()).injectVipActivity((VipActivity) this);
        }
    }
}
