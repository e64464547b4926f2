/*
 * Handles the result of a member publish check. When a result arrives, it copies its isMemberAuth
 * flag, treating null as false, into the stored member info and saves it. The dialog hooks do
 * nothing, so subclasses override only the ones they need.
 */
package app.member.verify

import app.glide.MemberPublishChecker
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.szjob.dialog.RealnameAuthDialog
import cn.renravex.szjob.dialog.RealnameAuthWarningDialog
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify

open class MemberVerifyCallback : MemberPublishChecker.VerifyListener{
    override fun onVerifyResult(verify: MemberPublishVerify?) {
        // A null result leaves the stored member info untouched.
        if (verify == null) {
            return
        }
        val currentUserInfo = MemberManager.getMemberInfo()
        currentUserInfo.isMemberAuth = verify.isMemberAuth ?: false
        MemberManager.saveMemberInfo(currentUserInfo)
    }

    override fun onRealnameAuthDialog(dialog: RealnameAuthDialog) {

    }

    override fun onWarningDialog(dialog: RealnameAuthWarningDialog) {

    }

    override fun onRealnameAuthCancel(dialog: RealnameAuthDialog) {

    }
}
