// Stand-in for the Pangle ad SDK, which cannot run here (no ad server, no video): showing the ad
// opens a screen of its own (PlayerActivity, a blank "video") that plays for a second and closes;
// on the main thread the listener hears it shown, played to the end, the reward verified and
// arrived, then closed, and the screen that showed it resumes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class TTRewardVideoAd {
    /** How long the blank video plays. */
    static final long PLAY_TIME_MS = 1000;

    /** The ad handed to the next PlayerActivity. */
    private static TTRewardVideoAd showing;

    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Nothing is downloaded: the blank ad advertises no app. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void showRewardVideoAd(Activity activity) {
        showing = this;
        activity.startActivity(new Intent(activity, PlayerActivity.class));
    }

    /** The video's own screen: it cannot be left until the video has played to its end. */
    public static class PlayerActivity extends Activity {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private RewardAdInteractionListener listener;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            listener = showing == null ? null : showing.listener;
            showing = null;
            TextView video = new TextView(this);
            video.setText("激励视频播放中");
            video.setTextColor(Color.WHITE);
            video.setBackgroundColor(Color.BLACK);
            video.setGravity(Gravity.CENTER);
            setContentView(video);
            if (listener != null) {
                listener.onAdShow();
            }
            handler.postDelayed(this::onVideoEnd, PLAY_TIME_MS);
        }

        private void onVideoEnd() {
            if (listener != null) {
                listener.onVideoComplete();
                // The reward amount and name are always 0 and empty here, whereas the Pangle SDK
                // reports those set for the ad; onSkippedVideo, onVideoError and onAdVideoBarClick
                // never fire.
                listener.onRewardVerify(true, 0, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }
            finish();
        }

        @Override
        public void onBackPressed() {
        }

        @Override
        protected void onDestroy() {
            handler.removeCallbacksAndMessages(null);
            super.onDestroy();
        }
    }
}
