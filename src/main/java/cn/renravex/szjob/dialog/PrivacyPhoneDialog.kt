/*
 * Centered popup that shows a phone number split with hyphens and offers cancel, dial and edit
 * actions. Dial passes the dialog and the raw phone to the listener set through
 * setOnDialClickListener and does not dismiss. Edit dismisses this popup and opens
 * PrivacyPhoneEditDialog with the same listener.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.formatPhoneWithSeparator
import com.lxj.xpopup.core.CenterPopupView
import app.member.verify.PopupPhoneActionListener
import com.lxj.xpopup.XPopup

/**
 * 单纯展示隐私电话的dialog，不风险校验
 */
@SuppressLint("ViewConstructor")
class PrivacyPhoneDialog(
    context: Context,
    val phone: String
) : CenterPopupView(context) {
    /**
     * Null until set, so dial taps do nothing before then.
     */
    private var dialClickListener: PopupPhoneActionListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btnCancel).setOnClickListener { onCancelClick(this, it) }
        findViewById<View>(R.id.btnDial).setOnClickListener { onDialClick(this, it) }
        findViewById<View>(R.id.tvEditPhone).setOnClickListener { onEditPhoneClick(this, it) }
        // Only the displayed text gets "-" separators, and phone keeps its original value.
        findViewById<TextView>(R.id.tvPhone).text = formatPhoneWithSeparator(phone, "-")
    }

    /**
     * The edit popup cannot be closed by back press or outside touch and is destroyed on dismiss.
     */
    private fun showEditDialog() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                PrivacyPhoneEditDialog(context).apply {
                    // Hands over the listener held at this moment, so later setOnDialClickListener
                    // calls on this dialog do not reach the edit dialog.
                    setOnDialClickListener(dialClickListener)
                }
            )
            .show()
    }

    fun setOnDialClickListener(listener: PopupPhoneActionListener?) {
        dialClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.privacy_phone_dialog
    }

    companion object {
        private fun onCancelClick(dialog: PrivacyPhoneDialog, view: View) {
            dialog.dismiss()
        }

        private fun onDialClick(dialog: PrivacyPhoneDialog, view: View) {
            dialog.dialClickListener?.let {
                // The listener receives the unformatted phone, not the hyphenated text.
                it.onPhoneAction(dialog, dialog.phone)
            }
        }

        private fun onEditPhoneClick(dialog: PrivacyPhoneDialog, view: View) {
            // Dismisses first, then opens the edit popup from this dialog's context.
            dialog.dismiss()
            dialog.showEditDialog()
        }
    }
}
