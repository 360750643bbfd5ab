// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): start always succeeds; no ad ever fills.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean inited, started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Ignores the context and config, which the SDK needs to initialise.
     */
    public static void init(Context context, TTAdConfig config) { inited = true; }

    public static void start(Callback callback) {
        started = true;
        callback.success();
    }

    public static boolean isInitSuccess() { return inited; }

    public static boolean isSdkReady() { return started; }

    public static TTAdManager getAdManager() { return new TTAdManager(); }
}
