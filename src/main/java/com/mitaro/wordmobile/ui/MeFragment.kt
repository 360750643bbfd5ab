/*
 * Builds the profile tab, which shows login state and wires buttons for feedback, about,
 * agreements, SDK lists, cache clearing, sharing, login, logout and account deletion.
 * updateLoginState reads UserManager to show or hide the login views. It runs when the view is
 * created, after the login callback, and whenever a UserInfoChanged event arrives through
 * EventBus. Logout and account deletion post that event instead of refreshing directly, so this
 * fragment and any other subscriber update together. Cache clearing adds up directory sizes and
 * the counts of two cleaner tasks, then asks for confirmation.
 */
package com.mitaro.wordmobile.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.mitaro.wordmobile.databinding.FragmentMeBinding
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.util.coroutine.launchInScope
import com.solneto.xbqsdk.util.coroutine.withIO
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import javax.inject.Inject
import unnamed.CommonUtils
import unnamed.DismissClickListener
import unnamed.ConfirmClearListener
import com.blankj.utilcode.util.FileUtils
import unnamed.AppCacheCleaner
import unnamed.CacheCleaner
import unnamed.LoginHelper
import unnamed.AccountDeletion
import unnamed.ShareHelper
import unnamed.TextFormatter
import unnamed.UserManager
import unnamed.UserRepository
import unnamed.onSafeClick

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<FragmentMeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    /**
     * Shows the login button when logged out, and the id and feature lines when logged in. For
     * user id 42 with features, the line reads "42 [x]", where x is the first feature's formatted
     * text. A null result gives "42 []", and a null or empty list gives just "42".
     */
    fun updateLoginState() {
        val isLogin = UserManager.isLogin()
        binding.btnLogin.visibility = if (!isLogin) View.VISIBLE else View.GONE
        binding.tvUserId.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.tvUserFeature.visibility = if (isLogin) View.VISIBLE else View.GONE
        if (isLogin) {
            // Missing login info shows an empty name rather than failing.
            binding.tvUserId.text = UserManager.getLoginVO()?.userName ?: ""
            val features = UserManager.getLoginVO()?.userFeatures
            if (!features.isNullOrEmpty()) {
                val startDate = features[0].formatSimpleFeature()
                binding.tvUserFeature.text = "${UserManager.getUserId()} [${startDate ?: ""}]"
            } else {
                binding.tvUserFeature.text = "${UserManager.getUserId()}"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so onUserInfoChanged can be delivered
        // during that whole span.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        updateLoginState()
    }

    /**
     * Injected when the fragment is attached, so it is set before any click handler can pass it to
     * AccountDeletion.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnFeedback.onSafeClick(
            action = { ActivityUtils.startActivity(XbqFeedbackActivity::class.java) },
        )
        binding.btnAboutUs.onSafeClick(
            action = { ActivityUtils.startActivity(XbqAboutActivity::class.java) },
        )
        binding.btnUserAgreement.onSafeClick(
            action = { XbqSdk.showUserAgreement(requireContext()) },
        )
        binding.btnPrivacy.onSafeClick(
            action = { XbqSdk.showPrivacyPolicy(requireContext()) },
        )
        binding.btnCollectedList.onSafeClick(
            action = {
                requireContext().run {
                    startActivity(
                        XbqSdk.collectedListIntent(this).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            },
        )
        binding.btnSdkShareList.onSafeClick(
            action = {
                requireContext().run {
                    startActivity(
                        XbqSdk.sdkShareListIntent(this).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            },
        )
        binding.btnClearCache.onSafeClick(
            action = { launchInScope {
                // The temp folder is created if missing so its length can be measured. context!!
                // throws if the fragment is detached.
                val fileSize = FileUtils.getLength(File(context!!.getExternalFilesDir(null), "temp").apply {
                    mkdirs()
                })
                val cacheSize = FileUtils.getLength(requireContext().cacheDir)
                val externalCacheSize = FileUtils.getLength(requireContext().externalCacheDir)
                // A cleaner may have a running task. Waiting for it first means the reported count
                // is complete before it is added.
                val cacheTask = CacheCleaner.getInstance().getTask()
                var cacheCleanSize = 0
                if (cacheTask != null) {
                    try {
                        // Waits, off the main thread, for a running clean task to finish so its
                        // count is final. If interrupted, it still reads whatever count has been
                        // reached.
                        withIO { cacheTask.thread.join() }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    cacheCleanSize = cacheTask.count.get()
                }
                val taskManager = AppCacheCleaner.getInstance().taskManager
                val task = taskManager.getTask()
                var taskCleanSize = 0
                if (task != null) {
                    try {
                        // Same wait-then-read as the first cleaner: join off the main thread, then
                        // take the count even if interrupted.
                        withIO { task.thread.join() }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    taskCleanSize = task.count.get()
                }
                // The five amounts are added as they are, then formatted. For example, 1024 + 2048
                // + 0 + 0 + 0 gives 3072 passed to formatFileSize.
                val cleanMessage = TextFormatter.format(
                    "确认清除", CommonUtils.formatFileSize(
                        fileSize + cacheSize + externalCacheSize + cacheCleanSize + taskCleanSize
                    ), "缓存吗？"
                )
                val builder = AlertDialog.Builder(context)
                // Cancelable, so back or an outside tap closes the dialog without running either
                // button.
                builder.setMessage(cleanMessage).setCancelable(true)
                    .setNegativeButton("取消", DismissClickListener())
                    .setPositiveButton("确认", ConfirmClearListener(this@MeFragment))
                builder.show()
            } },
        )
        binding.btnShareApp.onSafeClick(
            action = { ShareHelper.share(requireContext()) },
        )

        binding.btnLogin.onSafeClick(
            action = { LoginHelper.login(this) { updateLoginState() } },
        )
        binding.btnLikedVideos.onSafeClick(
            action = { ActivityUtils.startActivity(LikeActivity::class.java) },
        )
        binding.btnLoginOut.onSafeClick(action = {
            UserManager.logout()
            EventBus.getDefault().post(UserInfoChanged())
        })
        binding.btnDeleteAccount.onSafeClick(action = {
            if (!UserManager.isLogin()) {
                TipDialog.show("还未登录")
                return@onSafeClick
            }
            AccountDeletion.confirmDeleteAccount(requireActivity(), userRepository) {
                TipDialog.show("帐号注销成功", WaitDialog.TYPE.SUCCESS)
                UserManager.logout()
                EventBus.getDefault().post(UserInfoChanged())
            }
        })
        // First fill of the login views once the bindings exist.
        updateLoginState()
    }
}
