/*
 * Bottom popup that edits a remark live: every text change is forwarded to targetView, and the
 * confirm button reports whether the text is non-blank.
 */
package cn.renravex.camera.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import camera.touch.TextCallback
import cn.renravex.camera.R
import cn.renravex.camera.util.KeyboardUtil
import com.lxj.xpopup.core.BottomPopupView

/**
 * 输入文字备注：输入时同步到 [targetView]，确认时回调输入是否有效（非空白）。
 */
@SuppressLint("ViewConstructor")
class TextRemarkInputPopupView(
    context: Context,
    private val targetView: TextCallback,
) : BottomPopupView(context) {

    private var confirmListener: ((Boolean) -> Unit)? = null
    private lateinit var etRemark: EditText

    override fun getImplLayoutId(): Int = R.layout.text_remark_input_popup_view

    fun setConfirmListener(listener: (Boolean) -> Unit) {
        confirmListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        etRemark = findViewById(R.id.etRemark)
        val current = (targetView as? cn.renravex.camera.view.TextRemarkView)?.text
        // Prefill happens only when the target is a TextRemarkView with text. It also happens
        // before the change listener is attached, so the prefilled text is not echoed back to the
        // target.
        if (!current.isNullOrEmpty()) etRemark.setText(current)
        etRemark.doAfterTextChanged { targetView.onText(it ?: "") }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Confirm does not dismiss; the listener decides what happens, and whitespace-only
            // text reports false.
            confirmListener?.invoke(etRemark.text.isNotBlank())
        }
        etRemark.requestFocus()
        KeyboardUtil.showSoftInput(etRemark)
    }
}
