package cn.renravex.szjob.ui.me.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseMvpFragment;
import app.filter.PartnerApplyLauncher;
import app.glide.AdGameLauncher;
import app.glide.LoginChecker;
import app.glide.ShareHelper;
import app.glide.UrlUtils;
import app.image.ImageLoader;
import app.mvp.contract.SignInContract;
import app.status.MemberCenterPresenter;
import app.route.Route;
import realnameauth.RealNameAuthLauncher;
import event.LoginSuccessEvent;

import cn.renravex.lib_common.analytics.common.PartnerFrom;
import cn.renravex.lib_common.bean.Member;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.VipInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.chat.activity.MessageActivity;
import cn.renravex.szjob.ui.talvolia.activity.TalvoLiaActivity;
import cn.renravex.szjob.ui.findjob.activity.FindjobCardActivity;
import cn.renravex.szjob.ui.dalravex.activity.DalraVexActivity;
import cn.renravex.szjob.ui.me.activity.BrowseRecordListActivity;
import cn.renravex.szjob.ui.me.activity.CollectedListActivity;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;
import cn.renravex.szjob.ui.me.activity.ManageServiceRecruitActivity;
import cn.renravex.szjob.ui.me.activity.ProfileActivity;
import cn.renravex.szjob.ui.me.activity.RealPhoneSetupActivity;
import cn.renravex.szjob.ui.me.activity.SettingActivity;
import cn.renravex.szjob.ui.partner.activity.PartnerHomeActivity;
import cn.renravex.szjob.ui.points.activity.MyPointsActivity;
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity;
import cn.renravex.szjob.ui.points.activity.PointsRecordActivity;
import cn.renravex.szjob.ui.points.activity.TempPointsActivity;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.bean.SignInResult;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoMyPublishActivity;
import cn.renravex.szjob.ui.lanmetia.activity.LanmeTiaListActivity;
import cn.renravex.szjob.ui.refresh.activity.TimingRefreshActivity;
import cn.renravex.szjob.ui.subscribe.activity.SubscribeListActivity;
import cn.renravex.szjob.ui.subscribe.activity.SubscribeNotifActivity;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;
import cn.renravex.szjob.ui.vip.activity.VipActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(name = "my")
public class MeFragment extends BaseMvpFragment implements SignInContract.View2 {

    @BindView(R.id.fl_login_profile_container)
    public FrameLayout mFlProfileContainer;

    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;

    @BindView(R.id.pointGroup)
    public Group mPointGroup;

    @BindView(R.id.tvPoint)
    public TextView mTvPoint;

    @BindView(R.id.tvTempPoint)
    public TextView mTvTempPoint;

    @BindView(R.id.tvVip)
    public TextView mTvVipDays;
    @BindView(R.id.tvVipTitle)
    public TextView mTvVipTitle;
    @BindView(R.id.tvOpenVip)
    public TextView mTvOpenVip;
    @BindView(R.id.fl_partner)
    public FrameLayout mFlPartner;
    @BindView(R.id.tvMessageBadge)
    public TextView mMessageBadge;

    @BindView(R.id.iv_message_notification)
    public ImageView mIvMsg;

    @BindView(R.id.iv_top_bg)
    public ImageView mIvTopBg;

    @BindView(R.id.iv_sign_in)
    public ImageView mIvSignIn;
    public boolean profileLoggedIn = false;
    public boolean needReloadProfile = false;

    public View loginProfileView;
    public View noLoginProfileView;
    public final SignInContract.Presenter presenter = new MemberCenterPresenter(this);

