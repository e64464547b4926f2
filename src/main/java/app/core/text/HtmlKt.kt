/*
 * Kotlin extensions that convert HTML strings to Spanned and back through HtmlCompat, by default
 * in legacy mode with no image getter or tag handler.
 */
package app.core.text

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.toSpanned(
    flags: Int = Html.FROM_HTML_MODE_LEGACY,
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null
): Spanned {
    return HtmlCompat.fromHtml(this, flags, imageGetter, tagHandler)
}

fun Spanned.toHtml2(option: Int = 0): String {
    return HtmlCompat.toHtml(this, option)
}
