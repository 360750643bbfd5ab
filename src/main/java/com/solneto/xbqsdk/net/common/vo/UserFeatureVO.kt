/*
 * A bought feature with an optional expiry in epoch milliseconds; dates are formatted in the
 * device's default time zone.
 */
package com.solneto.xbqsdk.net.common.vo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A feature the user bought; expireTime null means it never expires. */
class UserFeatureVO(val feature: String = "", val expireTime: Long? = null) {
    /**
     * Strictly later than now: an expiry equal to the current millisecond already counts as
     * expired.
     */
    fun isValid() = expireTime == null || expireTime > System.currentTimeMillis()

    /** The expiry date, e.g. "2027-01-31", or "永久" when it never expires. */
    fun formatSimpleFeature(): String? =
        expireTime?.let { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(it)) } ?: "永久"
}
