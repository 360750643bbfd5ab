/*
 * Application base class with two start-up jobs. On Android P and later, before startup, it gives
 * each non-main process its own WebView data directory and clears a stale WebView lock for that
 * directory. In onCreate it stores itself in XbqSdk.application, pre-initialises UMConfigure with
 * meta-data values, and sets default pull-to-refresh header and footer creators. It then installs
 * the crash handler, unless a handler from the SDK crash package is already the default.
 */
package unnamed

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.crash.CrashExceptionHandler
import com.solneto.xbqsdk.core.crash.CustomOnCrash
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileLock

open class SdkApplication : Application() {
    public final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                var processName: String? = null
                try {
                    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val myPid = Process.myPid()
                    // The process is found by pid; any exception here leaves processName null.
                    val processInfo = manager.runningAppProcesses.firstOrNull { it.pid == myPid }
                    if (processInfo != null) {
                        processName = processInfo.processName
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var suffix = ""
                // The main process, whose name equals the package name, keeps the default
                // directory and an empty suffix; a process named pkg:remote gets suffix
                // _pkg:remote and lock path app_webview_pkg:remote/webview_data.lock.
                if (!TextUtils.equals(packageName, processName)) {
                    // A null name is not equal to the package name, so it falls back to the
                    // package name and still gets underscore plus the package name as suffix.
                    if (TextUtils.isEmpty(processName)) {
                        processName = packageName
                    }
                    WebView.setDataDirectorySuffix(processName!!)
                    suffix = "_$processName"
                }
                resetWebViewDataLock(this, suffix)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        XbqSdk.application = this
        val appContext: Context = applicationContext
        val umengAppKey = readMetaData(this, "UMENG_APPKEY")
        var umengChannel = readMetaData(this, "UMENG_CHANNEL")
        // Only the exact channel value 360 is replaced, with q360, before pre-initialisation.
        if ("360" == umengChannel) {
            umengChannel = "q360"
        }
        UMConfigure.preInit(appContext, umengAppKey, umengChannel)
        try {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Every SmartRefreshLayout without its own header or footer gets a classic one built on
        // its context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // 初始化CustomOnCrash
        try {
            // This is set before the installation check, so the drawable is assigned even when
            // installation is skipped.
            CustomOnCrash.errorDrawable = R.drawable.xmta_nc_oncrash_error_image
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            // A default handler from the SDK crash package means installation already happened, so
            // that handler is not wrapped a second time.
            if (defaultHandler != null
                && defaultHandler.javaClass.name.startsWith("com.solneto.xbqsdk.core.crash")
            ) {
                Log.e("CustomOnCrash", "You have already installed CustomActivityOnCrash, doing nothing!")
            } else {
                // The warning is logged only for a foreign handler, not when there is none or when
                // it is the platform's own handler from com.android.internal.os.
                if (defaultHandler != null
                    && !defaultHandler.javaClass.name.startsWith("com.android.internal.os")
                ) {
                    Log.e(
                        "CustomOnCrash",
                        "IMPORTANT WARNING! You already have an UncaughtExceptionHandler, are you sure this is correct? If you use ACRA, Crashlytics or similar libraries, you must initialize them AFTER CustomActivityOnCrash! Installing anyway, but your original handler will not be called."
                    )
                }
                CustomOnCrash.application = applicationContext as Application
                // The previous default handler, possibly null, is handed to the new one.
                Thread.setDefaultUncaughtExceptionHandler(CrashExceptionHandler(defaultHandler))
                CustomOnCrash.application!!.registerActivityLifecycleCallbacks(CrashLifecycleCallbacks())
                Log.i("CustomOnCrash", "CustomActivityOnCrash has been installed.")
            }
        } catch (e: Throwable) {
            Log.e(
                "CustomOnCrash",
                "An unknown error occurred while installing CustomActivityOnCrash, it may not have been properly initialized. Please report this as a bug if needed.",
                e
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        @TargetApi(Build.VERSION_CODES.P)
        fun resetWebViewDataLock(context: Context, suffix: String) {
            val lockFilePath = context.dataDir.absolutePath + "/app_webview$suffix/webview_data.lock"
            val lockFile = File(lockFilePath)
            if (!lockFile.exists()) {
                return
            }
            try {
                val randomAccessFile = RandomAccessFile(lockFile, "rw")
                val fileLock: FileLock? = randomAccessFile.channel.tryLock()
                if (fileLock != null) {
                    fileLock.close()
                } else if (lockFile.delete()) {
                    try {
                        if (!lockFile.exists()) {
                            lockFile.createNewFile()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                randomAccessFile.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // deleted stays false when the file is already gone or delete fails, so the file
                // is recreated only after a successful delete.
                var deleted = lockFile.exists()
                if (deleted) {
                    deleted = lockFile.delete()
                }
                if (deleted) {
                    try {
                        if (!lockFile.exists()) {
                            lockFile.createNewFile()
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        }
    }
}
