/*
 * Shows a centered real-name authentication popup whose text has one keyword colored, and sends
 * its two buttons to an OnAuthClickListener. The static show builds the dialog, attaches the
 * listener, sets content, then displays it through XPopup with outside taps and back presses
 * disabled, so a button is the only way out. setContent defers through post because show calls it
 * before display, while tvContent is assigned only in onCreate.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.renravex.lib_common.util.SpanUtil
import cn.renravex.szjob.R
import cn.renravex.lib_common.util.ColorUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

/**
 * 实名认证弹窗
 */
class RealnameAuthDialog(context: Context) : CenterPopupView(context) {

    private lateinit var tvContent: TextView

    private var onAuthClickListener: OnAuthClickListener? = null

    override fun getImplLayoutId() = R.layout.realname_auth_dialog

    override fun onCreate() {
        super.onCreate()
        tvContent = findViewById(R.id.tvContent)
        findViewById<Button>(R.id.btnAuth).setOnClickListener(this::onAuthClick)
        findViewById<Button>(R.id.btnPending).setOnClickListener(this::onPendingClick)
    }

    fun setContent(content: CharSequence) {
        // Posting avoids touching the lateinit tvContent before onCreate has assigned it.
        post { applyContent(content) }
    }

    fun setOnAuthClickListener(listener: OnAuthClickListener) {
        onAuthClickListener = listener
    }

    private fun onAuthClick(v: View) {
        onAuthClickListener?.onAuth(this)
    }

    private fun onPendingClick(v: View) {
        onAuthClickListener?.onPending(this)
    }

    private fun applyContent(content: CharSequence) {
        tvContent.text = content
    }

    /**
     * Both callbacks receive the dialog so the caller can dismiss it after handling the choice.
     */
    interface OnAuthClickListener {
        fun onAuth(dialog: RealnameAuthDialog)
        fun onPending(dialog: RealnameAuthDialog)
    }

    companion object {

        @JvmStatic
        fun show(context: Context, listener: OnAuthClickListener?) {

            val dialog = RealnameAuthDialog(context)
            // With a null listener, neither button has a handler.
            if (listener != null) {
                dialog.setOnAuthClickListener(listener)
            }

            val keywordContent = context.getString(R.string.realname_auth_dialog_content)
            // The literal keyword is colored with sz_primary_light inside the resource text.
            val content = SpanUtil.makeColoredKeyword(
                keywordContent,
                "无限制",
                ColorUtils.getColor(context, R.color.sz_primary_light)
            )

            dialog.setContent(content)

            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .asCustom(dialog)
                .show()
        }
    }
}