    public Boolean isPartner;
    public SignInInfo signInInfo;

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_fragment;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.iv_top_bg)
                .statusBarDarkFont(false)
                .init();
    }

    @OnClick(R.id.iv_avatar)
    public void onAvatarClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        onProfileClick();
    }

    @OnClick(R.id.tvPoint)
    public void onPointsClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        startActivity(new Intent(getContext(), MyPointsActivity.class));
    }

    private void onSignInClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (MemberManager.getMemberInfo().isSign()) {
            AdGameLauncher.openAdGame(requireContext());
        } else {
            presenter.submitSignIn();
        }
    }

    @OnClick(R.id.tvTempPoint)
    public void onTempPointClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        startActivity(new Intent(getContext(), TempPointsActivity.class));
    }

    @OnClick(R.id.ll_points_collection)
    public void onCollectionClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }

        startActivity(new Intent(getContext(), CollectedListActivity.class));
    }

    @OnClick(R.id.ll_points_rechage)
    public void onRechargeClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        startActivity(new Intent(getContext(), PointsRechargeActivity.class));
    }

    @OnClick(R.id.ll_find_jobs)
    public void onProjectInfoClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        startActivity(new Intent(requireContext(), ProjectInfoMyPublishActivity.class));
    }

    @OnClick(R.id.ll_points_history)
    public void onHistoryClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }

        startActivity(new Intent(getContext(), BrowseRecordListActivity.class));
    }

    @OnClick(R.id.ll_points_service_recruit)
    public void recruitService(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }

        Intent intent = new Intent(getContext(), ManageServiceRecruitActivity.class);
        intent.putExtra("extra_tab_mode", 0);
        startActivity(intent);
    }

    @OnClick(R.id.ll_points_service_quality)
    public void onContactServiceClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        LanmeTiaListActivity.start(requireContext());
    }

    @OnClick(R.id.ll_points_timing_refresh)
    public void onRefreshClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        startActivity(new Intent(requireContext(), TimingRefreshActivity.class));
    }

    @OnClick(R.id.ll_points_temporary)
    public void onOfficialClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        startActivity(new Intent(requireContext(), PointsRecordActivity.class));
    }

    @OnClick(R.id.iv_message_notification)
    public void onMsgNotificationClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }

        startActivity(new Intent(getContext(), MessageActivity.class));
    }

    @OnClick(R.id.tvOpenVip)
    public void onOpenVipClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        VipActivity.start(requireContext());
    }

    @OnClick(R.id.ll_points_authentication)
    public void onSafeClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        RealNameAuthLauncher.launchRealNameAuth(requireContext());
    }

    @OnClick(R.id.ll_points_call_record)
    public void onCallRecordClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        TalvoLiaActivity.start(requireContext());
    }

    @OnClick(R.id.ll_points_invite_record)
    public void onDalraVexClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        DalraVexActivity.start(requireContext());
    }

    @OnClick(R.id.ll_points_real_phone_setup)
    public void onRealPhoneSetupClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        RealPhoneSetupActivity.start(requireContext());
    }

    @OnClick(R.id.ll_points_message)
    public void onMessageClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        startActivity(new Intent(requireContext(), MessageActivity.class));
    }

    @OnClick(R.id.ll_points_invite)
    public void onInviteWorksClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        showInviteWorks();
    }

    @OnClick(R.id.ll_points_partner)
    public void onPartnerClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }

        if (isPartner == null) {
            presenter.loadCollectState();
            return;
        }

        if (isPartner) {
            startActivity(new Intent(getContext(), PartnerHomeActivity.class));
        } else {
            PartnerApplyLauncher.launchPartnerApply(requireContext(), PartnerFrom.PARTNER_PLAN);
        }
    }

    @OnClick(R.id.ll_points_find_job_card)
    public void onFindjobCardClick(View view) {
        if (!checkLoggedIn()) {
            return;
        }

        startActivity(new Intent(getContext(), FindjobCardActivity.class));
    }

    @OnClick(R.id.ll_points_subNotif)
    public void onSubNotifClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkLoggedIn()) {
            return;
        }
        presenter.loadSubscribe();
    }

    @OnClick(R.id.imageSetting)
    public void onSettingClick() {
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    @Override
    public void showExchangeError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onSignInInfoLoaded(SignInInfo dataInfo) {
        signInInfo = dataInfo;
        showSignInInfo(dataInfo);
    }

    @Override
    public void showSignInInfoError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void showMemberInfo(MemberInfo memberInfo) {
        if (memberInfo == null) {
            return;
        }
        MemberManager.saveMemberInfo(memberInfo);
        refreshProfileView();
    }

    @Override
    public void showMemberInfoError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void showSignInError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void showUnreadCount(Integer serviceUnreadCount) {
        if (serviceUnreadCount == null) {
            serviceUnreadCount = 0;
        }
        int imUnreadCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        int unreadMsgs = serviceUnreadCount + imUnreadCount;
        if (unreadMsgs > 0) {
            mMessageBadge.setText(String.valueOf(unreadMsgs));
            mMessageBadge.setVisibility(View.VISIBLE);
        } else {
            mMessageBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPartnerState(boolean isPartner) {
        this.isPartner = isPartner;
        mFlPartner.setVisibility(isPartner ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSubscribe(Subscribe subscribe) {
        if (subscribe == null) {
            startActivity(new Intent(requireContext(), SubscribeNotifActivity.class));
        } else {
            startActivity(new Intent(requireContext(), SubscribeListActivity.class));
        }
    }

    @Override
    public void showSubscribeError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void showPartnerStateError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    private void onLoginSuccessEvent(LoginSuccessEvent event) {
        refreshProfileView();
    }

    public final void showPcOnlyTip() {
        ToastUtil.makeFromText("\u8bf7\u524d\u5f80PC\u7aef\u64cd\u4f5c").show();
    }

    public final void showInviteWorks() {
        ShareHelper.showShareDialog(getContext(), getFragmentManager());
    }

    private void onLogoutEvent(Object e) {
        refreshProfileView();
    }

    private void onMemberInfoUpdatedEvent(Object e) {
        refreshProfileView();
    }

    private void onForceQuitEvent(Object e) {
        refreshProfileView();
    }

    private void onMemberBasicInfoUpdatedEvent(Object e) {
        needReloadProfile = true;
        loadMemberInfo();
    }

    private void onRequestMemberInfoEvent(Object e) {
        loadMemberInfo();
    }

    public final void refreshProfileView() {
        if (MemberManager.isNotLoggedIn()) {
            if (profileLoggedIn || noLoginProfileView == null) {
                profileLoggedIn = false;
                mFlProfileContainer.removeAllViews();
                noLoginProfileView = LayoutInflater.from(getContext()).inflate(R.layout.include_me_profile_no_login, mFlProfileContainer, false);
                mFlProfileContainer.addView(noLoginProfileView);
                loginProfileView = null;
                mPointGroup.setVisibility(View.GONE);
                mMessageBadge.setVisibility(View.GONE);
                bindNoLoginProfile();
            }
        } else {
            MemberInfo memberInfo = MemberManager.requireMemberInfo();
            showVipInfo(memberInfo.getVipInfo());
            if (!profileLoggedIn || loginProfileView == null || needReloadProfile) {
                needReloadProfile = false;
                profileLoggedIn = true;
                mFlProfileContainer.removeAllViews();
                loginProfileView = LayoutInflater.from(getContext()).inflate(R.layout.include_me_profile_login, mFlProfileContainer, false);
                mFlProfileContainer.addView(loginProfileView);
                noLoginProfileView = null;
                mPointGroup.setVisibility(View.VISIBLE);
                bindLoginProfile(memberInfo);
                showSignInInfo(signInInfo);
            }
        }
    }

    public final void showVipInfo(VipInfo vipInfo) {
        mTvVipDays.setText(String.valueOf(vipInfo.getVipDay()));
        String tvVipTitle, tvVipButtonText;
        if (vipInfo.isVip()) {
            tvVipTitle = getString(R.string.me_is_vip_info);
            tvVipButtonText = getString(R.string.vip_renew_now);
        } else {
            tvVipTitle = getString(R.string.me_is_not_vip_info);
            tvVipButtonText = getString(R.string.vip_buy_now);
        }
        mTvVipTitle.setText(tvVipTitle);
        mTvOpenVip.setText(tvVipButtonText);
    }

    public final void bindNoLoginProfile() {
        if (noLoginProfileView != null && MemberManager.isNotLoggedIn()) {
            noLoginProfileView.setOnClickListener(this::onNoLoginProfileClick);
        }
        mIvAvatar.setImageResource(R.drawable.ic_person_avatar_default);
    }

    public final void bindLoginProfile(MemberInfo memberInfo) {
        if (memberInfo == null) {
            return;
        }

        Member member = memberInfo.getMember();
        if (member == null || loginProfileView == null) {
            return;
        }

        loginProfileView.setOnClickListener(this::onProfileEntryClick);
        mIvSignIn.setOnClickListener(this::onSignInClick);

        TextView tvName = (TextView) loginProfileView.findViewById(R.id.tv_name);

        tvName.setText(member.getRealName());

        ImageLoader.getInstance().loadCircled(getContext(), UrlUtils.getFullUrl(member.getAvatar()), R.drawable.ic_person_avatar_default, mIvAvatar);
    }

    private void onNoLoginProfileClick(View v) {
        if (ClickFilter.isRapidClick(v)) {
            return;
        }

        openLoginPage();
    }

    private void onProfileEntryClick(View view) {
        onProfileClick();
    }

    public final void openLoginPage() {
        LoginEntryActivity.start(requireContext());
    }

    public final void onProfileClick() {
        if (MemberManager.isNotLoggedIn()) {
            openLoginPage();
        } else {
            ProfileActivity.start(getContext());
        }
    }

    public final boolean checkLoggedIn() {
        return LoginChecker.checkLogin(this);
    }

    public final void loadMemberInfo() {
        if (MemberManager.isLoggedIn()) {
            presenter.loadMemberInfo(MemberManager.requireMember().getId());
        }
    }

    public final void loadSignInState() {
        if (MemberManager.isLoggedIn()) {
            presenter.loadSignInInfo();
        }
    }

    public final void loadPointsInfo() {
        if (MemberManager.isLoggedIn()) {
            presenter.loadPoints();
        }
    }

    public final void showSignInInfo(SignInInfo point) {
        if (point != null) {
            mTvPoint.setText(String.valueOf(point.getFormalPoints()));
            mTvTempPoint.setText(String.valueOf(point.getTempPoints()));
        }
    }

    @Override
    public void showSignInResult(SignInResult data) {
        MemberManager.getMemberInfo().setSign(true);
        if (mIvSignIn != null) {
            mIvSignIn.setImageResource(R.drawable.me_free_points_ic);
            //提示签到成功
            ToastUtil.makeFromRes(R.string.sign_in_success).show();
            //更新签到状态
            loadSignInState();
        }
    }

    @Override
    public void onFirstResume() {
        loadMemberInfo();
        loadPointsInfo();
        LiveEventBus.get("login_success", LoginSuccessEvent.class).observe(this, this::onLoginSuccessEvent);
        LiveEventBus.get("logout").observe(this, this::onLogoutEvent);
        LiveEventBus.get("update_member_info_success").observe(this, this::onMemberInfoUpdatedEvent);
        LiveEventBus.get("server_force_quit").observe(this, this::onForceQuitEvent);
        LiveEventBus.get("update_member_basic_info_success").observe(this, this::onMemberBasicInfoUpdatedEvent);
        LiveEventBus.get("request_member_info").observe(this, this::onRequestMemberInfoEvent);
    }

    @Override
    public void initViews(View rootView) {
        refreshProfileView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MemberManager.isLoggedIn()) {
            presenter.loadCollectState();
        }

        loadSignInState();

        //更新签到图标
        if (MemberManager.isLoggedIn()) {
            if (mIvSignIn == null) return;
            int resId = MemberManager.getMemberInfo().isSign() ? R.drawable.me_free_points_ic : R.drawable.me_sign_in_ic;
            mIvSignIn.setImageResource(resId);
        }

        if (!isFirstResume()) {
            loadMemberInfo();
            loadPointsInfo();
        }
    }
}
