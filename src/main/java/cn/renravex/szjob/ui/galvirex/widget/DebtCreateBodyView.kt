/*
 * A compound view holding the shared debt form: amount, remark and a media picker. Host screens
 * fill it and read it back through the accessors below, without using the binding directly. The
 * speech-input button only forwards the click to a listener the host sets, and the host returns
 * recognized text through appendRemark.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.DebtCreateBodyBinding
import cn.renravex.szjob.widget.ChooseMediaView

/**
 * 发起讨薪公共界面
 */
class DebtCreateBodyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this FrameLayout's child.
     */
    private val binding = DebtCreateBodyBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.tvRemarkClear.setOnClickListener(::onClearRemarkClick)
        binding.btnAsr.setOnClickListener(::onAsrClick)
    }

    private fun onClearRemarkClick(view: View) {
        binding.etRemark.setText("")
    }

    /**
     * Stays null until setOnAsrClickListener is called; earlier clicks do nothing.
     */
    private var asrClickListener: (() -> Unit)? = null

    private fun onAsrClick(view: View) {
        asrClickListener?.invoke()
    }

    @SuppressLint("SetTextI18n")
    fun appendRemark(text: String) {
        // Adds the text with no separator, so "abc" plus "def" gives "abcdef".
        binding.etRemark.setText(binding.etRemark.text.toString() + text)
    }

    val mediaView: ChooseMediaView get() = binding.mediaView

    /**
     * Any text that is not a whole number gives null, including "", "12.5" and values outside the
     * Int range.
     */
    val money: Int? get() = binding.etMoney.text.toString().toIntOrNull()

    fun setMoney(money: Int?) = binding.etMoney.setText(money?.toString() ?: "")

    fun getRemark(): String = binding.etRemark.text.toString()

    fun setRemark(remark: String?) = binding.etRemark.setText(remark)

    fun setOnAsrClickListener(block: () -> Unit) {
        asrClickListener = block
    }

    fun reset() {
        binding.etMoney.setText("")
        binding.etRemark.setText("")
        // Passing null to setData clears the chosen media along with both text fields.
        mediaView.setData(null)
    }
}
