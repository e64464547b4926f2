/*
 * Check-state callback for overtime options that stores the flag in the Dict and redraws the row.
 * When an option is checked, it also copies the option's value into the overtime number field.
 */
package cn.renravex.szjob.ui.galvirex.widget

import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter

/** 配置加班时长选项列表的选中状态
 */
internal class InitRvOvertimeCheckChanged(
    private val adapter: BindingAdapter,
    private val view: TimingCreateBodyView,
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val item = adapter.getModel<Dict>(position)
        item.isChecked = checked
        adapter.notifyItemChanged(position)
        // Only checking moves the number. Unchecking leaves it, and the toggle handler resets it
        // once nothing remains checked.
        if (checked) {
            // 加班时长设为该项的值，无法解析时取最小值
            view.binding.overtimeNumber.setValue(
                item.value.toFloatOrNull() ?: view.binding.overtimeNumber.min,
                true
            )
        }
    }
}
