/*
 * Shows a page where a logged-in user can watch a reward video ad and then gets a points dialog.
 * initData2 sets up the title bar, onFirstResume makes the tail of the description clickable, and
 * the open button loads and plays the ad through RewardAdManager. The ad listener and onResume
 * share rewardPending: a finished video sets it, and the next resume uses it up to show the dialog
 * once.
 */
package cn.renravex.szjob.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.EarnAdPointsDialog;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.RewardAdManager;

import app.base.BaseActivity;

import app.glide.LoginChecker;

import cn.renravex.lib_common.util.StringUtils;

@Deprecated
public class RewardVideoAdActivity extends BaseActivity {

    /**
     * These three fields are filled by RewardVideoAdActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.title_view_top) public TitleView mTitleViewTop;
    @BindView(R.id.ll_btn_open) public LinearLayout mLlBtnOpen;
    @BindView(R.id.tv_ad_desc) public TextView mTvAdDesc;

    /**
     * Set once the reward video has played to the end; the points dialog is shown on the next {@link #onResume()}
     */
    public boolean rewardPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.reward_video_ad_activity;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {

        mTitleViewTop.setTitle(getString(R.string.msg_ad_get_points));
        mTitleViewTop.setOnBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onFirstResume() {
        // Only the tail of the description, from the first occurrence of the marker text to the
        // end, becomes a link. The string resource must contain that marker, because indexOf
        // returns -1 otherwise and setSpan does not accept a negative start.
        String finalText = getResources().getString(R.string.msg_ad_desc);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(finalText);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the link copies the account text to the clipboard. The app named by
                // PACKAGE_WECHAT is opened at its launcher screen only when it is installed;
                // otherwise only the copy happens.
                if (StringUtils.isNotEmpty("exampleaccount")) {
                    ClipboardUtil.copyToClipboard("exampleaccount");
                    String PACKAGE_WECHAT = "com.tencent.mm";
                    if (AppUtils.isPackageInstalled(RewardVideoAdActivity.this, PACKAGE_WECHAT)) {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(PACKAGE_WECHAT);
                        startActivity(intent);
                    }
                }
            }
        }, finalText.indexOf("点击复制"), finalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes touches to the ClickableSpan; without it the link is drawn but
        // does not react to taps.
        mTvAdDesc.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAdDesc.setText(ssb);
    }

    @OnClick(R.id.ll_btn_open)
    public void onClickEvent(View view) {

        switch (view.getId()) {
            case R.id.ll_btn_open:
                // If the login check fails, the method returns before any ad is loaded.
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                // Only onVideoComplete changes state; the show, bar-click and close callbacks just
                // log, and the error, skip, verify and arrival callbacks are empty.
                TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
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
                        // The dialog is not shown here. It waits for onResume, which runs once
                        // this activity is in front again.
                        rewardPending = true;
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
                    public void onRewardArrived(boolean p0, int p1, android.os.Bundle p2) {

                    }
                };
                RewardAdManager.getInstance().load(getActivity(), null, rewardAdInteractionListener, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the login check, so the dialog appears at most once per
        // finished video. A user who is logged out by then gets no dialog for it.
        if (rewardPending) {
            rewardPending = false;
            if (MemberManager.isLoggedIn()) {
                // The dialog gets the member id as read at resume time.
                EarnAdPointsDialog.newInstance(MemberManager.getMember().getId())
                        .show(getSupportFragmentManager(), "");
            }
        }
    }

}
