/*
 * Hosts a carrier one-key login page from the JVerification SDK behind a 1x1-pixel window, so the
 * SDK's dialog-style page is what the user sees. onCreate sizes the window and reads the extras,
 * then init configures the custom page and launches it with loginAuth. The SDK callback routes
 * code 6000 tokens to LoginPresenter, while other failures open a register dialog or the
 * SMS/password login screen. WeChat/QQ icons open ThirdPartyLoginActivity for a result, gated by
 * the agreement checkbox state that the page's events report. The flags registerDialogShown and
 * thirdPartyLoginSucceeded decide whether a later 6002 result posts "login_canceled".
 */
package cn.renravex.szjob.ui.me.activity;

import com.lxj.xpopup.interfaces.SimpleCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jpush.android.api.JPushInterface;
import cn.renravex.lib_common.analytics.common.EvLoginType;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.OceanEngineParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.AuthInfoFetcher;
import cn.renravex.lib_common.util.ChannelChecker;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.module_login.activity.VCodeLoginActivity;
import cn.renravex.module_login.fragment.ThirdPartyLoginActivity;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.LoginRegisterDialog;
import cn.renravex.szjob.event.LoginCanceledEvent;
import cn.renravex.szjob.ui.common.activity.LoadingActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import androidx.annotation.Nullable;

import cn.renravex.lib_common.util.ColorUtils;

import app.base.AutoDisposeActivity;

import event.LoginSuccessEvent;

import app.constants.AgreementUrls;

import adchannel.OceanEngineHelperKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录入口页
 */
public class LoginEntryActivity extends AutoDisposeActivity implements LoginContract.View {
  public static final String TAG = "LoginEntryActivity";
  public LoginPresenter loginPresenter;
  /**
   * Result code handed to setResult on finish; the default -1 skips setResult, so the caller gets
   * Android's default RESULT_CANCELED.
   */
  public int expectResultCode = -1;
  /**
   * Shorter screen side in pixels, read in onCreate before init so buildAuthUiConfig can size the
   * auth dialog from it.
   */
  public int screenMinSide;
  public String safeName;
  /**
   * Mirrors the auth page's privacy checkbox via its events; only the custom WeChat/QQ icons
   * consult it, since those sit outside the SDK's own login button.
   */
  public boolean agreementChecked = false; // 协议勾选状态
  /**
   * Comes from ChannelChecker in onCreate; when true, back is swallowed, no close button is added
   * and failures show LoginRegisterDialog instead of phone login.
   */
  public boolean oneKeyLoginAvailable = false;
  /**
   * Stays null until the AuthInfoFetcher callback runs, and is passed to oneKeyLogin as-is.
   */
  public OceanEngineParams oceanEngineParams;
  /**
   * Set before the auth page is dismissed for the register dialog, so a following 6002 result does
   * not also post "login_canceled".
   */
  public boolean registerDialogShown = false;
  public boolean needBindPhone = false; // 登录后是否仍需要求绑定手机号
  public boolean thirdPartyLoginSucceeded = false; // 三方登录是否成功

  public static final int REQUEST_THIRD_PARTY_LOGIN = 101; // REQUEST_CODE 微信、QQ登录

  public static final String EXTRA_EXPECT_RESULT = "extra_expect_result";
  public static final String EXTRA_NEED_BIND_PHONE = "extra_need_bind_phone";

  /**
   * 启动登录一键授权页
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, LoginEntryActivity.class));
  }

  /**
   * 启动登录一键授权页
   */
  public static void startNeedingBindPhone(Context context, boolean needBindPhone) {
    Intent intent = new Intent(context, LoginEntryActivity.class);
    // 登录后是否仍需要求绑定手机号
    intent.putExtra(EXTRA_NEED_BIND_PHONE, needBindPhone);
    context.startActivity(intent);
  }

