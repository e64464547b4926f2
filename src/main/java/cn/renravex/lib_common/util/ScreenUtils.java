/*
 * Converts between dp and px using the display density, and reads screen sizes and system bar
 * heights. Overloads without a Context use the application context from AppUtils. Bar heights come
 * from platform dimension resources looked up by name, and hasNavigationBar compares the real
 * display size with the usable one.
 */
package cn.renravex.lib_common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸与 dp / px 换算。
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 is 27.5, which gives 28. Negative values truncate toward zero.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(AppUtils.getAppContext(), dp);
    }

    /**
     * Whole-dp forms, so Kotlin callers can pass Int values.
     */
    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth() {
        return getScreenWidth(AppUtils.getAppContext());
    }

    public static int getScreenHeight(Context context) {
        // Usable height, which may leave out system bars; getRealScreenSize includes them.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 宽高比：宽 / 高
     */
    public static float getScreenRatio(Context context) {
        // Float division keeps the fraction: 1080 over 2400 gives 0.45.
        return (float) getScreenWidth(context) / getScreenHeight(context);
    }

    /**
     * 含状态栏和导航栏在内的整屏尺寸
     */
    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        return getDimensionPixelSize(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimensionPixelSize(context, "navigation_bar_height");
    }

    /**
     * 整屏高度大于可用高度与状态栏之和时，说明有导航栏占位
     */
    public static boolean hasNavigationBar(Context context) {
        // With a real height of 2400, a usable height of 2260 and a status bar of 80, 2400 > 2340
        // gives true.
        return getRealScreenSize(context).y > getScreenHeight(context) + getStatusBarHeight(context);
    }

    private static int getDimensionPixelSize(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // Identifier 0 means the resource is absent on this system, and the result is then 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
