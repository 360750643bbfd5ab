/*
 * Runs a purchase and closes the screen once the bought feature is usable. startPay confirms the
 * order through AliPayUtils, refreshes the user's token, then checks the feature; only if all
 * three pass does it post UserInfoChanged and return RESULT_OK with the product's feature. The
 * activity is its own Hilt component holder, backed by an ActivityComponentManager built around
 * it.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.pay.AliPayUtils
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.CommonApi
import unnamed.SysConfigs
import unnamed.UserRepository

/**
 * Base of the VIP purchase screen: sells the feature named by the "feature" extra. A paid order
 * ends the screen with RESULT_OK and the feature once the server lists it among the user's features.
 */
abstract class XbqBaseVipActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    @Inject lateinit var commonApi: CommonApi
    @Inject lateinit var userRepository: UserRepository
    /**
     * Read from the Intent on every access; null when the extra is absent.
     */
    val feature: String? get() = intent.getStringExtra("feature")
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    open fun inject() {}

    fun startPay(where: String, product: ProductVO, payType: PayTypeEnum) {
        // Any other type, WXPAY_APP included, only shows a toast and starts nothing.
        if (payType != PayTypeEnum.ALIPAY_APP) return ToastUtils.showShort("暂不支持该支付方式")
        lifecycleScope.launch {
            val resp = AliPayUtils(commonApi).confirmCommonProductOrder(product.id, where, null, this@XbqBaseVipActivity)
            if (!resp.success()) return@launch ToastUtils.showShort(resp.message)
            // The refresh's own result is not checked; the feature check that follows alone
            // decides whether the purchase counts.
            userRepository.refreshUserToken()
            if (!SysConfigs.canUseFeature(product.feature)) return@launch ToastUtils.showShort("未查询到支付结果")
            EventBus.getDefault().post(UserInfoChanged())
            setResult(RESULT_OK, Intent().putExtra("feature", product.feature))
            finish()
        }
    }

    open fun finishPage() = finish()
}
