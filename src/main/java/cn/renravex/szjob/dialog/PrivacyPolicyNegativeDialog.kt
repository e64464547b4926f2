/*
 * A centered popup with the same shape as PrivacyPolicyDialog, but with its own layout and the
 * decline explanation text shown in the explain view. The same two keyword strings go to
 * AgreementSpanBuilder, and the result is made tappable. Button presses are forwarded to
 * caller-set listeners and never dismiss the dialog directly, so the caller decides what declining
 * or accepting does; an unset listener makes its button inert.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.lib_common.util.ColorUtils
import com.lxj.xpopup.core.CenterPopupView
import app.glide.AgreementSpanBuilder

/**
 * 用户隐私弹窗, 取消时的隐私说明弹窗
 */
class PrivacyPolicyNegativeDialog(context: Context) : CenterPopupView(context) {

    private var positiveListener: View.OnClickListener? = null

    private var negativeListener: View.OnClickListener? = null

    override fun getImplLayoutId() = R.layout.privacy_policy_negative_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.negative_btn).setOnClickListener(this::onNegativeClick)
        findViewById<View>(R.id.positive_btn).setOnClickListener(this::onPositiveClick)
        setPrivacySpan(findViewById(R.id.explain))
    }

    fun setPositiveListener(listener: View.OnClickListener) {
        positiveListener = listener
    }

    fun setNegativeListener(listener: View.OnClickListener) {
        negativeListener = listener
    }

    private fun onNegativeClick(v: View) {
        negativeListener?.onClick(v)
    }

    private fun onPositiveClick(v: View) {
        positiveListener?.onClick(v)
    }

    /**
     * 设置内容
     */
    private fun setPrivacySpan(view: TextView) {

        // The keywords are paired with the explanation text, not the main privacy text, when the
        // spannable is built.
        val privacyKeywords = arrayOf(
            context.getString(R.string.user_agreement),
            context.getString(R.string.privacy_policy)
        )

        view.text = AgreementSpanBuilder(
            context,
            context.getString(R.string.privacy_negative_explain),
            privacyKeywords
        ).buildSpannable()

        // Without this movement method, clickable spans in the explanation would not react to
        // taps, and the transparent highlight hides the press background.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = ColorUtils.getColor(context, R.color.sz_transparent)
    }
}
