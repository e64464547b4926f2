// Stand-in for the JPush SDK, which cannot run here (no push server): init() registers the
// device locally and getRegistrationID() answers that registration id; no message ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this install once; the id is kept across runs like a real registration. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY_REGISTRATION_ID)) {
            // In this stub the id is made on the device, while JPush gets its registration id from
            // its server.
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        if (debugMode) {
            Log.d("JPushInterface", "registered: " + getRegistrationID(context));
        }
    }

    /** Empty until init() has registered, as with the real SDK. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    /** Read by reflection from the Xiaomi channel helper; push is never stopped here. */
    public static boolean isPushStopped(Context context) {
        // Always false in this stub, even after stopPush, which makes the SDK answer true.
        return false;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
