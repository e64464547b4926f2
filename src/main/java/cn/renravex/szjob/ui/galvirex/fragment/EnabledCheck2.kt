/*
 * Answers whether a row is enabled by passing the row's holder and the stored layout id to the
 * fragment's isItemEnabled.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import com.drake.brv.BindingAdapter

internal class EnabledCheck2(
    private val fragment: GalvirexProjectStatListFragment,
    private val itemLayout: Int
) : (BindingAdapter.BindingViewHolder) -> Boolean {
    override fun invoke(p1: BindingAdapter.BindingViewHolder): Boolean {
        return fragment.isItemEnabled(p1, itemLayout)
    }
}
