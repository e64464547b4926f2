/*
 * Implements press-back-twice-to-exit: a press more than 2000 ms after the last one shows a toast
 * and returns false, while one within the window posts an exit_app event and returns true.
 */
package cn.renravex.lib_common.util

import cn.renravex.lib_common.R
import com.jeremyliao.liveeventbus.LiveEventBus

class BackPressExitHelper {

    private var lastBackTime = 0L

    private val backInterval = 2000L

    fun handleBackPress(): Boolean {
        val currentTime = System.currentTimeMillis()
        // 实现连续按两下退出
        if (currentTime - lastBackTime > backInterval) {
            lastBackTime = currentTime
            ToastUtil
                .makeFromText(AppUtils.getResources().getString(R.string.sz_exit_app_again))
                .show()
            return false
        }

        // 第二次按返回键，发送退出应用事件
        LiveEventBus.get<Any>("exit_app").post(null)
        return true
    }
}
