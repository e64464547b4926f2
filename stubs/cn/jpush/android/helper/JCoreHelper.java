// Stand-in for the JPush SDK, which cannot run here: the app key from the manifest meta-data,
// this stand-in's version numbers, and a package-manager lookup.
package cn.jpush.android.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class JCoreHelper {
    private static final int STAND_IN_VERSION = 1;

    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("JPUSH_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getJCoreSDKVersionInt() {
        // Always 1 in this stub, for both the JCore and JPush versions, not the SDK's own version
        // numbers.
        return STAND_IN_VERSION;
    }

    public static int getJPushSDKVersionInt() {
        return STAND_IN_VERSION;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
