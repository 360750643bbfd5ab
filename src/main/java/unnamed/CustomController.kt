/*
 * Ad SDK controller that reports back the location and phone-state permission choices passed to
 * its constructor.
 */
package unnamed

import com.bytedance.sdk.openadsdk.TTCustomController

class CustomController(private val canUseLocation: Boolean, private val canUsePhoneState: Boolean) : TTCustomController() {
    override fun isCanUseLocation() = canUseLocation
    override fun isCanUsePhoneState() = canUsePhoneState
}
