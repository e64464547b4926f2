/*
 * Loads a TTAdSdk reward video and plays it, either as soon as it loads or on a later show() call.
 * load stores the activity, slot and listener in fields and resets the loaded state. It builds a
 * default slot from AdConfig2 when none is given, then starts an asynchronous request. The load
 * callback stores the ad and sets adLoaded. show refuses to play until the ad and the flag are
 * both set and the activity is alive; it then attaches the interaction and download listeners and
 * plays.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.ToastUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * ---------奖励式_广告服务工具类---------
 */
@Deprecated
public class RewardAdManager {
    public final static String TAG = "AdUtils";

    /**
     * Created lazily by getInstance; the constructor is public, so other instances can still be
     * made directly.
     */
    public static RewardAdManager instance;
    public TTAdManager adManager;
    public TTAdNative adNative;
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Set false at each load and true only in the load callback; show checks it together with
     * rewardVideoAd.
     */
    public boolean adLoaded = false;
    /**
     * Read when the load callback fires, not when load was called, so a later load call changes
     * what a pending request does on arrival.
     */
    public boolean showWhenLoaded = false;
    public Activity activity;
    public AdSlot adSlot;
    /**
     * Null means show attaches its own listener, which only logs events.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    public static RewardAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the ad manager from TTAdSdk once; each load creates a fresh TTAdNative from it for the
     * activity passed in.
     */
    public RewardAdManager() {
        adManager = TTAdSdk.getAdManager();
    }

    /**
     * Clears rewardVideoAd and adLoaded before requesting, so show cannot replay an ad from an
     * earlier load until the new load callback arrives.
     */
    public void load(Activity activity, AdSlot adSlot, TTRewardVideoAd.RewardAdInteractionListener interactionListener, boolean showWhenLoaded) {
        this.activity = activity;
        //创建TTAdNative对象
        adNative = adManager.createAdNative(activity);
        adLoaded = false;
        this.showWhenLoaded = showWhenLoaded;
        this.adSlot = adSlot;
        this.rewardVideoAd = null;
        this.interactionListener = interactionListener;

        // A null slot is replaced by a default one. With the current AdConfig2 values it has the
        // slot id from AdCodeCache, count 3, an express view of 500x500, images of 1920x1080 and
        // orientation 1.
        if (adSlot == null) {
            this.adSlot = new AdSlot.Builder()
                    .setCodeId(AdCodeCache.getPangleSlotIdTwo()) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(AdConfig2.AD_COUNT)
                    .setExpressViewAcceptedSize(AdConfig2.EXPRESS_WIDTH, AdConfig2.EXPRESS_HEIGHT)
                    .setImageAcceptedSize(AdConfig2.IMAGE_WIDTH, AdConfig2.IMAGE_HEIGHT)
                    .setUserID(AdConfig2.EMPTY_USER_ID) //用户id
                    .setOrientation(1) //设置横竖屏
                    .setMediaExtra(AdConfig2.MEDIA_EXTRA) //用户透传的信息
                    .build();
        }

        //加载广告

        adNative.loadRewardVideoAd(this.adSlot, new TTAdNative.RewardVideoAdListener() {
            // A load failure only shows the SDK message as a toast; adLoaded stays false, so show
            // keeps refusing.
            @Override
            public void onError(int i, String s) {
                ToastUtil.makeFromText(s).show();
            }

            // Stores the ad and marks it loaded before checking showWhenLoaded, because show needs
            // both fields set to play.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.debug(TAG, "rewardVideoAd loaded");
                rewardVideoAd = ttRewardVideoAd;
                adLoaded = true;
                if (RewardAdManager.this.showWhenLoaded) {
                    show();
                }
            }

            //视频广告加载后，视频资源缓存到本地的回调
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.debug(TAG, "rewardVideoAd video cached");
            }

            // Overload without an argument, left empty; only the one-argument form logs caching.
            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * Plays only when an ad is loaded and the activity is set and not finishing; otherwise it
     * returns before touching the ad.
     */
    public void show() {
        if (rewardVideoAd == null || !adLoaded || activity == null || activity.isFinishing()) {
            ToastUtil.makeFromText("播放失败，请先加载视频");
            return;
        }

        // Hides the download bar on the ad before it plays.
        rewardVideoAd.setShowDownLoadBar(false);
        // A caller's listener replaces the default one. The default logs show, bar click, close
        // and completion, and ignores errors, skips and reward callbacks.
        if (interactionListener != null) {
            //设置rewardAd的交互回调
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
        } else {
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {
                    LogUtils.debug(TAG, "rewardVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    LogUtils.debug(TAG, "rewardVideoAd bar click");
                }


                @Override
                public void onAdClose() {
                    LogUtils.debug(TAG, "rewardVideoAd close");
                }

                //视频播放完成回调
                @Override
                public void onVideoComplete() {
                    LogUtils.debug(TAG, "rewardVideoAd complete");
                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                }


                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                }
            });
        }
        // Download events are received and ignored; the listener is set again on every show.
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }
        });
        //在获取到广告后展示
        rewardVideoAd.showRewardVideoAd(activity);
    }
}
