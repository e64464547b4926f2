/*
 * Click handler for overtime rows that flips the row's checked flag through setChecked. It also
 * resets the overtime number once no row is left checked.
 */
package cn.renravex.szjob.ui.galvirex.widget

import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter

/** 配置加班时长选项列表项的点击事件
 */
internal class InitRvOvertimeToggleItem(
    private val adapter: BindingAdapter,
    private val view: TimingCreateBodyView,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val checked = !holder.getModel<Dict>().isChecked
        adapter.setChecked(holder.modelPosition, checked)
        // 取消勾选后没有任何勾选项时，重置加班时长
        if (!checked && adapter.checkedCount == 0) {
            view.binding.overtimeNumber.reset()
        }
    }
}
