/*
 * Decides what the launch screen does before the main screen opens. onCreate first forwards a
 * valid push payload or a deep link the app handles. Otherwise it asks a remote security endpoint
 * for an app status, which can end the process, show a stop dialog, or set whether a splash ad may
 * show. Startup then passes through privacy consent, an emulator and root check and optional ad
 * loading, and each step calls the next when it succeeds. Every path that continues ends in
 * jumpToMain, and canJumpImmediately matches a jump the ad requests with the activity being in the
 * foreground.
 */
package cn.renravex.szjob.ui.common.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import app.base.AutoDisposeActivity;
import app.contract.BaseContract;
import cn.renravex.lib_common.util.PrivacyAgreement;
import app.glide.SchemeUtils;
import app.glide.SplashAdHelper;
import app.push.PushRouterKt;

import ads.AdTypeProvider;
import ads.InitCallback;
import ads.PangleInitializer;

import butterknife.BindView;

import cn.renravex.lib_common.common.CommonConfig;
import cn.renravex.lib_common.util.DeviceUtil;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.CommonTwoButtonDialog;
import cn.renravex.szjob.dialog.PrivacyPolicyDialog;
import cn.renravex.szjob.dialog.PrivacyPolicyNegativeDialog;
import cn.renravex.szjob.util.HttpUrlConnection.AppSecurityDetail;
import cn.renravex.szjob.util.HttpUrlConnection.HttpCallBack;
import cn.renravex.szjob.util.HttpUrlConnection.UrlHttpUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import app.push.PushMessage;

import splashad.SplashAd;
import splashad.SplashAdBuilder;
import splashad.SplashAdListener;

import com.lxj.xpopup.XPopup;

public class SplashActivity extends AutoDisposeActivity implements BaseContract.ViewContract {

    public static final String TAG = "SplashActivity";

    public static final String EXTRA_PUSH_DATA = "extra_push_data";

    @BindView(R.id.fl_ad_container) public ViewGroup mFlContainer;
    @BindView(R.id.cl_ad_root) public ConstraintLayout mClRoot;
    /**
     * Loading animation, which is stopped once an ad appears.
     */
    @BindView(R.id.v_loading) public LottieAnimationView mVLoading;

