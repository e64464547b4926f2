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
            // Height excludes the navigation bar; the status bar is covered by the top edge. For example,
            // 2400 screen, 80 status, 120 nav gives 2280, so the rect spans 80 to 2280.
            val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val screenHeight =
                ScreenUtils.getScreenHeight(context) - ScreenUtils.getNavigationBarHeight(context)
            // Bottom is a coordinate, not a height, so it no longer counts the status bar offset.
            return Rect(0, statusBarHeight, screenWidth, screenHeight)
        }
    }
}
