/*
 * Shows a line of text about the recharge protocol in which every character from index 2 onward is
 * a link. Tapping the link opens the in-app web page for the protocol, titled with the recharge
 * agreement string. The span is built once in init and keeps the context it was given so it can
 * resolve colors and start the activity.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.SeeRechargeProtocolViewBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity
import app.constants.WebUrls
import kotlin.jvm.JvmOverloads

class SeeRechargeProtocolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val binding =
        SeeRechargeProtocolViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val content = context.getString(R.string.see_recharge_protocol)
        val spannableString = SpannableString(content)
        // The link covers index 2 up to the end of the string, leaving the first two characters as
        // plain text. For a string of length 10, characters 0 and 1 are plain and characters 2
        // through 9 are clickable. The string must have at least two characters for these bounds
        // to be valid.
        spannableString.setSpan(
            RechargeProtocolSpan(context),
            2,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvText.run {
            text = spannableString
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, so
            // the link would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    class RechargeProtocolSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(view: View) {
            // The web activity reads the page address and the title from these two extras.
            val intent = Intent(context, X5WebActivity::class.java)
            intent.putExtra(
                "extra_url",
                WebUrls.getUrl(9)
            )
            intent.putExtra(
                "extra_title",
                context.getString(R.string.login_agreement_recharge)
            )
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Replaces the default link look with no underline and the app's light primary color.
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.sz_primary_light)
        }
    }
}
