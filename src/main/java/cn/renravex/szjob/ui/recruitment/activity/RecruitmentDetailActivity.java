/*
 * Shows one recruitment post: it reads the post id, work-type ids and city from a push payload or
 * from plain intent extras, then builds a list whose first header is the detail view and whose
 * rows are recommended posts. On first resume it creates the presenter, which asks for the detail
 * and for the recommendation list. The View2 callbacks fill the header, the bottom action bar and
 * the list. The loaded detail is kept in a field, and share, dial and chat read it, so those
 * actions depend on the detail having arrived. Taps on list rows and on the bottom bar lead to
 * dialing, chat, reporting, collecting or other screens, and several of these first pass a login
 * check.
 */
package cn.renravex.szjob.ui.recruitment.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.analytics.AnalyticsApi;
import app.base.AutoDisposeActivity;
import app.member.verify.FuncClickListener;
import transform.CollectionUtils;
import app.recruitment.contract.RecruitmentDetailContract;
import app.glide.AdGameLauncher;
import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.glide.ScreenHelper;
import app.glide.ShareHelper;
import tracker.SdkTracker;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.ReportDialog2;
import cn.renravex.szjob.ext.BackTopViewExtKt;
import cn.renravex.szjob.ext.PopupExtKt;
import cn.renravex.szjob.push.bean.PushExtra;
import cn.renravex.szjob.ui.chat.ChatHelper;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.company.activity.CompanyCardActivity;
import cn.renravex.szjob.ui.findjob.activity.PersonRecruitmentListActivity;
import cn.renravex.szjob.ui.findjob.bean.PersonRecruitmentExtra;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.ui.recruitment.widget.RecruitmentDetailView;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.DetailFuncView;
import cn.renravex.szjob.widget.HomeSignInLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareAPI;

import app.route.Route;

import adapter.RecruitmentAdapter;

import cn.renravex.lib_common.util.StringUtils;

import recruitment.presenter.RecruitmentDetailPresenter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cn.renravex.szjob.widget.DividerDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen reachable by the route name "recruitment_detail"; it implements the detail
 * contract's view side, so the presenter reports results and errors back through the overridden
 * show methods below.
 */
@Route(name = "recruitment_detail")
public class RecruitmentDetailActivity extends AutoDisposeActivity implements RecruitmentDetailContract.View2 {
    /**
     * Intent extra keys. When the EXTRA_PUSH_EXTRA payload carries a business id, its values win
     * over the other three, as initData2 shows.
     */
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_WORK_TYPE_IDS = "extra_work_type_ids";
    public static final String EXTRA_CITY = "extra_city";
    public static final String EXTRA_PUSH_EXTRA = "extra_push_extra";

    @BindView(R.id.title_view)
    TitleView mTitleView;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    @BindView(R.id.func_view)
    DetailFuncView mFuncView;
    @BindView(R.id.iv_back_top)
    BackTopView mBackTopView;
    @BindView(R.id.iv_earn_point)
    HomeSignInLayout mIvEarnPoint;

    /**
     * -1 means no id was found, and initData2 then finishes the screen. Otherwise this id is sent
     * as currentId for recommendations and is also used for report, share and collect.
     */
    private long recruitmentId = -1;
    private ArrayList<Long> workTypeIds;
    private String cityName;
    /**
     * Stays null until showDetail receives data. Share returns early while it is null, and onChat
     * does nothing until it is set.
     */
    private RecruitmentDetail detail;

    private RecruitmentDetailPresenter presenter;
    private RecruitmentDetailView detailHeaderView;
    private RecruitmentAdapter recommendAdapter;

