// Stand-in for the JPush SDK, which cannot run here: actions sent by vendor-channel plugins
// (exception reports, forwarded messages) are only logged, and toHash() is an MD5 hex digest.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class JThirdPlatFormInterface {

    public static void doAction(Context context, String action, Bundle bundle) {
        Log.d("JThirdPlatFormInterface", "action " + action + ": " + bundle);
    }

    public static String toHash(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