  /**
   * Returns false to the base class hook, so this activity is not restricted to portrait.
   */
  @Override public boolean isPortraitOnly() {
    return false;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Display display = getWindowManager().getDefaultDisplay();
    Point outSize = new Point();
    display.getSize(outSize);
    // Example: a 1080x2340 px display gives 1080, later converted to dp for the dialog width.
    screenMinSide = Math.min(outSize.x, outSize.y);
    Window window = getWindow();
    window.setGravity(Gravity.START | Gravity.TOP);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.x = 0;
    lp.y = 0;
    // Shrinks this activity's own window to one pixel at the top-left corner, leaving the SDK auth
    // page as the visible UI.
    lp.width = 1;
    lp.height = 1;
    window.setAttributes(lp);

    Intent intent = getIntent();
    if (intent != null) {
      expectResultCode = intent.getIntExtra(EXTRA_EXPECT_RESULT, -1);
      // 登录后是否仍需要求绑定手机号
      needBindPhone = intent.getBooleanExtra(EXTRA_NEED_BIND_PHONE, false);
    }
    // Must be known before init, because buildAuthUiConfig decides on it whether to add the close
    // button.
    oneKeyLoginAvailable = ChannelChecker.isKuaishouOrDouyin();
    init();
  }

  @Override public void onPause() {
    super.onPause();
    Log.d(TAG, "onPause");
  }

  @Override public void onBackPressed() {
    // On one-key channels back does nothing, so the page can only be left through login, the
    // register dialog or another entry.
    if (oneKeyLoginAvailable) return;

    dismissAuthPage();
    super.onBackPressed();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Log.d(TAG, "onDestroy");
  }

  @Override public void showLoading() {
    LoadingActivity.start(this);
  }

  @Override public void dismissLoading() {
    // Closes the separate LoadingActivity that showLoading started, matched only by this event-bus
    // key.
    LiveEventBus.get("loading_activity_dismiss").post(null);
  }

  @Override public void onLoginSuccess(MemberInfo data) {
    ToastUtil.makeFromRes(R.string.login_success).show();
    MemberManager.saveMemberInfo(data);
    // Member info is saved first; the login event and finish follow on the main thread at least 10
    // ms later.
    new Handler(Looper.getMainLooper()).postDelayed(() -> postLoginSuccess(data), 10);
  }

  private void postLoginSuccess(MemberInfo data) {
    LoginSuccessEvent loginSuccessEvent =
        new LoginSuccessEvent(data, EvLoginType.ONE_KEY_LOGIN);
    LiveEventBus.get("login_success").post(loginSuccessEvent);
    finishWithResult();
  }

  @Override public void onLoginError(HttpException ex) {
    ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    onLoginFailed();
  }

  public final void finishWithResult() {
    // Loading is dismissed first so the LoadingActivity does not outlive this host.
    dismissLoading();
    if (expectResultCode >= 0) {
      setResult(expectResultCode);
    }
    finish();
  }

  @SuppressLint("SetTextI18n") public final void init() {
    // 加载巨量引擎参数
    new AuthInfoFetcher().fetch(this, this::loadOceanEngineParams);
    safeName = LocationCache.getRegionOrNationwide().getSafeName();
    loginPresenter = new LoginPresenter(this);

    // 1.设置自定义授权页
    JVerifyUIConfig uiConfig = buildAuthUiConfig();
    // The custom UI is installed before loginAuth so the page launched below uses it.
    JVerificationInterface.setCustomUIWithConfig(uiConfig, null);
    // 2.准备登录，拉起授权页
    LoginSettings settings = new LoginSettings();
    settings.setAutoFinish(true);
    settings.setTimeout(3000);
    settings.setAuthPageEventListener(new AuthPageEventListener() {
      @Override public void onEvent(int cmd, String msg) {
        // Event 6 marks the checkbox checked and 7 unchecked; other event codes leave
        // agreementChecked unchanged.
        if (cmd == 6) {
          setAgreementChecked(LoginEntryActivity.this, true);
        } else if (cmd == 7) {
          setAgreementChecked(LoginEntryActivity.this, false);
        }
      }
    });
    JVerificationInterface.loginAuth(this, settings, (code, result, operator) -> onAuthResult(code, result, operator));
    // 三方授权登录成功
    LiveEventBus.get("phone_auth_third_login_success").observe(this, this::onThirdPartyLoginSuccess);
  }

