/*
 * Holds app-wide SDK settings as mutable singleton properties, and opens the agreement pages in
 * XbqWebviewActivity.
 */
package com.solneto.xbqsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity

/** The SDK's settings: the app sets them in Application.onCreate, screens and the network layer read them. */
object XbqSdk {
    const val TAG = "XbqSdk"
    /**
     * Reading application before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    var appName = ""
    var baseUrl = ""
    var apiPrefix = ""
    var privateUrl = ""
    var vipUrl = ""
    var userUrl = ""
    var personalInfoCollectionListUrl = ""
    var thirdPartySharedListUrl = ""
    var logDebug = false
    var versionCode = ""
    var featureNameToDesc: (String) -> String = { it }
    var loginAction: (Activity) -> Unit = {}
    /**
     * Both defaults yield null, so callers must cope with having no Intent until the app replaces
     * these.
     */
    var homeAction: (Context) -> Intent? = { null }
    var vipAction: (Context, String, String) -> Intent? = { _, _, _ -> null }
    /**
     * The default reads vipUrl each time it is invoked, so a later assignment to vipUrl is still
     * picked up.
     */
    var vipAgreementIntentFactory: (Context) -> Intent = { XbqWebviewActivity.intent(it, "会员服务协议", vipUrl) }

    fun showUserAgreement(context: Context) = open(context, XbqWebviewActivity.intent(context, "用户协议", userUrl))
    fun showPrivacyPolicy(context: Context) = open(context, XbqWebviewActivity.intent(context, "隐私政策", privateUrl))
    fun collectedListIntent(context: Context) = XbqWebviewActivity.intent(context, "个人信息收集清单", personalInfoCollectionListUrl)
    fun sdkShareListIntent(context: Context) = XbqWebviewActivity.intent(context, "第三方信息共享清单", thirdPartySharedListUrl)

    /**
     * A non-Activity context, such as the Application, needs FLAG_ACTIVITY_NEW_TASK to start an
     * activity.
     */
    private fun open(context: Context, intent: Intent) =
        context.startActivity(intent.apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
}
