/*
 * Pairs a ProductVO with its list index and a mutable checked flag, formatting prices for display.
 */
package com.mitaro.wordmobile.bean.model

import androidx.annotation.Keep
import com.solneto.xbqsdk.net.common.vo.ProductVO

@Keep
class ProductItem(
    val product: ProductVO,
    val index: Int,
    var checked: Boolean = false
)
{
    fun price(): String{
        // Prefixes the yuan sign, so a price of 9.9 shows as ￥9.9.
        return "￥${product.price}"
    }

    fun oldPrice(): String{
        return "￥${product.oldPrice}"
    }
}
