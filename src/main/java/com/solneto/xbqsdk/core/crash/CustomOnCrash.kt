/*
 * Shared state for the crash handler: the preferences file and key it writes to, plus fields held
 * in memory.
 */
package com.solneto.xbqsdk.core.crash

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

/** The SDK's crash recorder: the installed handler keeps the last crash here and in preferences. */
object CustomOnCrash {
    const val PREFS = "custom_on_crash"
    const val KEY_LAST_CRASH = "last_crash"
    var errorDrawable: Int? = null
    var application: Application? = null
    var lastActivity: WeakReference<Activity>? = null
    /**
     * Kept only in memory; the copy in preferences outlives the process.
     */
    var lastCrash: String? = null
}
