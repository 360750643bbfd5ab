/*
 * Plain constants; CommonApi.sysConfig returns a map keyed by strings, not by these.
 */
package com.solneto.xbqsdk.net.constants

/** Keys of the server's system config. */
enum class SysConfigEnum {
    IS_CHARGE, FREE_TRIALS, DISABLE_ALIPAY, WX_APPID,
    ALIOSS_ENDPOINT, ALIOSS_GET_TOKEN_URL, ALIOSS_BUCKET_NAME, ALIOSS_ROOT_DIR
}
