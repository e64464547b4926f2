/*
 * Turns each 《keyword》 occurrence in a text into a clickable, recolored span. buildSpannable scans
 * the text once per keyword and attaches an AgreementLinkSpan to every match. On click, the span
 * opens a web page chosen by whether its bracketed target contains the user-agreement or
 * privacy-policy string resource. The constructor sets all three fields that buildSpannable reads.
 */
package app.glide;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import cn.renravex.szjob.R;
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity;
import cn.renravex.lib_common.util.StringUtils;
import app.constants.AgreementUrls;

/**
 * 将文本中《关键字》设为可点击的协议链接
 */

public class AgreementSpanBuilder {

    public String[] keywords;
    public Context context;
    public String text;

    public AgreementSpanBuilder(Context context, String text, String[] keywords) {
        this.context = context;
        this.text = text;
        this.keywords = keywords;
    }

    /**
     * 铆钉关键字
     */
    public SpannableString buildSpannable() {
        SpannableString spannable = new SpannableString(text);
        // Each keyword is wrapped in 《 and 》 before matching, so bare occurrences without the
        // brackets stay plain. An empty keyword still gives a two-character target, so the loop
        // always advances.
        for (int i = 0; i < keywords.length; i++) {
            String target = "\u300a" + keywords[i] + "\u300b";
            int startPos = 0;
            while (true) {
                int index = text.indexOf(target, startPos);
                if (index != -1) {
                    spannable.setSpan(new AgreementLinkSpan(context, target), index, index + target.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Searching resumes after the match so every occurrence gets its own span; for
                    // "《A》 and 《A》" the two spans cover 0–3 and 8–11.
                    startPos = index + target.length();
                } else {
                    break;
                }
            }
        }
        return spannable;
    }

    public class AgreementLinkSpan extends ClickableSpan {
        public final Context context;
        public final String target;

        public AgreementLinkSpan(Context context, String target) {
            this.context = context;
            this.target = target;
        }

        @Override
        public void onClick(View widget) {
            // The user-agreement check runs first, so a target containing both resource strings
            // opens the user agreement. A target matching neither does nothing on click.
            if (StringUtils.isNotEmpty(target) && target.contains(context.getResources().getString(R.string.user_agreement))) {
                Intent intent = new Intent(context, X5WebActivity.class);
                intent.putExtra("extra_url", AgreementUrls.USER_AGREEMENT);
                intent.putExtra("extra_title", context.getResources().getString(R.string.user_agreement));
                context.startActivity(intent);
            } else if (StringUtils.isNotEmpty(target) && target.contains(context.getResources().getString(R.string.privacy_policy))) {
                Intent intent = new Intent(context, X5WebActivity.class);
                intent.putExtra("extra_url", AgreementUrls.PRIVACY_POLICY);
                intent.putExtra("extra_title", context.getResources().getString(R.string.privacy_policy));
                context.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(AgreementSpanBuilder.this.context, R.color.sz_primary_light));
            // Underline is turned off after super applies the default link style, leaving only the
            // color to mark the link.
            ds.setUnderlineText(false);
        }
    }

}
