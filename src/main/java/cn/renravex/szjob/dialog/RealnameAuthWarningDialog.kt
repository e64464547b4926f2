/*
 * Shows a centred warning popup whose message embeds the service hotline, and tapping the number
 * copies it to the clipboard. displayWarning picks one of two message templates by type code. Each
 * path builds a fresh dialog, attaches the optional listener, wraps the hotline in a coloured
 * clickable span, passes it to setContent, then shows the popup through XPopup so it cannot be
 * closed by back press or outside touch. onCreate lets the text take link taps, sends
 * action-button taps to the listener and closes the popup from the close icon.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.SpanUtil
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import app.glide.DictConfig
import cn.renravex.lib_common.util.ColorUtils
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class RealnameAuthWarningDialog(context: Context) : CenterPopupView(context) {
    /**
     * Stays null when no listener is given, so the action button then does nothing.
     */
    private var onAuthClickList: OnAuthClickListener? = null
    private lateinit var tvContent: TextView

    companion object {
        /**
         * 按类型展示警告对话框
         */
        @JvmStatic
        fun displayWarning(
            context: Context,
            type: Int,
            listener: OnAuthClickListener? = null
        ) {
            // Any type code other than TYPE_SUSPECT or TYPE_TOP falls through and no popup is
            // shown.
            when (type) {
                TYPE_SUSPECT -> showBlacklistWarning(context, listener)
                TYPE_TOP -> showAuthWarning(context, listener)
            }
        }

        const val TYPE_SUSPECT = 1

        const val TYPE_TOP = 2

        private fun showBlacklistWarning(
            context: Context,
            listener: OnAuthClickListener? = null
        ) {
            // The same string fills the template placeholder and serves as the keyword to
            // highlight, so the span lands on exactly the text shown.
            val phone = DictConfig.getFormattedHotline()
            val dialog = RealnameAuthWarningDialog(context).apply {
                listener?.let {
                    setOnAuthClickListener(it)
                }
            }
            val content = context.getString(R.string.realname_auth_warning_blacklist, phone)
            val contentSpan = SpanUtil.makeClickableKeywordNoUnderline(
                content,
                phone,
                ColorUtils.getColor(
                    context,
                    R.color.sz_primary_light
                )
            ) {
                // A tap copies the number to the clipboard; it does not dial it.
                ClipboardUtil.copy(context, phone)
            }
            dialog.setContent(contentSpan)
            // isDestroyOnDismiss(true) drops the instance on close, so every call shows a newly
            // built dialog.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }

        /**
         * Same steps as showBlacklistWarning, using the realname_auth_warning_auth template.
         */
        private fun showAuthWarning(
            context: Context,
            listener: OnAuthClickListener? = null
        ) {
            val phone = DictConfig.getFormattedHotline()
            val dialog = RealnameAuthWarningDialog(context).apply {
                listener?.let {
                    setOnAuthClickListener(it)
                }
            }
            val content = context.getString(R.string.realname_auth_warning_auth, phone)
            val contentSpan = SpanUtil.makeClickableKeywordNoUnderline(
                content,
                phone,
                ColorUtils.getColor(
                    context,
                    R.color.sz_primary_light
                )
            ) {
                ClipboardUtil.copy(context, phone)
            }
            dialog.setContent(contentSpan)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        tvContent = findViewById(R.id.tvContent)
        // Without LinkMovementMethod the clickable span in tvContent would not receive taps, so
        // the copy action would never fire.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        findViewById<Button>(R.id.btnAuth).setOnClickListener {
            // Passes the dialog itself because the button does not dismiss it; the listener
            // decides whether to close it.
            onAuthClickList?.onAuthClick(this)
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    /**
     * Posted so the text is set after onCreate() has looked up tvContent; setting it directly before the
     * popup is shown would touch the lateinit field too early.
     */
    private fun setContent(charSequence: CharSequence) {
        post {
            tvContent.text = charSequence
        }
    }

    fun setOnAuthClickListener(listener: OnAuthClickListener) {
        onAuthClickList = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.realname_auth_warning_dialog
    }

    interface OnAuthClickListener {
        fun onAuthClick(dialog: RealnameAuthWarningDialog)
    }
}
