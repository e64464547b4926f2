package app.event

import analytics.event.PopupPageTimeEvent
import cn.renravex.lib_common.analytics.common.PopupType

/**
 * 弹框页统计
 */
object PopupTracker {

    /**
     * 弹框页开始统计
     */
    fun startTiming(obj: Any) {
        // Restarting with the same obj discards the earlier start.
        ElapsedTimer.start(obj)
    }

    /**
     * 弹框统计
     *
     * @param obj 统计标志
     * @param selectType 内容类型
     * @param selectNames 弹框列表
     */
    fun trackPopup(obj: Any, selectType: PopupType, selectNames: String?) {
        val time = ElapsedTimer.stop(obj)
        // Time is null when timing was never started for obj or was already stopped, and the event
        // is still posted.
        postPopupPageTime(PopupPageTimeEvent(selectType.value, selectNames, time))
    }
}
