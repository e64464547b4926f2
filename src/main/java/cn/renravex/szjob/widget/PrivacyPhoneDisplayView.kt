/*
 * Shows a dial phone number with an optional hint line and a left or right exempt marker, all
 * driven by a DialInfoProvider. The exempt side comes from the show_exempt_point XML attribute,
 * which is read once in init, and it is only applied for privacy type 3. setup passes the
 * provider's type, phone and privacy flag to updateDisplay. updateDisplay sets marker visibility,
 * formats the number for types 2 and 3, and picks a hint. When a hint is shown, it is re-spaced
 * after layout so that its characters span the phone view's width.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.binding.PrivacyPhoneDisplayViewBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.formatPhone
import cn.renravex.szjob.ui.common.bean.DialInfoProvider

/** 隐私号显示控件 */
class PrivacyPhoneDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = PrivacyPhoneDisplayViewBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Holds which exempt marker type 3 shows: EXEMPT_NONE, EXEMPT_LEFT or EXEMPT_RIGHT. XML sets
     * it during init, and code may change it before setup, because updateDisplay reads it at that
     * moment.
     */
    var showExemptPoint: Int = EXEMPT_NONE

    companion object {
        const val EXEMPT_NONE = 0
        const val EXEMPT_LEFT = 1
        const val EXEMPT_RIGHT = 2
    }

    init {
        addView(binding.root)
        parseAttributes(context, attrs)
    }

    fun setup(data: DialInfoProvider) {
        updateDisplay(data.privacyTypeId, data.dialPhone, data.isPrivacy)
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) return

        val a = context.obtainStyledAttributes(attrs, R.styleable.PrivacyPhoneDisplayView)

        // Only attributes actually present in XML are iterated, so when the attribute is absent
        // showExemptPoint stays EXEMPT_NONE.
        for (i in 0 until a.indexCount) {
            when (val attr = a.getIndex(i)) {
                R.styleable.PrivacyPhoneDisplayView_show_exempt_point -> {
                    showExemptPoint = a.getInt(attr, EXEMPT_NONE)
                }
            }
        }

        // Returns the TypedArray to its pool, so it must not be read after this call.
        a.recycle()
    }

    private fun updateDisplay(privacyTypeId: Int, phone: String, isPrivacy: Boolean) = binding.also {
        // Types 1 and 2 hide both markers and type 3 shows the configured one. Any other type
        // leaves marker visibility unchanged.
        when (privacyTypeId) {
            1 -> hideExemptViews()
            2 -> {
                hideExemptViews()
            }
            3 -> {
                applyExemptVisibility(showExemptPoint)
            }
        }

        // Only types 2 and 3 go through formatPhone. Every other type shows the raw number.
        val privacyPhone = if (privacyTypeId == 2 || privacyTypeId == 3) {
            formatPhone(phone)
        } else phone

        it.phone.text = privacyPhone

        // Type 2 always gets the virtual hint. Type 3 gets the virtual hint when isPrivacy is true
        // and the open hint otherwise. Any other type gets an empty string, which hides the hint.
        val hint = when (privacyTypeId) {
            2 -> context.getString(R.string.privacy_phone_virtual_hint)
            3 -> {
                if (isPrivacy) context.getString(R.string.privacy_phone_virtual_hint)
                else context.getString(R.string.privacy_phone_open_hint)
            }
            else -> ""
        }

        if (hint.isEmpty()) {
            it.hint.visibility = View.GONE
        } else {
            it.hint.visibility = View.VISIBLE
            it.hint.text = hint

            // This is posted to the phone view's queue so it runs after layout, when phone.width
            // holds the measured width that the hint is stretched to.
            it.phone.post { realignHintAfterLayout(it) }
        }
    }

    private fun realignHintAfterLayout(b: PrivacyPhoneDisplayViewBinding) = b.let {
        justifyTextToWidth(it.hint, it.phone.width, true)
    }

    /**
     * 在 [tv] 的字符之间插入按比例缩放的空格，使文字铺满 [maxWidth]。
     */
    private fun justifyTextToWidth(tv: TextView, maxWidth: Int, update: Boolean = false) {
        val layoutWidth = maxWidth
        // When updating, spacers from an earlier pass are stripped first, so repeated calls start
        // again from the plain text.
        val string: CharSequence =
            if (update) tv.text.toString().replace("  ", "")
            else tv.text
        // The update path measures the plain text's glyph bounds. The other path takes the view's
        // current width.
        val textWidth: Int = if (update) {
            val rect = Rect()
            tv.paint.getTextBounds(string, 0, string.length, rect)
            rect.width()
        } else {
            tv.width
        }

        // 由 (宽度 = 总字宽 + 间隔) 计算间隔，即偏移量。
        val scaleStep: Float = (layoutWidth - textWidth).toFloat() / (string.length - 1)

        val spaceWidth = Rect().also {
            val spaceString = "  "
            tv.paint.getTextBounds(spaceString, 0, spaceString.length, it)
        }.let { rect ->
            rect.right + rect.left
        }

        // Worked example: a target width of 300, text of 120 and 4 characters give 60 per gap. If
        // a spacer measures 20, scaleX is 3, so each spacer is stretched to about 60.
        val scaleX: Float = scaleStep / spaceWidth

        val ssb = SpannableStringBuilder()
        val chars: CharArray = string.toString().toCharArray()

        // 为每个空格添加偏移量以排布
        for (i in 0 until string.length) {
            ssb.append(chars[i])
            if (i < chars.size - 1) {
                val spaceSpannable = SpannableString("  ")
                spaceSpannable.setSpan(ScaleXSpan(scaleX), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(spaceSpannable)
            }
        }

        tv.text = ssb
    }

    private fun applyExemptVisibility(showExemptPoint: Int) {
        // This only ever turns a marker on. EXEMPT_NONE or an unknown value changes nothing.
        when (showExemptPoint) {
            EXEMPT_LEFT -> binding.exemptPointLeft.visibility = VISIBLE
            EXEMPT_RIGHT -> binding.exemptPointRight.visibility = VISIBLE
            else -> Unit
        }
    }

    private fun hideExemptViews() = binding.let {
        it.exemptPointLeft.visibility = GONE
        it.exemptPointRight.visibility = GONE
    }
}
