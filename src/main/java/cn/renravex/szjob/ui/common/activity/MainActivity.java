/*
 * Hosts the home screen: a bottom tab bar that swaps fragments in main_container, plus startup
 * setup for the statistics, push, one-tap verification and share SDKs. onCreate configures the
 * SDKs and starts a silent pre-login. onFirstResume then sets the auth header, subscribes to
 * LiveEventBus topics, and asks the presenter for dictionaries, member info and the latest
 * version; those answers come back through the MainContract.MainView show methods. Incoming
 * intents carrying deep-link URIs, push payloads, share data or a jump tab are routed in initView
 * and onNewIntent. On first run, the location guide, the location hint dialog and
 * LocationHintCallback chain together and end in checkLoginState(true).
 */
package cn.renravex.szjob.ui.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.OceanEngineParams;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.constant.ChannelEnum;
import cn.renravex.lib_common.network.HttpManager;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.BackPressExitHelper;
import cn.renravex.lib_common.util.ChannelChecker;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.DeviceUtil;
import cn.renravex.lib_common.util.IntentUtils;
import cn.renravex.camera.util.KeyboardUtil;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.MiitHelper;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.module_login.activity.BindPhoneActivity;
import cn.renravex.module_login.activity.VCodeLoginActivity;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.LocationHintDialog;
import cn.renravex.szjob.dialog.LoginRegisterDialog;
import cn.renravex.szjob.dialog.PublishDialog;
import cn.renravex.szjob.dialog.ShareDialog;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.event.JumpFindJob;
import cn.renravex.szjob.event.JumpRecruitment;
import cn.renravex.szjob.event.JumpGalvirex;
import cn.renravex.szjob.event.WechatGroupChangedEvent;
import cn.renravex.szjob.push.bean.PushExtraWrapper;
import cn.renravex.szjob.ui.common.bean.AppVersionInfo;
import cn.renravex.szjob.ui.common.bean.Dict;
import cn.renravex.szjob.ui.home.bean.HomeCate;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;
import cn.renravex.szjob.util.DictSave;
import cn.renravex.szjob.widget.HomeBottomNavView;
import cn.renravex.szjob.widget.SessionHelper;

import com.amap.api.location.AMapLocation;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mylhyl.circledialog.params.TextParams;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.analytics.AnalyticsApi;

import app.base.AutoDisposeActivity;

import app.sdk.SdkLauncher;
import app.sdk.RomBrandUtil;

import app.dialog.KeyboardUtils;

import startup.StartupInitializer;

import app.glide.DialHelper;
import cn.renravex.lib_common.util.PrivacyAgreement;
import app.glide.SchemeUtils;
import app.glide.MainTabSwitcher;

import app.contract.MainContract;
import app.presenter3.MainPresenterImpl;

import app.push.PushReporter;
import app.push.PushRouterKt;

import app.push.PushMessage;

import event.LoginSuccessEvent;
import analytics.event.PageJumpEvent;
import analytics.event.PartnerRequestEvent;
import analytics.event.PopupPageTimeEvent;
import analytics.event.TurnTableEvent;

import app.constants.AgreementUrls;

import cn.renravex.lib_common.util.ColorUtils;

import com.mylhyl.circledialog.CircleDialog;

import location.LocationManager;

import cn.renravex.lib_common.util.PermissionHelper;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 主页
 */
public class MainActivity extends AutoDisposeActivity implements MainContract.MainView {

