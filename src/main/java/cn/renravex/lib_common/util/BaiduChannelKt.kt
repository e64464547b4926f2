@file:JvmName("BaiduChannelKt")

package cn.renravex.lib_common.util

import cn.renravex.lib_common.util.AppUtils as AppUtil

/**
 * Read from app metadata on every access; nothing is cached.
 */
val baiduChannel: String
    get() = AppUtil.getMetaDataString(
        AppUtil.getAppContext(),
        "BaiduMobAd_CHANNEL"
    )
