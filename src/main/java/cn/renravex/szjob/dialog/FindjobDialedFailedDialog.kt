/*
 * Shows a centered popup after a failed call, offering to close it or to open the job publishing
 * screen. show builds the popup and hands it to XPopup. Taps outside the popup do not close it,
 * and the view is destroyed on dismiss. Both buttons end by calling dismiss, so the popup never
 * stays open after a tap.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.findjob.activity.FindJobPublishActivity2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

/**
 * 拨打失败反馈弹窗
 *
 */
class FindjobDialedFailedDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.findjob_dialed_failed_dialog
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this::onCloseClicked)
        findViewById<Button>(R.id.btnPublish).setOnClickListener(this::onPublishClicked)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    /**
     * The publish screen is launched from this popup's context before dismiss() runs.
     */
    private fun onPublishClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        context.startActivity(Intent(context, FindJobPublishActivity2::class.java))
        dismiss()
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context
        ) {
            // Because isDestroyOnDismiss is set, each call to show creates a fresh instance
            // instead of reusing an old one.
            val it = FindjobDialedFailedDialog(context)
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(it)
                .show()
        }
    }
}
