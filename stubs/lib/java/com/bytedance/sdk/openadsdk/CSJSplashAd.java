// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk.CSJSplashAd).
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {
    View getSplashView();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    MediationBaseManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
