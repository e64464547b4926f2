package cn.renravex.szjob.event

/**
 * 日详情切换日期（LiveEventBus "galvirex_day_update_datetime"）
 */
class GalvirexDayDateChangedEvent(
    val month: Int? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val num: Int? = null,
)
