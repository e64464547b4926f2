/*
 * Colors the first match of a keyword in text, or makes it clickable, by wrapping the text in a
 * new SpannableString. The span end is the start plus the keyword length. The extension functions
 * at the bottom forward to the object's methods.
 */
package cn.renravex.lib_common.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * 文字中关键字的着色与点击。关键字取第一次出现的位置；找不到时原样返回。
 * 已有的 span 会保留，可以在上一次结果上继续处理。点击生效需要 TextView 设置 LinkMovementMethod。
 */
object SpanUtil {

    @JvmStatic
    fun textColor(source: CharSequence, keyword: String, color: Int): SpannableString =
        makeColoredKeyword(source, keyword, color)

    @JvmStatic
    fun makeColoredKeyword(source: CharSequence, keyword: String, color: Int): SpannableString {
        val result = SpannableString(source)
        val start = source.indexOf(keyword)
        // indexOf returns 0 for an empty keyword, so the emptiness check stops a zero-length span
        // at the start.
        if (keyword.isNotEmpty() && start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the span. For
            // 同意用户协议 with keyword 用户协议, the span covers [2, 6).
            result.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    @JvmStatic
    fun makeClickableKeyword(
        sourceText: CharSequence,
        keyword: String,
        color: Int,
        underline: Boolean,
        callback: View.OnClickListener
    ): SpannableString {
        val start = sourceText.indexOf(keyword)
        if (keyword.isEmpty() || start < 0) {
            return SpannableString(sourceText)
        }
        return makeClickableSpan(sourceText, start, start + keyword.length, color, underline, callback)
    }

    @JvmStatic
    fun makeClickableKeywordNoUnderline(
        sourceText: CharSequence,
        keyword: String,
        color: Int,
        callback: View.OnClickListener
    ): SpannableString = makeClickableKeyword(sourceText, keyword, color, false, callback)

    /**
     * [start, end) 处的文字着色并可点击
     */
    @JvmStatic
    fun makeClickableSpan(
        sourceText: CharSequence,
        start: Int,
        end: Int,
        color: Int,
        underline: Boolean,
        callback: View.OnClickListener
    ): SpannableString {
        // Offsets are not checked here; setSpan throws for a range outside the text.
        val result = SpannableString(sourceText)
        result.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overrides the default link color and underline with the given values.
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }
}

fun CharSequence.makeColoredKeyword(keyword: String, color: Int): SpannableString =
    SpanUtil.makeColoredKeyword(this, keyword, color)

/**
 * The Kotlin lambda becomes a View.OnClickListener through the SAM constructor.
 */
fun CharSequence.makeClickableKeyword(
    keyword: String,
    rawColor: Int,
    withUnderline: Boolean,
    clickListener: (View) -> Unit
): SpannableString = SpanUtil.makeClickableKeyword(this, keyword, rawColor, withUnderline, View.OnClickListener(clickListener))
