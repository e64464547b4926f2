package analytics.event

/**
 * 弹框页统计事件：内容类型、弹框列表、停留时长
 */
data class PopupPageTimeEvent(
    val pageName: String? = null,
    val startTime: String? = null,
    val endTime: Long? = null
)
