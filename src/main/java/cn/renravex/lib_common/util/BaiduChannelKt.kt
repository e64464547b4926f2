package cn.renravex.lib_common.util

/**
 * Read from app metadata on every access; nothing is cached.
 */
val baiduChannel: String
    get() = AppUtil.getAppMetaData(
        AppUtil.getAppContext(),
        "BaiduMobAd_CHANNEL"
    )