    /**
     * Intent extra keys read by initView and onNewIntent: a tab index, a Parcelable ShareData, a
     * Parcelable schema Uri, a raw push string and a Parcelable PushExtraWrapper.
     */
    public static final String EXTRA_JUMP_PAGE = "extra_jump_page";
    public static final String EXTRA_SHARE_DATA = "extra_share_data";
    public static final String EXTRA_SCHEMA_URI = "extra_schema_uri";
    public static final String EXTRA_PUSH_DATA = "extra_push_data";
    public static final String EXTRA_PUSH_EXTRA = "extra_push_extra";
    /**
     * Tab indices passed to mNavView.setChecked; onBackPressed treats NAV_TAB_RECRUITMENT as the
     * home tab.
     */
    public static final int NAV_TAB_RECRUITMENT = 0;
    public static final int NAV_TAB_FIND_JOB = 1;
    public static final int NAV_TAB_GALVIREX = 2;
    public static final int NAV_TAB_MINE = 4;
    /**
     * Bundle key under which onSaveInstanceState stores the checked tab and onCreate restores it.
     */
    public static final String STATE_NAV_TYPE = "state_nav_type";
    /**
     * Set true in onCreate and false in onDestroy; being static, it is shared by all instances.
     */
    public static boolean isActive;

    /**
     * Both views are assigned by MainActivity_ViewBinding from the layout ids in the annotations.
     */
    @BindView(R.id.bottom_nav_view)
    public HomeBottomNavView mNavView;
    @BindView(R.id.fl_location_guide)
    public FrameLayout mFlLocationGuide;

    /**
     * Created lazily on the first back press made while the recruitment tab is checked.
     */
    public BackPressExitHelper backPressHelper;
    /**
     * This activity's own onStart and onStop hooks forward their calls to the push plugin.
     */
    public JPluginPlatformInterface pluginPlatform;
    /**
     * Built with this activity as its view; the loads started here report back through the show
     * and error overrides below.
     */
    public final MainContract.MainPresenter presenter = new MainPresenterImpl(this);
    /**
     * Device OAID, empty until handleOaid stores it; trackChannel reads it when building the
     * channel report parameters.
     */
    public String oaid = "";

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    /**
     * SDK setup runs before super.onCreate; the device-id lookup starts first, and its callback
     * fills oaid whenever it fires.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        pluginPlatform = new JPluginPlatformInterface(this);
        isActive = true;
        new MiitHelper().getDeviceIds(this, this::handleOaid);
        StartupInitializer.init(this);
        // Statistics start in an unauthorised state, and the push SDK's collection consent mirrors
        // whether the privacy agreement has been accepted.
        StatService.setAuthorizedState(this, false);
        StatService.setDebugOn(AppUtils.isDebug());
        StatService.autoTrace(this);
        StatService.start(this);
        JCollectionAuth.setAuth(this, PrivacyAgreement.isAgreed());
        JPushInterface.setDebugMode(AppUtils.isDebug());
        JPushInterface.init(this);
        JCoreInterface.setImLBSEnable(this, false);
        JVerificationInterface.setDebugMode(AppUtils.isDebug());
        // The verification SDK's init result is only logged, through onJVerificationInit.
        JVerificationInterface.init(this, MainActivity::onJVerificationInit);

        // 初始化友盟分享sdk
        UMConfigure.setLogEnabled(AppUtils.isDebug());
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, null);
        // The share SDK gets per-platform app keys, and the WeChat, QQ and Weibo clients are given
        // the app's FileProvider authority for file sharing.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setAlipay("YOUR_ALIPAY_APP_ID");
        PlatformConfig.setWXFileProvider("cn.renravex.szjob.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("cn.renravex.szjob.fileprovider");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY",
                "YOUR_WEIBO_APP_SECRET",
                "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider("cn.renravex.szjob.fileprovider");
        // Uses whatever oaid holds at this point in onCreate.
        trackChannel();

        getWindow().getDecorView().setBackgroundColor(ColorUtils.getColor(this, R.color.sz_background_gray));
        // check login state
        checkLoginState(false);
        // Removing the saved fragment state stops super.onCreate from restoring old fragment
        // instances; the tab is instead re-selected from the saved index below.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // -1 means no tab was saved; for example, a saved 2 re-checks the galvirex tab.
            int navType = savedInstanceState.getInt(STATE_NAV_TYPE, -1);
            if (navType >= 0) {
                mNavView.setChecked(navType);
            }
        }
    }

    /**
     * Installs a MainTabSwitcher on main_container and checks tab 0, then handles the launch
     * intent's URI and push data, either of which may check another tab or give the nav view a
     * bundle.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mNavView.setHelper(new MainTabSwitcher(getSupportFragmentManager(), R.id.main_container));
        mNavView.setChecked(0);
        // resetNavTab is static and only posts reset events; it does not change the selection.
        mNavView.setOnNavClickListener(MainActivity::resetNavTab);

        handleIntentUri(getIntent());

        mNavView.getPublishView().setOnClickListener(this::onPublishClick);
        handlePushIntent(getIntent());
        SdkLauncher.start();
    }

    /**
     * Subscribes with this activity as lifecycle owner; it is called from onFirstResume, so none
     * of these observers exist before the first resume.
     */
    public final void registerLoginEvents() {
        // 监听登录、退出登录
        LiveEventBus.get("login_success", LoginSuccessEvent.class)
                .observe(this, this::handleLoginSuccess);
        LiveEventBus.get("logout").observe(this, this::handleLogout);
        LiveEventBus.get("server_force_quit").observe(this, this::handleServerForceQuit);
        LiveEventBus.get("exit_app").observe(this, this::handleExitApp);
        LiveEventBus.get("login_canceled").observe(this, this::handleLoginCanceled);
        LiveEventBus.get("page_jump", PageJumpEvent.class).observe(this, MainActivity::handlePageJump);
        LiveEventBus.get("partner_request", PartnerRequestEvent.class).observe(this,MainActivity::handlePartnerRequest);
        LiveEventBus.get("turn_table", TurnTableEvent.class).observe(this,MainActivity::handleTurnTable);
        LiveEventBus.get("popup_page_time", PopupPageTimeEvent.class).observe(this,MainActivity::handlePopupPageTime);
        LiveEventBus.get("no_bind_phone").observe(this,this::handleNoBindPhone);
    }

