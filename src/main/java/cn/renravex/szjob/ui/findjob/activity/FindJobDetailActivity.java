/*
 * Shows one job-seeker detail record, with a list of recommended records underneath. The id, and
 * optionally a city and work-type ids, come from the launching intent. On first resume the
 * presenter is asked for data, and it answers through the JobDetailView callbacks. Those callbacks
 * fill `detail`, the bottom function bar, the report header and the recommendation adapter.
 * initData2 has to run first, because the callbacks use the adapter and the report view it
 * creates. `detail` stays null until showDetail, so share and chat do nothing before then.
 */
package cn.renravex.szjob.ui.findjob.activity;

import transform.CollectionUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.ReportDialog2;
import cn.renravex.szjob.ext.BackTopViewExtKt;
import cn.renravex.szjob.ext.PopupExtKt;
import cn.renravex.szjob.ui.chat.ChatHelper;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.common.bean.DialInfoProvider;
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.DetailFuncView;
import cn.renravex.szjob.widget.HomeSignInLayout;

import app.findjob.adapter.FindJobAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.analytics.AnalyticsApi;
import app.base.AutoDisposeActivity;
import app.glide.AdGameLauncher;
import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.glide.ScreenHelper;
import app.glide.ShareHelper;
import app.member.verify.FuncClickListener;
import app.recruitment.list.JobDetailContract;
import tracker.SdkTracker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.UMShareAPI;

import report.ReportView;

import java.util.List;

import app.route.Route;

import cn.renravex.lib_common.util.StringUtils;

import presenter.JobDetailPresenterImpl;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cn.renravex.szjob.widget.DividerDecoration;

/**
 * 求职详情
 */
@Route(name = "job_hunting_detail")
public class FindJobDetailActivity extends AutoDisposeActivity implements JobDetailContract.JobDetailView {

