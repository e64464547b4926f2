/*
 * Forwards loading dialog calls to LoadingDialogUtil under several names, hides an activity's soft
 * keyboard, and reports point card events to EventReporter. The show, showLoading and three
 * dismiss methods repeat the same two calls. Only the three-argument show adds a dismiss callback.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import analytics.EventReporter;

import java.util.Properties;

/**
 * 加载中对话框（LoadingDialogUtil）的显示与关闭，以及收起软键盘。
 */
public class KeyboardUtils {

    public static void show(Context context) {
        LoadingDialogUtil.show(context);
    }

    /**
     * 显示加载中对话框；它关闭时（加载结束或用户按返回键）回调 listener
     */
    public static void show(Context context, String text, OnConfirmListener listener) {
        android.app.Dialog dialog = LoadingDialogUtil.showWithText(context, text);
        // Fires on every dismissal, whatever caused it, always with null; setting it replaces any
        // dismiss listener already on that dialog.
        dialog.setOnDismissListener(d -> listener.onConfirm(null));
    }

    public static void showLoading(Context context) {
        LoadingDialogUtil.show(context);
    }

    public static void showLoading(Context context, String text) {
        LoadingDialogUtil.showWithText(context, text);
    }

    public static void dismiss() {
        LoadingDialogUtil.dismiss();
    }

    public static void dismissLoading() {
        LoadingDialogUtil.dismiss();
    }

    public static void hideLoading() {
        LoadingDialogUtil.dismiss();
    }

    /**
     * 收起 context 所在页面的软键盘
     */
    public static void hideSoftInput(Context context) {
        // Only an Activity has a window to ask, so other contexts return without doing anything.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // A window token is needed even when no view has focus, so the decor view stands in.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 点位卡片弹窗：信息加载完（成功或失败）上报一次曝光
     */
    public static void reportExposure() {
        EventReporter.report(null, "exposure", "point_card", new Properties());
    }

    /**
     * 点位卡片弹窗：打开卡片上报一次点击
     */
    public static void reportClick(Context context) {
        EventReporter.report(context, "click", "point_card", new Properties());
    }
}