    /**
     * Any no_bind_phone post opens the phone binding screen; the payload is ignored.
     */
    private void handleNoBindPhone(Object obj) {
        startActivity(new Intent(this,BindPhoneActivity.class)); // 跳转到用户绑定手机号码页
    }

    @Override
    public void onStart() {
        super.onStart();
        pluginPlatform.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        pluginPlatform.onStop(this);
    }

    /**
     * Analytics forwarders. Page jumps report without reading the event. Partner and turntable
     * handlers report null arguments when the event is null, while popup timings are skipped for a
     * null event.
     */
    private static void handlePageJump(PageJumpEvent event) {
        AnalyticsApi.reportPageJump();
    }

    private static void handlePartnerRequest(PartnerRequestEvent event){
        String username=null,password=null,type=null;
        if(event!=null){
            username=event.getPartnerName();
            password=event.getPartnerPhone();
            type=event.getPartnerType();
        }
        AnalyticsApi.reportPartnerApply(username,password,type);
    }

    private static void handleTurnTable(TurnTableEvent event){
        Integer awardId=null,failureId=null;
        if(event!=null){
            awardId=event.getAwardId();
            failureId=event.getFailureId();
        }
        AnalyticsApi.reportTurnTable(awardId,failureId);
    }

    private static void handlePopupPageTime(PopupPageTimeEvent event){
        if(event!=null){
            AnalyticsApi.reportPopupSelection(event.getPageName(),event.getStartTime(),event.getEndTime());
        }
    }

