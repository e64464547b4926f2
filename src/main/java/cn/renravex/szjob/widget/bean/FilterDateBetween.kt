package cn.renravex.szjob.widget.bean

/**
 * 筛选条件里的时间段：开始和结束时间戳，毫秒
 */
data class FilterDateBetween(val start: Long, val end: Long)
