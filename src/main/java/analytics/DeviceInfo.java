/*
 * Static helpers that read device and app facts from Android services: permission state, version
 * name, telephony device id, display metrics, locale, time zone and Android ID. versionName and
 * displayMetrics are cached in static fields once they are set, so later calls ignore the Context
 * passed in. hasPermission, getVersionName and getDeviceId2 catch Throwable and log through
 * AnalyticsLogger; the other lookups let exceptions propagate.
 */
package analytics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {

    public static final String TAG = "g";

    public static DisplayMetrics displayMetrics;

    public static String getTimeZoneName() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean hasPermission(Context context, String permission) {
        boolean result = false;
        try {
            result = context.getPackageManager().checkPermission(permission,
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            e.printStackTrace();
            AnalyticsLogger.info(TAG, e.getMessage());
        }
        return result;
    }

    private static final int OVER_MAX_SIZE = 61440;

    /**
     * Checks whether the combined text length of the first three items exceeds the limit.
     */
    public static boolean isOverSizeLimit(Object... contentList) {
        int len = 0;
        // Only indices 0 to 2 are summed, so fewer than three arguments throws
        // ArrayIndexOutOfBoundsException, and null items count as zero. Example: lengths 30000,
        // 30000 and 1441 give 61441, which is over 61440, so the result is true.
        for (int i = 0; i < 3; i++) {
            if (contentList[i] != null) {
                len += contentList[i].toString().length();
            }
        }
        return len > OVER_MAX_SIZE;
    }

    public static String versionName = "";

    public static String getVersionName(Context context) {
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            versionName = packageInfo.versionName;
            // A null versionName returns "" but leaves the field null, so the next call queries
            // the package manager again.
            if (versionName == null) {
                return "";
            }
            return versionName;
        } catch (Throwable e) {
            e.printStackTrace();
            AnalyticsLogger.info(TAG, e.getMessage());
        }
        return versionName;
    }

    /**
     * Returns the device ID, or null without permission or on failure.
     */
    public static String getDeviceId2(Context context) {
        // Stays null without READ_PHONE_STATE or on any failure; DeviceIdentifier.isValidId
        // rejects null.
        String deviceId = null;
        try {
            boolean permGranted = hasPermission(context,
                    Manifest.permission.READ_PHONE_STATE);
            if (permGranted) {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = telephonyManager.getDeviceId();
            } else {
                AnalyticsLogger.info(TAG, "Could not get permission of " +
                        "android.permission.READ_PHONE_STATE");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AnalyticsLogger.info(TAG, "get device id error:" + e.getMessage());
        }
        return deviceId;
    }

    /**
     * 获取Display metrics
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // Filled once from the first caller's display; later changes such as rotation are not
        // picked up.
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    /**
     * 获取系统locale
     */
    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Produces values like "en_US"; with no country set the result ends in "_", e.g. "en_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Normalises a null Android ID to "".
        return  androidId == null ? "" : androidId;
    }
}
