// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTAdManager): every load reports no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
                // Fails synchronously, while the SDK answers only after requesting an ad.
                listener.onSplashLoadFail(new CSJAdError("no ad"));
            }

            @Override
            public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                listener.onError(20001, "no ad");
            }
        };
    }
}
