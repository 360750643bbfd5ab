/*
 * Gates app actions behind a remotely configured charging stage, VIP status, free trials and
 * storage access. isChargeRequired compares the caller's StageEnum with the stage named in the
 * charge_stage config. The two ensureVip functions combine that check with a feature-privilege
 * check and VipChecker.tryFreeTrial, and otherwise launch the VIP page, passing its result back to
 * the original callback. The storage helpers hand requests to the SDK's StoragePermissions and
 * checks to XXPermissions.
 */
package com.mitaro.wordmobile.utils

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mitaro.wordmobile.FeatureEnum
import com.hjq.permissions.XXPermissions
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import unnamed.ActivityLauncher
import unnamed.ActivityVipResultCallback
import unnamed.FragmentVipResultCallback
import unnamed.SysConfigs as SysConfigStore
import unnamed.ViewClickUtils
import unnamed.VipChecker

/**
 * A stage is charged once its value reaches the configured threshold stage's value. For example,
 * with charge_on_save_doc configured, new_doc is charged only if new_doc's value is at least
 * save_doc's. An unrecognised stored name makes valueOf throw.
 */
fun isChargeRequired(se:StageEnum):Boolean{
    val ste =ChargeStageEnum.valueOf(SysConfigStore.getString("charge_stage", ChargeStageEnum.charge_on_new_doc.name))
    return when(ste){
        ChargeStageEnum.charge_on_new_doc->{
            se.value>= StageEnum.new_doc.value
        }
        ChargeStageEnum.charge_on_save_doc->{
            se.value>= StageEnum.save_doc.value
        }
        ChargeStageEnum.charge_on_export->{
            se.value>= StageEnum.export.value
        }
        else ->{
            true
        }
    }
}
fun View.ensureLoginClick(
    activity: FragmentActivity,
    callback: () -> Unit
) {
    ViewClickUtils.setOnSafeClick(this) {
        VipChecker.checkActivity(activity, callback)
    }
}

fun ensureActivityStorage(
    activity: AppCompatActivity,
    desc: String,
    onSuccess: () -> Unit,
    onDenied: (() -> Unit)? = null
) {
    com.solneto.xbqsdk.util.StoragePermissions.requestForActivity(
        activity = activity,
        permissionDesc = desc,
        onGranted = {
            onSuccess()
        },
        onDenied = {
            onDenied?.invoke()
        }
    )
}

fun ensureFragmentStorage(
    fragment: Fragment,
    desc: String,
    onPassed: () -> Unit,
    onDenied: (() -> Unit)? = null
) {
    com.solneto.xbqsdk.util.StoragePermissions.requestForFragment(
        fragment = fragment,
        permissionDesc = desc,
        permissions = arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
        onGranted = {
            onPassed()
        },
        onDenied = {
            onDenied?.invoke()
        }
    )
}
fun ensureVipForFragment(
    callback: () -> Unit,
    se:StageEnum,
    from: String,
    fragment: Fragment
) {
    // The order here is privilege, then charge stage, then free trial, then the VIP page.
    VipChecker.checkFragment(fragment) {
        // 1. 特权检查
        if (SysConfigStore.canUseFeature(FeatureEnum.WORD_EDITOR.name)) {
            callback.invoke()
            return@checkFragment
        }

        // 2. 计费阶段检查 (如果当前阶段免费, 直接放行)
        val isStageCharged = isChargeRequired(se)
        if (!isStageCharged) {
            callback.invoke()
            return@checkFragment
        }


        // 3. 免费体验次数检查
        if (from.isNotEmpty()) {
            val isExpOpen = VipChecker.tryFreeTrial(from, SysConfigStore.getConfig(SysConfigEnum.FREE_TRIALS).toInt(), callback)
            if (isExpOpen) return@checkFragment
        }

        // 4. 体验结束, 正常跳转VIP页
        ActivityLauncher.launchFragment(
            fragment = fragment,
            intent = XbqSdk.vipAction(
                fragment.requireActivity(),
                FeatureEnum.WORD_EDITOR.name,
                from
            )!!,
            callback = FragmentVipResultCallback(callback)
        )
    }
}
fun ensureVipForActivity(
    callback: () -> Unit,
    from: String,
    se: StageEnum,
    activity: Activity
) {
    // Unlike the fragment variant, the free trial is tried before the charge stage. An export
    // stage never uses a trial, so it reaches the VIP page unless its stage is free or the feature
    // is granted.
    VipChecker.checkActivity(activity) {
        // 1. 特权检查
        if (SysConfigStore.canUseFeature(FeatureEnum.WORD_EDITOR.name)) {
            callback.invoke()
            return@checkActivity
        }

        // 2. 免费体验次数检查
        if (from.isNotEmpty()&&se!=StageEnum.export) {
            val isExpOpen = VipChecker.tryFreeTrial(from, SysConfigStore.getConfig(SysConfigEnum.FREE_TRIALS).toInt(), callback)
            if (isExpOpen) {
                return@checkActivity
            }
        }
        // 3. 计费阶段检查 (如果当前阶段免费, 直接放行)
        val isStageCharged = isChargeRequired(se)
        if (!isStageCharged) {
            callback.invoke()
            return@checkActivity
        }
        // 4. 体验结束, 正常跳转VIP页
        ActivityLauncher.launch(
            activity = activity,
            intent = XbqSdk.vipAction(
                activity,
                FeatureEnum.WORD_EDITOR.name,
                from
            )!!,
            callback = ActivityVipResultCallback(callback)
        )
    }
}
fun Fragment.hasStoragePermission(): Boolean {
    return XXPermissions.isGranted(
        this.requireContext(),
        Manifest.permission.MANAGE_EXTERNAL_STORAGE
    )
}
/**
 * Both declarations compile to a static method taking a Fragment. JvmName gives this one a
 * different JVM name so the two don't clash, and Java callers can use
 * hasStoragePermissionOf(fragment).
 */
@JvmName("hasStoragePermissionOf")
fun hasStoragePermission(fragment: Fragment) = fragment.hasStoragePermission()
