/*
 * Builds the item click handler that opens the editor matching the clicked FlowingItem's id and
 * type.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import com.drake.brv.BindingAdapter
import galvirex.GalvirexNavigator

private fun GalvirexPieceCreateFragment2.initRvFlowing2Click(): BindingAdapter.BindingViewHolder.(Int) -> Unit = {
    val item = getModel<FlowingItem>()
    GalvirexNavigator.openEditByType(requireContext(), item.id, item.type)
}
