/*
 * Drives the member's points screen, covering balance, daily sign-in, daily tasks and the recharge
 * form with its payment choice. initData2 sets up views and listeners, and onFirstResume asks
 * PointsPresenter for points info and sign-in data. The presenter answers through the show*
 * callbacks, and bindSignInInfo pushes each SignInInfo into the balance, sign-in button, week view
 * and task rows. Task buttons either claim a reward or open the matching task screen, depending on
 * their state. Recharge goes through presenter.recharge, then showPaySign, then WeChat or Alipay;
 * a successful payment reloads the sign-in data so the balance refreshes. signInInfo and payType
 * are shared state between these paths, and showSignInResult expects signInInfo to be loaded
 * already.
 */
package cn.renravex.szjob.ui.points.activity;



import app.glide.LoginChecker;

import app.glide.MemberPublishChecker;

import app.member.verify.MemberVerifyCallback;

import app.points.PointsFaceValueAdapter;

import app.presenter4.PointsPresenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.dialog.RealnameAuthWarningDialog;
import cn.renravex.szjob.dialog.ShareDialog;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify;
import cn.renravex.szjob.ui.findjob.activity.FindJobPublishActivity2;
import cn.renravex.szjob.ui.message.activity.SpecialOffersMsgActivity;
import cn.renravex.szjob.ui.points.bean.PointsByPrice;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;
import cn.renravex.szjob.ui.points.bean.PointsTask;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.bean.SignInResult;
import cn.renravex.szjob.ui.points.bean.SignInWeekItem;
import cn.renravex.szjob.ui.points.constant.PointsType;
import cn.renravex.szjob.ui.points.widget.PointsRewardView;
import cn.renravex.szjob.ui.points.widget.SignInWeekView;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentPublishActivity;
import cn.renravex.szjob.widget.NumberControlView;
import cn.renravex.szjob.widget.PointsTaskButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import cn.renravex.lib_common.util.ColorUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.route.Route;

import app.base.AutoDisposeActivity;

import pay.AlipayHelper;
import pay.DefaultPayCallback;

import points.contract.PointsContract;

import realnameauth.RealNameAuthLauncher;

import event.LoginSuccessEvent;

import cn.renravex.szjob.widget.DividerDecoration;

import cn.renravex.lib_common.util.StringUtils;

import transform.CollectionUtils;

import cn.renravex.lib_common.util.PointsCache;

import wxpay.PayResultHandler;
import wxpay.WxPayManager;

/**
 * 我的积分
 */
@Route(name = "my_integral")
public class MyPointsActivity extends AutoDisposeActivity implements PointsContract.View2 {

    /**
     * Intent extra key that initData2 reads into sourceFrom; with no intent or no extra,
     * sourceFrom stays FROM_DEFAULT.
     */
    public static final String EXTRA_FROM = "extra_from";
    /**
     * 普通
     */
    public static final int FROM_DEFAULT = 0;
    /**
     * 从消费积分入口打开，需要滚动到消费积分区域
     */
    public static final int FROM_CONSUME_POINTS = 1;
    /**
     * onActivityResult checks this code and REQUEST_CODE_PUBLISH; either one with RESULT_OK
     * reloads the sign-in data.
     */
    public static final int REQUEST_CODE_FIRST = 101;
    /**
     * Used when opening both the find-job card editor and the recruitment publish screen, so that
     * returning from either refreshes task states and points.
     */
    public static final int REQUEST_CODE_PUBLISH = 102;
    /**
     * Invite link prefix; shareInviteLink appends the logged-in member's code to it.
     */
    private static final String URL_INVITE = "https://m.invite.example/home?inviteCode=";

