/*
 * Handles a click on a flowing list row by reading its bound FlowingItem and opening its edit
 * screen.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import com.drake.brv.BindingAdapter
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import galvirex.GalvirexNavigator

/**
 * Opens the clicked flowing item by its id and type.
 */
internal class FlowingDetailOpener(
    private val fragment: GalvirexTimingCreateFragment2
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val item = holder.getModel<FlowingItem>()
        // Uses requireContext, so the fragment must still be attached when the click arrives.
        GalvirexNavigator.openEditByType(fragment.requireContext(), item.id, item.type)
    }
}
