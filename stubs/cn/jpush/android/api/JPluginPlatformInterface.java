// Stand-in for the JPush SDK, which cannot run here: the vendor-channel plugin has no vendor
// service to connect to, so the activity lifecycle hooks do nothing.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPluginPlatformInterface {
    public JPluginPlatformInterface(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }
}
