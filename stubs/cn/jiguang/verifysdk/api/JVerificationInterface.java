// Stand-in for the JVerification (one-tap login) SDK, which cannot run here: there is no
// carrier network to verify the phone number, so init, preLogin and loginAuth answer with a
// failure code on the main thread and the app falls back to its SMS-code login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    private static final int CODE_INIT_FAILED = 8004;
    private static final int CODE_PRELOGIN_FAILED = 7001;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String MSG_UNAVAILABLE = "一键登录不可用：无运营商网络";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        mainHandler.post(() -> callback.onResult(CODE_INIT_FAILED, MSG_UNAVAILABLE));
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        mainHandler.post(() -> listener.onResult(CODE_PRELOGIN_FAILED, MSG_UNAVAILABLE));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    /** No auth page can be opened, so the result is the failure code and no operator. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        mainHandler.post(() -> listener.onResult(CODE_LOGIN_FAILED, MSG_UNAVAILABLE, null));
    }

    /** No auth page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
    }
}
