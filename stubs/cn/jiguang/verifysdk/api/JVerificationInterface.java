// Stand-in for the JVerification (one-tap login) SDK, which cannot run here: there is no carrier
// network to verify the phone number. The device's SIM is the setting -Dszjob.sim=PHONE: with it,
// preLogin succeeds and loginAuth answers a login token for that number, issued by the token
// service of the backend stand-in (POST /jverify/loginToken at the address of "szjob.api"), which
// /memberLogin/loginByNumAuth then turns into that member. Without it the device has no SIM:
// preLogin and loginAuth fail and the app falls back to its SMS-code login.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.renravex.lib_common.network.ApiConfig;

public class JVerificationInterface {
    /** The setting that holds the number of the device's SIM. */
    public static final String SIM_PROPERTY = "szjob.sim";

    private static final int CODE_INIT_OK = 8000;
    private static final int CODE_PRELOGIN_OK = 7000;
    private static final int CODE_PRELOGIN_FAILED = 7001;
    private static final int CODE_LOGIN_OK = 6000;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String MSG_NO_SIM = "一键登录不可用：未检测到SIM卡";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static String sim() {
        String sim = System.getProperty(SIM_PROPERTY, "").trim();
        return sim.isEmpty() ? null : sim;
    }

    /**
     * The flag is ignored in this stub; nothing logs either way.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        // Always answers 8000 on the next main-loop turn, without contacting any server or
        // checking an app key, unlike the SDK.
        mainHandler.post(() -> callback.onResult(CODE_INIT_OK, "init success"));
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        boolean hasSim = sim() != null;
        mainHandler.post(() -> listener.onResult(hasSim ? CODE_PRELOGIN_OK : CODE_PRELOGIN_FAILED,
                hasSim ? "prelogin success" : MSG_NO_SIM));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    /** Asks the token service for a login token of the SIM's number; answers on the main thread. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        // The settings (timeout, auto-finish, page listener) are ignored in this stub: no auth
        // page opens and no timeout applies.
        String sim = sim();
        if (sim == null) {
            mainHandler.post(() -> listener.onResult(CODE_LOGIN_FAILED, MSG_NO_SIM, null));
            return;
        }
        new Thread(() -> {
            int code = CODE_LOGIN_FAILED;
            String content;
            try {
                content = loginToken(sim);
                code = CODE_LOGIN_OK;
            } catch (Exception e) {
                content = "一键登录失败：" + e.getMessage();
            }
            int result = code;
            String answer = content;
            // The carrier is always "CM" in this stub, whereas the SDK names the carrier that
            // verified the number.
            mainHandler.post(() -> listener.onResult(result, answer, "CM"));
        }, "jverify-login").start();
    }

    private static String loginToken(String phone) throws Exception {
        String base = ApiConfig.getApi().replaceAll("/$", "");
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/jverify/loginToken").openConnection();
        try {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            JsonObject body = new JsonObject();
            body.addProperty("phone", phone);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (answer.get("code").getAsInt() != 0) {
                    throw new IllegalStateException(answer.get("msg").getAsString());
                }
                return answer.get("data").getAsString();
            }
        } finally {
            c.disconnect();
        }
    }

    /** No auth page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
    }
}
