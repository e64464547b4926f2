/*
 * Shows a centered popup after a successful call, offering to share or to close. show builds the
 * popup and hands it to XPopup with the same settings as the other call feedback popups: a shadow
 * background, taps outside ignored, and destroy on dismiss.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.glide.ShareHelper
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

/**
 * 拨打成功反馈弹窗
 *
 */
class FindjobDialedSuccessDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.findjob_dialed_success_dialog
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this::onCloseClicked)
        findViewById<Button>(R.id.btnShare).setOnClickListener(this::onShareClicked)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    private fun onShareClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        (context as? FragmentActivity)?.supportFragmentManager?.let {
            ShareHelper.showShareDialog(context, it)
        }
        dismiss()
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            FindjobDialedSuccessDialog(context).let {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(it)
                    .show()
            }
        }
    }
}
