/*
 * Request body naming an office type, a category and a collection count.
 */
package com.solneto.xbqsdk.net.officeeditor.dto

import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum

class CollectionsByTypeDto(val type: OfficeTypeEnum, val category: String, val count: Int)
