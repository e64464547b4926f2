/*
 * Check-state callback for the work option list that stores the new flag in the Dict at position,
 * then redraws that row.
 */
package cn.renravex.szjob.ui.galvirex.widget

import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter

/** 配置上班选项列表的选中状态
 */
internal class InitRvAtWorkCheckChanged(
    private val adapter: BindingAdapter,
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        adapter.getModel<Dict>(position).isChecked = checked
        // Without this redraw the row keeps its old look, since binding reads isChecked.
        adapter.notifyItemChanged(position)
    }
}
