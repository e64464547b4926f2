/*
 * Wraps date formatting and the shared date picker, where a zero or negative timestamp means no
 * date is chosen.
 */
package galvirex

import android.content.Context
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.dialog.DatePickerHelper
import java.util.Date

object GalvirexDates {
    @JvmStatic
    fun formatYmd(date: Long): String {
        // A non-positive value is replaced by the current time, so 0 formats as today.
        val millis = if (date > 0) date else System.currentTimeMillis()
        return DateUtil.format(millis, "yyyy年MM月dd日")
    }

    @JvmStatic
    fun showDatePicker(context: Context, date: Long, onTimeSelected: (Date?) -> Unit) {
        // A null initial date leaves the starting position up to DatePickerHelper.
        val initialDate = if (date > 0) Date(date) else null
        DatePickerHelper(object : DatePickerHelper.OnTimeListener {
            override fun onTimeSelect(date: Date?) {
                onTimeSelected(date)
            }
        }, initialDate).show(context)
    }
}
