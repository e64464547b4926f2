/*
 * Binds MeFragment's views by id from a root view passed in by the caller. It stores thirteen of
 * them in the fragment's fields and attaches click handlers to twenty-three views, each forwarding
 * to one of the fragment's methods. Every clickable view is also kept in a field of this binding
 * so unbind can detach its listener later. Lookups go through ButterKnife's Utils, so a missing id
 * or a wrong view type throws during construction. unbind reverses the work and can succeed only
 * once per binding.
 */
package cn.renravex.szjob.ui.me.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so its creator can hold it by that interface and call unbind
 * to release the views.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as proof of an
   * earlier call.
   */
  public MeFragment target;

  /**
   * Clickable views kept only so unbind can clear their listeners. Each anonymous listener
   * captures target, so a listener left attached would keep the fragment reachable from its view.
   */
  public View avatarView;
  public View msgNotificationView;
  public View partnerView;
  public View openVipView;
  public View pointLayerView;
  public View tempPointLayerView;
  public View pointsView;
  public View clDalraVexView;
  public View clCallRecordView;
  public View flFuncCollectionView;
  public View flFuncHistoryView;
  public View flFuncRechargeView;
  public View flFuncPublishedView;
  public View flFuncInviteView;
  public View flFuncRealPhoneSetupView;
  public View flFuncFindjobCardView;
  public View flFuncProjectInfoView;
  public View flFuncSystemMessageView;
  public View flFuncRefreshView;
  public View flToolServiceView;
  public View flRealnameAuthView;
  public View flSubNotifView;
  public View flToolSettingView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message if the id is missing or the view is
    // not an ImageView.
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    // One local is reused for each clickable view: it is looked up once, optionally cast into a
    // fragment field, saved in a binding field, and given its listener.
    View view;
    // The description names both the field and the handler because this single view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onAvatarClick'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    avatarView = view;
    // Each handler is a DebouncingOnClickListener, so rapid repeat taps on any of these views are
    // filtered before reaching the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    target.mFlProfileContainer = Utils.findRequiredViewAsType(source, R.id.fl_login_profile_container, "field 'mFlProfileContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message_notification, "field 'mIvMsg' and method 'onMsgNotificationClick'");
    target.mIvMsg = Utils.castView(view, R.id.iv_message_notification, "field 'mIvMsg'", ImageView.class);
    msgNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgNotificationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_partner, "field 'mFlPartner' and method 'onPartnerClick'");
    target.mFlPartner = Utils.castView(view, R.id.fl_partner, "field 'mFlPartner'", FrameLayout.class);
    partnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartnerClick(p0);
      }
    });
    // A ConstraintLayout Group bound like the other plain fields, with no click handler.
    target.mPointGroup = Utils.findRequiredViewAsType(source, R.id.pointGroup, "field 'mPointGroup'", Group.class);
    target.mIvSignIn = Utils.findRequiredViewAsType(source, R.id.iv_sign_in, "field 'mIvSignIn'", ImageView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'mTvPoint'", TextView.class);
    target.mTvTempPoint = Utils.findRequiredViewAsType(source, R.id.tvTempPoint, "field 'mTvTempPoint'", TextView.class);
    target.mMessageBadge = Utils.findRequiredViewAsType(source, R.id.tvMessageBadge, "field 'mMessageBadge'", TextView.class);
    target.mTvVipDays = Utils.findRequiredViewAsType(source, R.id.tvVip, "field 'mTvVipDays'", TextView.class);
    target.mTvVipTitle = Utils.findRequiredViewAsType(source, R.id.tvVipTitle, "field 'mTvVipTitle'", TextView.class);
    // tvOpenVip is the last of the four views that are both stored on the fragment and clickable.
    view = Utils.findRequiredView(source, R.id.tvOpenVip, "field 'mTvOpenVip' and method 'onOpenVipClick'");
    target.mTvOpenVip = Utils.castView(view, R.id.tvOpenVip, "field 'mTvOpenVip'", TextView.class);
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenVipClick(p0);
      }
    });
    // From here on the views have no fragment field; they exist only as click targets. Ids and
    // handler names do not always match (pointLayer calls onOfficialClick, fl_func_published calls
    // recruitService), so trace a change by id, not by name.
    view = Utils.findRequiredView(source, R.id.pointLayer, "method 'onOfficialClick'");
    pointLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfficialClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tempPointLayer, "method 'onTempPointClick'");
    tempPointLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTempPointClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_points, "method 'onPointsClick'");
    pointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clDalraVex, "method 'onDalraVexClick'");
    clDalraVexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDalraVexClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clCallRecord, "method 'onCallRecordClick'");
    clCallRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallRecordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_collection, "method 'onCollectionClick'");
    flFuncCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_history, "method 'onHistoryClick'");
    flFuncHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_recharge, "method 'onRechargeClick'");
    flFuncRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_published, "method 'recruitService'");
    flFuncPublishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recruitService(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_invite, "method 'onInviteWorksClick'");
    flFuncInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteWorksClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_real_phone_setup, "method 'onRealPhoneSetupClick'");
    flFuncRealPhoneSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRealPhoneSetupClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_findjob_card, "method 'onFindjobCardClick'");
    flFuncFindjobCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindjobCardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_project_info, "method 'onProjectInfoClick'");
    flFuncProjectInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectInfoClick(p0);
      }
    });
    // fl_func_system_message forwards to onMessageClick; below, fl_tool_service goes to
    // onContactServiceClick and fl_realname_auth to onSafeClick.
    view = Utils.findRequiredView(source, R.id.fl_func_system_message, "method 'onMessageClick'");
    flFuncSystemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_func_refresh, "method 'onRefreshClick'");
    flFuncRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_tool_service, "method 'onContactServiceClick'");
    flToolServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactServiceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_realname_auth, "method 'onSafeClick'");
    flRealnameAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sub_notif, "method 'onSubNotifClick'");
    flSubNotifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubNotifClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_tool_setting, "method 'onSettingClick'");
    flToolSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSettingClick takes no arguments, so the clicked view is dropped here instead of being
        // passed on as in the other handlers.
        target.onSettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A repeated call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step threw, a retry would still be
    // rejected as already cleared.
    this.target = null;

    // Only the thirteen fragment fields this binding set are reset; the rest of the fragment's
    // state is untouched.
    target.mIvTopBg = null;
    target.mIvAvatar = null;
    target.mFlProfileContainer = null;
    target.mIvMsg = null;
    target.mFlPartner = null;
    target.mPointGroup = null;
    target.mIvSignIn = null;
    target.mTvPoint = null;
    target.mTvTempPoint = null;
    target.mMessageBadge = null;
    target.mTvVipDays = null;
    target.mTvVipTitle = null;
    target.mTvOpenVip = null;

    // Each stored view loses its listener, which releases the captured fragment, before the
    // reference is dropped. The field is the only handle to that view here, so the order matters.
    avatarView.setOnClickListener(null);
    avatarView = null;
    msgNotificationView.setOnClickListener(null);
    msgNotificationView = null;
    partnerView.setOnClickListener(null);
    partnerView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
    pointLayerView.setOnClickListener(null);
    pointLayerView = null;
    tempPointLayerView.setOnClickListener(null);
    tempPointLayerView = null;
    pointsView.setOnClickListener(null);
    pointsView = null;
    clDalraVexView.setOnClickListener(null);
    clDalraVexView = null;
    clCallRecordView.setOnClickListener(null);
    clCallRecordView = null;
    flFuncCollectionView.setOnClickListener(null);
    flFuncCollectionView = null;
    flFuncHistoryView.setOnClickListener(null);
    flFuncHistoryView = null;
    flFuncRechargeView.setOnClickListener(null);
    flFuncRechargeView = null;
    flFuncPublishedView.setOnClickListener(null);
    flFuncPublishedView = null;
    flFuncInviteView.setOnClickListener(null);
    flFuncInviteView = null;
    flFuncRealPhoneSetupView.setOnClickListener(null);
    flFuncRealPhoneSetupView = null;
    flFuncFindjobCardView.setOnClickListener(null);
    flFuncFindjobCardView = null;
    flFuncProjectInfoView.setOnClickListener(null);
    flFuncProjectInfoView = null;
    flFuncSystemMessageView.setOnClickListener(null);
    flFuncSystemMessageView = null;
    flFuncRefreshView.setOnClickListener(null);
    flFuncRefreshView = null;
    flToolServiceView.setOnClickListener(null);
    flToolServiceView = null;
    flRealnameAuthView.setOnClickListener(null);
    flRealnameAuthView = null;
    flSubNotifView.setOnClickListener(null);
    flSubNotifView = null;
    flToolSettingView.setOnClickListener(null);
    flToolSettingView = null;
  }
}
