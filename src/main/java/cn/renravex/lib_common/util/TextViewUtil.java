/*
 * Two TextView helpers: setMaxLength replaces all of the view's input filters with one length
 * filter, and setHtmlText renders null as empty text in the legacy HTML mode.
 */
package cn.renravex.lib_common.util;

import android.text.Html;
import android.text.InputFilter;
import android.widget.TextView;

/**
 * TextView 的输入长度和 HTML 文本。
 */
public class TextViewUtil {

    public static void setMaxLength(TextView textView, int maxLength) {
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void setHtmlText(TextView textView, String html) {
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }
}
