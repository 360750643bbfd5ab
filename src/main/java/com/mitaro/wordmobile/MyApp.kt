/*
 * Configures the XbqSdk singleton when the process starts: server endpoint, agreement page
 * addresses, debug and version settings, and callbacks the SDK uses to describe features and to
 * open the login, home and VIP screens. Application.onCreate runs before any activity, so these
 * values are in place before WelcomeActivity uses the SDK.
 */
package com.mitaro.wordmobile

import android.content.Intent
import com.mitaro.wordmobile.ui.MainActivity
import com.mitaro.wordmobile.ui.VipActivity
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import unnamed.BaseApp

class MyApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        XbqSdk.appName = "WORD_EDITOR"
        XbqSdk.baseUrl = "https://api.wordeditor.example"
        XbqSdk.apiPrefix = "xbq/api/"
        XbqSdk.privateUrl = "https://api.wordeditor.example/xbqstatic/privacy/word_editor.html"
        XbqSdk.vipUrl = "https://api.wordeditor.example/xbqstatic/privacy/vip_agreement.html"
        XbqSdk.userUrl = "https://api.wordeditor.example/xbqstatic/useragreement/word_editor.html"
        XbqSdk.personalInfoCollectionListUrl = "https://api.wordeditor.example/xbqstatic/privacy/word_editor_personal.html"
        XbqSdk.thirdPartySharedListUrl = "https://api.wordeditor.example/xbqstatic/privacy/word_editor_other_sdk.html"
        XbqSdk.logDebug = false
        XbqSdk.versionCode = "1"
        // Maps a feature name to its description, falling back to the name itself
        XbqSdk.featureNameToDesc = { name ->
            FeatureEnum.values().find { fe -> fe.name == name }?.desc ?: name
        }
        // Each callback gets its context or activity from the SDK when it is invoked, so no
        // activity reference is kept here.
        XbqSdk.loginAction = { activity ->
            XbqLoginActivity.launch(activity)
        }
        XbqSdk.homeAction = {
            Intent(it, MainActivity::class.java)
        }
        // The feature and where arguments are passed unchanged to VipActivity's intent factory.
        XbqSdk.vipAction = { context, feature, where ->
            VipActivity.IntentFactory.createIntent(context, feature, where)
        }
    }
}
