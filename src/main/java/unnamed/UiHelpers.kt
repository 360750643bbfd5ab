/*
 * Small helpers shared by screens: a fragment view-binding delegate, login gating that forwards to
 * VipChecker, new document files under the app's external docs folder, and status bar access. The
 * binding delegate keeps the last binding and compares its root with the fragment's current view,
 * so a recreated view gets a fresh binding rather than a stale one.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.solneto.xbqsdk.XbqSdk
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's current view on first read, and again when the view is recreated. */
class FragmentViewBinding<VB : ViewBinding>(private val bind: (View) -> VB) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        // requireView throws when read before the view is created or after it is destroyed.
        val view = thisRef.requireView()
        // Reuse is decided by identity with the current root; when the fragment's view has been
        // replaced, the new view is bound and stored.
        return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB) = FragmentViewBinding(bind)
fun <VB : ViewBinding> Fragment.viewBindings(bind: (View) -> VB) = viewBinding(bind)

fun EditText.textString(): String = text.toString()

fun startForResult(activity: Activity, intent: Intent, callback: ActivityResultCallback<ActivityResult>) =
    ActivityLauncher.launch(activity, intent, callback)

/** Runs [cb] once the user is logged in, showing the login screen first if needed. */
fun ensureLogin(fragment: Fragment, cb: () -> Unit) = VipChecker.checkFragment(fragment, cb)
/**
 * JvmName avoids a JVM signature clash with the top-level ensureLogin, as both compile to a static
 * method taking a Fragment and a lambda.
 */
@JvmName("ensureLoginFor")
fun Fragment.ensureLogin(cb: () -> Unit) = VipChecker.checkFragment(this, cb)

object LoginHelper {
    fun login(fragment: Fragment, onLoggedIn: () -> Unit) = VipChecker.checkFragment(fragment, onLoggedIn)
}

/** Posted when the storage permission is granted, so the file lists reload. */
class PermissionGrantedEvent

/** A new, unused html file in the app's documents folder. */
fun newPackageDirFile(): File {
    // mkdirs creates the docs folder on first use and does nothing once it exists.
    val dir = File(XbqSdk.application.getExternalFilesDir(null), "docs").apply { mkdirs() }
    // The name is the current milliseconds plus a random number from 1000 to 9999, such as
    // 1700000000000_4821.html; the file itself is not created here.
    return File(dir, "${System.currentTimeMillis()}_${(1000..9999).random()}.html")
}

fun getFileAbsolutePath(): String = Environment.getExternalStorageDirectory().absolutePath

fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()

object StatusBarUtil {
    fun setColor(activity: Activity, color: Int) { activity.window.statusBarColor = color }
    fun setLightMode(activity: Activity, light: Boolean) = BarUtils.setStatusBarLightMode(activity, light)
}
typealias StatusBarHelper = StatusBarUtil
