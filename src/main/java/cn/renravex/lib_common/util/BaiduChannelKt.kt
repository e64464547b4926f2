/*
 * Reads the channel from app meta-data on every access, uncached.
 */
@file:JvmName("BaiduChannelKt")

package cn.renravex.lib_common.util


val baiduChannel: String
    get() = AppUtils.getMetaDataString(
        AppUtils.getAppContext(),
        "BaiduMobAd_CHANNEL"
    )
