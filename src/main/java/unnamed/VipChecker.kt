/*
 * Gates actions behind login, a feature check or a counted free trial. ActivityLauncher registers
 * a one-off result launcher on the activity's registry under a fresh key, launches it, and
 * unregisters it when the result comes back; VipChecker uses it to open the login screen and rerun
 * the action on return. The VIP result callbacks run their action only when the stored login lists
 * a valid word-editor feature.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.mitaro.wordmobile.FeatureEnum
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import java.util.concurrent.atomic.AtomicInteger

/** Starts an activity for its result at any time (the registry is used directly, not through a lifecycle). */
object ActivityLauncher {
    /**
     * A new number each call makes every registration key unique, so overlapping launches keep
     * their own callbacks.
     */
    private val seq = AtomicInteger()

    fun launch(activity: Activity, intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        // Declared before assignment so the result lambda can reach the launcher and unregister
        // it.
        var launcher: ActivityResultLauncher<Intent>? = null
        // The cast requires a ComponentActivity; any other Activity throws ClassCastException.
        // Registering on the registry directly needs no lifecycle state, so it works even after
        // the activity has started.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "ActivityLauncher#" + seq.getAndIncrement(), ActivityResultContracts.StartActivityForResult()
        ) { launcher?.unregister(); callback.onActivityResult(it) }
        launcher.launch(intent)
    }

    fun launchFragment(fragment: Fragment, intent: Intent, callback: ActivityResultCallback<ActivityResult>) =
        launch(fragment.requireActivity(), intent, callback)
}

/** Back from the VIP screen: runs the gated action only if the user now has the feature. */
open class ActivityVipResultCallback(private val callback: () -> Unit) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (SysConfigs.canUseFeature(FeatureEnum.WORD_EDITOR.name)) callback()
    }
}
class FragmentVipResultCallback(callback: () -> Unit) : ActivityVipResultCallback(callback)

object VipChecker {
    /** Logged in: runs [cb]; else the login screen first, then [cb] if the user came back logged in. */
    fun checkActivity(activity: Activity, cb: () -> Unit) {
        // return cb() ends the check early with the callback's result once the user is already
        // logged in.
        if (UserManager.isLogin()) return cb()
        ActivityLauncher.launch(activity, Intent(activity, XbqLoginActivity::class.java)) {
            if (UserManager.isLogin()) cb()
        }
    }

    fun checkFragment(fragment: Fragment, cb: () -> Unit) = checkActivity(fragment.requireActivity(), cb)

    /** Uses one of the [count] free trials of [from] (counted per `from`); false when none is left. */
    fun tryFreeTrial(from: String, count: Int, callback: () -> Unit): Boolean {
        val sp = com.solneto.xbqsdk.XbqSdk.application.getSharedPreferences("xbq_free_trials", Context.MODE_PRIVATE)
        val used = sp.getInt(from, 0)
        // With count 3 the first three calls run the callback and the fourth onward return false
        // without running it.
        if (used >= count) return false
        // apply writes in the background but updates the in-memory value at once, so a quick
        // second call already sees the new count.
        sp.edit().putInt(from, used + 1).apply()
        // The callback runs after the count is saved, so an exception in it still uses up the
        // trial.
        callback()
        return true
    }
}