    /**
     * The first call shows the full-screen location guide and sets home_location_guide, so later
     * calls skip the guide and go straight to checkLoginState(true); on that first run, the check
     * waits until the guide is tapped and the hint dialog is dismissed.
     */
    public final void showLocationGuideIfNeeded() {
        if (MmkvUtil.getInstance().getBooleanWithDefault("home_location_guide", false)) {
            checkLoginState(true);
            return;
        }
        float ratio = ScreenUtils.getScreenRatio(this);
        // Picks the guide background by screen ratio: a ratio above 0.5 uses the h1920 drawable,
        // and 0.5 or below uses the h2400 one.
        int guideDrawId = ratio > 0.5F ? R.drawable.bg_location_guide_h1920 : R.drawable.bg_location_guide_h2400;
        mFlLocationGuide.setBackgroundResource(guideDrawId);
        mFlLocationGuide.setVisibility(View.VISIBLE);
        mFlLocationGuide.setOnClickListener(this::onLocationGuideClick);
        // The flag is written when the guide is shown, not when it is tapped, so leaving the app
        // at this point still counts as seen.
        MmkvUtil.getInstance().putBoolean("home_location_guide", true);
    }

    /**
     * Hides the guide and opens the location hint; LocationHintCallback calls recheckLoginState
     * when the hint closes.
     */
    private void onLocationGuideClick(View view) {
        mFlLocationGuide.setVisibility(View.GONE);
        LocationHintDialog.show(this, new LocationHintCallback(this));
    }

    /**
     * Stores the member's mtoken as a request header for later HTTP calls, and logs into chat only
     * if that SDK is already initialised. The login type is reported for any non-null event, and
     * the app-open report runs even for a null one.
     */
    private void handleLoginSuccess(LoginSuccessEvent event) {
        if (event != null) {
            MemberInfo member = event.getMemberInfo();
            if (member != null) {
                HttpManager.getInstance().getHttpRequestInterceptor()
                        .putHeader("mtoken", member.getMtoken());
                if (EMClient.getInstance().isSdkInited()) {
                    presenter.loginEmChat(member.getEmchatUserName(),
                            member.getEmchatPassword());
                }
            }
            AnalyticsApi.reportLogin(event.getLoginType());
        }
        AnalyticsApi.reportAppOpenOnce(true);
    }

    /**
     * Drops the mtoken header; only when ChannelChecker.isKuaishouOrDouyin holds does it also open
     * the verification-code login screen.
     */
    private void handleLogout(Object event) {
        HttpManager.getInstance().getHttpRequestInterceptor()
                .removeHeader("mtoken");
        if (ChannelChecker.isKuaishouOrDouyin()) {
            startActivity(new Intent(this, VCodeLoginActivity.class));
        }
    }

    /**
     * Clears the local session and starts this screen before the verification-code login, so the
     * login screen is launched last and sits on top.
     */
    private void handleServerForceQuit(Object event) {
        SessionHelper.clear();
        startActivity(new Intent(this, MainActivity.class));
        startActivity(new Intent(this, VCodeLoginActivity.class));
    }

    private void handleExitApp(Object event) {
        finish();
    }

    /**
     * Both exit_app and login_canceled close only this activity.
     */
    private void handleLoginCanceled(Object event) {
        finish();
    }

    /**
     * Keeps the OAID for trackChannel and hands it to the statistics SDK.
     */
    private void handleOaid(String deviceOaid, String vaid, String aaid) {
        oaid = deviceOaid;
        StatService.setOaid(this, oaid);
    }

    /**
     * Reports the install channel once. If the BaiduMobAd_CHANNEL meta-data equals a ChannelEnum
     * key, ignoring case, the first match is reported with device parameters and the model. The
     * key_sms_request flag, set only in onOceanEventReported, stops further reports, so an
     * unreported channel is tried again on the next onCreate.
     */
    public final void trackChannel() {
        if (MmkvUtil.getInstance().getBoolean("key_sms_request")) {
            return;
        }
        String channelName = AppUtils.getMetaDataString(this, "BaiduMobAd_CHANNEL");
        for (ChannelEnum channel : ChannelEnum.values()) {
            if (channelName.equalsIgnoreCase(channel.getKey())) {
                OceanEngineParams params = OceanEngineParams.newInstance(this, oaid);
                presenter.reportOceanEvent(channelName, params, DeviceUtil.getModel());
                return;
            }
        }
    }

