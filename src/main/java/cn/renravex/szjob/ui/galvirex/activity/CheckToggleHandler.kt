/*
 * Row handler that flips the tapped member's checked flag and pushes the new value into the
 * adapter's checked state.
 */
package cn.renravex.szjob.ui.galvirex.activity

import com.drake.brv.BindingAdapter

internal class CheckToggleHandler(
    private val activity: MemberSettingActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) = toggleChecked(holder, position)

    private fun toggleChecked(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val checked = activity.memberOf(holder).isChecked.not()
        // Indexed by model position so the index matches the adapter's model list.
        adapter.setChecked(holder.modelPosition, checked)
    }

}
