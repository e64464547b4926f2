/*
 * Calls back synchronously with the Android ID, using an empty string when it is null. IMEI and
 * MAC are always passed as empty strings.
 */
package cn.renravex.lib_common.util;

import android.content.Context;

/**
 * 取登录上报用的设备标识：IMEI、Android ID、MAC 地址。
 * <p>
 * IMEI 需要 READ_PHONE_STATE 权限，且 Android 10 起应用取不到；MAC 地址 Android 6.0 起取不到，
 * 取不到的都传空串。
 */
public class AuthInfoFetcher {

    public interface Callback {
        void onFetched(String imei, String androidId, String mac);
    }

    public void fetch(Context context, Callback callback) {
        String androidId = DeviceUtil.getAndroidId(context);
        callback.onFetched("", androidId == null ? "" : androidId, "");
    }
}
