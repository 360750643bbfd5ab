// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
