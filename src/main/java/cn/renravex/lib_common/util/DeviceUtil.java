/*
 * Reads static Build fields and the secure settings store to describe the device, keeping no
 * cached state, so every call reads again. Maker checks compare Build.MANUFACTURER
 * case-insensitively. The emulator check matches known emulator build strings, and the root check
 * only probes fixed paths for an su binary.
 */
package cn.renravex.lib_common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

/**
 * 设备信息：品牌、型号、Android ID、模拟器和 root 检测。
 */
public class DeviceUtil {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getAndroidId(Context context) {
        // May be null; DeviceInfoCollector and DeviceParamUtil turn that into an empty string.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuaweiOrHonor() {
        // The second name matches on either manufacturer or brand, so a device whose brand alone
        // carries it still counts.
        return isHuawei() || "honor".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 按系统属性判断是否运行在模拟器上；log 为 true 时把判断依据打印出来。
     */
    public static boolean isEmulator(Context context, boolean log) {
        String fingerprint = Build.FINGERPRINT;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String hardware = Build.HARDWARE;
        // Any single matching property is enough; a hardware value of ranchu returns true whatever
        // the fingerprint says.
        boolean emulator = fingerprint.startsWith("generic")
                || fingerprint.contains("emulator")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || product.contains("sdk_gphone")
                || "goldfish".equals(hardware)
                || "ranchu".equals(hardware);
        if (log) {
            LogUtils.debug("DeviceUtil", "isEmulator=" + emulator + ", fingerprint=" + fingerprint
                    + ", model=" + model + ", product=" + product + ", hardware=" + hardware);
        }
        return emulator;
    }

    /**
     * 系统目录中存在 su 即视为已 root
     */
    public static boolean isDeviceRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            // Stops at the first path that exists; a file this app cannot see counts as absent.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
