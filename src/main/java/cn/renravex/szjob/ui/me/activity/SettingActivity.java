/*
 * Runs the settings screen. On first resume it fills the version row, the cache-size row and the
 * recommendation checkbox. It hides the account-only rows for logged-out users, and each row tap
 * goes to another screen, the app's system settings, a cache wipe or sign-out. The view fields and
 * the annotated click methods are wired by SettingActivity_ViewBinding. An OAID fetched by
 * callback in initData2 is kept in a field and read only when the debug panel is built;
 * non-release builds open that panel by tapping the version row quickly, and tapping the panel
 * quickly copies its text.
 */
package cn.renravex.szjob.ui.me.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.glide.GlideCache;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.CacheDirUtils;
import cn.renravex.lib_common.util.ClickThrottle;
import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.lib_common.util.DeviceUtil;
import cn.renravex.lib_common.util.IntentUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.lib_common.util.NetworkUtils;
import cn.renravex.lib_common.util.MiitHelper;
import cn.renravex.lib_common.util.PhoneInfoUtil;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity;
import cn.renravex.szjob.ui.permission.PermissionManagerActivity;
import cn.renravex.szjob.widget.InterceptedCheckBox;
import cn.renravex.szjob.widget.SessionHelper;

import app.route.Route;

import cn.renravex.lib_common.util.PermissionHelper;

import app.cache.CacheCleaner;

import app.constants.AgreementUrls;

import app.crypto.DigestUtil;

/**
 * 设置中心
 */
@Route(name = "set_centre")
public class SettingActivity extends BaseActivity {

  /**
   * Assigned by SettingActivity_ViewBinding and set back to null by its unbind, so these fields
   * are valid only while the binding is in place.
   */
  @BindView(R.id.title_view) public TitleView mTitleView;
  @BindView(R.id.btn_quit_account) public Button mBtnQuitAccount;
  @BindView(R.id.tv_version_name) public TextView mTvVersionName;
  @BindView(R.id.tv_cache_size) public TextView mTvCacheSize;
  @BindView(R.id.tv_extra_info) public TextView mTvExtraInfo;
  @BindView(R.id.rl_safe) public RelativeLayout mRlSafe;
  @BindView(R.id.cbPush) public InterceptedCheckBox mCbPush;

  /**
   * Created on the first version-row tap in a non-release build and then kept, so the tap count
   * carries over between calls; it is null until then.
   */
  public ClickThrottle multiClickHelper;
  /**
   * Set by the device-id callback started in initData2 and null until that callback runs;
   * StringBuilder.append then writes the word null into the debug panel.
   */
  public String oaid;

  /**
   * Stores the inverse of the checkbox's checked state at the moment of the call, so a checked box
   * saves false. It uses the key that onFirstResume reads, then returns false.
   */
  private static boolean onPushToggled(CompoundButton button) {
    boolean checked = button.isChecked();
    MmkvUtil.getInstance().putBoolean("personal_recommendation_opened", !checked);
    return false;
  }

  /**
   * The title-bar back arrow behaves like the system back key.
   */
  private void onBackBtnClick(View view) {
    onBackPressed();
  }

  /**
   * Refreshes the rows whose values can change. onCleanCache calls it again so the size is
   * measured after a wipe, which also resets the checkbox state and its listener.
   */
  @SuppressLint("SetTextI18n")
  @Override
  public void onFirstResume() {
    mTvVersionName.setText(AppUtils.getVersionName());
    float cacheBytes = GlideCache.getDiskCacheSize(
        CacheDirUtils.getCacheDir(SettingActivity.this)
    );
    // Bytes become megabytes rounded up, so any non-empty cache shows at least 1M. For example,
    // 1,572,864 bytes gives 1.5, which rounds to 2 and shows as 2M, while an empty cache shows 0M.
    long size = (long) Math.ceil(cacheBytes / 1024 / 1024);
    mTvCacheSize.setText(size + "M");

    // A missing key counts as opened, so the box starts checked until the listener has saved a
    // value.
    boolean opened = MmkvUtil.getInstance().getBooleanWithDefault("personal_recommendation_opened", true);
    mCbPush.setChecked(opened);
    mCbPush.setOnInterceptedListener(SettingActivity::onPushToggled);
  }

  @Override
  public int getLayoutId() {
    return R.layout.me_activity_setting;
  }

  @Override
  public void initData2(@Nullable Bundle savedInstanceState) {
    mTitleView.setTitle(R.string.setting_title);
    mTitleView.setOnBackBtnClickListener(this::onBackBtnClick);

    // Login state is read once here; the quit button and the security row are shown only to a
    // logged-in member and are otherwise removed from the layout.
    boolean loggedIn = MemberManager.isLoggedIn();
    mBtnQuitAccount.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    mRlSafe.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

    // The device ids arrive through a callback rather than as a return value, so oaid stays null
    // until it fires.
    MiitHelper helper = new MiitHelper();
    helper.getDeviceIds(
        SettingActivity.this, (oaid, name, vaid) -> onOaidLoaded(oaid, name, vaid)
    );
  }

  /**
   * Keeps only the OAID for showDeviceInfo; the name and vaid values are dropped.
   */
  private void onOaidLoaded(String oaid, String name, String vaid) {
    this.oaid = oaid;
  }

