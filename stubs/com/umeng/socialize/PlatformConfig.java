// Stand-in for the Umeng share SDK, which cannot run here: platform keys and file providers (no
// platform is contacted, so nothing needs them).
package com.umeng.socialize;

public class PlatformConfig {
    /**
     * Discards the keys here; the Umeng SDK stores them for its platform calls.
     */
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setSinaFileProvider(String authority) {
    }

    public static void setAlipay(String appId) {
    }
}
