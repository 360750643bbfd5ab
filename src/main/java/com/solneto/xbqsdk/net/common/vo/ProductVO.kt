/*
 * A product from getProductList; startPay orders by its id and checks its feature.
 */
package com.solneto.xbqsdk.net.common.vo

import java.math.BigDecimal

class ProductVO(
    val id: String = "", val name: String = "", val price: BigDecimal = BigDecimal.ZERO,
    val oldPrice: BigDecimal = BigDecimal.ZERO, val feature: String = "", val days: Int = 0
)
