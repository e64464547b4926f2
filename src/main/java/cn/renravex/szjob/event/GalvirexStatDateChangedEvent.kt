package cn.renravex.szjob.event

/**
 * 统计页切换时间范围（LiveEventBus "galvirex_stat_update_datetime"）
 */
class GalvirexStatDateChangedEvent(
    val month: Int? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
)