    private static void onJVerificationInit(int code, String msg) {
        LogUtils.debug("JVerificationInterface.init(), code = " + code + ", msg = " + msg);
    }

    /**
     * Where ChannelChecker.isKuaishouOrDouyin is false, this only warms up one-tap login and logs
     * the result. Where it is true, a logged-in member gets nothing; otherwise it pre-logs in, and
     * when triggerPop is true it first calls KeyboardUtils.show and lets handlePreLoginResult pick
     * the next screen.
     */
    public final void checkLoginState(boolean triggerPop) {
        if (!ChannelChecker.isKuaishouOrDouyin()) {
            preLogin(MainActivity::logPreLoginResult);
            return;
        }
        if (MemberManager.isNotLoggedIn()) {
            if (triggerPop) {
                KeyboardUtils.show(this);
            }
            preLogin((code, msg) -> handlePreLoginResult(triggerPop, code, msg));
        }
    }

    /**
     * Sets the mtoken header before any presenter load, so the dictionary, member and version
     * requests carry it when a member is logged in.
     */
    @Override
    public void onFirstResume() {
        LiveEventBus.config().autoClear(true);
        if (MemberManager.isLoggedIn()) {
            MemberInfo member = MemberManager.getMemberInfo();
            HttpManager.getInstance().getHttpRequestInterceptor()
                    .putHeader("mtoken", member.getMtoken());
        }
        registerLoginEvents();
        AnalyticsApi.reportAppOpenOnce(true);
        // Dictionary type ids to load; showDicts later looks for type 14 among the results.
        presenter.loadDicts(3L, 7L, 10L,
                14L, 26L,
                55L,
                30L, 19L, 62L);
        if (MemberManager.isLoggedIn()) {
            // requireMember is reached only after the isLoggedIn check just above.
            long memberId = MemberManager.requireMember().getId();
            presenter.loadMemberInfo(memberId);
        }
        // query version info
        presenter.checkVersion();
        // show location pop
        showLocationGuideIfNeeded();

        // register select recruitment tab event

        LiveEventBus.get("jump_recruitment", JumpRecruitment.class)
                .observe(this, this::selectRecruitmentTab);
        // Tab-jump and publish topics are registered here, after the location guide step; each
        // jump event only changes the checked tab.
        LiveEventBus.get("jump_findjob", JumpFindJob.class)
                .observe(this, this::selectFindJobTab);
        LiveEventBus.get("jump_galvirex", JumpGalvirex.class)
                .observe(this, this::selectGalvirexTab);
        LiveEventBus.get("publish_dialog").observe(this, this::handlePublishDialog);
    }

    private void selectRecruitmentTab(JumpRecruitment jumpRecruitment) {
        mNavView.setChecked(MainActivity.NAV_TAB_RECRUITMENT);
    }

    private void selectFindJobTab(JumpFindJob jumpFindJob) {
        mNavView.setChecked(MainActivity.NAV_TAB_FIND_JOB);
    }

    private void selectGalvirexTab(JumpGalvirex jumpGalvirex) {
        mNavView.setChecked(MainActivity.NAV_TAB_GALVIREX);
    }

    private static void resetNavTab(int type) {
        // Switching to the find-job tab resets the recruitment list, and switching to galvirex
        // resets the find-job list.
        if (type == NAV_TAB_FIND_JOB) {
            LiveEventBus.get("recruitment_reset").post("");
        } else if (type == NAV_TAB_GALVIREX) {
            LiveEventBus.get("findjob_reset").post("");
        }
    }

    /**
     * ClickFilter drops rapid repeat taps, so one burst of taps opens one PublishDialog.
     */
    private void onPublishClick(View v) {
        if (ClickFilter.isRapidClick(v)) return;
        showPublishDialog();
    }

    /**
     * publish_dialog posts open the same dialog, but without the rapid-click filter.
     */
    private void handlePublishDialog(Object event) {
        showPublishDialog();
    }