  /**
   * Rebuilds the whole panel text on each call and makes the hidden text view visible, so the OAID
   * shown is whatever the callback has stored by then.
   */
  private void showDeviceInfo() {
    mTvExtraInfo.setVisibility(View.VISIBLE);
    StringBuilder sb = new StringBuilder();
    String androidId = DeviceUtil.getAndroidId(AppUtils.getAppContext());

    final String imei;
    // The IMEI is read only when READ_PHONE_STATE is granted; otherwise an empty string is shown
    // and passed to the digest.
    if (PermissionHelper.hasPermission(getActivity(), "android.permission.READ_PHONE_STATE")) {
      imei = PhoneInfoUtil.getImei(true);
    } else {
      imei = "";
    }
    sb.append("debug：").append(AppUtils.isDebug()).append("\n");
    sb.append("API_URL：").append(ApiConfig.getApi()).append("\n");
    sb.append("OAID：").append(oaid).append("\n");
    sb.append("OAID(MD5)：").append(DigestUtil.md5Hex(oaid)).append("\n");
    sb.append("IMEI：").append(imei).append("\n");
    sb.append("IMEI(MD5)：").append(DigestUtil.md5Hex(imei)).append("\n");
    sb.append("Android ID：").append(androidId).append("\n");
    sb.append("Android ID(MD5)：").append(DigestUtil.md5Hex(androidId)).append("\n");
    // The Mac line and its digest input are always empty here, whatever the device.
    sb.append("Mac：").append("").append("\n");
    sb.append("Mac(MD5)：").append(DigestUtil.md5Hex("")).append("\n");
    sb.append("IP：").append(NetworkUtils.getLocalIp(true)).append("\n");
    mTvExtraInfo.setText(sb);
    // A fresh throttle is captured by the click lambda, so the panel keeps its own tap count apart
    // from multiClickHelper, and a later call replaces both the listener and its count.
    ClickThrottle throttle = new ClickThrottle();

    mTvExtraInfo.setOnClickListener(
        view -> onExtraInfoClick(throttle, sb, view)
    );
  }

  /**
   * Gives the throttle a count of 2 and the copy action, which copies the same builder shown on
   * screen, so the copied text matches the panel.
   */
  private static void onExtraInfoClick(ClickThrottle throttle, StringBuilder sb, View view) {
    throttle.checkRapidClick(2, () -> copyToClipboard(sb));
  }

  private static void copyToClipboard(StringBuilder sb) {
    ClipboardUtil.copyToClipboard(sb);
    ToastUtil.makeFromText("已复制").show();
  }

  /**
   * Both agreement rows open X5WebActivity and pass the page URL and title under the extra_url and
   * extra_title keys.
   */
  @OnClick(R.id.rl_user_agreement)
  public void onUserAgreementClick() {
    Intent intent = new Intent(this, X5WebActivity.class);
    intent.putExtra("extra_url", AgreementUrls.USER_AGREEMENT);
    intent.putExtra("extra_title", getString(R.string.login_agreement_user));
    startActivity(intent);
  }

  @OnClick(R.id.rl_privacy_policy)
  public void onPrivacyPolicyClick() {
    Intent intent = new Intent(this, X5WebActivity.class);
    intent.putExtra("extra_url", AgreementUrls.PRIVACY_POLICY);
    intent.putExtra("extra_title", getString(R.string.login_agreement_privacy));
    startActivity(intent);
  }

  /**
   * Reachable only when logged in, since initData2 hides this row otherwise.
   */
  @OnClick(R.id.rl_safe)
  public void onSafeClick() {
    startActivity(new Intent(this, SafeCenterActivity.class));
  }

  @OnClick(R.id.rl_perm_manager)
  public void onPermManagerClick() {
    startActivity(new Intent(this, PermissionManagerActivity.class));
  }

  @OnClick(R.id.rl_msg_notification)
  public void onMsgNotificationClick() {
    IntentUtils.openAppPermissionSettings(this);
  }

  /**
   * Wipes the disk cache directory, runs CacheCleaner, then calls onFirstResume so the size row is
   * measured again after both steps.
   */
  @OnClick(R.id.rl_clean_cache)
  public void onCleanCache() {
    GlideCache.clearDiskCache(CacheDirUtils.getCacheDir(SettingActivity.this));
    CacheCleaner.clear(SettingActivity.this);
    ToastUtil.makeFromText("清理完成").show();
    onFirstResume();
  }

  @OnClick(R.id.rl_version_name)
  public void onVersionNameClick() {
    // Release builds ignore taps on the version row entirely.
    if (AppUtils.isRelease()) return;

    // 非正式版本连续点击版本号后显示设备调试信息
    if (multiClickHelper == null) {
      multiClickHelper = new ClickThrottle();
    }
    // Hands the persistent throttle a count of 5 and showDeviceInfo as the action.
    multiClickHelper.checkRapidClick(5, this::showDeviceInfo);
  }

  @OnClick(R.id.btn_quit_account)
  public void onQuitAccountClick() {
    // The session is cleared before the screen closes.
    SessionHelper.clear();
    finish();
  }

  @OnClick(R.id.rl_business_license)
  public void onBusinessLicenseClick() {
    // Both licence rows open PhotoActivity, passing a string title under title and a drawable
    // resource id under photo.
    Intent intent = new Intent(this, PhotoActivity.class);
    intent.putExtra("title", getString(R.string.business_license));
    intent.putExtra("photo", R.drawable.business_license);
    startActivity(intent);
  }

  @OnClick(R.id.rl_business_license2)
  public void onBusinessLicense2Click() {
    Intent intent = new Intent(this, PhotoActivity.class);
    intent.putExtra("title", getString(R.string.business_license2));
    intent.putExtra("photo", R.drawable.business_license2);
    startActivity(intent);
  }

  @OnClick(R.id.rl_wechat_notification)
  public void onWechatRecommendClick() {
    startActivity(new Intent(this, WechatNotificationActivity.class));
  }

}
