package cn.renravex.szjob.event

/**
 * 统计列表中的记录已删除（LiveEventBus "galvirex_stat_removed"）
 */
class GalvirexStatRemovedEvent(
    val obj: Any? = null,
    val num: Int? = null,
)
