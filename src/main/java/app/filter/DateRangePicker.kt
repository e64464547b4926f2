/*
 * Shows a wheel date picker with a start toggle and an end toggle, and reports the chosen pair, or
 * a cleared pair of nulls, through onTimePickedListener. The dialog is built on the first show and
 * then reused; its custom layout supplies the two toggles and the clear and confirm buttons.
 * isStartSelected decides which side each wheel change writes to. Switching toggles moves the
 * wheel to that side's stored time. Confirm reports a range only after it passes validation; clear
 * resets both times.
 */
package app.filter

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

/**
 * 包含开始时间和结束时间的日期选择器
 *
 * 一般用于列表筛选
 */
class DateRangePicker(val context: Context) {

    private var pickerDialog: TimePickerView? = null
    private lateinit var ctvStart: CheckedTextView
    private lateinit var ctvEnd: CheckedTextView
    private var startTime: Long? = null
    private var endTime: Long? = null
    private val dateFormat = "yyyy-MM-dd"

    /**
     * 当前选择的是起始时间还是结束时间
     */
    private var isStartSelected: Boolean = true

    fun show() {
        initPicker()
        // initPicker has just created the dialog if it was missing, so the non-null assertion
        // holds.
        val picker = pickerDialog!!
        // startTime is null only after clear, because initPicker returns early once the dialog
        // exists. In that case focus goes back to the start toggle and the wheel resets to today.
        if (startTime == null) {
            if (!isStartSelected) {
                selectStart(true)
            }
            picker.setDate(Calendar.getInstance())
        }
        picker.show()
    }

    private fun initPicker() {
        if (pickerDialog != null) {
            return
        }
        val startDate = Calendar.getInstance()
        // Months are zero-based, so the selectable range runs from 1 January 1970 up to the moment
        // the dialog is built.
        startDate.set(1970, 0, 1)
        // The built-in submit callback does nothing; results leave only through the layout's
        // confirm and clear buttons.
        pickerDialog = TimePickerBuilder(context) { _, _ -> }
            .setLayoutRes(R.layout.date_range_picker_layout) { view -> bindViews(view) }
            .setTimeSelectChangeListener { date ->
                val time = DateUtil.formatDate(date, dateFormat)
                when {
                    isStartSelected -> {
                        ctvStart.text = time
                        startTime = date.time
                    }
                    else -> {
                        ctvEnd.text = time
                        endTime = date.time
                    }
                }
            }
            // 只需要年月日
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setContentTextSize(21)
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.5f)
            .setRangeDate(startDate, Calendar.getInstance())
            .build()

        if (startTime == null) {
            val currentTime = System.currentTimeMillis()
            // Integer division drops the milliseconds. For example, 1700000000123 becomes
            // 1700000000000.
            startTime = currentTime / 1000 * 1000
        }

        val picker = pickerDialog!!
        picker.setDate(Calendar.getInstance())
        // This relies on bindViews having already assigned the lateinit toggles through the layout
        // callback during build().
        ctvStart.isChecked = true
        ctvStart.text = DateUtil.formatTime(startTime!!, dateFormat)
    }

    private fun bindViews(root: View) {
        root.setOnClickListener { }
        root.findViewById<View>(R.id.tv_clear).setOnClickListener {
            startTime = null
            endTime = null
            ctvStart.text = context.getString(R.string.date_range_start)
            ctvEnd.text = context.getString(R.string.date_range_end)
            onTimePickedListener?.onTimePicked(null, null)
            pickerDialog?.dismiss()
        }
        root.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            if (validateRange()) {
                onTimePickedListener?.onTimePicked(startTime, endTime)
                pickerDialog?.dismiss()
            }
        }
        ctvStart = root.findViewById(R.id.tv_start_datetime)
        ctvEnd = root.findViewById(R.id.tv_end_datetime)
        ctvStart.setOnClickListener { selectStart(true) }
        ctvEnd.setOnClickListener { selectStart(false) }
    }

    private fun validateRange(): Boolean {
        if (startTime == null) {
            ToastUtil.makeFromText("请选择开始时间").show()
            return false
        }
        if (endTime == null) {
            ToastUtil.makeFromText("请选择结束时间").show()
            return false
        }
        // Equal start and end times pass, so a range of a single day is accepted.
        if (startTime!! > endTime!!) {
            ToastUtil.makeFromText("结束时间不能早于开始时间").show()
            return false
        }
        return true
    }

    private fun selectStart(isStart: Boolean) {
        isStartSelected = isStart
        ctvStart.isChecked = isStart
        ctvEnd.isChecked = !isStart
        val date = when {
            // An unset start falls back to now. An unset end leaves the wheel where it is, because
            // updatePickerDate ignores null.
            isStart -> startTime ?: System.currentTimeMillis()
            else -> endTime
        }
        updatePickerDate(date)
    }

    private fun updatePickerDate(time: Long?) {
        val picker = pickerDialog ?: return
        time?.let {
            val cal = Calendar.getInstance()
            cal.setTimeInMillis(it)
            picker.setDate(cal)
        }
    }

    /**
     * This is called with both times on a valid confirm, and with two nulls on clear.
     */
    var onTimePickedListener: OnTimePickedListener? = null

    /**
     * 时间选择完毕的回调
     *
     * 参数为开始和结束时间戳，毫秒。如果为空，代表没有时间筛选
     */
    fun interface OnTimePickedListener {
        fun onTimePicked(startTime: Long?, endTime: Long?)
    }
}