    public final void showPublishDialog() {
        new PublishDialog(this).show(getSupportFragmentManager(), "");
    }

    private static void logPreLoginResult(int code, String msg) {
        LogUtils.debug("preLogin -> code = " + code + ", msg = " + msg);
    }

    /**
     * With triggerPop false the result is only logged. Otherwise, 7000 calls KeyboardUtils.dismiss
     * and opens LoginEntryActivity; 7002 schedules retryPreLogin 1000 ms later on the main looper;
     * any other code shows LoginRegisterDialog.
     */
    private void handlePreLoginResult(boolean triggerPop, int code, String msg) {
        LogUtils.debug("preLogin -> code = " + code + ", msg = " + msg);
        if (triggerPop) {
            switch (code) {
                case 7000:
                    KeyboardUtils.dismiss();
                    startActivity(new Intent(this, LoginEntryActivity.class));
                    break;
                case 7002:
                    // retry
                    new Handler(Looper.getMainLooper()).postDelayed(this::retryPreLogin, 1000);
                    break;
                default:
                    LoginRegisterDialog.show(this, null);
                    break;
            }
        }
    }

    /**
     * Passes 3000 as the pre-login timeout; the listener receives the result code and message.
     */
    public final void preLogin(PreLoginListener listener) {
        JVerificationInterface.preLogin(this, 3000, listener);
    }

    /**
     * Reruns the whole checkLoginState(true), so the retry stops once a member has logged in and
     * repeats for as long as 7002 keeps coming back.
     */
    private void retryPreLogin() {
        checkLoginState(true);
    }

    /**
     * Saves the checked tab so onCreate can restore it after recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_NAV_TYPE, mNavView.getChecked());
    }

    @Override
    public void onDestroy() {
        isActive = false;
        super.onDestroy();
    }

    /**
     * Handles a ShareData extra by opening the share dialog, then routes push extras, then checks
     * a requested jump tab, and finally handles any URI, which may check a tab again and so
     * overrides the jump page.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        // 处理分享
        ShareData data = intent.getParcelableExtra(EXTRA_SHARE_DATA);
        if (data != null) {
            ShareDialog.newInstance(data).show(getSupportFragmentManager(), "");
        }
        handlePushIntent(intent);
        // -1 is the default and means no tab was requested.
        int jumpPage = intent.getIntExtra(EXTRA_JUMP_PAGE, -1);
        if (jumpPage != -1) {
            mNavView.setChecked(jumpPage);
        }
        handleIntentUri(intent);
    }

    /**
     * A PushExtraWrapper takes priority and is marked read by its message id. Otherwise a
     * non-empty raw push string is routed and, if its payload parses, marked read. Returns false
     * only for a null intent.
     */
    public final boolean handlePushIntent(Intent intent) {
        if (intent == null) return false;
        PushExtraWrapper extraWrapper = intent.getParcelableExtra(EXTRA_PUSH_EXTRA);
        if (extraWrapper != null) {
            PushReporter.reportRead(extraWrapper.getMessageId());
            handlePushExtra(extraWrapper);
            return true;
        }
        String raw = intent.getStringExtra(EXTRA_PUSH_DATA);
        if (StringUtils.isNotEmpty(raw)) {
            PushRouterKt.handlePush(this, raw);
            PushMessage message = PushRouterKt.parsePayload(raw);
            if (message != null) {
                String id = message.getMessageId();
                PushReporter.reportRead(id);
            }
        }
        return true;
    }

