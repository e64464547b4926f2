/*
 * Reports whether a Context can still be used, by unwrapping it to its Activity when there is one.
 */
package cn.renravex.lib_common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Activity 状态判断。
 */
public class ActivityUtil {

    /**
     * context 对应的 Activity 未结束、未销毁时为 true；不是 Activity 的 context 视为可用。
     */
    public static boolean isAlive(Context context) {
        // Unwraps nested ContextWrappers until an Activity or a non-wrapper appears. An
        // application context ends at a non-Activity base, so it returns true. Null returns false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
