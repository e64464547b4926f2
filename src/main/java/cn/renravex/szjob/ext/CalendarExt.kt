/*
 * Copies year, month and day from an epoch-millisecond time into this calendar-view Calendar,
 * using the device's default time zone, and returns the same object for chaining.
 */
package cn.renravex.szjob.ext

import com.haibin.calendarview.Calendar

/**
 * 以毫秒时间设置日历的年月日
 */
fun Calendar.withTimeMillis(timeMillis: Long): Calendar {
    val c = java.util.Calendar.getInstance()
    c.timeInMillis = timeMillis
    year = c.get(java.util.Calendar.YEAR)
    // java.util.Calendar counts months from 0 to 11, so adding 1 gives 1 to 12; March is 2 there
    // and 3 here.
    month = c.get(java.util.Calendar.MONTH) + 1
    day = c.get(java.util.Calendar.DAY_OF_MONTH)
    return this
}
