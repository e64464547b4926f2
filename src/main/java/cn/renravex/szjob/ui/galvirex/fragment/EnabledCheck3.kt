/*
 * Asks the fragment's isItemEnabled whether a row is enabled, handing it the row holder and the
 * stored layout id.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import com.drake.brv.BindingAdapter

internal class EnabledCheck3(
    private val fragment: GalvirexProjectStatListFragment,
    private val itemLayout: Int
) : (BindingAdapter.BindingViewHolder) -> Boolean {
    override fun invoke(p1: BindingAdapter.BindingViewHolder): Boolean {
        return fragment.isItemEnabled(p1, itemLayout)
    }
}
