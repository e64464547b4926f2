/*
 * Receives BRV's check-state change for a position, writes it into that position's Dict and
 * refreshes the row so the binder redraws it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter

/**
 * BRV 选中状态回调：更新选中项并刷新列表。
 */
internal class ReasonCheckChangeHandler(
    private val adapter: BindingAdapter
) : (Int, Boolean, Boolean) -> Unit {

    private fun setItemChecked(position: Int, isChecked: Boolean, isFirstSet: Boolean) {
        val item = adapter.getModel<Dict>(position)
        // The model holds the selection, and the binder reads it back from there.
        item.isChecked = isChecked
        adapter.notifyItemChanged(position)
    }

    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        setItemChecked(p1, p2, p3)
    }
}
