/*
 * A centered popup tells the user that verification is pending and offers a single confirm button.
 * The static show helper attaches an OnConfirmClickListener if one is given, then displays the
 * popup with no shadow background. The back key does not close it, and XPopup destroys it on
 * dismiss. Tapping confirm calls the listener, if any, and then dismisses the popup.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.widget.Button
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class VerifyPendingDialog(context: Context) : CenterPopupView(context) {

    private var confirmListener: OnConfirmClickListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btnConfirm).setOnClickListener { onConfirmClick() }
    }

    private fun onConfirmClick() {
        // The listener runs before dismiss. With no listener set, the tap only closes the popup.
        confirmListener?.onConfirm()
        dismiss()
    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener) {
        confirmListener = listener
    }

    override fun getImplLayoutId() = R.layout.verify_pending_dialog

    interface OnConfirmClickListener {
        fun onConfirm()
    }

    companion object {
        @JvmStatic
        fun show(context: Context, onConfirmClickListener: OnConfirmClickListener? = null) {
            val dialog = VerifyPendingDialog(context)
            if (onConfirmClickListener != null) {
                dialog.setOnConfirmClickListener(onConfirmClickListener)
            }
            XPopup.Builder(context)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }
}
