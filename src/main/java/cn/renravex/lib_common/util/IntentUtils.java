/*
 * Builds intents for this app's settings page, for URLs and for app-store pages. The helpers that
 * start activities differ in whether they add FLAG_ACTIVITY_NEW_TASK, and that decides which kind
 * of Context they accept.
 */
package cn.renravex.lib_common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 常用系统页面的 Intent。
 */
public class IntentUtils {

    /**
     * 本应用的系统详情页（权限在此设置）；newTask 为 true 时加 FLAG_ACTIVITY_NEW_TASK
     */
    public static Intent appDetailsIntent(Context context, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (newTask) {
            // Needed when the intent is started from a non-Activity context such as the
            // application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent createPermissionSettingIntent(Context context, boolean newTask) {
        return appDetailsIntent(context, newTask);
    }

    public static void openAppPermissionSettings(Context context) {
        // Starts without NEW_TASK, so context should be an Activity.
        context.startActivity(appDetailsIntent(context, false));
    }

    public static Intent viewUrlIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * 打开应用市场的详情页；marketPackage 不为空时只交给该市场应用
     */
    public static void openMarket(Context context, String packageName, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (marketPackage != null && !marketPackage.isEmpty()) {
            intent.setPackage(marketPackage);
        }
        // Always set, so any Context can be passed. When no store app can handle the market Uri,
        // the catch shows a toast instead of crashing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.makeFromText("未找到应用市场").show();
        }
    }
}
