/*
 * Records the current activity for CustomOnCrash through a weak reference, so the record never
 * keeps an activity alive. Both creation and resume set the record, so going back to an earlier
 * activity makes it current again.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.solneto.xbqsdk.core.crash.CustomOnCrash
import java.lang.ref.WeakReference

/** Keeps CustomOnCrash's last activity current. */
class CrashLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        CustomOnCrash.lastActivity = WeakReference(activity)
    }
    override fun onActivityResumed(activity: Activity) {
        CustomOnCrash.lastActivity = WeakReference(activity)
    }
    override fun onActivityDestroyed(activity: Activity) {
        // The record is cleared only when the destroyed activity is still the one recorded. If A
        // opened B and A is then destroyed, B stays recorded.
        if (CustomOnCrash.lastActivity?.get() === activity) CustomOnCrash.lastActivity = null
    }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