  /**
   * 加载巨量引擎参数
   */
  private void loadOceanEngineParams(String imei, String androidId, String mac) {
    oceanEngineParams = OceanEngineHelperKt.createOceanEngineParams(this, imei);
  }

  /**
   * 授权回调
   */
  private void onAuthResult(int code, final String result, String operator) {
    Log.d(TAG, "onResult: code=" + code + ",operator=" + operator);
    if (code == 6002) {
      // The cancel event is posted only when no register dialog or third-party login already took
      // over, so flows that moved on are not reported as canceled.
      if (oneKeyLoginAvailable && !registerDialogShown && !thirdPartyLoginSucceeded) {
        LiveEventBus.get("login_canceled").post(new LoginCanceledEvent());
      }
      finishWithResult();
      return;
    }

    // Posts to the UI thread before touching the presenter or dialogs.
    runOnUiThread(() -> onLoginResult(code, result));
  }

  private void onLoginResult(int code, final String result) {
    if (code == 6000) {
      // 获取登陆校验成功,TOKEN
      Log.d(TAG, "onResult: 登录成功");
      // On 6000, result carries the token that the presenter sends with the push registration ID,
      // region name and engine parameters.
      String clientId = JPushInterface.getRegistrationID(this);
      loginPresenter.oneKeyLogin(result, clientId, safeName, oceanEngineParams);
    } else {
      // 登录校验失败
      Log.d(TAG, "onResult: 登录失败");
      onLoginFailed();
    }
  }

  public final void onLoginFailed() {
    // 注册登录
    if (oneKeyLoginAvailable) {
      // The flag is set before dismissAuthPage so a 6002 callback from the closing page sees it.
      registerDialogShown = true;
      dismissAuthPage();
      LoginRegisterDialog.show(this, new SimpleCallback() {
        @Override public void onShow(BasePopupView popupView) {
          super.onShow(popupView);
          // The host finishes as soon as the dialog shows, leaving the dialog on screen without
          // this activity behind it.
          finishFromDialog(LoginEntryActivity.this);
        }
      });
    } else {
      startPhoneLogin();
    }
  }

  /**
   * 隐藏登录授权页
   */
  public final void dismissAuthPage() {
    dismissLoading();
    JVerificationInterface.dismissLoginAuthActivity(true, null);
  }

