/*
 * Holds compile-time constants read across the app: a debug switch, the common library package,
 * the build type and three credential strings.
 */
package app.codes;

public final class AppConfig {
    public static final boolean debugEnabled = false;
    public static final String libraryPackage = "cn.renravex.lib_common";
    public static final String buildType = "release";
    public static final String appId = "YOUR_APP_ID";
    public static final String secretId = "YOUR_SECRET_ID";
    public static final String secretKey = "YOUR_SECRET_KEY";
}
