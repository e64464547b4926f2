/*
 * Connects MyPointsActivity's view fields and click handlers to its layout and undoes that on
 * unbind. The constructor looks up each view by id and assigns it to the matching target field.
 * For clickable views it also keeps the view in a view_ field and installs a debounced listener
 * that forwards to the target's method. Every lookup is required, so a layout missing any id fails
 * in the constructor, and the description string names the field or method in that failure. unbind
 * may run only once: it clears the target fields and removes the listeners, and a second call
 * throws.
 */
package cn.renravex.szjob.ui.points.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import cn.renravex.szjob.widget.NumberControlView;
import cn.renravex.szjob.ui.points.widget.PointsRewardView;
import cn.renravex.szjob.widget.PointsTaskButton;
import cn.renravex.lib_common.widget.PreSufTextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.renravex.szjob.ui.points.widget.SignInWeekView;
import android.widget.TextView;
import cn.renravex.lib_common.widget.TitleView;

/**
 * ButterKnife binding of MyPointsActivity: its @BindView/@BindViews fields and @OnClick methods.
 */
public class MyPointsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private MyPointsActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the target fields are
   * already cleared.
   */
  private View view_rl_ali_pay;
  private View view_rl_wechat_pay;
  private View view_tv_detail;
  private View view_btn_sign_in;
  private View view_tv_sign_in_task;
  private View view_tv_special_offers;
  private View view_findjob_contact;
  private View view_recruitment_contact;
  private View view_tv_recharge;
  private View view_tv_recharge_record;
  private View view_btn_recharge;
  private View view_btn_invite_worker;

  @UiThread
  public MyPointsActivity_ViewBinding(MyPointsActivity target) {
    // Binds against the activity window's decor view, so this must run after setContentView has
    // put the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    this.target = target;
    // Reused for each clickable view before that view is stored in its own view_ field.
    View view;
    // findRequiredViewAsType both finds the view and checks it against the given class, so an id
    // that points at a different widget type fails here rather than at first use.
    target.mNumControlView = Utils.findRequiredViewAsType(source, R.id.num_control_view, "field 'mNumControlView'", NumberControlView.class);
    target.mRvFaceValue = Utils.findRequiredViewAsType(source, R.id.rv_face_value, "field 'mRvFaceValue'", RecyclerView.class);
    target.mTvGetPoints = Utils.findRequiredViewAsType(source, R.id.tv_get_points, "field 'mTvGetPoints'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", PreSufTextView.class);
    target.mBtnPublishRecruitment = Utils.findRequiredViewAsType(source, R.id.btn_publish_recruitment, "field 'mBtnPublishRecruitment'", PointsTaskButton.class);
    target.mBtnUpdateFindjob = Utils.findRequiredViewAsType(source, R.id.btn_update_findjob, "field 'mBtnUpdateFindjob'", PointsTaskButton.class);
    target.mBtnDailySharing = Utils.findRequiredViewAsType(source, R.id.btn_daily_sharing, "field 'mBtnDailySharing'", PointsTaskButton.class);
    target.mBtnInviteFriend = Utils.findRequiredViewAsType(source, R.id.btn_invite_friend, "field 'mBtnInviteFriend'", PointsTaskButton.class);
    target.mPublishRecruitmentRewardView = Utils.findRequiredViewAsType(source, R.id.reward_publish, "field 'mPublishRecruitmentRewardView'", PointsRewardView.class);
    target.mUpdateFindJobRewardView = Utils.findRequiredViewAsType(source, R.id.reward_update_findjob, "field 'mUpdateFindJobRewardView'", PointsRewardView.class);
    target.mDailyShareRewardView = Utils.findRequiredViewAsType(source, R.id.reward_daily_sharing, "field 'mDailyShareRewardView'", PointsRewardView.class);
    target.mInviteRewardView = Utils.findRequiredViewAsType(source, R.id.reward_invite_friend, "field 'mInviteRewardView'", PointsRewardView.class);
    target.mInviteWorkerRewardView = Utils.findRequiredViewAsType(source, R.id.reward_invite_worker, "field 'mInviteWorkerRewardView'", PointsRewardView.class);
    target.mRegisterRewardView = Utils.findRequiredViewAsType(source, R.id.reward_register, "field 'mRegisterRewardView'", PointsRewardView.class);
    target.mSignInRewardView = Utils.findRequiredViewAsType(source, R.id.reward_sign_in, "field 'mSignInRewardView'", PointsRewardView.class);
    target.mWeekView = Utils.findRequiredViewAsType(source, R.id.sign_in_week_view, "field 'mWeekView'", SignInWeekView.class);
    target.mBtnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'mBtnSignIn'", Button.class);
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points_count, "field 'mTvPoints'", TextView.class);
    target.mTvPublishRecruitmentExplain = Utils.findRequiredViewAsType(source, R.id.tv_publish_explain, "field 'mTvPublishRecruitmentExplain'", TextView.class);
    target.mTvUpdateFindjobExplain = Utils.findRequiredViewAsType(source, R.id.tv_update_findjob_explain, "field 'mTvUpdateFindjobExplain'", TextView.class);
    target.mTvDailyShareExplain = Utils.findRequiredViewAsType(source, R.id.tv_daily_sharing_explain, "field 'mTvDailyShareExplain'", TextView.class);
    target.mTvInviteExplain = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend_explain, "field 'mTvInviteExplain'", TextView.class);
    target.mTvInviteWorkerExplain = Utils.findRequiredViewAsType(source, R.id.tv_invite_worker_explain, "field 'mTvInviteWorkerExplain'", TextView.class);
    target.mTvTodayCompleted = Utils.findRequiredViewAsType(source, R.id.tv_daily_task_progress, "field 'mTvTodayCompleted'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mLlPointsRecord = Utils.findRequiredViewAsType(source, R.id.ll_points_record, "field 'mLlPointsRecord'", LinearLayout.class);
    target.mClPointsCount = Utils.findRequiredViewAsType(source, R.id.cl_points_count, "field 'mClPointsCount'", ConstraintLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
    // Typed as plain View, so any widget kind is accepted for statusBarSpace.
    target.mStatusBarSpace = Utils.findRequiredViewAsType(source, R.id.statusBarSpace, "field 'mStatusBarSpace'", View.class);
    target.mTvSignInHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_hint, "field 'mTvSignInHint'", TextView.class);
    // The array holds the WeChat row at index 0 and the Alipay row at index 1. arrayFilteringNull
    // drops null entries, but both lookups here are required, so both entries are present.
    target.mPayMethodViews = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.rl_wechat_pay, "field 'mPayMethodViews'"), Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'mPayMethodViews'"));
    // The Alipay row is looked up again for its click binding. Both pay rows call
    // onPayMethodChoose with the clicked view, and that view is the only thing that tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.rl_ali_pay, "method 'onPayMethodChoose'");
    view_rl_ali_pay = view;
    // DebouncingOnClickListener drops further clicks on all such listeners until the main thread
    // re-enables them, so a quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayMethodChoose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_pay, "method 'onPayMethodChoose'");
    view_rl_wechat_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayMethodChoose(p0);
      }
    });
    // From here on the handlers take no arguments, so the clicked view p0 is not forwarded.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onDetailClick'");
    view_tv_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick();
      }
    });
    // btn_sign_in is both a field, mBtnSignIn, and a click source; unbind clears both.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClick'");
    view_btn_sign_in = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in_task, "method 'onSignInTaskClick'");
    view_tv_sign_in_task = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInTaskClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special_offers, "method 'onSpecialOffersClick'");
    view_tv_special_offers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialOffersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.findjob_contact, "method 'onFindjobContactClick'");
    view_findjob_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindjobContactClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recruitment_contact, "method 'onRecruitmentContactClick'");
    view_recruitment_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecruitmentContactClick();
      }
    });
    // tv_recharge, tv_recharge_record and btn_recharge are three separate views, each with its own
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onRechargeClick'");
    view_tv_recharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_record, "method 'onRechargeRecordClick'");
    view_tv_recharge_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onRechargeNowClick'");
    view_btn_recharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeNowClick();
      }
    });
    // btn_invite_worker has only a click binding; its reward view, mInviteWorkerRewardView, is a
    // separate view bound above.
    view = Utils.findRequiredView(source, R.id.btn_invite_worker, "method 'onInviteWorkerClick'");
    view_btn_invite_worker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteWorkerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPointsActivity target = this.target;
    // Rejects a second unbind; this.target is nulled on the next line so this check triggers on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target fields drops the activity's references to the views, so code that touches
    // them after unbind gets null.
    target.mNumControlView = null;
    target.mRvFaceValue = null;
    target.mTvGetPoints = null;
    target.mTvTotalAmount = null;
    target.mBtnPublishRecruitment = null;
    target.mBtnUpdateFindjob = null;
    target.mBtnDailySharing = null;
    target.mBtnInviteFriend = null;
    target.mPublishRecruitmentRewardView = null;
    target.mUpdateFindJobRewardView = null;
    target.mDailyShareRewardView = null;
    target.mInviteRewardView = null;
    target.mInviteWorkerRewardView = null;
    target.mRegisterRewardView = null;
    target.mSignInRewardView = null;
    target.mWeekView = null;
    target.mBtnSignIn = null;
    target.mTvPoints = null;
    target.mTvPublishRecruitmentExplain = null;
    target.mTvUpdateFindjobExplain = null;
    target.mTvDailyShareExplain = null;
    target.mTvInviteExplain = null;
    target.mTvInviteWorkerExplain = null;
    target.mTvTodayCompleted = null;
    target.mScrollView = null;
    target.mLlPointsRecord = null;
    target.mClPointsCount = null;
    target.mTitleView = null;
    target.mStatusBarSpace = null;
    target.mTvSignInHint = null;
    target.mPayMethodViews = null;

    // Listeners are removed through the stored views because the target fields are already null by
    // now. Each anonymous listener captures target, so leaving it set would keep the activity
    // reachable from its views.
    view_rl_ali_pay.setOnClickListener(null);
    view_rl_ali_pay = null;

    view_rl_wechat_pay.setOnClickListener(null);
    view_rl_wechat_pay = null;

    view_tv_detail.setOnClickListener(null);
    view_tv_detail = null;

    view_btn_sign_in.setOnClickListener(null);
    view_btn_sign_in = null;

    view_tv_sign_in_task.setOnClickListener(null);
    view_tv_sign_in_task = null;

    view_tv_special_offers.setOnClickListener(null);
    view_tv_special_offers = null;

    view_findjob_contact.setOnClickListener(null);
    view_findjob_contact = null;

    view_recruitment_contact.setOnClickListener(null);
    view_recruitment_contact = null;

    view_tv_recharge.setOnClickListener(null);
    view_tv_recharge = null;

    view_tv_recharge_record.setOnClickListener(null);
    view_tv_recharge_record = null;

    view_btn_recharge.setOnClickListener(null);
    view_btn_recharge = null;

    view_btn_invite_worker.setOnClickListener(null);
    view_btn_invite_worker = null;
  }
}
