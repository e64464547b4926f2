/*
 * Builds a centre popup whose strings and listeners all come in through the constructor and are
 * bound once in onCreate, so nothing on it changes after creation.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 通用两按钮弹窗：标题、内容、确定与取消；点击按钮先关闭弹窗再回调，取消文字为空时不显示取消按钮
 */
class CommonTwoButtonDialog(
    context: Context,
    private val title: String?,
    private val content: String?,
    private val positiveText: String?,
    private val negativeText: String?,
    private val positiveListener: View.OnClickListener?,
    private val negativeListener: View.OnClickListener?
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_common_two_button

    override fun onCreate() {
        super.onCreate()
        // A null title or content goes straight to the text, which leaves that view empty rather
        // than hiding it.
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.content).text = content
        val positive = findViewById<TextView>(R.id.positive_btn)
        positive.text = positiveText
        positive.setOnClickListener {
            dismiss()
            // The listener is optional; with null, the button only closes the popup.
            positiveListener?.onClick(it)
        }
        val negative = findViewById<TextView>(R.id.negative_btn)
        negative.text = negativeText
        // Only the negative button can be hidden; the positive one always shows, even with null
        // text.
        negative.visibility = if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        negative.setOnClickListener {
            dismiss()
            negativeListener?.onClick(it)
        }
    }
}