    public boolean showAd = true;  //展示广告默认时true   审核安全接口返回
    /**
     * Handshake flag between onResume, onPause and jumpWhenReady. It is true only while the
     * activity is resumed, or after a jump was requested while paused.
     */
    public boolean canJumpImmediately = false;

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(R.id.cl_ad_root)
                .statusBarDarkFont(true)
                .init();
    }


    public final void checkDeviceSecurity() {
        // The emulator check runs before the root check, so an emulator that also reports root
        // shows only the emulator dialog.
        if (DeviceUtil.isEmulator(getApplicationContext(), false)) {
            showEmulatorDialog();
        } else if (DeviceUtil.isDeviceRooted()) {
            showRootDialog();
        } else {
            showSplashOrJump();
        }
    }

    public final void showEmulatorDialog() {
        // Only the positive button has a label and a listener, and it closes the activity, so
        // startup does not continue on an emulator.
        CommonTwoButtonDialog twoButtonDialog = new CommonTwoButtonDialog(
                this,
                getString(R.string.emulator_title),
                getString(R.string.emulator_content),
                getString(R.string.i_see),
                "",
                this::onEmulatorExitClick,
                null
        );
        // Back presses and outside taps are disabled, so the dialog can be left only through its
        // buttons.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(twoButtonDialog)
                .show();
    }

    private void onEmulatorExitClick(View view) {
        finish();
    }

    public final void showPrivacyDialog() {
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this);
        // Disagreeing swaps to a second dialog instead of leaving; agreeing continues startup.
        privacyPolicyDialog.setNegativeListener(v -> onPrivacyDisagreeClick(privacyPolicyDialog, v));
        privacyPolicyDialog.setPositiveListener(v -> onPrivacyAgreeClick(privacyPolicyDialog, v));
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(privacyPolicyDialog)
                .show();
    }

    private void onPrivacyDisagreeClick(PrivacyPolicyDialog privacyPolicyDialog, View v) {
        privacyPolicyDialog.dismiss();
        showNegativePrivacyDialog();
    }

    private void onPrivacyAgreeClick(PrivacyPolicyDialog privacyPolicyDialog, View v) {
        privacyPolicyDialog.dismiss();
        onPrivacyAgreed();
    }

    public final void showNegativePrivacyDialog() {
        PrivacyPolicyNegativeDialog policyNegativeDialog = new PrivacyPolicyNegativeDialog(this);
        policyNegativeDialog.setPositiveListener(v -> onNegativeDialogAgreeClick(policyNegativeDialog, v));
        // In this dialog, declining closes the activity, while agreeing takes the same path as in
        // the first dialog.
        policyNegativeDialog.setNegativeListener(this::onNegativeDialogExitClick);
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(policyNegativeDialog)
                .show();
    }

    private void onNegativeDialogAgreeClick(PrivacyPolicyNegativeDialog policyNegativeDialog, View v) {
        policyNegativeDialog.dismiss();
        onPrivacyAgreed();
    }

    private void onNegativeDialogExitClick(View v) {
        finish();
    }

    public final void onPrivacyAgreed() {
        // Consent is stored before CommonConfig.init runs, and only after both does the device
        // check start.
        PrivacyAgreement.setAgreed(true);
        CommonConfig.init();
        checkDeviceSecurity();
    }


    public final void showRootDialog() {
        // Unlike the emulator dialog, this one lets the user either continue to the ad or main
        // screen, or close.
        CommonTwoButtonDialog commonTwoButtonDialog = new CommonTwoButtonDialog(
                this,
                getString(R.string.root_title),
                getString(R.string.root_content),
                getString(R.string.privacy_agree),
                getString(R.string.privacy_disagree),
                this::onRootAgreeClick,
                this::onRootExitClick
        );
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(commonTwoButtonDialog)
                .show();
    }

    private void onRootAgreeClick(View v) {
        showSplashOrJump();
    }

    private void onRootExitClick(View v) {
        finish();
    }

    public final void checkPrivacyThenNext() {
        // Consent is asked for only when none is stored; stored consent goes straight to the
        // device check.
        if (!PrivacyAgreement.isAgreed()) {
            showPrivacyDialog();
        } else {
            checkDeviceSecurity();
        }
    }

    /**
     * synchronized and the isFinishing check make later calls return once one call has started
     * MainActivity and called finish.
     */
    public final synchronized void jumpToMain() {
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // Forwards the launch URI, or null when the intent has none, so the main screen receives a
        // deep link that SchemeUtils did not consume.
        intent.putExtra("extra_schema_uri", getIntent().getData());
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (isFinishing()) {
            return;
        }
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A valid push takes precedence over a deep link, and both skip the security check.
        if (handlePushIntent()) {
            return;
        }
        if (intent != null && intent.getData() != null) {
            // When SchemeUtils reports the URI as handled, the splash closes without opening
            // MainActivity.
            if (SchemeUtils.handleUri(this, intent.getData())) {
                finish();
                return;
            }
        }

        //校验审核服安全接口
        UrlHttpUtil.checkAppSecurity(new HttpCallBack() {
            // A failed security request continues startup with showAd still at its default of
            // true.
            @Override
            public void onFail(int code, String errorMessage) {
                LogUtils.info("checkAppSecurity fail code：" + code + ", errorMessage:" + errorMessage);
                checkPrivacyThenNext();
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.info("checkAppSecurity success");
                try {
                    Gson gson = new Gson();
                    // The response is serialized back to JSON and parsed, so Gson maps it onto
                    // AppSecurityDetail whatever type the callback delivered.
                    AppSecurityDetail appSecurityDetail = gson.fromJson(gson.toJson(o), AppSecurityDetail.class);
                    if (appSecurityDetail != null) {
                        LogUtils.info("checkAppSecurity appSecurityDetail:" + appSecurityDetail.toString());
                        // Status 2 ends the process at once; 3 shows a non-cancellable dialog
                        // titled with the stop message, whose only button exits; 1 configures ads;
                        // any other value just continues.
                        if (appSecurityDetail.getAppStatus() == 2) {
                            System.exit(0);
                        } else if (appSecurityDetail.getAppStatus() == 3) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                            builder.setTitle(appSecurityDetail.getStopMessage());
                            builder.setCancelable(false);
                            builder.setPositiveButton("退出", (dialog, which) ->
                                    System.exit(0));
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else if (appSecurityDetail.getAppStatus() == 1) {
                            //启动页广告是否需要展示，true 需要，false 不需要
                            showAd = "1".equals(appSecurityDetail.getExtraInfor());
                            if (showAd && (!TextUtils.isEmpty(appSecurityDetail.getExtraInfor2()))) {
                                //不需要展示广告的机型
                                String[] noAdDevice = appSecurityDetail.getExtraInfor2().split(",");
                                String currentDevice = DeviceUtil.getBrand().toLowerCase();
                                for (String device : noAdDevice) {
                                    if (currentDevice.contains(device)) {
                                        showAd = false;
                                        break;
                                    }
                                }
                            }
                            checkPrivacyThenNext();
                        } else {
                            checkPrivacyThenNext();
                        }
                    } else {
                        checkPrivacyThenNext();
                    }
                } catch (Exception e) {
                    LogUtils.info("checkAppSecurity error " + e.getMessage());
                    checkPrivacyThenNext();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, so the splash cannot be left that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug("onPause canJumpImmediately== " + canJumpImmediately);
        // Cleared while paused, so an ad that finishes in the background does not jump straight
        // away.
        canJumpImmediately = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("onResume canJumpImmediately== " + canJumpImmediately);
        // A jump requested while paused set the flag, and this resume carries it out. On the first
        // resume the flag is still false, so nothing jumps.
        if (canJumpImmediately) {
            jumpWhenReady();
        }
        // Set after the check, so that while resumed jumpWhenReady jumps immediately.
        canJumpImmediately = true;
    }


    public final boolean handlePushIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String pushData = intent.getStringExtra(EXTRA_PUSH_DATA);
            LogUtils.debug("splash::pushData=" + pushData);
            // A payload that parses to null, or one that has expired, falls through to the normal
            // launch path.
            PushMessage message = PushRouterKt.parsePayload(pushData);
            if (message == null) {
                return false;
            }
            if (message.isExpired()) {
                return false;
            }
            Intent newIntent = new Intent(getActivity(), MainActivity.class);
            // MainActivity receives the raw payload, not the parsed message.
            newIntent.putExtra(SplashActivity.EXTRA_PUSH_DATA, pushData);
            startActivity(newIntent);
            finish();
            return true;
        } else {
            LogUtils.debug("splash::pushData==null");
            return false;
        }
    }

    public final void showSplashOrJump() {
        if (showAd) {             //广告需要展示
            // With ads allowed, the ad SDK is initialized only when SplashAdHelper's rule passes;
            // a refusal or an init failure goes straight to the main screen.
            if (SplashAdHelper.shouldShowSplashAd()) {  //命中广告规则
                PangleInitializer.initAdSdk(this, new InitCallback() {
                    @Override
                    public void onFail() {
                        jumpToMain();
                    }

                    @Override
                    public void success() {
                        loadSplashAd();
                    }

                });
            } else {
                jumpToMain();
            }

        } else {
            jumpToMain();
        }
    }

    public final void jumpWhenReady() {
        LogUtils.debug("jumpWhenCanClick canJumpImmediately== " + canJumpImmediately);
        // When the ad is dismissed while resumed, the flag is true and the jump happens now. When
        // it is dismissed while paused, the flag is false, so it is set, and the next onResume
        // calls back here with true and jumps.
        if (canJumpImmediately) {
            jumpToMain();
        } else {
            canJumpImmediately = true;
        }
    }

    public final void loadSplashAd() {
        // The ad type is read from AdTypeProvider at load time.
        SplashAd splashAd = new SplashAdBuilder(this).create(AdTypeProvider.getCurrentAdType());
        Log.d(TAG, "loadSplashAd: adType=" + splashAd.getAdType().name());
        splashAd.setListener(new SplashAdListener() {
            @Override
            public void onAdShown() {
                // The view may already be unbound when this callback arrives.
                if(mVLoading!=null){
                    mVLoading.cancelAnimation();
                }

            }

            @Override
            public void onAdSkipped() {
                // A skip is counted for SplashAdHelper's rules and jumps directly, without the
                // resume handshake.
                SplashAdHelper.incrementSplashSkipCount();
                jumpToMain();
            }

            @Override
            public void onAdDismissed() {
                // Dismissal waits for the foreground through jumpWhenReady.
                jumpWhenReady();
            }

            @Override
            public void onError() {
                // An ad error leaves at once.
                jumpToMain();
            }

        });
        splashAd.show(mFlContainer);
    }
}
