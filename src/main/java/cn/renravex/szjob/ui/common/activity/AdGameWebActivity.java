/*
 * A web page screen that exposes a bridge named "js2android" to the page. Through it the page can
 * show toasts, post turn-table draw data and ask to watch a reward video. When a video completes,
 * rewardPending is set, and the next onResume reloads member details through the presenter. The
 * presenter calls showMessage, which confirms the reward, reloads the page and reports the value
 * to analytics.
 */
package cn.renravex.szjob.ui.common.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.adpartner.AdType;
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.RewardAdManager;
import ads.AdTypeProvider;
import app.analytics.AnalyticsApi;
import androidx.annotation.Nullable;
import app.contract.DetailContract;
import app.event.EventPostsKt;
import app.presenter3.MemberStatePresenterImpl;
import app.webview2.JsBridge;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.event.TurnTableEvent;

public class AdGameWebActivity extends X5WebActivity implements DetailContract.DetailView {
    /**
     * This stays null until onFirstResume runs; onResume uses it only after a video has completed.
     */
    public DetailContract.DetailPresenter presenter;
    /**
     * The ad type is read once, when the activity is constructed.
     */
    public final AdType adType = AdTypeProvider.getCurrentAdType();

    /**
     * 激励视频是否已播放完成，返回时需重新获取
     */
    public boolean rewardPending = false;

    @Override
    public void onFirstResume() {
        // The presenter is created before the superclass's first-resume work runs.
        presenter = new MemberStatePresenterImpl(this);
        super.onFirstResume();
    }

    /**
     * 加载广告，若是穿山甲平台
     */
    public final void loadPangleRewardIfNeeded() {
        // With any other ad type, toWatchAd from the page does nothing.
        if (adType == AdType.AD_PANGLE) {
            loadRewardVideo();
        }
    }

    /**
     * Only onVideoComplete changes state; the other callbacks either log a line or do nothing.
     */
    public final void loadRewardVideo() {
        // 激励视频回调
        RewardAdManager.getInstance().load(getActivity(), null, new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                LogUtils.debug("rewardVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                LogUtils.debug("rewardVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                LogUtils.debug("rewardVideoAd close");
            }

            @Override
            public void onVideoComplete() {
                LogUtils.debug("rewardVideoAd complete");
                // The reload happens when the activity resumes after the video closes.
                rewardPending = true;
            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }
        }, true);
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        super.initData2(savedInstanceState);
        // The bridge is registered after the superclass has finished its own data setup.
        addJsInterface();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 在看完广告后 Resume 返回重新获取详情
        if (rewardPending) {
            // The flag is cleared before the check, so a logged-out member gets no reload and a
            // later resume does not retry.
            rewardPending = false;
            if (MemberManager.isLoggedIn()) {
                long memberId = MemberManager.requireMember().getId();
                presenter.loadDetail(memberId);
            }
        }
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJsInterface() {
        // Annotated methods are called from the page on a WebView background thread, so anything
        // that touches the UI is posted to the handler.
        mWebView.addJavascriptInterface(new JsBridge(this) {

            // This has no annotation, so the page cannot call it.
            public static void showToast(String message) {
                ToastUtil.makeFromText(message).show();
            }

            @JavascriptInterface
            public void onMsgToast(String message) {
                AdGameWebActivity.this.handler.post(() -> showToast(message));
            }

            @JavascriptInterface
            public void reqDrawInfo(String message) {
                Integer integral = null;
                Integer num = null;
                try {
                    JSONObject obj = new JSONObject(message);
                    if (obj.has("Integral")) {
                        integral = obj.getInt("Integral");
                    }
                    if (obj.has("Num")) {
                        num = obj.getInt("Num");
                    }
                } catch (JSONException ignored) {
                }

                EventPostsKt.postTurnTable(new TurnTableEvent(integral, num));
            }

            @JavascriptInterface
            public void toWatchAd() {
                // Posted so the ad loads on the main thread.
                AdGameWebActivity.this.handler.post(this::playRewardVideo);
            }

            private void playRewardVideo() {
                loadPangleRewardIfNeeded();
            }
        }, "js2android");
    }

    @Override
    public void showDetailError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void showMessage(String message) {
        // The toast text is fixed; message is used only as a number for analytics, e.g. "20" gives
        // 20 and "ok" gives null.
        ToastUtil.makeFromText("获取奖励成功").show();
        mWebView.reload();

        Integer value = null;
        try {
            value = Integer.valueOf(message);
        } catch (NumberFormatException ignored) {
        }
        AnalyticsApi.reportRewardAd(value);
    }

}
