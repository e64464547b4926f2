/*
 * Security settings screen offering a password reset and, for logged-in members, account deletion.
 * Deletion runs through a popup dialog. Once the dialog reports success, the session is handled
 * through SessionHelper and MainActivity is started with NEW_TASK and CLEAR_TOP, so activities
 * above an existing MainActivity in the task are cleared.
 */
package cn.renravex.szjob.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.route.Route
import app.base.BaseActivity
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.module_login.activity.RecoverPwdActivity
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.DeleteAccountDialog
import cn.renravex.szjob.ui.common.activity.MainActivity
import cn.renravex.szjob.widget.SessionHelper
import app.ui.binding.SafeCenterActivityBinding
import com.lxj.xpopup.XPopup

@Route(name = "set_security_center")
class SafeCenterActivity : BaseActivity() {

    private lateinit var binding: SafeCenterActivityBinding

    fun onBackClicked(v: View) {
        onBackPressed()
    }

    fun onChangePasswordClicked(v: View) {
        openResetPassword()
    }

    fun onDeleteAccountClicked(v: View) {
        showDeleteAccountDialog()
    }

    private fun showDeleteAccountDialog() {
        // A new dialog is built on each tap, and isDestroyOnDismiss(true) below lets the popup be
        // torn down when dismissed instead of kept for reuse.
        val dialog = DeleteAccountDialog(this)
        dialog.setOnDeletedListener(object : DeleteAccountDialog.OnDeletedListener {
            override fun onDeleted() {
                // The session is handled first, before the dialog is dismissed and MainActivity is
                // started.
                SessionHelper.handleSessionOverdueAfterAccountDeleted()
                dialog.dismiss()
                val intent = Intent(this@SafeCenterActivity, MainActivity::class.java)
                intent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(intent)
            }
        })
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun openResetPassword() {
        val intent = Intent(this, RecoverPwdActivity::class.java)
        // Opens the password recovery screen with extra_mode set to 2.
        intent.putExtra("extra_mode", 2)
        startActivity(intent)
    }

    private fun initView() {
        binding.titleView.apply {
            setTitle(R.string.safe_center_title)
            setOnBackBtnClickListener(View.OnClickListener { onBackClicked(it) })
        }
        binding.clRetrieve.setOnClickListener { onChangePasswordClicked(it) }
        binding.clDeleteAccount.apply {
            // The delete row is hidden when no member is logged in, so deletion can only be
            // reached with a session.
            visibility = if (!MemberManager.isLoggedIn()) View.GONE else View.VISIBLE
            setOnClickListener { onDeleteAccountClicked(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SafeCenterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

}
