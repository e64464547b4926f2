package time

/**
 * 时间区间（毫秒）
 */
data class TimeRange(val startTime: Long, val endTime: Long)
