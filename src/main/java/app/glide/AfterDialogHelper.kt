/*
 * Picks a follow-up popup for a record id by numeric business type: types 2 and 7 show
 * DialAfterFindjobDialog, and types 1 and 6 show DialAfterRecruitmentDialog.
 */
package app.glide

import android.content.Context
import cn.renravex.szjob.dialog.DialAfterFindjobDialog
import cn.renravex.szjob.dialog.DialAfterRecruitmentDialog
import cn.renravex.szjob.ext.showPopup

object AfterDialogHelper {
    @JvmStatic
    fun showAfterDialog(context: Context, id: Long, businessType: Int) {
        // Any other type matches no branch, so no popup is shown.
        when (businessType) {
            2,
            7 -> {
                DialAfterFindjobDialog(context, id).showPopup()
            }

            1,
            6 -> {
                DialAfterRecruitmentDialog(context, id).showPopup()
            }
        }
    }
}
