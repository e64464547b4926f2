package cn.renravex.szjob.ui.galvirex.bean

/**
 * 日历上一天的记工标记
 */
data class CalendarItem(
    val year: Int,
    val month: Int,
    val day: Int,
    val isTiming: Boolean,
    val isPiece: Boolean,
    val isNote: Boolean,
    val isDebt: Boolean,
    val timingStr: String?,
)