  @SuppressLint("SetTextI18n") public final JVerifyUIConfig buildAuthUiConfig() {
    int screenMinSideDp = ScreenUtils.px2dp(this, screenMinSide);
    // Dialog width is the short side in dp minus 60; e.g. 360 dp gives a 300 dp wide, 380 dp tall
    // dialog.
    int dialogWidth = screenMinSideDp - 60;

    JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
        .setDialogTheme(dialogWidth, 380, 0, 0, false);

    // Shown by the SDK when the login button is pressed with the agreement unchecked.
    Toast bottomToast = Toast.makeText(this, R.string.login_check_agreement_down, Toast.LENGTH_SHORT);

    builder.setLogoHidden(true)
        .setNumFieldOffsetY(104)
        .setNumberColor(0xFF000000)
        .setSloganOffsetY(135)
        .setSloganTextColor(0xFFD0D0D9)
        .setLogBtnOffsetY(161)
        .setPrivacyOffsetY(15)
        .enableHintToast(true, bottomToast)
        .setCheckedImgPath("ic_checked_15dp")
        .setUncheckedImgPath("ic_unchecked_15dp")
        .setPrivacyCheckboxSize(14)
        .setNumberColor(0xFF222328)
        .setLogBtnImgPath("selector_btn_normal")
        .setPrivacyState(false)
        .setLogBtnText("一键登录")
        .setLogBtnHeight(44)
        .setLogBtnWidth(250)
        .setAppPrivacyColor(0xFF666666, 0xFF3469F1)
        .setPrivacyOffsetX(15)
        .setPrivacyOffsetY(15)
        .setPrivacyNameAndUrlBeanList(buildPrivacyList())
        .setPrivacyTextSize(11);

    //自定义logo
    LinearLayout llNumPass = new LinearLayout(this);
    RelativeLayout.LayoutParams vgParamsNum = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    vgParamsNum.setMargins(0, ScreenUtils.dp2px(this, 50), 0, 0);
    vgParamsNum.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    vgParamsNum.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    vgParamsNum.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
    llNumPass.setLayoutParams(vgParamsNum);
    // 添加logo以及app名字
    ImageView logoImageView = new ImageView(this);
    logoImageView.setImageResource(R.drawable.combine_login_logo);

    TextView logoTxt = new TextView(this);
    logoTxt.setText(R.string.app_name);
    logoTxt.setTextSize(19f);
    logoTxt.setTextColor(Color.BLACK);
    logoTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    logoParams.setMargins(0, 0, ScreenUtils.dp2px(this, 6), 0);
    LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    logoParams.setMargins(0, 0, ScreenUtils.dp2px(this, 4), 0);
    llNumPass.addView(logoImageView, logoParams);
    llNumPass.addView(logoTxt, txtParams);
    // The logo row is passed false and no callback, so taps on it do nothing.
    builder.addCustomView(llNumPass, false, null);

    // Only non-one-key channels get a close button; it is the only custom view registered with
    // true and a click callback, which finishes this host.
    if (!oneKeyLoginAvailable) {
      //自定义关闭按钮
      ImageView imgCloseBtn = new ImageView(this);
      RelativeLayout.LayoutParams btnLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      btnLP.setMargins(0, ScreenUtils.dp2px(this, 10), ScreenUtils.dp2px(this, 10), 0);
      btnLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
      btnLP.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
      imgCloseBtn.setLayoutParams(btnLP);
      imgCloseBtn.setImageResource(R.drawable.ic_close_16dp);
      builder.addCustomView(imgCloseBtn, true, (context, view) -> onCloseClick(context, view));
    }

    LinearLayout llNumPassByPhone = new LinearLayout(this);
    RelativeLayout.LayoutParams vgParamsNumPassByPhone = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    vgParamsNumPassByPhone.setMargins(0, ScreenUtils.dp2px(this, 220), 0, 0);
    vgParamsNumPassByPhone.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    vgParamsNumPassByPhone.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    llNumPassByPhone.setLayoutParams(vgParamsNumPassByPhone);
    // 手机验证码或密码登录入口
    TextView numPassByPhoneTv = new TextView(this);
    numPassByPhoneTv.setText("手机验证码或密码登录");
    numPassByPhoneTv.setTextColor(ColorUtils.getColor(this, R.color.sz_primary_light));
    numPassByPhoneTv.setOnClickListener(this::onPhoneLoginClick);
    LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    llNumPassByPhone.addView(numPassByPhoneTv, textParam);
    builder.addCustomView(llNumPassByPhone, false, null);

    // 添加微信和qq图标
    LinearLayout llWechatQQ = new LinearLayout(this);
    RelativeLayout.LayoutParams vgParamsWechatQQ = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    vgParamsWechatQQ.setMargins(0, ScreenUtils.dp2px(this, 255), 0, 0);
    vgParamsWechatQQ.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    vgParamsWechatQQ.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    vgParamsWechatQQ.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
    llWechatQQ.setLayoutParams(vgParamsWechatQQ);
    ImageView ivWXLogo = new ImageView(this);
    ivWXLogo.setImageResource(R.drawable.login_ic_wechat);
    ImageView ivQQLogo = new ImageView(this);
    ivQQLogo.setImageResource(R.drawable.login_ic_qq);

    ivWXLogo.setOnClickListener(this::onWechatClick);
    ivQQLogo.setOnClickListener(this::onQqClick);

    LinearLayout.LayoutParams weChatParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Margins here are raw pixels, not dp: 25 px on each side of both icons, so they sit 50 px
    // apart.
    weChatParams.setMargins(25, 0, 25, 0);
    llWechatQQ.addView(ivWXLogo, weChatParams);
    llWechatQQ.addView(ivQQLogo, weChatParams);
    builder.addCustomView(llWechatQQ, false, null);

    return builder.build();
  }