    /**
     * Registered as the adapter's item-child listener, so taps on child views inside a row (dial,
     * chat, company header) reach onItemClick. The next field is registered as the whole-row
     * listener and reaches onItemChildClick.
     */
    private final OnItemChildClickListener itemClickListener = this::onItemClick;
    private final OnItemClickListener itemChildClickListener = this::onItemChildClick;
    /**
     * Bottom action bar handlers. Call, report and collect each return early unless checkLogin
     * passes, while chat only needs the detail to be loaded.
     */
    private final DetailFuncView.DetailFuncListener funcClickListener = new FuncClickListener() {
        @Override
        public void onCall() {
            if (checkLogin()) {
                DialHelper.getInstance().dial(RecruitmentDetailActivity.this, detail);
            }
        }

        @Override
        public void onReport() {
            if (checkLogin()) {
                showReportDialog();
            }
        }

        @Override
        public void onChat() {
            if (detail != null) {
                ChatHelper.chatWithDetail(RecruitmentDetailActivity.this, detail);
            }
        }

        @Override
        public void onCollect(boolean isCollect) {
            if (checkLogin()) {
                // A checked state calls requestStatus with the post id. Otherwise requestComments
                // is called with the signed-in member's id, which is read only after checkLogin
                // has passed.
                if (isCollect) {
                    presenter.requestStatus(recruitmentId, 1);
                } else {
                    long userId = MemberManager.getMember().getId();
                    presenter.requestComments(1, recruitmentId, userId);
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.recruitment_activity_detail;
    }

    @Override
    public void onFirstResume() {
        // The presenter is only created here, so both requests start on the first resume, after
        // initData2 has filled recruitmentId, workTypeIds and cityName.
        presenter = new RecruitmentDetailPresenter(this);

        presenter.requestDetailWithIds(recruitmentId, workTypeIds);
        presenter.submitApply(buildListParams());
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        // 解析 id
        Intent intent = getIntent();
        if (intent != null) {
            // The push payload is used only when it has a non-null business id; otherwise all
            // three values come from plain extras. A missing EXTRA_ID leaves the id at -1.
            PushExtra pushExtra = intent.getParcelableExtra(EXTRA_PUSH_EXTRA);
            if (pushExtra != null && pushExtra.getBusinessId() != null) {
                recruitmentId = pushExtra.getBusinessId();
                workTypeIds = (ArrayList<Long>) pushExtra.getWorkTypeIds();
                cityName = pushExtra.getCityName();
            } else {
                recruitmentId = intent.getLongExtra(EXTRA_ID, -1L);
                workTypeIds = (ArrayList<Long>) intent.getSerializableExtra(EXTRA_WORK_TYPE_IDS);
                cityName = intent.getStringExtra(EXTRA_CITY);
            }
        }
        // Without a real id nothing can be loaded, so the screen shows a toast and closes before
        // any views are configured.
        if (recruitmentId == -1) {
            ToastUtil.makeFromRes(R.string.no_corresponding_id_found).show();
            finish();
            return;
        }

        // 配置 title
        mTitleView.setTitle(R.string.recruitment_detail_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
        mTitleView.setRightIcon(ContextCompat.getDrawable(this, R.drawable.ic_share_16dp), this::onShareClick);
        // 配置滚动组件
        BackTopViewExtKt.bindScrollToTopWithList(mBackTopView, mRvRecommend);
        // 配置赚积分入口
        if (MmkvUtil.getInstance().getBooleanWithDefault("recruitment_detail_invite_visible", true)) {
            mIvEarnPoint.setLimitRect(ScreenHelper.getSafeAreaRect(this));
            mIvEarnPoint.setImageResource(R.drawable.ic_earn_point);
            // Closing writes false under the same key the check above reads with a default of
            // true, so the entry stays hidden on every later open.
            mIvEarnPoint.setOnCloseClickListener(() -> markInviteDismissed("recruitment_detail_invite_visible"));
            mIvEarnPoint.setOnClickListener(this::onInviteClick);
            mIvEarnPoint.setVisibility(View.VISIBLE);
        } else {
            mIvEarnPoint.setVisibility(View.GONE);
        }

        mRvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Positions count header rows too: with the first visible position at 4 the
                // back-to-top button hides, and at 5 or more it shows.
                if (layoutManager.findFirstVisibleItemPosition() >= 5) {
                    mBackTopView.show();
                } else {
                    mBackTopView.hide();
                }
            }
        });
        // 配置列表
        mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
        // Draws 3dp dividers and asks isItemDecorated for each index, so header rows get no
        // divider.
        DividerDecoration decoration = new DividerDecoration.Builder(this)
                .setDrawEnabled(true)
                .setSize(ScreenUtils.dp2px(this, 3.0F))
                .setDecorationFilter(this::isItemDecorated)
                .build();
        mRvRecommend.addItemDecoration(decoration);
        recommendAdapter = new RecruitmentAdapter();
        recommendAdapter.setOnItemChildClickListener(itemClickListener);
        recommendAdapter.setOnItemClickListener(itemChildClickListener);
        // The adapter must exist before initHeaderView below adds the detail header to it, and
        // this header becomes the adapter's first header.
        mRvRecommend.setAdapter(recommendAdapter);
        // 添加头部
        initHeaderView();

        // 配置功能按钮
        mFuncView.setChatVisible(detail != null && detail.getMemberId() > 0);
        // Here the detail is still null, so the line above always hides chat at first. showDetail
        // turns chat on once the loaded post has a positive member id.
        mFuncView.setOnFuncClickListener(funcClickListener);
    }

    /**
     * Stores false for the given key so the invite entry guarded by that key stays hidden.
     */
    private static void markInviteDismissed(String key) {
        MmkvUtil.getInstance().putBoolean(key, false);
    }

    @SuppressLint("InflateParams")
    private void addRecommendHeader() {
        // Inflated with a null parent, hence the lint suppression; layout_ attributes on the root
        // of this XML are not applied.
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.recruitment_detail_recommend_header, null);
        recommendAdapter.addHeaderView(headerView);
    }

