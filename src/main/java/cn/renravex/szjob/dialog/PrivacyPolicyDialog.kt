/*
 * A centered popup that shows the privacy text, with the user-agreement and privacy-policy titles
 * passed to AgreementSpanBuilder, and forwards presses of its two buttons to listeners the caller
 * sets. onCreate binds both buttons and fills the content view once the layout exists. Neither
 * button dismisses the dialog, so closing it is left to those listeners, and a button tapped while
 * its listener is unset does nothing.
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

class PrivacyPolicyDialog(context: Context) : CenterPopupView(context) {

    private var positiveListener: View.OnClickListener? = null

    private var negativeListener: View.OnClickListener? = null

    override fun getImplLayoutId() = R.layout.dialog_privacy_policy

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.negative_btn).setOnClickListener(this::onNegativeClick)
        findViewById<View>(R.id.positive_btn).setOnClickListener(this::onPositiveClick)
        setPrivacySpan(findViewById(R.id.content))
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

        // These resource strings are the keywords handed to the span builder together with the
        // full privacy text.
        val privacyKeywords = arrayOf(
            context.getString(R.string.user_agreement),
            context.getString(R.string.privacy_policy)
        )
        view.text = AgreementSpanBuilder(
            context,
            context.getString(R.string.privacy_content),
            privacyKeywords
        ).buildSpannable()
        // LinkMovementMethod lets clickable spans in the text receive taps, and the transparent
        // highlight stops a tapped link from flashing a colored background.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = ColorUtils.getColor(context, R.color.sz_transparent)
    }
}
