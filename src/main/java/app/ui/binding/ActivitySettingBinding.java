/*
 * Binds the settings screen layout to typed view references. inflate builds the view tree from
 * me_activity_setting and hands it to bind. bind looks up each required child by id, stops at the
 * first one missing, and otherwise passes them all to the constructor. The result holds the root
 * LinearLayout plus every looked-up view as a final field, so callers reach them without their own
 * id searches. bind can also be called directly on a tree inflated elsewhere, provided its root is
 * a LinearLayout that holds every required id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.InterceptedCheckBox;

/**
 * 设置界面
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and bind obtains it by casting the view it was
   * given, so the layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnQuitAccount;

  /**
   * Typed as InterceptedCheckBox, a widget from outside the framework; this class only fixes its
   * type and never reads or sets its checked state.
   */
  @NonNull
  public final InterceptedCheckBox cbPush;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final ImageView ivWechatInto;

  @NonNull
  public final RelativeLayout rlBusinessLicense;

  @NonNull
  public final RelativeLayout rlBusinessLicense2;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlMsgNotification;

  @NonNull
  public final RelativeLayout rlPermManager;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRecordNumber;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlVersionName;

  /**
   * Declared as ConstraintLayout although it shares the rl prefix with the RelativeLayout fields;
   * bind casts this id to ConstraintLayout, so the layout must declare it with that type.
   */
  @NonNull
  public final ConstraintLayout rlWechatNotification;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvPushExplain;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWechatNotificationHint;

  @NonNull
  public final TextView tvWechatNotificationLabel;

  @NonNull
  public final TextView tvWechatRecommend;

  /**
   * Stores each view as given, with no checks of its own; bind is the path that makes sure none is
   * null before calling it. Argument order matches field order, so a new view must go into the
   * parameter list and into the call in bind at the same position.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuitAccount,
      @NonNull InterceptedCheckBox cbPush, @NonNull ConstraintLayout clPush,
      @NonNull ImageView ivWechatInto, @NonNull RelativeLayout rlBusinessLicense,
      @NonNull RelativeLayout rlBusinessLicense2, @NonNull RelativeLayout rlCleanCache,
      @NonNull RelativeLayout rlMsgNotification, @NonNull RelativeLayout rlPermManager,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlRecordNumber,
      @NonNull RelativeLayout rlSafe, @NonNull RelativeLayout rlUserAgreement,
      @NonNull RelativeLayout rlVersionName, @NonNull ConstraintLayout rlWechatNotification,
      @NonNull TitleView titleView, @NonNull TextView tvCacheSize, @NonNull TextView tvExtraInfo,
      @NonNull TextView tvPushExplain, @NonNull TextView tvPushTitle,
      @NonNull TextView tvRecordNumber, @NonNull TextView tvVersionName,
      @NonNull TextView tvWechatNotificationHint, @NonNull TextView tvWechatNotificationLabel,
      @NonNull TextView tvWechatRecommend) {
    this.root = rootView;
    this.btnQuitAccount = btnQuitAccount;
    this.cbPush = cbPush;
    this.clPush = clPush;
    this.ivWechatInto = ivWechatInto;
    this.rlBusinessLicense = rlBusinessLicense;
    this.rlBusinessLicense2 = rlBusinessLicense2;
    this.rlCleanCache = rlCleanCache;
    this.rlMsgNotification = rlMsgNotification;
    this.rlPermManager = rlPermManager;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRecordNumber = rlRecordNumber;
    this.rlSafe = rlSafe;
    this.rlUserAgreement = rlUserAgreement;
    this.rlVersionName = rlVersionName;
    this.rlWechatNotification = rlWechatNotification;
    this.titleView = titleView;
    this.tvCacheSize = tvCacheSize;
    this.tvExtraInfo = tvExtraInfo;
    this.tvPushExplain = tvPushExplain;
    this.tvPushTitle = tvPushTitle;
    this.tvRecordNumber = tvRecordNumber;
    this.tvVersionName = tvVersionName;
    this.tvWechatNotificationHint = tvWechatNotificationHint;
    this.tvWechatNotificationLabel = tvWechatNotificationLabel;
    this.tvWechatRecommend = tvWechatRecommend;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, which Java allows as a covariant
   * return for the ViewBinding method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root, and the returned view
    // stays the layout's own root rather than the parent, which bind needs in order to cast it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.me_activity_setting, parent, false);
    // Adding by hand after inflation gives the same attached result while keeping the root
    // reference; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child in a fixed order and fails on the first one absent; ids after that
   * one are not checked. For example, if the layout lacks cbPush, btn_quit_account is found, the
   * cbPush lookup returns null, the break leaves id at R.id.cbPush, and the exception names that
   * id.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps past the return to the error path, so control only reaches
    // the code after the block when some lookup came back null.
    missingId: {
      id = R.id.btn_quit_account;
      // findChildViewById searches the views below rootView. The cast assumes the layout declares
      // this id with a compatible type; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      Button btnQuitAccount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnQuitAccount == null) {
        break missingId;
      }

      id = R.id.cbPush;
      InterceptedCheckBox cbPush = (InterceptedCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPush == null) {
        break missingId;
      }

      id = R.id.clPush;
      ConstraintLayout clPush = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.iv_wechat_into;
      ImageView ivWechatInto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatInto == null) {
        break missingId;
      }

      id = R.id.rl_business_license;
      RelativeLayout rlBusinessLicense = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessLicense == null) {
        break missingId;
      }

      id = R.id.rl_business_license2;
      RelativeLayout rlBusinessLicense2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBusinessLicense2 == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_msg_notification;
      RelativeLayout rlMsgNotification = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsgNotification == null) {
        break missingId;
      }

      id = R.id.rl_perm_manager;
      RelativeLayout rlPermManager = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPermManager == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_record_number;
      RelativeLayout rlRecordNumber = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecordNumber == null) {
        break missingId;
      }

      id = R.id.rl_safe;
      RelativeLayout rlSafe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSafe == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_version_name;
      RelativeLayout rlVersionName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVersionName == null) {
        break missingId;
      }

      id = R.id.rl_wechat_notification;
      ConstraintLayout rlWechatNotification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWechatNotification == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The cast requires this id to resolve to TitleView or a subclass of it.
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvPushExplain;
      TextView tvPushExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushExplain == null) {
        break missingId;
      }

      id = R.id.tvPushTitle;
      TextView tvPushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_number;
      TextView tvRecordNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_notification_hint;
      TextView tvWechatNotificationHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNotificationHint == null) {
        break missingId;
      }

      id = R.id.tv_wechat_notification_label;
      TextView tvWechatNotificationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNotificationLabel == null) {
        break missingId;
      }

      id = R.id.tv_wechat_recommend;
      TextView tvWechatRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWechatRecommend == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. rootView itself is cast here, so a root of any
      // other type fails with ClassCastException, not with the missing-view message.
      return new ActivitySettingBinding((LinearLayout) rootView, btnQuitAccount, cbPush, clPush,
          ivWechatInto, rlBusinessLicense, rlBusinessLicense2, rlCleanCache, rlMsgNotification,
          rlPermManager, rlPrivacyPolicy, rlRecordNumber, rlSafe, rlUserAgreement, rlVersionName,
          rlWechatNotification, titleView, tvCacheSize, tvExtraInfo, tvPushExplain, tvPushTitle,
          tvRecordNumber, tvVersionName, tvWechatNotificationHint, tvWechatNotificationLabel,
          tvWechatRecommend);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // the package:id/name form, so the message shows a readable name; for example, it ends in
    // id/tv_cache_size if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so bind never returns null or a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
