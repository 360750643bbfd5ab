// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.CSJAdError).
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final String msg;

    /**
     * Holds only a message, while the SDK's error also has a code.
     */
    public CSJAdError(String msg) { this.msg = msg; }

    public String getMsg() { return msg; }
}
