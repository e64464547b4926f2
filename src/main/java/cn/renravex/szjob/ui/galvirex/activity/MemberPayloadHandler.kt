/*
 * Partial rebind for member rows: an Int change payload picks which part of the row to redraw
 * instead of rebinding the whole row.
 */
package cn.renravex.szjob.ui.galvirex.activity

import com.drake.brv.BindingAdapter

internal class MemberPayloadHandler(
    private val activity: MemberSettingActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Any) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, payload: Any) = handlePayload(holder, payload)

    private fun handlePayload(holder: BindingAdapter.BindingViewHolder, payload: Any) {
        // checkedPayload redraws the check state, jobPayload redraws the job status with the
        // adapter, and any other value is ignored.
        when (payload as Int) {
            activity.checkedPayload -> MemberRowBinder.bindMemberState(holder, activity)
            activity.jobPayload -> MemberRowBinder.bindMemberStatus(holder, activity, adapter)
            else -> Unit
        }
    }

}
