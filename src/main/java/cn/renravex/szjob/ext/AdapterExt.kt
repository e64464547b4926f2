/*
 * Adapter and text helpers. One prefixes text with an inline drawable span. The other makes a
 * BaseQuickAdapter show a shared empty layout once its data changes and turns out empty.
 */
package cn.renravex.szjob.ext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned

import androidx.annotation.DrawableRes

import cn.renravex.szjob.R
import cn.renravex.szjob.widget.DrawableSpan

import com.chad.library.adapter.base.BaseQuickAdapter

import observer.SimpleAdapterDataObserver

/**
 * 在文字前插入图片
 */
fun buildDrawableSpanText(context: Context, text: String, @DrawableRes drawableRes: Int): CharSequence {
    // Two spaces are prepended and the span covers only index 0, so the image takes the first
    // space and the second keeps it apart from the text, e.g. "abc" becomes "  abc" with the
    // drawable at position 0.
    val appendContent = "  $text"
    val span = DrawableSpan(context, drawableRes)
    val spanText = SpannableString(appendContent)
    spanText.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    return spanText
}

/** The same, called on the context (RecruitmentCardAdapter). */
@JvmName("buildDrawableSpanTextOn")
fun Context.buildDrawableSpanText(text: String, @DrawableRes drawableResId: Int): CharSequence =
    buildDrawableSpanText(this, text, drawableResId)

/**
 * 列表数据为空的时候显示默认的空列表占位UI
 */
fun BaseQuickAdapter<*, *>.showEmptyViewWhenEmpty() {
    // The empty layout is set only after the data changes and the list is empty.
    isUseEmpty = true
    // Each call registers another observer, and only onChanged is overridden here, so the check
    // runs on full data-set changes rather than item-range notifications.
    registerAdapterDataObserver(object : SimpleAdapterDataObserver() {
        override fun onChanged() {
            if (data.isEmpty()) {
                setEmptyView(R.layout.sz_list_empty)
            }
        }
    })
}
