/*
 * Row handler that copies the tapped member's contact number to the clipboard through
 * ClipboardUtil, with the activity as context; the position argument is not used.
 */
package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.lib_common.util.ClipboardUtil
import com.drake.brv.BindingAdapter

internal class CopyContactHandler(
    private val activity: MemberSettingActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) = copyContactNumber(holder, position)

    private fun copyContactNumber(holder: BindingAdapter.BindingViewHolder, position: Int) {
        ClipboardUtil.copy(activity, activity.memberOf(holder).contactNumber)
    }

}
