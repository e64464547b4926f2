/*
 * Reads IMEI or MEID through TelephonyManager from the application context, turning both a null id
 * and a SecurityException into an empty string.
 */
package cn.renravex.lib_common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 手机设备号。
 */
public class PhoneInfoUtil {

    /**
     * isImei 为 true 取 IMEI，否则取 MEID。Android 10 起普通应用无权读取，系统拒绝时返回空串；
     * 调用方需先确认已有 READ_PHONE_STATE 权限。
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(boolean isImei) {
        TelephonyManager tm = (TelephonyManager) AppUtils.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getImei and getMeid need API level 26 or higher.
            String id = isImei ? tm.getImei() : tm.getMeid();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
