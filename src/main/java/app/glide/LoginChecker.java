/*
 * Guards actions that need a signed-in member. When no member is signed in, it starts the login
 * screen by class name and reports false. A static pending flag is raised just before the screen
 * opens. Two event-bus observers lower it again; they are registered once, on the first opening,
 * and stay for the life of the process. The check, checkLoggedIn and checkShareLogin variants all
 * run the same check.
 */
package app.glide;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.renravex.lib_common.util.MemberManager;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 需要登录的操作前的检查：未登录时打开登录页（LoginEntryActivity）并返回 false。
 * <p>
 * 从打开登录页到登录成功（login_success）或取消（login_canceled）之间，isLoginPending 为 true。
 */
public class LoginChecker {

    /**
     * Named by class name: the login screen lives in the app module, above this helper.
     */
    private static final String LOGIN_ENTRY_ACTIVITY = "cn.renravex.szjob.ui.me.activity.LoginEntryActivity";

    /**
     * Raised in openLogin and lowered when a login_success or login_canceled event arrives.
     */
    private static boolean sLoginPending;

    /**
     * Keeps the forever observers from being added again on later openings.
     */
    private static boolean sObserving;

    /**
     * 已登录返回 true；否则打开登录页，返回 false
     */
    public static boolean checkLogin(Context context) {
        if (MemberManager.isLoggedIn()) {
            return true;
        }
        openLogin(context);
        return false;
    }

    public static boolean checkLogin(Fragment fragment) {
        // requireContext throws when the fragment is not attached.
        return checkLogin(fragment.requireContext());
    }

    public static boolean check(Context context) {
        return checkLogin(context);
    }

    public static boolean checkLoggedIn(Context context) {
        return checkLogin(context);
    }

    public static boolean checkShareLogin(Context context) {
        return checkLogin(context);
    }

    /**
     * 未登录时为 true，不打开登录页
     */
    public static boolean needLogin(Context context) {
        return MemberManager.isNotLoggedIn();
    }

    public static boolean isLogin() {
        return MemberManager.isLoggedIn();
    }

    public static boolean isLoggedOut() {
        return MemberManager.isNotLoggedIn();
    }

    public static boolean isLoginPending() {
        return sLoginPending;
    }

    private static void openLogin(Context context) {
        if (!sObserving) {
            sObserving = true;
            LiveEventBus.get("login_success").observeForever(event -> sLoginPending = false);
            LiveEventBus.get("login_canceled").observeForever(event -> sLoginPending = false);
        }
        sLoginPending = true;
        Intent intent = new Intent().setClassName(context, LOGIN_ENTRY_ACTIVITY);
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
