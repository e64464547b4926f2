/*
 * Shows a centred popup with an auth button and a cancel button, and forwards each tap to an
 * OnActionListener. Neither click handler dismisses the popup itself; the listener receives the
 * popup and decides. The show() helper sets the listener before the popup is displayed.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import cn.renravex.szjob.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.JvmStatic
import com.lxj.xpopup.XPopup

class FindjobRealnameHintDialog(context: Context) : CenterPopupView(context) {

    interface OnActionListener {
        fun onConfirm(dialog: BasePopupView)
        fun onCancel(dialog: BasePopupView)
    }

    /**
     * Stays null until it is set; taps made while it is null do nothing.
     */
    private var actionListener: OnActionListener? = null

    fun setOnActionListener(listener: OnActionListener) {
        this.actionListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.findjob_realname_hint_dialog

    override fun onCreate() {
        super.onCreate()
        // The auth button goes through onConfirm(), while cancel calls the listener directly.
        findViewById<View>(R.id.btnAuth).setOnClickListener { onConfirm() }
        findViewById<View>(R.id.btnCancel).setOnClickListener {
            actionListener?.onCancel(this)
        }
    }


    private fun onConfirm() {
        actionListener?.onConfirm(this)
    }

    companion object {
        @JvmStatic
        fun show(context: Context, onActionListener: OnActionListener) {
            FindjobRealnameHintDialog(context).also { dialog ->
                dialog.setOnActionListener(onActionListener)
                // The popup is destroyed on dismiss, and touches outside it do not close it.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }
}
