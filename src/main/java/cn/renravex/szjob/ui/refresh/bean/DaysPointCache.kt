package cn.renravex.szjob.ui.refresh.bean

/**
 * 可选的定时刷新天数及其积分。
 */
data class DaysPointCache(var days: Int?, var point: Int?)
