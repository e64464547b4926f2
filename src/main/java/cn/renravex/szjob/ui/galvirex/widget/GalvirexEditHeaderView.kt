/*
 * Shows a header with a date, a member name and a project name in views inflated from
 * GalvirexEditHeaderBinding. Tapping the date area opens a BirthdayPicker, and the chosen day is
 * written back through the date setter, which refreshes the label, but the picker only opens once
 * date is non-null.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.MemberManager
import app.ui.binding.GalvirexEditHeaderBinding
import java.util.Date

class GalvirexEditHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GalvirexEditHeaderBinding =
        GalvirexEditHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Null is stored but leaves tvDate showing its previous text, since only non-null values are
     * formatted through DateUtil.
     */
    var date: Long? = null
        set(value) {
            field = value
            if (value != null) {
                binding.tvDate.text = DateUtil.formatTime(value, "yyyy年MM月dd日")
            }
        }

    init {
        binding.dateLayer.setOnClickListener {
            showDatePicker()
        }
    }

    private fun showDatePicker() {
        // No picker is shown until a date has been assigned.
        if (date == null) {
            return
        }

        val now = System.currentTimeMillis()
        val picker = BirthdayPicker(context).apply {
            setSelectedTime(date ?: now)
            // The range handed to the picker runs from epoch millisecond 0 up to the current time.
            setTimeRange(0, now)
            setOnDateSelectedListener(object : BirthdayPicker.OnDateSelectedListener {
                override fun onDateSelected(date: Date) {
                    // Qualified this is needed because the callback parameter is also named date,
                    // and assigning through the setter reformats tvDate.
                    this@GalvirexEditHeaderView.date = date.time
                }
            })
        }
        picker.show()
    }

    fun setMemberName(name: String?) {
        // A null name falls back to realName of MemberManager.requireMember().
        binding.tvMember.text = if (name != null) name else MemberManager.requireMember().realName
    }

    fun setProjectName(name: String) {
        binding.tvProject.text = name
    }

}
