/*
 * Shows a full-screen splash with the app's icon and name, then routes the user onward. The
 * network and ad steps start only inside the callback passed to showPrivacyDialog. In order, that
 * callback refreshes the user token and ad settings, initializes the ad SDK, and shows a splash
 * ad. It then opens IntroActivity on first launch or MainActivity on later launches.
 */
package com.mitaro.wordmobile

import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.mitaro.wordmobile.databinding.ActivityWelcomeBinding
import com.mitaro.wordmobile.ui.MainActivity
import com.solneto.xbqad.XbqAd
import com.solneto.xbqsdk.core.ext.showPrivacyDialog
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.SysConfigs
import unnamed.Navigator
import unnamed.SpUtils
import unnamed.UserRepository

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        immersionBar {
            this@WelcomeActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // The icon and name are read from the installed package, so the layout needs no hard-coded
        // branding.
        binding.appIcon.setImageResource(AppUtils.getAppIconId())
        binding.title.text = AppUtils.getAppName()

        showPrivacyDialog(this) {
            this.launch {
                userRepository.refreshUserToken()
                userRepository.refreshAd()
                // Initialization is called after both refreshes, and the splash ad is requested
                // only after that.
                XbqAd.initMediationAdSdk(this@WelcomeActivity, SysConfigs.stringMap())

                XbqAd.showKpAd(this@WelcomeActivity, binding.adView)

                Navigator.proceed(this@WelcomeActivity) {
                    // The flag defaults to true when it is missing, so a fresh install sees the
                    // intro. The flag is set to false before IntroActivity starts, so later
                    // launches go straight to MainActivity.
                    val firstLaunch = SpUtils.getInstance("").sp.getBoolean("first_launch", true)
                    if (firstLaunch) {
                        // 首次进入，展示插图页
                        SpUtils.getInstance("").put("first_launch", false, true)
                        ActivityUtils.startActivity(IntroActivity::class.java)
                    } else {
                        // 非首次进入，直接进入首页
                        ActivityUtils.startActivity(MainActivity::class.java)
                    }
                    // finish runs after either branch, so Back from the next screen does not
                    // return to the splash.
                    finish()
                }
            }
        }
    }
}
