/*
 * Uncaught-exception handler that saves the stack trace in memory and in preferences, then passes
 * the exception on to the previous handler.
 */
package com.solneto.xbqsdk.core.crash

import android.content.Context
import android.util.Log

/** Records an uncaught exception, then hands it to the handler that was installed before. */
class CrashExceptionHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // The finally block hands the exception to the previous handler even if recording it
        // fails.
        try {
            val trace = Log.getStackTraceString(e)
            CustomOnCrash.lastCrash = trace
            // commit writes synchronously because the process may end right after; with no
            // application set, the write is skipped.
            CustomOnCrash.application?.getSharedPreferences(CustomOnCrash.PREFS, Context.MODE_PRIVATE)?.edit()
                ?.putString(CustomOnCrash.KEY_LAST_CRASH, trace)?.commit()
            Log.e("CustomOnCrash", "App has crashed, executing CustomActivityOnCrash's UncaughtExceptionHandler", e)
        } finally {
            previous?.uncaughtException(t, e)
        }
    }
}
