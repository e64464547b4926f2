/*
 * Wraps a third-party TimePickerBuilder as a year-month-day picker. Callers first use the setters
 * to store an initial time, an optional range and a listener, and then call show(). The setters
 * only store values, so nothing takes effect until show() reads them, which means they must all be
 * called before it. A picked date reaches the listener only when it is non-null.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.content.Context
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 * 年月日选择器：在给定范围内选一天，选中后回调所选日期。
 */
class BirthdayPicker(private val context: Context) {

    fun interface OnDateSelectedListener {
        fun onDateSelected(date: Date)
    }

    private var selectedTime: Long = System.currentTimeMillis()
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var listener: OnDateSelectedListener? = null

    fun setSelectedTime(time: Long) {
        selectedTime = time
    }

    fun setRange(start: Long, end: Long) {
        startTime = start
        endTime = end
    }

    fun setTimeRange(start: Long, end: Long) {
        setRange(start, end)
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    fun setOnTimeSelectListener(listener: OnDateSelectedListener?) {
        setOnDateSelectedListener(listener)
    }

    fun show() {
        val builder = TimePickerBuilder(context) { date, _ ->
            if (date != null) {
                listener?.onDateSelected(date)
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(calendarOf(selectedTime))
        val start = startTime
        val end = endTime
        // A range is applied only when both ends are set, and setRange always sets both ends
        // together.
        if (start != null && end != null) {
            builder.setRangeDate(calendarOf(start), calendarOf(end))
        }
        builder.build().show()
    }

    private fun calendarOf(time: Long): Calendar {
        return Calendar.getInstance().apply { timeInMillis = time }
    }
}
