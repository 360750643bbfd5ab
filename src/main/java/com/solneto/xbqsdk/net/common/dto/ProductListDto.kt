/*
 * Request body of CommonApi.getProductList, naming one feature.
 */
package com.solneto.xbqsdk.net.common.dto

class ProductListDto(val feature: String)
