/*
 * Wage dialog result handler that writes the new value onto whichever member the captured holder
 * is bound to when it runs; it changes only the model.
 */
package cn.renravex.szjob.ui.galvirex.activity

import com.drake.brv.BindingAdapter

internal class WageCallback(
    private val activity: MemberSettingActivity,
    private val holder: BindingAdapter.BindingViewHolder,
) : (Float) -> Unit {
    override fun invoke(value: Float) = onWagesChanged(value)

    private fun onWagesChanged(value: Float) {
        activity.memberOf(holder).wages = value
    }

}
