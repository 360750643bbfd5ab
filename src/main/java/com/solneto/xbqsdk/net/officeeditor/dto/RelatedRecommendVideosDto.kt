/*
 * Request body naming an office type, one video's id and a count.
 */
package com.solneto.xbqsdk.net.officeeditor.dto

import com.solneto.xbqsdk.net.officeeditor.OfficeTypeEnum

class RelatedRecommendVideosDto(val type: OfficeTypeEnum, val videoId: Long, val count: Int)