    /**
     * Intent extra keys. EXTRA_ID is required, and a missing id finishes the page. The other two
     * only add optional fields in buildRequestParams.
     */
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_WORK_TYPE_IDS = "extra_work_type_ids";
    public static final String EXTRA_CITY = "extra_city";

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.func_view)
    public DetailFuncView mFuncView;
    @BindView(R.id.rv_recommend)
    public RecyclerView mRvRecommend;
    @BindView(R.id.iv_back_top)
    public BackTopView mBackTopView;
    @BindView(R.id.iv_earn_point)
    public HomeSignInLayout mIvEarnPoint;

    public ReportView reportView;
    public FindJobAdapter adapter;
    /**
     * A value of -1 means no id was received, and initData2 rejects it.
     */
    public long id = -1;
    /**
     * The presenter is built while the fields are set up, so it exists before initData2. Its
     * results come back through the JobDetailView methods below.
     */
    public final JobDetailContract.JobDetailPresenter presenter = new JobDetailPresenterImpl(this);
    public List<Long> workTypeIds;
    public String city;
    /**
     * Null until the presenter calls showDetail. share and onChat check it before use.
     */
    public FindJobDetail detail;

    @Override
    public int getLayoutId() {
        return R.layout.findjob_detail_activity;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
        mTitleView.setTitle(R.string.findjob_detail_title);
        mTitleView.setRightIcon(ContextCompat.getDrawable(this, R.drawable.ic_share_16dp), this::onShareClick);
        // detail is still null here on first setup, so chat starts hidden until showDetail.
        mFuncView.setChatVisible(detail != null && detail.getMemberId() > 0);
        mFuncView.setOnFuncClickListener(funcClickListener);

        // The cast is unchecked. A Serializable that is not a List throws ClassCastException here,
        // and the element types are never checked.
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getLongExtra(EXTRA_ID, -1);
            workTypeIds = (List<Long>) intent.getSerializableExtra(EXTRA_WORK_TYPE_IDS);
            city = intent.getStringExtra(EXTRA_CITY);
        }
        // With no id, the page shows a toast, finishes, and returns early. The list, the adapter
        // and the report header are then never set up.
        if (id == -1) {
            ToastUtil.makeFromText(getString(R.string.data_exception_please_try_again_later_label, "id=-1")).show();
            finish();
            return;
        }

        BackTopViewExtKt.bindScrollToTopWithList(mBackTopView, mRvRecommend);

        // The floating invite badge shows by default (the stored flag defaults to true). Its close
        // button calls markPromptShown, which stores false, so later visits take the GONE branch.
        if (MmkvUtil.getInstance().getBooleanWithDefault("findjob_detail_invite_visible", true)) {
            mIvEarnPoint.setLimitRect(ScreenHelper.getSafeAreaRect(this));
            mIvEarnPoint.setImageResource(R.drawable.ic_earn_point);
            mIvEarnPoint.setOnCloseClickListener(() -> markPromptShown("findjob_detail_invite_visible"));
            mIvEarnPoint.setOnClickListener(this::onInviteClick);
            mIvEarnPoint.setVisibility(View.VISIBLE);
        } else {
            mIvEarnPoint.setVisibility(View.GONE);
        }

        // The back-to-top button appears once the first visible row is at position 5 or more, and
        // header rows count. For example, position 6 at the top shows it and position 4 hides it.
        mRvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager == null) {
                    return;
                }
                if (manager.findFirstVisibleItemPosition() >= 5) {
                    mBackTopView.show();
                } else {
                    mBackTopView.hide();
                }
            }
        });
        mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
        // isAtEnd gives the divider filter true only from the first non-header row on, so header
        // rows are told apart from item rows. Each divider is 3dp high.
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setDrawLastDivider(true)
                .setDividerHeight(ScreenUtils.dp2px(this, 3))
                .setDividerFilter(this::isAtEnd)
                .build();

        mRvRecommend.addItemDecoration(divider);
        // The adapter must exist before initReportView, which adds the report view as its first
        // header.
        adapter = new FindJobAdapter(2);
        adapter.setOnItemChildClickListener(childClickListener);
        adapter.setOnItemClickListener(itemClickListener);
        mRvRecommend.setAdapter(adapter);
        initReportView();
    }

    /**
     * These listener fields are created at construction, so they are ready when initData2 attaches
     * them to the adapter.
     */
    public final OnItemChildClickListener childClickListener = this::onChildClick;

    public final OnItemClickListener itemClickListener = this::onRecommendItemClick;

    /**
     * Handles the bottom function bar. Call, collect and report go through the login check. Chat
     * only needs `detail` to be loaded.
     */
    public final DetailFuncView.DetailFuncListener funcClickListener = new FuncClickListener() {
        @Override
        public void onCall() {
            if (isLoggedIn()) {
                dial(detail);
            }
        }

        @Override
        public void onReport() {
            reportJob();
        }

        @Override
        public void onChat() {
            if (detail != null) {
                ChatHelper.chatWithDetail(FindJobDetailActivity.this, detail);
            }
        }

        // A checked state calls likeJob(id, 2). An unchecked state calls loadDetail(2, id,
        // memberId), and the member id is read only after the login check passes.
        @Override
        public void onCollect(boolean isCollect) {
            if (isLoggedIn()) {
                if (isCollect) {
                    presenter.likeJob(id, 2);
                } else {
                    long memberId = MemberManager.getMember().getId();
                    presenter.loadDetail(2, id, memberId);
                }
            }
        }
    };

    /**
     * Passes every result to the share SDK first. Request 9001 with RESULT_OK then lets DialHelper
     * finish a dial that was put on hold.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 9001) {
                DialHelper.getInstance().dialPending(this);
            }
        }
    }

    /**
     * Both presenter requests use the id read in initData2. The request parameters also carry the
     * city and work types when they are present.
     */
    @Override
    public void onFirstResume() {
        presenter.collectJob(id);
        presenter.submitApply(buildRequestParams());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        share();
    }

    /**
     * ClickFilter drops rapid repeat taps, so quick double taps do not open two report popups.
     */
    private void onReportClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        reportJob();
    }

    /**
     * The report view is added as the first header, so the header count is at least 1 before any
     * recommendations arrive.
     */
    @SuppressLint("InflateParams")
    public final void initReportView() {
        reportView = new ReportView(this);
        reportView.setReportOnClickListener(this::onReportClick);
        adapter.addHeaderView(reportView);
    }

    /**
     * The report popup opens only after a successful login check, and gets this record's id with
     * the type value 2.
     */
    public final void reportJob() {
        if (isLoggedIn()) {
            PopupExtKt.showPopup(ReportDialog2.create(this, id, 2));
        }
    }

    /**
     * Chat shows only for a positive member id. The collect state, phone text and report header
     * are all refreshed from the new detail.
     */
    @Override
    public void showDetail(FindJobDetail detail) {
        this.detail = detail;
        mFuncView.setChatVisible(detail.getMemberId() > 0);
        mFuncView.setCollectionChecked(detail.isFavorite());
        mFuncView.setPhoneText(detail);
        reportView.setupData(detail);
    }

    /**
     * applyStats is used directly as the adapter position to remove. The null check covers
     * callbacks that arrive before initData2 has made the adapter.
     */
    @Override
    public void showStatus(int applyStats) {
        if (adapter != null) {
            adapter.removeAt(applyStats);
        }
    }

    /**
     * Inflating with a null parent drops the layout params of the XML root, which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("InflateParams")
    public final void addRecommendHeader() {
        View convertView = LayoutInflater.from(this).inflate(R.layout.findjob_detail_recommend_header, null);
        adapter.addHeaderView(convertView);
    }

    /**
     * Inflating against the list with attachToRoot set to false keeps the layout params of the
     * root. A tap opens MainActivity with extra_jump_page set to 1.
     */
    @SuppressLint("InflateParams")
    public final void addFooterMoreView() {
        View convertView = LayoutInflater.from(this)
                .inflate(R.layout.findjob_detail_footer_more_view, mRvRecommend, false);
        convertView.setOnClickListener(this::onViewMoreClick);
        adapter.addFooterView(convertView);
    }

    /**
     * True for item rows and false for header rows. For example, with the report and recommend
     * headers the count is 2, so positions 0 and 1 are false and position 2 is true.
     */
    private boolean isAtEnd(int position) {
        return position >= adapter.getHeaderLayoutCount();
    }

    private void onViewMoreClick(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("extra_jump_page", 1);
        startActivity(intent);
    }

    /**
     * Null data is ignored. A null page info passes a null list to setList. The recommend header
     * and the "more" footer are added only when the list has items.
     */
    @Override
    public void showRecommend(FindJobListData data) {
        if (data == null) {
            return;
        }
        FindJobPageInfo pageInfo = data.getPageInfo();
        List<FindJobItem> list = null;
        if (pageInfo != null) {
            list = pageInfo.getList();
        }
        adapter.setList(list);
        if (CollectionUtils.isNotEmpty(list)) {
            addRecommendHeader();
            addFooterMoreView();
        }
    }

    /**
     * The clicked view's id decides whether to chat with the item or dial it. A null item is
     * ignored.
     */
    @SuppressWarnings("rawtypes")
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        FindJobItem data = (FindJobItem) adapter.getItem(position);
        if (data == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btnChat) {
            ChatHelper.chatWithItem(this, data);
        } else if (id == R.id.btnDial) {
            dial(data);
        }
    }

    /**
     * Opens another detail page for the item, passing only its id and no city or work types. It
     * then tracks the click with code 7.
     */
    @SuppressWarnings("rawtypes")
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        FindJobItem data = (FindJobItem) adapter.getItem(position);
        if (data == null) {
            return;
        }
        Intent intent = new Intent(this, FindJobDetailActivity.class);
        intent.putExtra(FindJobDetailActivity.EXTRA_ID, data.getId());
        startActivity(intent);
        SdkTracker.track(data.getId(), 7);
        // The click position counts data rows only, so the header count is added to reach the
        // matching RecyclerView row.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    /**
     * Does nothing until showDetail has stored a detail. The share uses the page id and the first
     * image URL of the detail.
     */
    public final void share() {
        if (detail == null) {
            return;
        }
        ShareHelper.showContentShare(this, id, detail.getFirstImageUrl(), getSupportFragmentManager());
    }

    private void onInviteClick(View view) {
        AdGameLauncher.openAdGame(this);
    }

    /**
     * Stores false under the given key, so a later check that defaults to true reads false and
     * keeps the badge hidden.
     */
    public static void markPromptShown(String key) {
        MmkvUtil.getInstance().putBoolean(key, false);
    }

    //==================================================================================
    //                   与JobDetailContract.JobDetailView相关实现
    //==================================================================================

    /**
     * 操作成功
     */
    @Override
    public void hideProgress() {
        // Shows the collect-success toast, ticks the collect button and reports (id, 2, true) to
        // analytics.
        ToastUtil.makeFromRes(R.string.collection_success).show();
        // 更新UI
        mFuncView.setCollectionChecked(true);
        AnalyticsApi.reportStatus(id, 2, true);
    }

    @Override
    public void onComplete() {
        // The reverse of hideProgress: shows the cancel toast, unticks the button and reports
        // false.
        ToastUtil.makeFromRes(R.string.cancel_collection_success).show();
        // 更新UI
        mFuncView.setCollectionChecked(false);
        AnalyticsApi.reportStatus(id, 2, false);
    }

    @Override
    public void onCollectError(HttpException ex) {
        // Each error callback only shows the exception's display message as a toast. There is no
        // retry, and the UI is not changed.
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onApplyError(HttpException ex) {
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onDetailError(HttpException ex) {
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onStatusError(HttpException ex) {
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onError(HttpException ex) {
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
    }

    //==================================================================================
    //                                  内部方法
    //==================================================================================

    public final void dial(DialInfoProvider data) {
        // Both the loaded detail and a recommendation item reach here as a DialInfoProvider.
        DialHelper.getInstance().dial(this, data);
    }

    public final boolean isLoggedIn() {
        // Gates call, collect and report; those actions proceed only when this returns true.
        return LoginChecker.check(this);
    }

    /**
     * currentId is always sent, while cityName and workTypeIds are sent only when they are
     * non-empty. For example, an empty city and a null list produce {currentId: id} alone.
     */
    public final ApiParams buildRequestParams() {
        ApiParams apiParams = new ApiParams().fluentPut("currentId", id);
        if (StringUtils.isNotEmpty(city)) {
            apiParams.fluentPut("cityName", city);
        }
        if (CollectionUtils.isNotEmpty(workTypeIds)) {
            apiParams.fluentPut("workTypeIds", workTypeIds);
        }
        return apiParams;
    }
}
