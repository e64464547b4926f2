/*
 * A centered popup confirms a successful call and offers a close icon and a share button. The
 * static show helper builds it through XPopup with no shadow background, lets the back key close
 * it, and has XPopup destroy it on dismiss. Tapping share opens the share dialog when the context
 * is a FragmentActivity, and in every case then dismisses the popup.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.glide.ShareHelper
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class RecruitmentDialedSuccessDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { onCloseClick() }
        findViewById<Button>(R.id.btnShare).setOnClickListener { onShareClick() }
    }

    override fun getImplLayoutId() = R.layout.recruitment_dialed_success_dialog

    private fun onCloseClick() {
        dismiss()
    }

    private fun onShareClick() {
        val context = this@RecruitmentDialedSuccessDialog.context
        // The share dialog needs a supportFragmentManager, so any other context skips sharing but
        // still closes the popup.
        if (context is FragmentActivity) {
            ShareHelper.showShareDialog(context, context.supportFragmentManager)
        }
        dismiss()
    }

    companion object {
        /**
         * 显示拨打成功提示
         */
        @JvmStatic
        fun show(context: Context) {
            val dialog = RecruitmentDialedSuccessDialog(context)
            XPopup.Builder(context)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }
}