  private void onCloseClick(Context context, View view) {
    finishWithResult();
  }

  private void onPhoneLoginClick(View view) {
    startPhoneLogin();
  }

  private void onWechatClick(View view) {
    // Repeated taps are filtered so the third-party screen is not launched twice.
    if (ClickFilter.isRapidClick(view)) return;

    if (!agreementChecked) {
      ToastUtil.makeFromRes(R.string.login_check_agreement_down).show();
      return;
    }
    // Loading opens before launching; onActivityResult or finishWithResult closes it.
    showLoading();
    // 1: 微信登录
    startThirdPartyLogin(1);
  }

  private void onQqClick(View view) {
    if (ClickFilter.isRapidClick(view)) return;

    if (!agreementChecked) {
      ToastUtil.makeFromRes(R.string.login_check_agreement_down).show();
      return;
    }
    showLoading();
    // 2: QQ登录
    startThirdPartyLogin(2);
  }

  public final List<PrivacyBean> buildPrivacyList() {
    // List order sets the order of links in the privacy line, each followed by a "，" separator.
    List<PrivacyBean> result = new ArrayList<>();

    PrivacyBean b1 = new PrivacyBean("隐私政策", AgreementUrls.PRIVACY_POLICY_URL, "，");
    PrivacyBean b2 = new PrivacyBean("服务协议", AgreementUrls.SERVICE_AGREEMENT_URL, "，");
    PrivacyBean b3 = new PrivacyBean("充值协议", AgreementUrls.RECHARGE_AGREEMENT_URL, "，");

    result.add(b1);
    result.add(b2);
    result.add(b3);

    return result;
  }

  public final void startPhoneLogin() {
    // 跳转到手机验证码登录界面
    Intent intent = new Intent(this, VCodeLoginActivity.class);
    // Forwards the bind-phone requirement so the next login screen keeps it.
    intent.putExtra(EXTRA_NEED_BIND_PHONE, needBindPhone);
    startActivity(intent);

    dismissAuthPage();
    // The host and auth page close after launching, so back from the phone login screen does not
    // return here.
    finishWithResult();
  }

  public final void startThirdPartyLogin(int loginType) {
    // 跳转到第三方登录界面
    Intent intent = new Intent(this, ThirdPartyLoginActivity.class);
    intent.putExtra("extra_login_type", loginType);
    // Request codes and extras here must match what onActivityResult and ThirdPartyLoginActivity
    // expect; the literal key equals EXTRA_NEED_BIND_PHONE.
    intent.putExtra("extra_source", 1);
    // 登录后是否仍需要求绑定手机号
    intent.putExtra("extra_need_bind_phone", needBindPhone);
    startActivityForResult(intent, REQUEST_THIRD_PARTY_LOGIN);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any non-OK result, from any request, only closes loading, leaving the auth page open for
    // another attempt.
    if (resultCode != RESULT_OK) {
      dismissLoading();
      return;
    }

    if (requestCode == REQUEST_THIRD_PARTY_LOGIN) {
      finishWithResult();
    }
  }

  private void onThirdPartyLoginSuccess(Object data) {
    // Set before dismissing so the 6002 result that may follow skips the cancel event.
    thirdPartyLoginSucceeded = true;
    dismissAuthPage();
  }

  /**
   * Static helper used by the anonymous auth-page listener to update the checkbox mirror on the
   * given activity.
   */
  public static void setAgreementChecked(LoginEntryActivity activity, boolean agreementChecked) {
    activity.agreementChecked = agreementChecked;
  }

  /**
   * Static helper letting the dialog callback finish the given activity with its expected result
   * code.
   */
  public static void finishFromDialog(LoginEntryActivity activity) {
    activity.finishWithResult();
  }
}
