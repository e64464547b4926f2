// Stand-in for the Xiaomi MiPush SDK, which cannot run here: there is no MIUI push service, so
// shouldUseMIUIPush() answers false, registration gets no regId and there are no notifications
// to clear.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static boolean shouldUseMIUIPush(Context context) {
        return false;
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void enablePush(Context context) {
    }

    /** Null: no registration ever completes without the MIUI push service. */
    public static String getRegId(Context context) {
        return null;
    }

    public static void clearNotification(Context context) {
    }

    public static void clearNotification(Context context, int notifyId) {
    }
}
