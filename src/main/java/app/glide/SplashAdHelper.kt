/*
 * Keeps a count in MMKV storage of how often the splash ad was skipped, and uses that count to
 * decide whether the ad still shows.
 */
package app.glide

import cn.renravex.lib_common.util.MmkvUtil
import kotlin.jvm.JvmStatic

class SplashAdHelper {

    companion object {
        private const val SPLASH_AD_USER_CONFIRM_COUNT_KEY = "splash_ad_skip_count"

        @JvmStatic
        fun incrementSplashSkipCount() {
            val count = MmkvUtil.getInstance().getInt(SPLASH_AD_USER_CONFIRM_COUNT_KEY)
            MmkvUtil.getInstance().putInt(SPLASH_AD_USER_CONFIRM_COUNT_KEY, count + 1)
        }

        @JvmStatic
        fun shouldShowSplashAd(): Boolean {
            val count = MmkvUtil.getInstance().getInt(SPLASH_AD_USER_CONFIRM_COUNT_KEY)
            // Counts 0 and 1 let the ad show. After two increments the count reaches 2, and the ad
            // is no longer shown.
            return count < 2
        }
    }
}
