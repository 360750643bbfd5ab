// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTAdConfig).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId, appName;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String id) { config.appId = id; return this; }

        public Builder appName(String name) { config.appName = name; return this; }

        public Builder useMediation(boolean b) { return this; }

        public Builder allowShowNotify(boolean b) { return this; }

        public Builder themeStatus(int s) { return this; }

        public Builder supportMultiProcess(boolean b) { return this; }

        public Builder customController(TTCustomController c) { return this; }

        public TTAdConfig build() { return config; }
    }
}
