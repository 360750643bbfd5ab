// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.AdSlot).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String id) { slot.codeId = id; return this; }

        /**
         * Only the code id is kept; the other settings are dropped, unlike in the SDK.
         */
        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }

        public Builder setAdLoadType(TTAdLoadType type) { return this; }

        public Builder setAdCount(int count) { return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public AdSlot build() { return slot; }
    }
}
