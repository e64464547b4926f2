/*
 * Shows a bottom-anchored year-month-day picker dialog and passes the chosen date to an optional
 * listener. The constructor stores the listener and an optional initial date. show() builds the
 * picker with a range from the epoch to the current moment, preselects the stored date, and sends
 * the picker's confirm callback through dispatchTimeSelected to the listener.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.fitBottomDialogView
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder

/**
 * 工具类：生成BottomDialog式Dialog
 */
class DatePickerHelper(
    private var onTimeListener: OnTimeListener? = null,
    private var date: Date? = null
) {

    interface OnTimeListener {
        /**
         * 选中后回调
         */
        fun onTimeSelect(date: Date?)
    }

    /**
     * The view argument is ignored. With no listener set, the selection is simply dropped.
     */
    private fun dispatchTimeSelected(date: Date?, v: View?) {
        if (onTimeListener != null) {
            onTimeListener!!.onTimeSelect(date)
        }
    }

    fun show(context: Context) {
        //时间选择器
        // 最小日期
        val minCalendar = Calendar.getInstance()
        // Zero milliseconds is the epoch (1970-01-01 UTC), so that is the earliest selectable day.
        minCalendar.timeInMillis = 0
        // 最大日期
        val maxCalendar = Calendar.getInstance()
        // The upper bound is the moment show() runs, so future days cannot be picked.
        maxCalendar.timeInMillis = System.currentTimeMillis()
        // 选中日期
        val selectedCalendar = Calendar.getInstance()
        // When no date was given, the picker opens on the current time that Calendar.getInstance()
        // already holds.
        if (date != null) {
            selectedCalendar.time = date
        }
        // The lambda's date parameter shadows the field. It is the date the user picked, not the
        // initial one.
        TimePickerBuilder(context, { date: Date?, v: View? ->
            dispatchTimeSelected(date, v)
        })
                //是否显示时分秒
        .setType(booleanArrayOf(true, true, true, false, false, false))

                // 标题
        .setTitleText(context.getString(R.string.base_info_choose_date))
        .setTitleColor(ContextCompat.getColor(context, R.color.sz_text_primary))

                // 取消确定
        .setCancelColor(ContextCompat.getColor(context, R.color.sz_text_secondary))
        .setSubmitColor(ContextCompat.getColor(context, R.color.sz_primary))
        .setTextColorCenter(ContextCompat.getColor(context, R.color.sz_primary))
        .setTitleBgColor(ContextCompat.getColor(context, R.color.sz_whitegray))
        .setLabel("", "", "", "", "", "")
        .setLineSpacingMultiplier(3f)
        .setContentTextSize(18)
                // 显示5条
        .setItemVisibleCount(5)
                // 年月日时间限制
        .setRangeDate(minCalendar, maxCalendar)
                // 选中日期
        .setDate(selectedCalendar)
                // dialog样式
        .isDialog(true)
                // 构建
        .build().let {
            // 标题栏背景
            it.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_bg_bottom_line)
            it.fitBottomDialogView()
            // 显示
            it.show()
        }
    }
}
