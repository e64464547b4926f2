/*
 * Gathers the login device fields and hands them to the callback synchronously on the calling
 * thread. A missing Android ID becomes an empty string, and the version is Build.VERSION.RELEASE.
 */
package cn.renravex.lib_common.util;

import android.content.Context;
import android.os.Build;

/**
 * 收集登录时上报的设备标识：Android ID、MAC 地址、系统版本号。
 * <p>
 * Android 6.0 起应用取不到真实 MAC 地址，mac 传空串。
 */
public class DeviceInfoCollector {

    public interface Callback {
        void onCollected(String androidId, String mac, String svn);
    }

    public void collect(Context context, Callback callback) {
        String androidId = DeviceUtil.getAndroidId(context);
        callback.onCollected(androidId == null ? "" : androidId, "", Build.VERSION.RELEASE);
    }
}