    @SuppressLint("InflateParams")
    private void addMoreFooter() {
        // Inflated against the RecyclerView without attaching it, so the root keeps its layout
        // params, and the adapter adds it as a footer itself.
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.recruitment_detail_footer_more_view, mRvRecommend, false);
        headerView.setOnClickListener(this::onGoHomeClick);
        recommendAdapter.addFooterView(headerView);
    }

    /**
     * 返回推荐列表项是否需要有装饰
     */
    private boolean isItemDecorated(int itemIndex) {
        // Indexes below the header count are headers. With the detail header and the recommend
        // header (count 2), indexes 0 and 1 get no divider, and index 2 onward do.
        return itemIndex >= recommendAdapter.getHeaderLayoutCount();
    }

    // region 点击事件处理

    private void onGoHomeClick(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("extra_jump_page", 0);
        startActivity(intent);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onReportClick(View v) {
        // Repeat taps that isFastClick flags are dropped before the login check, so one burst of
        // taps opens at most one dialog.
        if (ClickFilter.isFastClick(v)) return;
        if (!checkLogin()) return;

        showReportDialog();
    }

    private void onShareClick(View v) {
        share();
    }

    private void onInviteClick(View v) {
        AdGameLauncher.openAdGame(this);
    }

    /**
     * Handles taps on child views of a row. Ids other than the three checked below do nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
        if (item == null) return;

        // A folded item opens its owner's page whatever child was tapped; only unfolded items
        // dispatch by view id.
        if (item.isFold()) {
            openItemDetail(item);
        } else {
            int id = v.getId();
            if (id == R.id.btnDial) {
                DialHelper.getInstance().dial(this, item);
            } else if (id == R.id.btnChat) {
                // 在线聊天
                if (!checkLogin()) return;

                ChatHelper.chatWithItem(this, item);
            } else if (id == R.id.cl_company_header) {
                Intent intent = new Intent(this, CompanyCardActivity.class);
                intent.putExtra("extra_member_id", item.getMemberId());
                startActivity(intent);
            }
        }
    }

    /**
     * Handles taps on a whole row. A folded item opens its owner's page, and any other item opens
     * a new instance of this screen for that post, passing along the current city.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
        if (item == null) return;
        // 跳转到详情
        if (item.isFold()) {
            openItemDetail(item);
        } else {
            Intent intent = new Intent(this, RecruitmentDetailActivity.class);
            intent.putExtra(EXTRA_ID, item.getId());
            intent.putExtra(EXTRA_WORK_TYPE_IDS, (Serializable) item.getWorkTypeIdList());
            intent.putExtra(EXTRA_CITY, cityName);
            startActivity(intent);
        }
        // Runs in both branches, so every tapped row is marked viewed with source code 6.
        SdkTracker.markViewed(item.getId(), 6);

        // position is a data index, so the header count is added to reach the adapter row. For
        // example, with 2 headers, data item 0 is redrawn at adapter position 2.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    /**
     * Company items open the company card by member id. Other items open the person's recruitment
     * list with a bundle built from the item's fields plus this screen's city.
     */
    private void openItemDetail(RecruitmentItem item) {
        Intent intent;
        if (item.isCompany()) {
            intent = new Intent(this, CompanyCardActivity.class);
            intent.putExtra("extra_member_id", item.getMemberId());
        } else {
            intent = new Intent(this, PersonRecruitmentListActivity.class);
            PersonRecruitmentExtra extra = new PersonRecruitmentExtra();
            // 派单ID
            extra.setBusinessId(item.getId());
            // 头像
            extra.setAvatar(item.getAvatar());
            // 派单刷新时间
            extra.setRefreshTime(item.getRefreshTime());
            // 昵称
            extra.setRealname(item.getRealName());
            // 是否是个人认证
            extra.setMemberAuth(item.isMemberAuth());
            // 相关数据数量
            extra.setDataCount(item.getInnerTotal());
            // 所在城市
            extra.setCityName(cityName);
            extra.setIdentityVal(item.getIdentityVal());
            intent.putExtra("extra_info", extra);
        }
        startActivity(intent);
    }

    // endregion

    private void bindDetail(RecruitmentDetail data) {
        // Fills the header view, the collect toggle and the phone text from one loaded detail.
        detailHeaderView.setupData(data);
        mFuncView.setCollectionChecked(data.isFavorite());
        mFuncView.setPhoneText(data);
    }

    private void showReportDialog() {
        PopupExtKt.showPopup(ReportDialog2.newInstance(this, recruitmentId, 1));
    }

    private void share() {
        // Nothing to share until showDetail has stored the detail.
        if (detail == null) return;

        ShareHelper.showInviteShare(
                recruitmentId,
                detail.getTitle(),
                detail.getDescription(),
                detail.getFirstImageUrl(),
                getSupportFragmentManager()
        );
    }

    @Override
    public void showLoading4() {
        // Reports a successful un-collect: shows the toast, unchecks the toggle and sends FALSE to
        // analytics for this post.
        ToastUtil.makeFromRes(R.string.cancel_collection_success).show();
        mFuncView.setCollectionChecked(false);
        AnalyticsApi.reportStatus(recruitmentId, 1, Boolean.FALSE);
    }

    @Override
    public void showDetail(RecruitmentDetail data) {
        // A null detail means the screen has nothing to show, so it closes after a toast.
        if (data == null) {
            ToastUtil.makeFromRes(R.string.data_exception_please_try_again_later).show();
            finish();
            return;
        }

        detail = data;
        // Chat shows only for posts whose member id is above zero.
        mFuncView.setChatVisible(data.getMemberId() > 0);
        bindDetail(data);
    }

    @Override
    public void showDetailError(HttpException exception) {
        // Each error callback here only shows the exception's display message and leaves the
        // current state unchanged.
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void showApplySuccess() {
        // Reports a successful collect: shows the toast, checks the toggle and sends TRUE to
        // analytics.
        ToastUtil.makeFromRes(R.string.collection_success).show();
        mFuncView.setCollectionChecked(true);
        AnalyticsApi.reportStatus(recruitmentId, 1, Boolean.TRUE);
    }

    @Override
    public void showCollectError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void showLikeError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void showFollowError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    private void initHeaderView() {
        // Added as the first header, before any recommend header, so the detail always sits at the
        // top of the list.
        detailHeaderView = new RecruitmentDetailView(this);
        recommendAdapter.addHeaderView(detailHeaderView);

        detailHeaderView.setReportOnClickListener(this::onReportClick);
    }

    @Override
    public void showPageInfo(RecruitmentItemPageInfo data) {
        // A null page is ignored, leaving the list as it was.
        if (data == null) return;

        showRecommendList(data.getList());
    }

    private void showRecommendList(List<RecruitmentItem> data) {
        recommendAdapter.setList(data);

        // The recommend header and the "more" footer are added only when at least one
        // recommendation came back.
        if (CollectionUtils.isNotEmpty(data)) {
            addRecommendHeader();
            addMoreFooter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so share flows started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // When the request with code 9001 returns RESULT_OK, the dial helper carries out its
        // pending dial.
        if (resultCode == RESULT_OK && requestCode == 9001) {
            DialHelper.getInstance().dialPending(this);
        }
    }

    private ApiParams buildListParams() {
        // currentId is always sent, while city and work types are added only when non-empty. With
        // a null city and no work types, the params hold only currentId.
        ApiParams apiParams = new ApiParams()
                .fluentPut("currentId", recruitmentId);
        if (StringUtils.isNotEmpty(cityName)) {
            apiParams.fluentPut("cityName", cityName);
        }
        if (CollectionUtils.isNotEmpty(workTypeIds)) {
            apiParams.fluentPut("workTypeIds", workTypeIds);
        }
        return apiParams;
    }

    private boolean checkLogin() {
        // Delegates to LoginChecker with this activity; a false result stops the calling action.
        return LoginChecker.check(this);
    }
}
