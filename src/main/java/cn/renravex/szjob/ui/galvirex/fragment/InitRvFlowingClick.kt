/*
 * Handles a tap on a flowing-record row by opening the editor for that row's FlowingItem, using
 * its id and type.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import com.drake.brv.BindingAdapter
import galvirex.GalvirexNavigator

/**
 * 初始化点流水 RecyclerView 的item点击逻辑，
 */
private class InitRvFlowingClick(
    private val self: GalvirexNoteCreateFragment2
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(it: BindingAdapter.BindingViewHolder, position: Int) {
        val item = it.getModel<FlowingItem>()
        // requireContext throws if the fragment is no longer attached.
        GalvirexNavigator.openEditByType(self.requireContext(), item.id, item.type)
    }
}
