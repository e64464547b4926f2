/*
 * Opens the editor for a tapped row by reading the row's FlowingItem and passing its id and type
 * to GalvirexNavigator.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import com.drake.brv.BindingAdapter
import galvirex.GalvirexNavigator

internal class EditClickListener(
    private val fragment: GalvirexProjectStatListFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    fun onEditClick(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val item = holder.getModel<FlowingItem>()
        // requireContext throws if the fragment is no longer attached to a context.
        GalvirexNavigator.openEditByType(fragment.requireContext(), item.id, item.type)
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onEditClick(p1, p2)
    }
}
