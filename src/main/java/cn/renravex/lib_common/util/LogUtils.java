/*
 * Routes app logs to android.util.Log under a shared tag unless one is given. Debug and info
 * levels check isDebug on every call, and String.valueOf makes a null message print as "null".
 */
package cn.renravex.lib_common.util;

import android.util.Log;

/**
 * 日志：debug / d / info 只在调试包打印，error / e / log 总是打印。
 */
public class LogUtils {

    private static final String TAG = "SzJob";

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (isDebug()) {
            Log.d(tag, String.valueOf(msg), tr);
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        if (isDebug()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void log(String msg) {
        // log writes at warning level, not info.
        Log.w(TAG, String.valueOf(msg));
    }

    private static boolean isDebug() {
        // The context check comes first, so debug and info output is dropped until AppUtils holds
        // an application context.
        return AppUtils.getAppContext() != null && AppUtils.isDebug();
    }
}
