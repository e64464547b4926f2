/*
 * Turns a click on a rest row into a request to flip that row's check state.
 */
package cn.renravex.szjob.ui.galvirex.widget

import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter

/**
 * BRV 点击处理：切换原因或补休选中状态。
 */
internal class RestClickHandler(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    private fun toggleChecked(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val dict = holder.getModel<Dict>()
        // The model is not changed here; setChecked hands the new state to the onChecked handler,
        // which stores it.
        adapter.setChecked(holder.modelPosition, !dict.isChecked)
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        toggleChecked(p1, p2)
    }
}
