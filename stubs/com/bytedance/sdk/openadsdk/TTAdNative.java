// Stand-in for the Pangle ad SDK, which cannot run here (no ad server): each load answers on the
// main thread with blank ads (TTSplashAd, TTNativeExpressAd, TTRewardVideoAd).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // The timeout is ignored, so onError and onTimeout never fire; the Pangle SDK calls
        // onTimeout when a load runs late.
        mainHandler.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        mainHandler.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
