/*
 * Confirms an order through CommonApi, then runs the Alipay app payment for it. The result is a
 * DataResponse carrying the order number, or a failure message. The order must succeed before
 * PayTask is created. The blocking payV2 call runs on a background dispatcher, and its status code
 * picks success or a Chinese failure text.
 */
package com.solneto.xbqsdk.core.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import unnamed.AppDispatchers
import unnamed.CommonApi

class AliPayUtils(private val commonApi: CommonApi) {


    suspend fun confirmCommonProductOrder(
        productId: String, sku: String, channelShareId: String?, activity: Activity
    ): DataResponse<String> {
        val payType = PayTypeEnum.ALIPAY_APP
        //检查支付宝、微信
        val sb = StringBuffer()
        // The unionId sent with the order is a note of which apps are installed, e.g. Alipay
        // present and WeChat absent gives 有支付宝；无微信。
        if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            sb.append("有支付宝；")
        } else {
            sb.append("无支付宝；")
        }
        if (AppUtils.isAppInstalled("com.tencent.mm")) {
            sb.append("有微信。")
        } else {
            sb.append("无微信。")
        }
        val unionId = sb.toString()
        val confirmOrderDto = ConfirmOrderDto(
            productId, payType, channelShareId, unionId, BigDecimal.ZERO, sku
        )
        val resp = commonApi.confirmOrder(confirmOrderDto)
        if (!resp.success()) return DataResponse.fail(resp.message)
        val confirmOrderVO = resp.data!!
        val payTask = PayTask(activity)
        val payResultVo = withContext(AppDispatchers.background) {
            // payV2 blocks until the payment flow returns, which is why it runs off the calling
            // dispatcher.
            val result = payTask.payV2(confirmOrderVO.paymentData, true)
            AliPayResult(result)
        }
        val resultInfo: String = payResultVo.result
        val resultStatus: String = payResultVo.resultStatus
        // Statuses 9000 and 8000 both fall through to success; any other status returns a failure
        // without the order number.
        when (resultStatus) {
            "9000", "8000" -> {}
            "6001" -> return DataResponse.fail("用户取消")
            "5000" -> return DataResponse.fail("重复请求")
            "6002" -> return DataResponse.fail("网络错误")
            "4000" -> return DataResponse.fail("订单支付失败")
            else -> return DataResponse.fail("其它支付错误")
        }
        return DataResponse.success(confirmOrderVO.orderNo)
    }
}
