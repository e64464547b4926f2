package analytics.event

/**
 * 大转盘埋点事件
 */
data class TurnTableEvent(
    val awardId: Int? = null,
    val failureId: Int? = null
)
