/*
 * Centre popup with a title, a message and two buttons. Callers use the setters, or subclasses
 * override setupContent, before the popup is created, because onCreate copies the values into the
 * views only once. Each button then asks its listener whether to close.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import app.ui.binding.PositiveButtonDialogBinding
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 标题、内容和两个按钮的提示框；按钮回调返回 true 时关闭
 */
open class PositiveButtonDialog(context: Context) : CenterPopupView(context) {

    fun interface OnButtonClickListener {
        fun onClick(v: View): Boolean
    }

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var negativeText: CharSequence? = null
    private var positiveText: CharSequence? = null
    private var negative: OnButtonClickListener? = null
    private var positive: OnButtonClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.positive_button_dialog

    /**
     * 子类在这里设置标题、内容与按钮文字
     */
    open fun setupContent() {
    }

    override fun onCreate() {
        super.onCreate()
        // setupContent runs before binding, so values a subclass sets there are already in place.
        setupContent()
        val binding = PositiveButtonDialogBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // A null label keeps the text defined in the layout.
        negativeText?.let { binding.btnNegative.text = it }
        positiveText?.let { binding.btnPositive.text = it }
        // Closes when the listener is null or returns true; only false keeps the popup open.
        binding.btnNegative.setOnClickListener { v ->
            if (negative?.onClick(v) != false) dismiss()
        }
        binding.btnPositive.setOnClickListener { v ->
            if (positive?.onClick(v) != false) dismiss()
        }
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    fun setContent(content: CharSequence?) {
        this.content = content
    }

    fun setNegativeText(text: CharSequence?) {
        negativeText = text
    }

    fun setPositiveText(text: CharSequence?) {
        positiveText = text
    }

    fun setNegative(listener: OnButtonClickListener?) {
        negative = listener
    }

    fun setPositive(listener: OnButtonClickListener?) {
        positive = listener
    }
}