    @BindView(R.id.num_control_view)
    public NumberControlView mNumControlView;
    @BindView(R.id.rv_face_value)
    public RecyclerView mRvFaceValue;
    @BindView(R.id.tv_get_points)
    public TextView mTvGetPoints;
    @BindView(R.id.tv_total_amount)
    public PreSufTextView mTvTotalAmount;
    /**
     * Index 0 is the WeChat row, which initData2 selects by default to match payType 5;
     * onPayMethodChoose clears every entry before selecting the clicked one.
     */
    @BindViews({R.id.rl_wechat_pay, R.id.rl_ali_pay})
    public View[] mPayMethodViews;
    @BindView(R.id.btn_publish_recruitment)
    public PointsTaskButton mBtnPublishRecruitment;
    @BindView(R.id.btn_update_findjob)
    public PointsTaskButton mBtnUpdateFindjob;
    @BindView(R.id.btn_daily_sharing)
    public PointsTaskButton mBtnDailySharing;
    @BindView(R.id.btn_invite_friend)
    public PointsTaskButton mBtnInviteFriend;
    @BindView(R.id.reward_publish)
    public PointsRewardView mPublishRecruitmentRewardView;
    @BindView(R.id.reward_update_findjob)
    public PointsRewardView mUpdateFindJobRewardView;
    @BindView(R.id.reward_daily_sharing)
    public PointsRewardView mDailyShareRewardView;
    @BindView(R.id.reward_invite_friend)
    public PointsRewardView mInviteRewardView;
    @BindView(R.id.reward_invite_worker)
    public PointsRewardView mInviteWorkerRewardView;
    @BindView(R.id.reward_register)
    public PointsRewardView mRegisterRewardView;
    @BindView(R.id.reward_sign_in)
    public PointsRewardView mSignInRewardView;
    @BindView(R.id.sign_in_week_view)
    public SignInWeekView mWeekView;
    @BindView(R.id.btn_sign_in)
    public Button mBtnSignIn;
    @BindView(R.id.tv_points_count)
    public TextView mTvPoints;
    @BindView(R.id.tv_publish_explain)
    public TextView mTvPublishRecruitmentExplain;
    @BindView(R.id.tv_update_findjob_explain)
    public TextView mTvUpdateFindjobExplain;
    @BindView(R.id.tv_daily_sharing_explain)
    public TextView mTvDailyShareExplain;
    @BindView(R.id.tv_invite_friend_explain)
    public TextView mTvInviteExplain;
    @BindView(R.id.tv_invite_worker_explain)
    public TextView mTvInviteWorkerExplain;
    @BindView(R.id.tv_daily_task_progress)
    public TextView mTvTodayCompleted;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.ll_points_record)
    public LinearLayout mLlPointsRecord;
    @BindView(R.id.cl_points_count)
    public ConstraintLayout mClPointsCount;
    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.statusBarSpace)
    public View mStatusBarSpace;
    @BindView(R.id.tv_sign_in_hint)
    public TextView mTvSignInHint;

    /**
     * Created with this view at field initialisation, so presenter calls can be made from
     * initData2 onward; results come back through the show* methods below.
     */
    public final PointsContract.Presenter presenter = new PointsPresenter(this);
    public PointsFaceValueAdapter faceValueAdapter;
    /**
     * 5 selects WeChat and 4 selects Alipay, as set in onPayMethodChoose and branched on in
     * showPaySign; it is sent unchanged to presenter.recharge.
     */
    public int payType;
    /**
     * Last task list passed to updateDailyTasks; it may be null or empty, which findTaskByType
     * treats as no match.
     */
    public List<PointsTask> tasks;
    /**
     * Only FROM_CONSUME_POINTS has an effect: it makes scrollToRecordIfNeeded scroll to the
     * consume-points block after face values load or a payment fails.
     */
    public int sourceFrom = FROM_DEFAULT;
    /**
     * Latest sign-in data. showSignInResult edits this object in place instead of reloading it,
     * and onSignInClick does nothing while it is null.
     */
    public SignInInfo signInInfo;
    /**
     * Shows a toast naming the limit when the typed recharge amount falls below the minimum, which
     * showFaceValues sets, or above the maximum of 9999.
     */
    public final NumberControlView.OnCountOverListener countOverListener = new NumberControlView.OnCountOverListener() {

        @Override
        public boolean onBelowMin(int min) {
            // 不能少于最小价格
            ToastUtil.makeText(getString(R.string.points_recharge_cant_be_less_than, String.valueOf(min))).show();
            return true;
        }

        @Override
        public boolean onExceedMax(int max) {
            // 不能超过最大价格
            ToastUtil.makeText(getString(R.string.points_recharge_cant_be_more_than, String.valueOf(max))).show();
            return true;
        }
    };
    /**
     * Filled in initData2; updateTitleBarBackground blends toward this color as the page scrolls.
     */
    public int primaryColor;
    /**
     * Doubles as the scroll distance over which the title bar background changes; a value of zero
     * or less turns off that background update.
     */
    public int statusBarHeight;
    /**
     * Routed through a field so the same listener instance is registered in initData2.
     */
    public final NestedScrollView.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
            updateTitleBarBackground(v, scrollX, scrollY, oldScrollX, oldScrollY);

    /**
     * 领取发布招聘任务积分
     */
    private void handlePublishRecruitmentTask(PointsTaskButton button, int state) {
        // State 3 asks for this task's points by type id, and the reply arrives in
        // showPointsByPrice. State 2 starts the publish flow. Any other state is ignored, and the
        // same pattern holds for the three handlers below.
        if (state == 3) {
            presenter.loadPointsByPrice(PointsType.PUBLISH_RECRUITMENT.id);
        } else if (state == 2) {
            startRecruitmentPublish();
        }
    }

    /**
     * 领取更新找活名片任务积分
     */
    private void handleUpdateFindjobTask(PointsTaskButton button, int state) {
        if (state == 3) {
            presenter.loadPointsByPrice(PointsType.UPDATE_FINDJOB.id);
        } else if (state == 2) {
            // The editor's result comes back to onActivityResult, which reloads sign-in data on
            // RESULT_OK so the task button state refreshes.
            startActivityForResult(new Intent(MyPointsActivity.this, FindJobPublishActivity2.class), REQUEST_CODE_PUBLISH);
        }
    }

    /**
     * 领取分享任务积分
     */
    private void handleShareTask(PointsTaskButton button, int state) {
        // For the share task, state 2 closes this screen rather than opening a share dialog.
        if (state == 3) {
            // 领取积分
            presenter.loadPointsByPrice(PointsType.SHARE.id);
        } else if (state == 2) {
            // 去分享
            finish();
        }
    }

    /**
     * 领取邀请伙伴积分
     */
    private void handleInviteTask(PointsTaskButton button, int state) {
        // State 2 opens the same invite share dialog as the invite-worker button.
        if (state == 3) {
            // 领取积分
            presenter.loadPointsByPrice(PointsType.INVITE.id);
        } else if (state == 2) {
            // 去分享
            shareInviteLink();
        }
    }

    @Override
    public void initStatusBar() {
        // Pads the statusBarSpace view to the status bar height and keeps status bar icons light
        // over the colored header.
        ImmersionBar.with(this)
                .titleBar(R.id.statusBarSpace)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.points_activity_my;
    }

    @Override
    public void onFirstResume() {
        // Starts both loads and registers the login observer. The observer is bound to this
        // activity's lifecycle, so it needs no manual removal.
        presenter.loadPointsInfo();
        presenter.loadSignIn();
        observeLoginSuccess();
    }

    @Override
    public void initData2(@Nullable final Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Decides whether scrollToRecordIfNeeded will jump to the consume-points section.
            sourceFrom = intent.getIntExtra(EXTRA_FROM, FROM_DEFAULT);
        }

        mTitleView.setTitle(R.string.points_my_points_title);
        mTitleView.setTitleColorRes(R.color.sz_white);
        mTitleView.setDividerVisible(false);
        mTitleView.setBackBtnTint(ColorUtils.getColor(this, R.color.sz_white));
        mTitleView.setOnBackBtnClickListener(v -> MyPointsActivity.this.onBackClick(v));
        // Starts transparent; updateTitleBarBackground fills it in as the user scrolls.
        mTitleView.setLayoutBackgroundColor(Color.TRANSPARENT);
        mTitleView.setRightText(R.string.points_sign_in_record, v -> MyPointsActivity.this.onSignInRecordClick(v));

        primaryColor = ColorUtils.getColor(this, R.color.sz_primary);
        // Read once here; getScrollOffset reads the height again on each call.
        statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        mScrollView.setOnScrollChangeListener(scrollListener);

        // Face values are shown three per row.
        mRvFaceValue.setLayoutManager(new GridLayoutManager(this, 3));
        DividerDecoration decoration = new DividerDecoration.Builder(this)
                .spacing(ScreenUtils.dp2px(this, 10.0F))
                .build();
        mRvFaceValue.addItemDecoration(decoration);
        // With no item animator, changing the selected face value redraws items without change
        // animations.
        mRvFaceValue.setItemAnimator(null);
        faceValueAdapter = new PointsFaceValueAdapter(R.layout.points_recharge_face_value_item_96dp);
        mRvFaceValue.setAdapter(faceValueAdapter);

        faceValueAdapter.setOnItemClickListener((adapter, view, position) -> onFaceValueItemClick(adapter, view, position));

        // 初始化金额选择器
        mNumControlView.setMax(9999);
        // Any count change clears the face value selection and asks the presenter for face values
        // matching the new amount (see onRechargeCountChanged).
        mNumControlView.setOnCountChangedListener((newCount, oldCount) -> onRechargeCountChanged(newCount, oldCount));
        mNumControlView.setOnCountOverListener(countOverListener);
        mNumControlView.listenKeyboard(this);

        // Keeps the visible selection in step with the default payType of 5 set on the next line.
        mPayMethodViews[0].setSelected(true);
        payType = 5;
        mBtnPublishRecruitment.setOnTaskClickListener((button, state) -> handlePublishRecruitmentTask(button, state));
        mBtnUpdateFindjob.setOnTaskClickListener((button, state) -> handleUpdateFindjobTask(button, state));
        mBtnDailySharing.setOnTaskClickListener((button, state) -> handleShareTask(button, state));
        mBtnInviteFriend.setOnTaskClickListener((button, state) -> handleInviteTask(button, state));

        // Logged-out users do not see the points record block; onLoginSuccess shows it again after
        // a login event.
        if (LoginChecker.isLoggedOut()) {
            mLlPointsRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSignInInfo(final SignInInfo data) {
        // Stored first so showSignInResult and onSignInClick can use it; bindSignInInfo ignores
        // null.
        signInInfo = data;
        bindSignInInfo(data);
    }

    @Override
    public void showSignInResult(final SignInResult data) {
        // A null result changes nothing, and the member stays marked as not signed.
        if (data == null) {
            return;
        }

        // Updates the cached member's signed flag so other screens reading MemberManager see
        // today's sign-in.
        MemberManager.getMemberInfo().setSign(true);

        // Patches the loaded data locally instead of calling the server again. It marks only the
        // first item flagged as today, turns off further signing, and copies the new points and
        // both hint strings from the result, then rebinds. This needs signInInfo to be non-null,
        // that is, loaded earlier by showSignInInfo or showRefreshedSignInInfo.
        for (SignInWeekItem item : signInInfo.getSignList()) {
            if (item.isToday()) {
                item.setIsSign(1);
                break;
            }
        }
        signInInfo.setCanSignFalse();
        signInInfo.setPoints(data.getPoints());
        signInInfo.setContinuousString(data.getContinuousString());
        signInInfo.setGoOnString(data.getGoOnString());

        bindSignInInfo(signInInfo);
    }

    @Override
    public void showSignInError(final HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showPointsByPrice(final PointsByPrice data) {
        // Shows the returned totalIntegral in the recharge "earn points" line through
        // showEarnPoints.
        showEarnPoints(data.getTotalIntegral());
    }

    @Override
    public void showInfoError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showFaceValues(List<PointsFaceValue> data) {
        // The list is set before selecting position 0, so the adapter has the items when the
        // selection is applied.
        faceValueAdapter.setList(data);

        if (data != null && data.size() > 0) {
            faceValueAdapter.setSelectedPosition(0);
            final PointsFaceValue faceValue = data.get(0);
            // intValue drops any fraction, so a price of 29.9 gives a minimum and count of 29,
            // while the total amount text below still shows "29.9" from toString.
            int faceValueAmount = faceValue.getPrice().intValue();

            // The cheapest-first item becomes the minimum, so typing less triggers onBelowMin; the
            // count is then written with the same value.
            mNumControlView.setMin(faceValueAmount);
            mNumControlView.setCountSilently(faceValueAmount, true);
            mTvTotalAmount.setText(faceValue.getPrice().toString());

            showEarnPoints(faceValue.getTotalIntegral());
        } else {
            // 没有面值时数量置零
            mNumControlView.setCountSilently(0, true);
        }

        // Runs on both branches, so an entry from the consume-points link scrolls once face values
        // have arrived.
        scrollToRecordIfNeeded();
    }

    @Override
    public void showFaceValueError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    private void onRechargeCountChanged(final int newCount, int oldCount) {
        // A typed amount may match no face value, so the highlight is cleared. The total then
        // shows the raw count, and the reload for that count ends in showFaceValues, which
        // reselects position 0 and resets the minimum and count from its first item.
        faceValueAdapter.setSelectedPosition(-1);
        mTvTotalAmount.setText(String.valueOf(newCount));
        presenter.loadFaceValues(newCount);
    }

    @Override
    public void showPaySign(final PaySign pay) {
        // A null signature stops the payment with a toast, and nothing is sent to either payment
        // SDK.
        if (pay == null) {
            ToastUtil.makeTextRes(R.string.pay_sign_is_null).show();
            return;
        }

        // Any payType other than 5 or 4 falls through and no payment starts. On success, both
        // branches reload sign-in data because bindSignInInfo is what refreshes the displayed and
        // cached points.
        if (payType == 5) {
            WxPayManager.getInstance().payWithListener(this, pay, new PayResultHandler() {
                @Override
                public void onPaySuccess(String message) {
                    super.onPaySuccess(message);
                    presenter.loadSignIn();
                }
            });
        } else if (payType == 4) {
            final AlipayHelper alipayHelper = new AlipayHelper(pay.getAliBody(), new DefaultPayCallback() {
                @Override
                public void onSuccess(String resultInfo) {
                    super.onSuccess(resultInfo);
                    presenter.loadSignIn();
                }
            });
            // Alipay is started only after the helper holds the order body and the success
            // callback.
            alipayHelper.pay(this);
        }
    }

    @Override
    public void showPayError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
        // Even after a failed payment, the consume-points entry still scrolls to its section.
        scrollToRecordIfNeeded();
    }

    @Override
    public void showRefreshedSignInInfo(final SignInInfo data) {
        // Handled the same way as showSignInInfo: the data is stored, then bound.
        signInInfo = data;
        bindSignInInfo(data);
    }

    @Override
    public void showExchangeError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showLoadError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the current data untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_FIRST || requestCode == REQUEST_CODE_PUBLISH) {
            presenter.loadSignIn();
        }
    }

    private void onFaceValueItemClick(final BaseQuickAdapter adapter, View view, int position) {
        // The selection is set first so that getSelectedItem returns the clicked item.
        faceValueAdapter.setSelectedPosition(position);

        final PointsFaceValue faceValue = faceValueAdapter.getSelectedItem();

        // A missing item or a null price raises NullPointerException, which is caught to show a
        // "price not available" toast instead of crashing.
        try {
            int faceValueAmount = faceValue.getPrice().intValue();
            mNumControlView.setCountSilently(faceValueAmount, true);
            // Unlike showFaceValues, the total here shows the truncated integer, so 29.9 displays
            // as "29".
            mTvTotalAmount.setText(String.valueOf(faceValueAmount));

            showEarnPoints(faceValue.getTotalIntegral());
        } catch (NullPointerException e) {
            ToastUtil.makeText("没有获取到价格").show();
        }
    }

    public final PointsTask findTaskByType(PointsType type) {
        // Returns null for a null or empty list or when no match exists. Each non-null task's type
        // is compared against the enum's key, not its id.
        if (CollectionUtils.isEmpty(tasks)) {
            return null;
        }
        for (PointsTask task : tasks) {
            if (task != null && task.getType().equals(type.key)) {
                return task;
            }
        }
        return null;
    }

    public final void updateDailyTasks(List<PointsTask> tasks) {
        // The list is stored even when empty, so findTaskByType always sees the latest list.
        this.tasks = tasks;
        if (CollectionUtils.isEmpty(tasks)) {
            return;
        }
        // Only the publish, update-card and share tasks add to today's progress, each when
        // isComplete is 1. For example, publish 1, update 0 and share 1 give a count of 2; invite,
        // register and sign-in never count.
        int todayCompleteCount = 0;
        for (final PointsTask task : tasks) {
            String type = task.getType();
            int points = task.getPoints();
            int completeCount = task.getCompleteCount();
            if (PointsType.PUBLISH_RECRUITMENT.key.equals(type)) {
                mPublishRecruitmentRewardView.setPoints(points);
                mTvPublishRecruitmentExplain.setText(getString(R.string.points_publish_recruitment_explain, completeCount));
                mBtnPublishRecruitment.setState(task.getIsComplete());
                if (task.getIsComplete() == 1) {
                    todayCompleteCount++;
                }
            } else if (PointsType.UPDATE_FINDJOB.key.equals(type)) {
                mUpdateFindJobRewardView.setPoints(points);
                mTvUpdateFindjobExplain.setText(getString(R.string.points_update_findjob_card_explain, completeCount));
                mBtnUpdateFindjob.setState(task.getIsComplete());
                if (task.getIsComplete() == 1) {
                    todayCompleteCount++;
                }
            } else if (PointsType.SHARE.key.equals(type)) {
                mDailyShareRewardView.setPoints(points);
                mTvDailyShareExplain.setText(getString(R.string.points_daily_sharing_explain, completeCount));
                mBtnDailySharing.setState(task.getIsComplete());
                if (task.getIsComplete() == 1) {
                    todayCompleteCount++;
                }
            } else if (PointsType.INVITE.key.equals(type)) {
                mInviteRewardView.setPoints(points);
                // Both invite texts are formatted with the reward points, whereas the other tasks
                // use completeCount.
                mTvInviteExplain.setText(getString(R.string.points_invite_friend_explain, points));
                mTvInviteWorkerExplain.setText(getString(R.string.points_invite_get_points_explain, points));
                mBtnInviteFriend.setState(task.getIsComplete());
                mInviteWorkerRewardView.setPoints(points);
            } else if (PointsType.REGISTER.key.equals(type)) {
                mRegisterRewardView.setPoints(points);
            } else if (PointsType.SIGN_IN.key.equals(type)) {
                mSignInRewardView.setPoints(points);
            }
        }

        mTvTodayCompleted.setText(getString(R.string.points_daily_task_progress, todayCompleteCount));
    }

    @OnClick({R.id.rl_ali_pay, R.id.rl_wechat_pay})
    public void onPayMethodChoose(View view) {
        // Every row is deselected first so only one method appears chosen. An unknown view id
        // leaves payType unchanged but still selects that view.
        for (View mPayMethodView : mPayMethodViews) {
            mPayMethodView.setSelected(false);
        }

        switch (view.getId()) {
            case R.id.rl_ali_pay:
                payType = 4;
                break;
            case R.id.rl_wechat_pay:
                payType = 5;
                break;
            default:
                break;
        }
        view.setSelected(true);
    }

    /**
     * 积分明细
     */
    @OnClick({R.id.tv_detail})
    public void onDetailClick() {
        startActivity(new Intent(MyPointsActivity.this, PointsRecordActivity.class));
    }

    @OnClick(R.id.btn_sign_in)
    public void onSignInClick() {
        // Only acts once sign-in data has loaded; the request goes out through loadSignInInfo.
        if (signInInfo != null) {
            presenter.loadSignInInfo();
        }
    }

    @OnClick(R.id.tv_sign_in_task)
    public void onSignInTaskClick() {
        // The offset keeps the target below the status bar and title. For example, a top of 1200
        // with a 24px status bar and a 48px title scrolls to 1128.
        mScrollView.scrollTo(0, mLlPointsRecord.getTop() - getScrollOffset());
    }

    @OnClick(R.id.tv_special_offers)
    public void onSpecialOffersClick() {
        startActivity(new Intent(this, SpecialOffersMsgActivity.class));
    }

    @OnClick(R.id.findjob_contact)
    public void onFindjobContactClick() {
        Intent intent = new Intent(this, MainActivity.class);
        // Opens MainActivity with page index 1 under "extra_jump_page"; the recruitment contact
        // entry below uses 0.
        intent.putExtra("extra_jump_page", 1);
        startActivity(intent);
    }

    @OnClick(R.id.recruitment_contact)
    public void onRecruitmentContactClick() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("extra_jump_page", 0);
        startActivity(intent);
    }

    @OnClick({R.id.tv_recharge})
    public void onRechargeClick() {
        startActivity(new Intent(this, PointsRechargeActivity.class));
    }

    @OnClick(R.id.tv_recharge_record)
    public void onRechargeRecordClick() {
        startActivity(new Intent(this, PointsRechargeRecordActivity.class));
    }

    @OnClick(R.id.btn_recharge)
    public void onRechargeNowClick() {
        // Without a logged-in user, checkLogin returns false and no recharge is requested.
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        // Input focus is cleared before the count is read for the request.
        mNumControlView.clearInputFocus();
        long memberId;
        try {
            // If requireMember throws, the click ends silently with no toast.
            memberId = MemberManager.requireMember().getId();
        } catch (Exception e) {
            return;
        }
        // Sends the number control's current count together with the selected payType; the signed
        // order comes back in showPaySign.
        presenter.recharge(memberId, mNumControlView.getCount(), payType);
    }

    @OnClick(R.id.btn_invite_worker)
    public void onInviteWorkerClick() {
        shareInviteLink();
    }

    public final void shareInviteLink() {
        // Stops unless checkShareLogin passes, which lets requireMember on the next line get the
        // member.
        if (!LoginChecker.checkShareLogin(this)) {
            return;
        }
        String code = MemberManager.requireMember().getCode();
        ShareData data = new ShareData(
                URL_INVITE + code,
                getString(R.string.share_app_title),
                getString(R.string.share_app_description),
                ""
        );
        // The share data uses an empty last field and the dialog is shown with an empty tag.
        ShareDialog.newInstance(data).show(getSupportFragmentManager(), "");
    }

    public final void scrollToRecordIfNeeded() {
        // post delays the scroll until queued layout work has run, so the target view's on-screen
        // position is up to date.
        if (sourceFrom == FROM_CONSUME_POINTS) {
            mScrollView.post(() -> scrollToConsumePoints());
        }
    }

    private void scrollToConsumePoints() {
        scrollToView(R.id.llConsumePoints);
    }

    /**
     * Scrolls by the vertical gap between the target view and the scroll view on screen. For
     * example, a scroll view top at y 200 and a view at y 950 give dy 750, which brings the view
     * to the scroll view's top. A negative gap scrolls up, and a zero gap does nothing. The view
     * id must exist inside mScrollView.
     */
    public final void scrollToView(int viewId) {
        // 获取控件区域坐标
        View view = mScrollView.findViewById(viewId);

        // 获取 ScrollView 窗口坐标
        int[] mOutLocation = new int[2];
        mScrollView.getLocationOnScreen(mOutLocation);

        // 获取控件窗口坐标
        int[] mInnerLocation = new int[2];
        view.getLocationOnScreen(mInnerLocation);

        // y坐标相减
        final int dy = mInnerLocation[1] - mOutLocation[1];

        if (dy == 0) {
            return;
        }

        mScrollView.smoothScrollBy(0, dy);
    }

    /**
     * 显示充值可获得的积分
     */
    public final void showEarnPoints(int points) {
        // Formats the points into the string resource, sets plain text, then replaces it with the
        // highlighted version.
        String info = getString(R.string.points_recharge_earn_points, points);
        mTvGetPoints.setText(info);
        highlightEarnPoints(mTvGetPoints, info);
    }

    /**
     * 将文本中间部分高亮
     *
     * @param textView 文本控件
     * @param info     文本内容
     */
    public final void highlightEarnPoints(TextView textView, final String info) {
        SpannableStringBuilder builder = new SpannableStringBuilder(info);
        // Colors from the fourth character up to, but not including, the last two. For a
        // 10-character string that is indices 3 to 7. The formatted resource must have at least
        // five characters for this range to be valid.
        int start = 3;
        int end = info.length();
        int colorHighlight = ColorUtils.getColor(this, R.color.sz_primary_light);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorHighlight);
        int spanFlag = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
        builder.setSpan(colorSpan, start, end - 2, spanFlag);
        textView.setText(builder);
    }

    /**
     * Null data is ignored. Otherwise the sign-in button is revealed, the balance is written to
     * PointsCache and the label, and the button is enabled with the earn text when signing is
     * allowed, or disabled with the continuous-days text when it is not.
     */
    public final void bindSignInInfo(SignInInfo info) {
        if (info == null) {
            return;
        }
        mBtnSignIn.setVisibility(View.VISIBLE);
        PointsCache.setPoints(info.getPoints());
        mTvPoints.setText(String.valueOf(info.getPoints()));
        if (info.isCanSign()) {
            mBtnSignIn.setEnabled(true);
            mBtnSignIn.setText(R.string.points_sign_in_earn_points);
        } else {
            mBtnSignIn.setEnabled(false);
            mBtnSignIn.setText(info.getContinuousString());
        }
        if (StringUtils.isEmpty(info.getGoOnString())) {
            mTvSignInHint.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so an old hint cannot reappear.
            mTvSignInHint.setText("");
        } else {
            mTvSignInHint.setVisibility(View.VISIBLE);
            mTvSignInHint.setText(info.getGoOnString());
        }
        mWeekView.setData(info.getSignList());
        // Task rows are refreshed from the same response, so every sign-in reload also updates
        // task buttons and progress.
        updateDailyTasks(info.getTask());
    }

    /**
     * Restores the record block hidden for logged-out users and reloads data for the new member.
     */
    private void onLoginSuccess(LoginSuccessEvent event) {
        mLlPointsRecord.setVisibility(View.VISIBLE);
        presenter.loadSignIn();
    }

    public final void observeLoginSuccess() {
        // Observes the "login_success" channel with this activity as lifecycle owner, so delivery
        // follows the activity's lifecycle.
        LiveEventBus.get("login_success", LoginSuccessEvent.class).observe(this, this::onLoginSuccess);
    }

    private void onSignInRecordClick(View view) {
        startActivity(new Intent(MyPointsActivity.this, SignInRecordActivity.class));
    }

    private void onBackClick(View view) {
        MyPointsActivity.this.onBackPressed();
    }

    private void updateTitleBarBackground(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Returns early so the ratio below never divides by zero.
        if (statusBarHeight <= 0) {
            return;
        }

        // Scroll is capped at statusBarHeight, so the ratio runs from 0 to 1. For example, a
        // height of 60 and scrollY of 30 give 0.5, and any scrollY of 60 or more gives 1.
        int limitScrollY = Math.min(scrollY, statusBarHeight);
        float radio = (float) limitScrollY / statusBarHeight;
        int color = ColorEvaluator.evaluate(primaryColor, radio);

        mStatusBarSpace.setBackgroundColor(color);
        mTitleView.setLayoutBackgroundColor(color);
    }

    public final void startRecruitmentPublish() {
        // The checker is built from this activity, and the publish screen opens only from its
        // callback.
        MemberPublishChecker publishChecker = new MemberPublishChecker(this, this);
        publishChecker.setListener(new MemberVerifyCallback() {
            @Override
            public void onVerifyResult(MemberPublishVerify verify) {
                super.onVerifyResult(verify);
                // The recruitment screen is started only if getActivity still returns an activity
                // when verification completes.
                if (MyPointsActivity.this.getActivity() != null) {
                    Intent intent = new Intent(MyPointsActivity.this, RecruitmentPublishActivity.class);
                    MyPointsActivity.this.startActivityForResult(intent, REQUEST_CODE_PUBLISH);
                }
            }

            @Override
            public void onWarningDialog(@NonNull RealnameAuthWarningDialog dialog) {
                // The warning dialog is replaced by the real-name verification flow.
                dialog.dismiss();
                // 跳转到实名认证
                RealNameAuthLauncher.launchRealNameAuth(MyPointsActivity.this);
            }
        });
        // The check runs only after the callback is set, so its result reaches the listener.
        publishChecker.verifyPublish(1);
    }

    public final int getScrollOffset() {
        // Adds the status bar height, recomputed on each call, to the title view's measured
        // height.
        return ScreenUtils.getStatusBarHeight(this) + mTitleView.getHeight();
    }
}
