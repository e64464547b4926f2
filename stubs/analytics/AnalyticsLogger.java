// Stand-in for the analytics SDK's logger (not served here): writes to the Android log.
package analytics;

import android.util.Log;

public class AnalyticsLogger {

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
