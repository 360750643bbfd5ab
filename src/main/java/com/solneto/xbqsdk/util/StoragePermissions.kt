/*
 * Asks for storage access in two steps: an explanatory dialog, then either the all-files settings
 * page or the runtime permission prompt. Whichever path runs, done re-checks the permissions on
 * return, so the callbacks follow the real grant state rather than the screen's result.
 */
package com.solneto.xbqsdk.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import unnamed.ActivityLauncher
import java.util.concurrent.atomic.AtomicInteger

/** Storage permission requests: an explanation first, then the system's grant screen. */
object StoragePermissions {
    /**
     * Gives each runtime request its own registry key, since the registry tells launchers apart by
     * key.
     */
    private val seq = AtomicInteger()

    fun requestForActivity(activity: Activity, permissionDesc: String, onGranted: () -> Unit, onDenied: () -> Unit) =
        request(activity, permissionDesc, arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE), onGranted, onDenied)

    fun requestForFragment(fragment: Fragment, permissionDesc: String, permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) =
        request(fragment.requireActivity(), permissionDesc, permissions, onGranted, onDenied)

    private fun request(activity: Activity, desc: String, permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        // Already granted: onGranted runs at once and no dialog appears.
        if (XXPermissions.isGranted(activity, *permissions)) return onGranted()
        val done = { if (XXPermissions.isGranted(activity, *permissions)) onGranted() else onDenied() }
        AlertDialog.Builder(activity).setTitle("权限申请").setMessage(desc)
            .setNegativeButton("取消") { _, _ -> onDenied() }
            .setPositiveButton("去授权") { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Manifest.permission.MANAGE_EXTERNAL_STORAGE in permissions) {
                    // From Android 11 all-files access is granted on this settings page, opened
                    // for this app's package.
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
                    ActivityLauncher.launch(activity, intent) { done() }
                } else {
                    // Below Android 11, or without MANAGE_EXTERNAL_STORAGE in the list, that entry
                    // becomes WRITE_EXTERNAL_STORAGE: [MANAGE, READ] turns into [WRITE, READ],
                    // while done still checks the original list. The cast below needs a
                    // ComponentActivity.
                    val asked = permissions.map { if (it == Manifest.permission.MANAGE_EXTERNAL_STORAGE) Manifest.permission.WRITE_EXTERNAL_STORAGE else it }
                    (activity as androidx.activity.ComponentActivity).activityResultRegistry.register(
                        "storage#" + seq.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()
                    ) { done() }.launch(asked.toTypedArray())
                }
            }.show()
    }
}
