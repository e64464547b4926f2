/*
 * Holds app-wide static values: a preference key, a debug flag, and a fixed int.
 */
package app.config;

public class AppConstants {
    public static String URL_KEY="url";
    public static boolean debugEnabled=false;
    public static final int SOURCE_TYPE = 2;
}
