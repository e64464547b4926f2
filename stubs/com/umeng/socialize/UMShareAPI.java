// Stand-in for the Umeng share SDK, which cannot run here (no platform client, no network). The
// setting -Dszjob.thirdParty=NAME stands for platform clients (WeChat, QQ, Weibo) installed and
// signed in as the user NAME: getPlatformInfo then answers that user (ids made from the platform
// and NAME, the same on every run). Without it no client is installed, and getPlatformInfo answers
// an error saying so. Answers come on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    /** The setting that names the user signed in to the platform clients. */
    public static final String USER_PROPERTY = "szjob.thirdParty";

    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI instance = new UMShareAPI();
    /** The served common SDK (UMConfigure.checkShareSdk) looks for this field to tell a share SDK of 7.1.0 or newer; else it toasts at every start. */
    private static boolean isZyb;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /**
     * Ignores the config in this stub; the Umeng SDK applies it to later sign-ins.
     */
    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String user = platformUser();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (user == null) {
                listener.onError(platform, ACTION_GET_PROFILE, notInstalled(platform));
                return;
            }
            String unionId = id("union-" + platform.name(), user);
            Map<String, String> data = new HashMap<>();
            data.put("uid", unionId);
            data.put("unionid", unionId);
            data.put("openid", id(platform.name(), user));
            data.put("name", user);
            // Fixed values in this stub, where the Umeng SDK fills gender and avatar links from
            // the platform's profile.
            data.put("gender", "男");
            data.put("iconurl", "");
            data.put("profile_image_url", "");
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /** No platform screen is ever started, so no result comes back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The user signed in to the platform clients, or null when no client is installed. */
    static String platformUser() {
        String user = System.getProperty(USER_PROPERTY, "").trim();
        return user.isEmpty() ? null : user;
    }

    static IllegalStateException notInstalled(SHARE_MEDIA platform) {
        return new IllegalStateException("没有安装" + clientName(platform) + "客户端");
    }

    private static String id(String scope, String user) {
        return UUID.nameUUIDFromBytes((scope + ":" + user).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static String clientName(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "微信";
            case QQ:
            case QZONE:
                return "QQ";
            default:
                return "微博";
        }
    }
}
