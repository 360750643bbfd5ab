// Stand-in for UMeng's com.umeng.commonsdk.UMConfigure (com.umeng.umsdk:common): the served AAR's
// classes fail the JVM verifier (no stack map frames), so they cannot load under Robolectric.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Only preInit exists here; the SDK class also has init and further configuration methods.
 */
public class UMConfigure {
    public static String appKey;
    public static String channel;

    /** Keeps the key and channel; statistics are not sent anywhere. */
    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
