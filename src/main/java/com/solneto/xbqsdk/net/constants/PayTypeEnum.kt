/*
 * Payment methods; startPay accepts only ALIPAY_APP and toasts for the other.
 */
package com.solneto.xbqsdk.net.constants

enum class PayTypeEnum { ALIPAY_APP, WXPAY_APP }
