/*
 * A centered popup that asks for a WeChat number. The caller registers a listener first. The
 * positive button validates the trimmed input, hands it to the listener and closes, while the
 * negative button only closes. The isSender flag only chooses the positive button's label.
 */
package cn.renravex.szjob.ui.chat.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.EditText
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class GetWechatNumDialog(
    context: Context, private val isSender: Boolean
) : CenterPopupView(context) {

    private lateinit var etInput: EditText

    /**
     * While this is null, a valid click still dismisses the dialog but notifies no one.
     */
    private var positiveClickListener: ((String) -> Unit)? = null

    fun setOnPositiveClickListener(listener: (String) -> Unit) {
        this.positiveClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.get_wechat_num_dialog
    }

    override fun onCreate() {
        etInput = findViewById(R.id.etInput)
        findViewById<Button>(R.id.btnNegative).setOnClickListener {
            dismiss()
        }
        val positiveBtn = findViewById<Button>(R.id.btnPositive)
        positiveBtn.setOnClickListener {
            val wechatNum = etInput.text.toString().trim()
            // Invalid input leaves the dialog open; isValidWechatNum has already shown the toast.
            if (!isValidWechatNum(wechatNum)) {
                return@setOnClickListener
            }
            positiveClickListener?.invoke(wechatNum)
            dismiss()
        }
        if (isSender) {
            positiveBtn.setText(R.string.chat_wechat_positive_sender)
        } else {
            positiveBtn.setText(R.string.chat_wechat_positive_receiver)
        }
    }

    private fun isValidWechatNum(wechatNum: String): Boolean {
        // The anchored pattern allows 6 to 20 letters, digits, underscores or hyphens, so "abc_12"
        // passes and "abc12" fails for having only 5 characters.
        val result = wechatNum.contains(Regex("^[A-Za-z0-9_-]{6,20}$"))
        if (!result) {
            ToastUtil.makeFromRes(R.string.input_wechat_num_error_toast).show()
        }
        return result
    }
}
