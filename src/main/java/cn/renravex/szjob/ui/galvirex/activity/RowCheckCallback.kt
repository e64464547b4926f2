/*
 * Checked-state listener for the adapter: for checkable members it stores the new flag on the
 * model, schedules a checked-payload refresh of that row and syncs the select-all box.
 */
package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import com.drake.brv.BindingAdapter

internal class RowCheckCallback(
    private val adapter: BindingAdapter,
    private val activity: MemberSettingActivity,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, ignored: Boolean) = onItemChecked(position, checked, ignored)

    private fun onItemChecked(position: Int, checked: Boolean, ignored: Boolean) {
        val item = adapter.getModel(position) as MemberItem
        // Non-checkable members are left untouched and do not update the select-all box.
        if (item.isCheckable()) {
            item.isChecked = checked
            // Posted so the notify runs after the current RecyclerView pass rather than during it.
            activity.binding.recyclerView.post { refreshItemPayload(adapter, position, activity) }
            activity.binding.selectAll.isChecked = adapter.isCheckedAll()
        }
    }

    private companion object {
        fun refreshItemPayload(adapter: BindingAdapter, position: Int, activity: MemberSettingActivity) {
            adapter.notifyItemChanged(position, activity.checkedPayload)
        }
    }

}
