/*
 * Copies plain text to the system clipboard and opens the dialer. All three copy methods end in
 * copy. copyToClipboard uses the application context from AppUtils, so it needs AppUtils.init
 * first.
 */
package cn.renravex.lib_common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 剪贴板与拨号。
 */
public class ClipboardUtil {

    public static void copy(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void copyText(Context context, CharSequence text) {
        copy(context, text);
    }

    public static void copyToClipboard(CharSequence text) {
        copy(AppUtils.getAppContext(), text);
    }

    /**
     * 打开拨号盘并填入号码，不直接呼出
     */
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets the dialer start from a non-Activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
