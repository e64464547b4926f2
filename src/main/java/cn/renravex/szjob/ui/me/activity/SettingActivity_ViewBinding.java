/*
 * Connects SettingActivity's layout to the activity. The constructor finds each required view
 * under the given root, assigns the seven annotated fields on the activity, and attaches a
 * debouncing click listener to eleven rows and buttons that calls the matching handler. Each
 * clickable view is also kept in a field here so unbind can detach its listener. unbind may run
 * once; it nulls the activity's fields, removes the listeners and rejects any later call.
 */
package cn.renravex.szjob.ui.me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.InterceptedCheckBox;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  public SettingActivity target;

  /**
   * These views carry click listeners and are kept only so unbind can detach them; two of them are
   * the same objects as mBtnQuitAccount and mRlSafe.
   */
  public View quitAccountView;

  public View safeView;

  public View userAgreementView;

  public View privacyPolicyView;

  public View permManagerView;

  public View msgNotificationView;

  public View wechatNotificationView;

  public View cleanCacheView;

  public View versionNameView;

  public View businessLicenseView;

  public View businessLicense2View;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    View view;
    // Looked up once and used both as the field value and as the click source, since this button
    // has a field and an onClick handler.
    target.mBtnQuitAccount = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_quit_account, "field 'mBtnQuitAccount' and method 'onQuitAccountClick'"), R.id.btn_quit_account, "field 'mBtnQuitAccount'", Button.class);
    quitAccountView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click that arrives before the first click's frame ends is dropped, even on another row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuitAccountClick();
      }
    });
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTvVersionName'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    target.mTvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_extra_info, "field 'mTvExtraInfo'", TextView.class);
    target.mRlSafe = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_safe, "field 'mRlSafe' and method 'onSafeClick'"), R.id.rl_safe, "field 'mRlSafe'", RelativeLayout.class);
    safeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafeClick();
      }
    });
    // The checkbox gets no click listener here; SettingActivity.onFirstResume sets its listener
    // instead.
    target.mCbPush = Utils.findRequiredViewAsType(source, R.id.cbPush, "field 'mCbPush'", InterceptedCheckBox.class);
    // Rows bound only to a method are kept as plain View without a cast, since no field on the
    // activity needs them.
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onUserAgreementClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAgreementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_perm_manager, "method 'onPermManagerClick'");
    permManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPermManagerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg_notification, "method 'onMsgNotificationClick'");
    msgNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgNotificationClick();
      }
    });
    // This row calls onWechatRecommendClick, whose name differs from the row's id.
    view = Utils.findRequiredView(source, R.id.rl_wechat_notification, "method 'onWechatRecommendClick'");
    wechatNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatRecommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clean_cache, "method 'onCleanCache'");
    cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCleanCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version_name, "method 'onVersionNameClick'");
    versionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersionNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_license, "method 'onBusinessLicenseClick'");
    businessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusinessLicenseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_license2, "method 'onBusinessLicense2Click'");
    businessLicense2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusinessLicense2Click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a second call fails at the check below instead of
    // touching already-cleared fields.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds the layout's views after unbinding.
    target.mTitleView = null;
    target.mBtnQuitAccount = null;
    target.mTvVersionName = null;
    target.mTvCacheSize = null;
    target.mTvExtraInfo = null;
    target.mRlSafe = null;
    target.mCbPush = null;

    // Each listener is removed before its view field is dropped, so the views stop calling back
    // into the activity.
    quitAccountView.setOnClickListener(null);
    quitAccountView = null;
    safeView.setOnClickListener(null);
    safeView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    permManagerView.setOnClickListener(null);
    permManagerView = null;
    msgNotificationView.setOnClickListener(null);
    msgNotificationView = null;
    wechatNotificationView.setOnClickListener(null);
    wechatNotificationView = null;
    cleanCacheView.setOnClickListener(null);
    cleanCacheView = null;
    versionNameView.setOnClickListener(null);
    versionNameView = null;
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    businessLicense2View.setOnClickListener(null);
    businessLicense2View = null;
  }
}
