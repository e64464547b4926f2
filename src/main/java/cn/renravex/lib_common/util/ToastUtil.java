/*
 * Builds short-duration Toasts on the application context from AppUtils, so no Activity is needed;
 * makeText and makeTextRes are aliases of makeFromText and makeFromRes.
 */
package cn.renravex.lib_common.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 短时 Toast，调用方自己 show()。
 */
public class ToastUtil {

    public static Toast makeFromText(CharSequence text) {
        return Toast.makeText(AppUtils.getAppContext(), text, Toast.LENGTH_SHORT);
    }

    public static Toast makeFromRes(@StringRes int resId) {
        return Toast.makeText(AppUtils.getAppContext(), resId, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(CharSequence text) {
        return makeFromText(text);
    }

    public static Toast makeTextRes(@StringRes int resId) {
        return makeFromRes(resId);
    }
}