    /**
     * Only JOB_HUNTING pushes act: their data goes to the nav view in a bundle under
     * EXTRA_PUSH_EXTRA, while a null or any other type is ignored.
     */
    public final void handlePushExtra(PushExtraWrapper wrapper) {
        if (wrapper == null) return;
        String pushType = wrapper.getType();
        if (pushType == null) {
            return;
        }
        if (pushType.equals("JOB_HUNTING")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_PUSH_EXTRA, wrapper.getData());
            mNavView.setBundle(bundle);
        }
    }

    /**
     * A data URI goes to handleSchemaUri; without one, the EXTRA_SCHEMA_URI extra, possibly null,
     * goes to SchemeUtils.
     */
    public final void handleIntentUri(@Nullable Intent intent) {
        if (intent != null) {
            Uri intentData = intent.getData();
            if (intentData != null) {
                handleSchemaUri(intentData);
            } else {
                Uri schemaUri = intent.getParcelableExtra(EXTRA_SCHEMA_URI);
                SchemeUtils.handleUri(this, schemaUri);
            }
        }
    }

    /**
     * Reads the tab from the type query parameter and an optional recruitment category from the
     * JSON in the extra parameter; for example, type=2 ends with tab 2 checked.
     */
    public final void handleSchemaUri(Uri data) {
        // A missing or non-numeric type falls back to 0, the recruitment tab, because
        // Integer.parseInt throws NumberFormatException for both null and bad text.
        int pageType = 0;
        try {
            pageType = Integer.parseInt(data.getQueryParameter("type"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String extra = data.getQueryParameter("extra");
        HomeCate category = null;
        try {
            // A missing extra gives a null category, and malformed JSON is caught, so only a
            // parsed category posts jump_recruitment with its id and pid.
            category = new Gson().fromJson(extra, HomeCate.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (category != null) {
            JumpRecruitment jumpRecruitment = new JumpRecruitment();
            jumpRecruitment.setNavigationId(category.getId());
            jumpRecruitment.setWorkTypeParentId(category.getPid());
            LiveEventBus.get("jump_recruitment").post(jumpRecruitment);
        }
        mNavView.setChecked(pageType);
        switch (pageType) {
            case 1:
                mNavView.setChecked(pageType);
            case 2: {
                mNavView.setChecked(pageType);
                break;
            }
        }
    }

    /**
     * On special ROMs this opens the market page for this package; elsewhere it opens the download
     * URL in a viewing activity.
     */
    private boolean onUpdateConfirmClick(View view) {
        if (RomBrandUtil.isSpecialRom()) {
            IntentUtils.openMarket(this, getPackageName(), "");
        } else {
            startActivity(IntentUtils.viewUrlIntent(AgreementUrls.APP_DOWNLOAD_URL));
        }
        return false;
    }

    /**
     * Cancelling while force is set closes this activity; otherwise the update is simply declined.
     */
    private boolean onUpdateCancelClick(boolean force, View view) {
        if (force) {
            finish();
        }
        return true;
    }

    /**
     * Gives the update notes start gravity.
     */
    private static void setDialogStartGravity(TextParams textParams) {
        textParams.gravity = Gravity.START;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 9001 finishes a pending call once the result is OK; a published recruitment post
        // refreshes the Home list; any other result is ignored.
        if (requestCode == 9001) {
            DialHelper.getInstance().dialPending(this);
        } else if (requestCode == PublishDialog.RECRUITMENT_REQUEST_CODE && mNavView.helper.homeFragment != null) {
            mNavView.helper.homeFragment.onRefresh();
        }
    }

    /**
     * Back from any tab other than recruitment returns to recruitment; on recruitment,
     * BackPressExitHelper decides which press actually finishes the activity.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtil.hideKeyboard(this);

        if (mNavView.getCurrentCheckedType() != NAV_TAB_RECRUITMENT) {
            mNavView.setChecked(NAV_TAB_RECRUITMENT);
        } else {
            if (backPressHelper == null) {
                backPressHelper = new BackPressExitHelper();
            }
            if (backPressHelper.handleBackPress()) {
                finish();
            }
        }
    }

    @Override
    public void showLoadError(HttpException ex) {
        LogUtils.error("MainActivity#queryMemberInfoFailure："
                + ex.getDisplayMessage());
    }

    /**
     * Setting key_sms_request here makes trackChannel return early on later launches.
     */
    @Override
    public void onOceanEventReported() {
        MmkvUtil.getInstance().putBoolean("key_sms_request",true);
    }

    /**
     * Saves all dictionaries, then posts wechat_group_changed at most once if any entry has type
     * 14; for example, results with types 3, 14, 14 post a single event because of the break.
     */
    @Override
    public void showDicts(List<Dict> dicts) {
        DictSave.saveDicts(dicts);
        if (dicts != null) {
            for (Dict dict : dicts) {
                if (dict.getDictionaryTypeId() == 14) {
                    LiveEventBus.get("wechat_group_changed")
                            .post(new WechatGroupChangedEvent());
                    break;
                }
            }
        }
    }

    @Override
    public void showDictError(HttpException ex) {
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    /**
     * Shows nothing when the installed version code is at least the server's code. For example,
     * installed 10 against code 12 with force true and forceCode 11 prefixes the must-update
     * notice. Cancel then finishes the activity, which it does whenever force is true, even if
     * forceCode is not above 10.
     */
    @Override
    public void showVersion(AppVersionInfo data) {
        if (data == null) {
            LogUtils.debug("MainActivity#queryVersionInfoSuccess：" +
                    "data is null.");
            return;
        }
        long currentVersionCode = AppUtils.getVersionCode();
        if (currentVersionCode >= data.getCode()) {
            return;
        }
        boolean force = data.isForce();
        String content = data.getContent();
        if (force && data.getForceCode() > currentVersionCode) {
            content = "您需要更新APP才能继续使用我们的服务\n\n" + content;
        }
        // Neither back nor an outside touch dismisses this dialog, so the user must choose cancel
        // or update.
        new CircleDialog.Builder()
                .setTitle("有新版本可供更新")
                .setText(content)
                .configText(MainActivity::setDialogStartGravity)
                .setNegative("取消", v -> onUpdateCancelClick(force, v))
                .setPositive("更新", this::onUpdateConfirmClick)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create()
                .show(getSupportFragmentManager());
    }

    @Override
    public void showNoUpdate() {

    }

    @Override
    public void showVersionError(HttpException ex) {
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    /**
     * Saves the fresh member info and broadcasts it on update_member_info_success; a null result
     * is ignored.
     */
    @Override
    public void showMember(MemberInfo info) {
        if (info == null) {
            return;
        }
        MemberManager.saveMemberInfo(info);
        LiveEventBus.get("update_member_info_success").post(info);
    }

    @Override
    public void showMemberError(HttpException ex) {
        LogUtils.error("MainActivity#findDictFailure："
                + ex.getDisplayMessage());
    }

    @Override
    public void showOceanError(HttpException ex) {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Static entry point that LocationHintCallback uses to rerun checkLoginState on the given
     * activity.
     */
    public static void recheckLoginState(MainActivity activity, boolean triggerPop) {
        activity.checkLoginState(triggerPop);
    }

    /**
     * Asks for fine location; only a grant starts LocationManager, and a denial does nothing.
     */
    public final void requestLocationPermission() {
        PermissionHelper.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .request((granted, granted_permissions, denied_permission) -> {
                    onLocationPermissionResult(granted, granted_permissions, denied_permission);
                });
    }

    private static void onLocationPermissionResult(boolean granted,
                                                   List<String> granted_permissions,
                                                   List<String> denied_permission) {
        if (granted) {
            LocationManager.getInstance().setCallback(MainActivity::publishRegion).start();
        }
    }

    /**
     * Only initCode 0 leads anywhere: then a level-2 Region is built from the province, city and
     * coordinates and posted on global_region_changed.
     */
    private static void publishRegion(AMapLocation location, int initCode) {
        if (initCode == 0) {
            // success
            Region region = new Region();
            region.setPname(location.getProvince());
            region.setName(location.getCity());
            region.setLevel(2);
            region.setLat(location.getLatitude());
            region.setLng(location.getLongitude());
            LiveEventBus.get("global_region_changed").post(region);
        }
    }

}
