/*
 * Shows the current date and time as a watermark row that cannot be edited, and refreshes it on
 * the main thread. On attach it renders at once and schedules the first refresh for the next
 * minute boundary. After that, each tick re-renders and reschedules itself every 60 seconds.
 * Detaching removes pending callbacks and drops the handler. Each render pushes the timestamp into
 * the component through setupValueAndNotifyChanged.
 */
package cn.renravex.szjob.ui.camera.view.compview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import app.camera3.formatTime
import java.text.SimpleDateFormat
import java.util.Locale

@SuppressLint("ViewConstructor")
class DateWatermarkView(
    context: Context,
    watermarkComponent: WatermarkComponent
) : WatermarkItemView(context, watermarkComponent) {

    /**
     * Built once, on the first render, from the component's format, so later changes to that
     * format are not picked up.
     */
    private var dateFormat: SimpleDateFormat? = null
    private var dateHandler: Handler? = Handler(Looper.getMainLooper())

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        updateDateText()
        scheduleUpdate(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        dateHandler?.removeCallbacksAndMessages(null)
        // With the handler null, the `?.` post calls in scheduleUpdate are skipped, so no new
        // ticks get queued.
        dateHandler = null
    }

    private fun updateDateText() {
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat(
                watermarkComponent.format ?: "yyyy-MM-dd E HH:mm",
                Locale.CHINA
            )
        }
        val time = System.currentTimeMillis()
        val s = dateFormat!!.format(time).split(" ")
        // The split expects at least three space-separated parts (date, weekday, time), as the
        // default pattern gives; only the weekday part gets the replace.
        text = s[0] + " " + s[1].replace("周", "星期", false) + " " + s[2]
        setupValueAndNotifyChanged(time)
    }

    private fun scheduleUpdate(loop: Boolean) {
        val timeGap: Long
        if (loop) {
            timeGap = 1000L * 60 /* 更新频率60S */
        } else {
            val second = SimpleDateFormat(
                "ss", Locale.getDefault()
            ).format(
                System.currentTimeMillis()
            )
            // Example: at second 45 the gap is 60000 - 45000 = 15000 ms, so the first tick lands
            // on the next whole minute.
            timeGap = (1000 * 60 - second.toInt() * 1000).toLong()
        }
        updateDateText()

        dateHandler?.postDelayed({
            updateDateText()
            scheduleUpdate(true)
        }, timeGap)
    }

    override fun setupValue(value: Any?) {
        super.setupValue(value)
        watermarkComponent.apply {
            if (value != null) {
                // This replaces the value.toString() display that super set with the component's
                // own time format; a null value shows an empty string.
                setDisplay(formatTime(value as Long, format))
            } else {
                setDisplay("")
            }
        }
    }

    override fun isValueEditable(): Boolean {
        return false
    }
}
