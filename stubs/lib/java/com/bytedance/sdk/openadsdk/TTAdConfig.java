// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.TTAdConfig).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String appId, appName;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String id) { config.appId = id; return this; }

        public Builder appName(String name) { config.appName = name; return this; }

        /**
         * From here on, settings are accepted and dropped, whereas the SDK's config keeps them.
         */
        public Builder useMediation(boolean use) { return this; }

        public Builder allowShowNotify(boolean allow) { return this; }

        public Builder themeStatus(int status) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public Builder customController(TTCustomController controller) { return this; }

        public TTAdConfig build() { return config; }
    }
}
