/*
 * Starts the Pangle ad SDK with the application context unless TTAdSdk reports an earlier
 * successful start, so repeated calls to start() do no extra initialisation.
 */
package app.sdk;

import ads.PangleInitializer;
import cn.renravex.lib_common.util.AppUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 进入首页后启动广告SDK，激励视频、信息流等广告位直接可用
 */
public class SdkLauncher {

    public static void start() {
        // The splash screen may already have started it for its ad.
        if (!TTAdSdk.isInitSuccess()) {
            PangleInitializer.initAdSdk(AppUtils.getAppContext(), null);
        }
    }
}
