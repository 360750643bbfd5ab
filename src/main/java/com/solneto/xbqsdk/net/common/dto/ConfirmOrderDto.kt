/*
 * Request body of CommonApi.confirmOrder; channelShareId is the only field that may be null.
 */
package com.solneto.xbqsdk.net.common.dto

import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.math.BigDecimal

class ConfirmOrderDto(
    val productId: String, val payType: PayTypeEnum, val channelShareId: String?,
    val unionId: String, val amount: BigDecimal, val sku: String
)
