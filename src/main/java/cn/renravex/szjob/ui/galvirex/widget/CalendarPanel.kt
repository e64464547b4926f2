/*
 * Hosts an inflated calendar layout and exposes its CalendarView and CalendarLayout so callers can
 * configure them directly.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.GalvirexCalendarViewBinding
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView

/** 日历控件 */
class CalendarPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing attachToRoot as true adds the inflated layout as this view's child during
     * construction.
     */
    private val binding =
        GalvirexCalendarViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This must stay below binding, because property initializers run in declaration order.
     */
    val calenderView: CalendarView = binding.calendarView
    val calenderLayout: CalendarLayout = binding.calendarLayout
}
