package app.glide

import android.content.Context
import android.graphics.Rect
import cn.renravex.lib_common.util.ScreenUtils
import kotlin.jvm.JvmStatic

class ScreenHelper {
    companion object {
        /**
         * 获取手机屏幕安全区域的rect。
         */
        @JvmStatic
        fun getSafeAreaRect(context: Context): Rect {
            // Height excludes both the status bar and the navigation bar. For example, 2400
            // screen, 80 status, 120 nav gives 2200, so the rect spans 80 to 2200.
            val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val screenHeight =
                ScreenUtils.getScreenHeight(context) - ScreenUtils.getNavigationBarHeight(context) - statusBarHeight
            // Bottom is a coordinate, not a height, so it no longer counts the status bar offset.
            return Rect(0, statusBarHeight, screenWidth, screenHeight)
        }
    }
}
