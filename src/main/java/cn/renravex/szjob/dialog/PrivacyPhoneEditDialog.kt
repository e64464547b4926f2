/*
 * A centered popup that collects a phone number and passes it to a caller-supplied
 * PopupPhoneActionListener once it passes a simple check. onCreate wires the cancel button to
 * dismiss and the dial button to validation, so the listener should be set before the user taps
 * dial.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import app.member.verify.PopupPhoneActionListener

class PrivacyPhoneEditDialog(context: Context) : CenterPopupView(context) {

    private var dialClickListener: PopupPhoneActionListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btnCancel).setOnClickListener(this::onCancelClick)
        findViewById<View>(R.id.btnDial).setOnClickListener(this::onDialClick)
    }

    fun setOnDialClickListener(listener: PopupPhoneActionListener?) {
        dialClickListener = listener
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDialClick(view: View) {
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtil.makeFromRes(R.string.please_input_phone).show()
            return
        }
        // Only the length is checked, after trimming, so "1380013800" with 10 characters shows the
        // correct-phone toast and returns.
        if (phone.length != 11) {
            ToastUtil.makeFromRes(R.string.please_input_correct_phone).show()
            return
        }
        // The dialog stays open here, and the listener receives it to close it.
        dialClickListener?.onPhoneAction(this, phone)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.privacy_phone_edit_dialog
    }
}
