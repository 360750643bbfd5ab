// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTCustomController): the app's privacy switches.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }

    public boolean isCanUsePhoneState() { return true; }
}
