/*
 * Calls the updater at once on the calling thread with three empty strings, so callers have to
 * treat an empty identifier as absent.
 */
package cn.renravex.lib_common.util;

import android.content.Context;

/**
 * 设备广告标识（OAID / VAID / AAID）。
 * <p>
 * The identifiers come from the handset makers' MSA device-id SDK, which this build does not
 * carry (it is not served), so getDeviceIds reports every identifier as empty, as on a device
 * without that service.
 */
public class MiitHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String oaid, String vaid, String aaid);
    }

    public void getDeviceIds(Context context, AppIdsUpdater updater) {
        updater.onIdsValid("", "", "");
    }
}
