/*
 * Click handler that removes the clicked member from the adapter's list, then has the activity
 * refresh its member count and submit state.
 */
package cn.renravex.szjob.ui.galvirex.activity

import com.drake.brv.BindingAdapter

internal class GalvirexProjectStatActivityInitRvMember22(
    private val adapter: BindingAdapter,
    private val activity: GalvirexProjectStatActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
  override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
    adapter.mutable.removeAt(p1.modelPosition)
    // Notified after the removal so the adapter matches the already shortened list.
    adapter.notifyItemRemoved(p1.modelPosition)

    activity.refreshMemberCount()
    activity.refreshSubmitState()
  }
}
