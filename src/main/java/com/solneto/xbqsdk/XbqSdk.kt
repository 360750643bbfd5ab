package com.solneto.xbqsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

/** The SDK's settings: the app sets them in Application.onCreate, screens and the network layer read them. */
object XbqSdk {
    const val TAG = "XbqSdk"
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
    var homeAction: (Context) -> Intent? = { null }
    var vipAction: (Context, String, String) -> Intent? = { _, _, _ -> null }
}
