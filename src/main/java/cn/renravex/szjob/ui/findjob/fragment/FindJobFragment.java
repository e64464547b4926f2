/*
 * Shows a paged list of job-seeker entries with a card header, a filter bar, a search box, quick
 * keyword chips and an area-scope tab, all of which feed the next list request. Every list refresh
 * goes through refreshList, which stores the refreshHotKey flag and then triggers the refresh
 * layout. The layout's listener builds ApiParams from the current widget state and asks the
 * presenter for a page. The presenter reports back through the FindJobView callbacks, which fill
 * the adapter and close the refresh or load-more state. The selected work types, navigation and
 * parent ids, and the one-shot flags refreshHotKey and skipRegionCallback are shared by the
 * filter, event-bus and region handlers, so any handler that changes them affects the next
 * request.
 */
package cn.renravex.szjob.ui.findjob.fragment;

import app.base.AutoDisposeFragment;

import app.findjob.adapter.FindJobAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.IntentUtils;
import cn.renravex.camera.util.KeyboardUtil;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.analytics.entity.EventEntity;
import cn.renravex.szjob.dialog.RealnameAuthWarningDialog;
import cn.renravex.szjob.event.JumpFindJob;
import cn.renravex.szjob.event.UpdateFindjobEvent;
import cn.renravex.szjob.ext.AreaScopeTabExtKt;
import cn.renravex.szjob.ext.BackTopViewExtKt;
import cn.renravex.szjob.ext.RefreshLayoutExtKt;
import cn.renravex.szjob.push.bean.PushExtra;
import cn.renravex.szjob.ui.chat.ChatHelper;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity;
import cn.renravex.szjob.ui.findjob.activity.FindJobPublishActivity2;
import cn.renravex.szjob.ui.findjob.bean.ExpectAddress;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.FindJobItem;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;
import cn.renravex.szjob.ui.findjob.widget.FindjobCardView;
import cn.renravex.szjob.ui.home.bean.HomeConfig;
import cn.renravex.szjob.ui.home.widget.QuickTypeView;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;
import cn.renravex.szjob.ui.top.activity.FindjobTopActivity;
import cn.renravex.szjob.widget.AreaScopeTab;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.BusinessTopSearchView;
import cn.renravex.szjob.widget.ChooseWorkTypeDrawer;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.FilterBarView;
import cn.renravex.szjob.widget.FilterShadowPopupView;
import cn.renravex.szjob.widget.HomeSignInLayout;
import cn.renravex.szjob.widget.WechatView;
import cn.renravex.szjob.widget.bean.Filter;
import cn.renravex.szjob.widget.bean.FilterItem;
import cn.renravex.szjob.widget.citypicker.CityPicker;

import app.recruitment.list.FindJobContract;

import presenter.FindJobPresenterImpl;

import app.analytics.AnalyticsApi;

import androidx.annotation.NonNull;

import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.glide.RegionManager;
import app.glide.RegionSelection;
import app.glide.ScreenHelper;
import app.glide.ShareHelper;

import tracker.SdkTracker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import login.LoginListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.route.Route;
import app.tab.RefreshableTab;

import kotlin.Unit;

import androidx.annotation.Nullable;

import realnameauth.RealNameAuthLauncher;

import event.LoginSuccessEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import transform.CollectionUtils;

import cn.renravex.lib_common.util.StringUtils;

import filter.FilterFactory;

import com.lxj.xpopup.XPopup;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cn.renravex.szjob.widget.DividerDecoration;

/**
 * Registered as a route, and acts as the presenter's view, a login listener and a refreshable tab;
 * the tab's refresh() entry runs the same path as a pull-down refresh.
 */
@Route(name = "job_hunting")
public class FindJobFragment extends AutoDisposeFragment implements FindJobContract.FindJobView, LoginListener, RefreshableTab {
    /**
     * Views bound from find_job_fragment, so they can only be used once the view has been bound.
     */
    @BindView(R.id.recycler_view_findjob) RecyclerView mRv;
    @BindView(R.id.refresh_layout_findjob) SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_invite) HomeSignInLayout mIvInvite;
    @BindView(R.id.iv_back_top) BackTopView mBackTopView;
    @BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;
    @BindView(R.id.quickTypeView) QuickTypeView mQuickTypeView;
    @BindView(R.id.search_view) BusinessTopSearchView mSearchView;
    @BindView(R.id.filter_bar) FilterBar mFilterBar;
    @BindView(R.id.wechatView) WechatView mWechatView;
    @BindView(R.id.areaScopeTab) AreaScopeTab mAreaScopeTab;

    private FindJobAdapter adapter;
    /**
     * Null until initData creates it; the refresh listener, the card buttons and refreshData all
     * call it.
     */
    private FindJobContract.FindJobPresenter presenter;
    /**
     * Created by createCardView while the views are set up; showCard, hideLoading and refreshData
     * assume it exists.
     */
    private FindjobCardView cardView;

    private CityPicker cityPicker;

    /**
     * Last card delivered by showCard; while it is null the card's refresh and top buttons do
     * nothing.
     */
    private FindJobCard card;

    // 筛选条件
    private long workTypeParentId = -1;
    /**
     * Set from a JumpFindJob event, with -1 meaning none; it is sent to
     * presenter.updateSelectedIds on hot-key refreshes, and resetFilters sets it and
     * workTypeParentId back to -1.
     */
    private long navigationId = -1;
    /**
     * When true, the next pull-down refresh first sends the navigation and work-type ids to the
     * presenter; the listener sets it back to true after reading it, so refreshList(false) skips
     * that step for one refresh only.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private boolean refreshHotKey = true;

    /**
     * Work types picked through the drawer, a jump event or a push extra; each of these paths
     * stores one entry, and the list's ids take priority over quick keywords in requests.
     */
    private final List<WorkType> selectedWorkTypes = new ArrayList<>();
    /**
     * Codes for resetByEvent: EVENT_SEARCH keeps the search text, EVENT_QUICK_TYPE keeps the
     * checked chips, and any other value clears both; every code clears the work-type filter.
     */
    public static final int EVENT_RESET_ALL = 0;
    public static final int EVENT_SEARCH = 1;
    public static final int EVENT_QUICK_TYPE = 2;

    /**
     * 请求码：权限设置页、置顶
     */
    public static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Passed to FindjobTopActivity; onActivityResult reloads data for this code only when the
     * result is RESULT_OK.
     */
    public static final int REQUEST_TOP = 102;
    /**
     * One-shot flag set by postRegionChanged; the next onGlobalRegionChanged or
     * applyRegionInternal call that runs clears it and returns early, so this fragment ignores the
     * echo of its own region post.
     */
    private boolean skipRegionCallback = false;
    /**
     * Set by applyPushExtra and read once by initViews, which then uses pushRegion for the contact
     * lookup instead of the nationwide region.
     */
    private boolean fromPush = false;
    private Region pushRegion;
    // 推送fragment参数
    public static final String EXTRA_PUSH_EXTRA = "extra_push_extra";

    @Override
    public int getLayoutId() {
        return R.layout.find_job_fragment;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * The presenter has to exist before onRefresh, because the refresh listener calls it. These
     * observers follow the fragment lifecycle, not the view lifecycle.
     */
    @Override
    public void initData() {
        presenter = new FindJobPresenterImpl(this);
        onRefresh();

        LiveEventBus.get("findjob_reset").observe(this, this::onResetEvent);
        // Sticky, so a jump event posted before this fragment observed is still delivered once it
        // starts observing.
        LiveEventBus.get("jump_findjob", JumpFindJob.class).observeSticky(this, this::onJumpFindJob);
        LiveEventBus.get("update_member_basic_info_success", UpdateFindjobEvent.class)
                .observe(this, this::onUpdateMemberInfo);
        LiveEventBus.get("login_success", LoginSuccessEvent.class).observe(this, this::onLoginSuccess);
        LiveEventBus.get("logout").observe(this, this::onLogoutEvent);
        LiveEventBus.get("findjob_top_success").observe(this, this::onTopSuccessEvent);
    }

    /**
     * 沉浸式状态栏
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(mSearchView)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initViews(View view) {
        // Links the back-to-top view to the list and the app bar, so it can scroll both back to
        // the top.
        BackTopViewExtKt.bindScrollToTop(mBackTopView, mRv, mAppBarLayout);
        mSearchView.setOnSearchListener(this::onSearch);
        mSearchView.setOnClearSearchListener(this::onClearSearch);
        mSearchView.setSearchHint(getString(R.string.findjob_search_hint));

        // The invite view is shown by default; its close button stores false, which keeps it
        // hidden on later visits.
        if (MmkvUtil.getInstance().getBooleanWithDefault("findjob_invite_visible", true)) {
            // Limits the invite view to the screen's safe area.
            mIvInvite.setLimitRect(ScreenHelper.getSafeAreaRect(requireContext()));
            mIvInvite.setImageResource(R.drawable.ic_invite_register);
            mIvInvite.setOnCloseClickListener(() ->
                    MmkvUtil.getInstance().putBoolean("findjob_invite_visible", false));
            mIvInvite.setVisibility(View.VISIBLE);
        } else {
            mIvInvite.setVisibility(View.GONE);
        }

        mQuickTypeView.setOnItemClickListener(this::onQuickTypeClick);

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Shows the back-to-top button once the first visible adapter position is 5 or more and
        // hides it below that; the header card takes position 0, so position 5 is the fifth job
        // row.
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition >= 5) {
                    mBackTopView.show();
                } else {
                    mBackTopView.hide();
                }
            }
        });

        // 设置Adapter
        adapter = new FindJobAdapter();
        // Keeps the header card visible even when the list is empty.
        adapter.setHeaderWithEmptyEnable(true);
        // createCardView sets the cardView field here, before any presenter callback can use it.
        adapter.addHeaderView(createCardView());
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnItemChildClickListener(childClickListener);
        mRv.setAdapter(adapter);

        // 添加 Decoration
        DividerDecoration d_ = new DividerDecoration.Builder(getContext())
                .showFirstDivider(true)
                .dividerSize(ScreenUtils.dp2px(getContext(), 10))
                .showLastDivider(true)
                .showHeaderDivider(false)
                .build();
        // Adds 10dp gaps before the first and after the last item, with no gap under the header
        // card.
        mRv.addItemDecoration(d_);

        // 设置RefreshListener
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);

        // When the fragment is opened from a push, the city item keeps the region set in
        // applyPushExtra, and the flag is cleared so a recreated view takes the nationwide
        // default. The filter listener is attached on both paths.
        mFilterBar.addItems(createFilterItems());
        mFilterBar.setOnFilterSelectedListener(filterListener);
        if (!fromPush) {
            // 获取Global值，并且选中地区
            Region globalRegion = RegionManager.getNationwideRegion();
            // Item 1 is the city item; its filter data carries the Region that requests and region
            // handlers read.
            FilterItem cityItem = mFilterBar.findItemById(1L);
            cityItem.setNewFilter(globalRegion.getSafeName(), globalRegion);
            mFilterBar.selectItem(cityItem);
            // Looks up the contact number for the selected region's name.
            mWechatView.fetchWechatNumber(globalRegion.getSafeName());
            mAreaScopeTab.setRegion(globalRegion);
        } else {
            fromPush = false;
            mWechatView.fetchWechatNumber(pushRegion.getSafeName());
        }

        // 监听全局region变化，自动切换
        LiveEventBus.get("global_region_changed", Region.class)
                .observe(getViewLifecycleOwner(), this::onGlobalRegionChanged);

        // 配置 AreaScopeTab
        mAreaScopeTab.setOnScopeIntercept(this::shouldInterceptScope);
        mAreaScopeTab.setScopeChangeListener(this::onScopeChanged);
        // Syncs the tab with the city item, which on the push path holds pushRegion.
        Region selectedRegion = getSelectedRegion();
        if (selectedRegion != null) {
            mAreaScopeTab.setRegion(selectedRegion);
        }
        // When a home config is cached, its default city level becomes the starting scope.
        HomeConfig homeConfig = HomeConfig.getCache();
        if (homeConfig != null) {
            mAreaScopeTab.setScope(homeConfig.getJobDefaultCityLevel());
        }
    }

    /**
     * Builds a level-2 region from the picker's location names only, with no id set, and handles
     * it as a user pick.
     */
    private void applyLocatedRegion(String cityName, String locatedCityName) {
        Region region = new Region();
        region.setPname(cityName);
        region.setName(locatedCityName);
        region.setLevel(2);
        onPickRegion(region);
    }

    /**
     * Applies the region as a user action, then posts it globally. The post comes after the apply
     * because postRegionChanged sets the skip flag, and applyRegionInternal would otherwise return
     * without doing anything.
     */
    private void onPickRegion(Region region) {
        if (region == null) {
            return;
        }
        applyRegionInternal(region, true, false);
        postRegionChanged(region);
    }

    /**
     * On return, onActivityResult asks the open city picker to locate again.
     */
    private void openPermissionSettings() {
        startActivityForResult(IntentUtils.appDetailsIntent(requireContext(), false), REQUEST_PERMISSION_SETTING);
    }

    /**
     * Sends each filter tap to its item by id: 1 opens the city picker, 2 opens the work-type
     * drawer, 3 opens the category popup.
     */
    private final FilterBar.OnFilterSelectedListener filterListener = new FilterBar.OnFilterSelectedListener() {
        @Override
        public void onItemSelected(FilterBarView view, FilterItem item) {
            if (item.getId() == 1L) {
                // With no region given, showCityPicker starts from the nationwide region and turns
                // auto-locate off.
                showCityPicker(null, false);
                reportSearchEvent();
            } else if (item.getId() == 2L) {
                WorkType workType = null;
                if (CollectionUtils.isNotEmpty(selectedWorkTypes)) {
                    workType = selectedWorkTypes.get(0);
                }
                // The drawer opens with the first selected work type preselected, or none.
                ChooseWorkTypeDrawer.Companion.show(requireContext(), workType,
                        type -> onWorkTypeSelected(item, type));
            } else if (item.getId() == 3L) {
                // A new popup is built on every tap and destroyed on dismiss; it shows the current
                // category filter against the options from FilterFactory.
                FilterShadowPopupView view1 = new FilterShadowPopupView(requireContext());
                view1.updateFilters(mFilterBar.getFilterById(3L), FilterFactory.getFindJobFilters());
                view1.setOnChooseListener(this::onCategoryFiltered);
                new XPopup.Builder(requireContext())
                        .isDestroyOnDismiss(true)
                        .atView(mFilterBar)
                        .asCustom(view1)
                        .show();
            }
        }

        // Calls refreshList(false), so this refresh does not resend the work-type ids to the
        // presenter.
        private void onCategoryFiltered(Filter filter) {
            mFilterBar.applyFilter(3L, filter);
            refreshList(false);
            reportSearchEvent();
        }

        @Override
        public void onItemUnselected(FilterBarView view, FilterItem item) {

        }

        // A null work type means the selection was cleared: work-type state is reset and the list
        // reloads. Otherwise search text and chips are cleared so that this work type becomes the
        // only type criterion, the filter and selectedWorkTypes are replaced, and autoRefresh is
        // called without scrolling to the top. Unit is returned for the Kotlin callback.
        private Unit onWorkTypeSelected(FilterItem selectFilterItem, WorkType workType) {
            AreaScopeTabExtKt.bindScopeProvider(mAreaScopeTab, workType);
            if (workType == null) {
                resetFilters();
                onRefresh();
                return Unit.INSTANCE;
            }
            resetByEvent(EVENT_RESET_ALL);

            List<WorkType> workTypes = new ArrayList<>();
            workTypes.add(workType);
            if (CollectionUtils.isEmpty(workTypes)) {
                selectFilterItem.setNullFilter();
            } else {
                Filter filter = selectFilterItem.setEmptyFilter();
                filter.setName(workType.getName());
                filter.setData(workTypes);
            }

            selectedWorkTypes.clear();
            selectedWorkTypes.addAll(workTypes);
            mFilterBar.selectItem(selectFilterItem);

            mRefreshLayout.autoRefresh();
            reportSearchEvent();
            return Unit.INSTANCE;
        }
    };

    /**
     * Kept as a field so the adapter gets one listener instance.
     */
    private final OnItemClickListener itemClickListener = this::onItemClick;

    /**
     * Ad entries do not open a detail page. The row is refreshed at its adapter position, which is
     * the position plus the header offset from getHeaderLayoutCount(), because the card view is added as a header.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 职位详情
        FindJobItem findJobItem = (FindJobItem) adapter.getItem(position);
        if (findJobItem == null) {
            return;
        }

        // 广告条目不跳转
        if (findJobItem.isAd()) {
            return;
        }

        Intent intent = new Intent(getContext(), FindJobDetailActivity.class);
        // Passes the entry's id, work-type ids and city name to the detail page.
        intent.putExtra("extra_id", findJobItem.getId());
        intent.putExtra("extra_work_type_ids", (Serializable) findJobItem.getWorkTypeIdList());
        intent.putExtra("extra_city", findJobItem.getCityName());
        startActivity(intent);

        // 事件跟踪：浏览
        SdkTracker.recordView(findJobItem.getId(), 7);

        // 刷新当前条目
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    /**
     * Handles the chat and dial buttons inside a row.
     */
    private final OnItemChildClickListener childClickListener = FindJobFragment.this::onChildClick;

    /**
     * Chat opens without a login check; dial sends logged-out users to the login entry page first.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        FindJobItem findJobItem = (FindJobItem) adapter.getItem(position);
        if (findJobItem == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btnChat) {
            // 微聊
            ChatHelper.startChat(requireContext(), findJobItem);

        } else if (id == R.id.btnDial) {
            // 微呼
            if (MemberManager.isNotLoggedIn()) {
                startActivity(new Intent(requireContext(), LoginEntryActivity.class));
                return;
            }

            DialHelper.getInstance().dial(requireContext(), findJobItem);
        }
    }

    /**
     * Pull-down refresh reloads the first page and the card, and pull-up requests the next page;
     * both build params from the widget state at that moment.
     */
    private final OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // 下拉刷新
            if (refreshHotKey) {
                // Runs only when refreshHotKey is true; the flag is then set back to true right
                // away.
                presenter.updateSelectedIds(navigationId, getSelectedWorkTypeIds());
            }
            refreshHotKey = true;
            // true asks for a first page, which showJobList uses to replace the list.
            presenter.loadJobs(buildRequestParams(), true);
            // Also reloads the card when logged in, or clears it when logged out.
            refreshData();
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // 上拉加载
            presenter.loadJobs(buildRequestParams(), false);
        }
    };

    /**
     * Scrolls to the top and stores the hot-key flag before starting the refresh. The onRefresh
     * listener reads this flag, so it has to be set before autoRefresh() starts the refresh.
     */
    private void refreshList(boolean refreshHotKey) {
        scrollToTop();
        this.refreshHotKey = refreshHotKey;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showKeywords(List<SearchKeyword> keywords) {
        mQuickTypeView.setDataWithChecked(keywords, true);
    }

    @Override
    public void resetAndRefresh() {
        resetByEvent(EVENT_RESET_ALL);
        onRefresh();
    }

    /**
     * Despite its name, only shows the refresh-success toast.
     */
    @Override
    public void showLoading2() {
        ToastUtil.makeFromRes(R.string.findjob_refresh_success).show();
    }

    @Override
    public void showTopSuccess() {
        ToastUtil.makeFromRes(R.string.findjob_top_success).show();
    }

    @Override
    public void hideLoading() {
        cardView.hideLoading();
    }

    @Override
    public void showError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onKeywordError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    /**
     * Caches the card for the header's refresh and top buttons.
     */
    @Override
    public void showCard(FindJobCard card) {
        this.card = card;
        cardView.setCard(card);
    }

    @Override
    public void onCardError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    /**
     * Null data closes the pending refresh or load-more as a success without marking the end of
     * the list. A missing page info gives an empty list with more data still allowed. For example,
     * a refresh whose page reports no next page replaces the list and marks no more data, so
     * further pull-ups stop.
     */
    @Override
    public void showJobList(FindJobListData data, boolean refresh) {
        if (data == null) {
            if (refresh) {
                mRefreshLayout.finishRefresh(0, true, false);
            } else {
                mRefreshLayout.finishLoadMore(true);
            }
            return;
        }

        FindJobPageInfo pageInfo = data.getPageInfo();
        boolean noMoreData = false;
        List<FindJobItem> items = new ArrayList<>();
        if (pageInfo != null) {
            items = pageInfo.getList();
            noMoreData = !pageInfo.isHasNextPage();
        }

        if (refresh) {
            adapter.setList(items);
            mRefreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            adapter.addData(items);
            mRefreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    @Override
    public void onListError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onRefreshError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    /**
     * A failed refresh is closed with the layout's default finish, and a failed load-more is
     * closed as failed.
     */
    @Override
    public void onLoadMoreError(HttpException exception, boolean refresh) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
        if (refresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 列表头部的名片视图
     */
    private View createCardView() {
        cardView = new FindjobCardView(requireContext());
        cardView.setOnButtonClickListener(new FindjobCardView.OnButtonClickListener() {
            @Override
            public void onLoadClick() {
                // Asks the presenter to load again.
                presenter.load();
            }

            @Override
            public void onPublishClick() {
                if (!LoginChecker.checkLogin(FindJobFragment.this)) {
                    return;
                }
                publishFindJob();
            }

            @Override
            public void onEditClick() {
                publishFindJob();
            }

            @Override
            public void onRefreshClick() {
                if (card != null) {
                    presenter.removeItem(card.getId());
                    EventEntity eventEntity = new EventEntity();
                    eventEntity.setBusinessType(2);
                    ExpectAddress expectAddress = card.getExpectCity();
                    if (expectAddress != null) {
                        eventEntity.setCityName(expectAddress.getPullCityName());
                    }
                    List<WorkType> workTypes = card.getWorkTypes();
                    if (CollectionUtils.isNotEmpty(workTypes)) {
                        eventEntity.setWorkTypeName(workTypes.get(0).getName());
                    }
                    AnalyticsApi.reportRefresh(eventEntity);
                }
            }

            @Override
            public void onTopClick() {
                // Returns without feedback when there is no card or the user is logged out.
                if (card == null || !MemberManager.isLoggedIn()) {
                    return;
                }
                if (MemberManager.getMemberInfo().isMemberAuth()) {
                    FindjobTopActivity.start(requireActivity(), card.getId(), REQUEST_TOP);
                } else {
                    // Starts real-name auth and then closes the dialog.
                    RealnameAuthWarningDialog.displayWarning(requireContext(), 2, dialog -> {
                        RealNameAuthLauncher.launchRealNameAuth(requireContext());
                        dialog.dismiss();
                    });
                }
            }
        });
        return cardView;
    }

    /**
     * 筛选条目
     */
    public FilterItem[] createFilterItems() {
        FilterItem filterItem = new FilterItem();
        filterItem.setId(1L);
        filterItem.setName("\u57ce\u5e02");
        filterItem.setFixedName(false);

        FilterItem filterItem1 = new FilterItem();
        filterItem1.setId(2L);
        filterItem1.setName("\u9009\u62e9\u5de5\u79cd");
        filterItem1.setFixedName(false);

        FilterItem filterItem2 = new FilterItem();
        filterItem2.setId(3L);
        filterItem2.setName("\u5206\u7c7b\u9009\u62e9");
        filterItem2.setFixedName(false);
        return new FilterItem[]{filterItem, filterItem1, filterItem2};
    }

    /**
     * Every branch clears the work-type state; only the search text and the chip checks differ by
     * code. For example, onSearch passes 1, so the new keyword stays while the checked chips are
     * cleared.
     */
    private void resetByEvent(int i) {
        if (i == 1) {
            mQuickTypeView.clearChecked();
            resetFilters();
        } else if (i == 2) {
            mSearchView.setSearchKeyword("");
            resetFilters();
        } else {
            mSearchView.setSearchKeyword("");
            mQuickTypeView.clearChecked();
            resetFilters();
        }
    }

    /**
     * The permission branch runs whatever the result code is; the top branch needs RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            // 权限设置页返回
            if (cityPicker != null) {
                // cityPicker holds the last picker opened and is null if no picker has been shown.
                cityPicker.refreshLocation();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TOP) {
            // 置顶后刷新
            refreshData();
        }
    }

    /**
     * 滚动到顶部
     */
    private void scrollToTop() {
        mRv.scrollToPosition(0);
    }

    /**
     * 重置工种筛选
     */
    private void resetFilters() {
        workTypeParentId = -1;
        navigationId = -1;
        selectedWorkTypes.clear();
        mFilterBar.clearFilterById(2L);
    }

    /**
     * Returns true to block a scope change while the list is refreshing or loading.
     */
    private boolean shouldInterceptScope() {
        return RefreshLayoutExtKt.isNotIdle(mRefreshLayout);
    }

    /**
     * Resolves the current region, or the nationwide one, against the new scope. A resolved region
     * is applied and posted without being pushed back into the tab. A resolved selection with no
     * region only reloads the list. Any unresolved case opens the city picker with auto-locate on
     * and returns false, so the change waits on the picker.
     */
    private boolean onScopeChanged(int scope) {
        Region currentRegion = getSelectedRegion();
        if (currentRegion == null) {
            currentRegion = RegionManager.getNationwideRegion();
        }
        RegionSelection selection = RegionManager.resolveRegionSelection(currentRegion, scope);

        if (selection.hasRegion()) {
            if (selection.isResolved()) {
                applyRegionInternal(selection.getRegion(), true, true);
                postRegionChanged(selection.getRegion());
                return true;
            } else {
                showCityPicker(selection.getRegion(), true);
                return false;
            }
        } else {
            if (selection.isResolved()) {
                // 直接请求数据
                onRefresh();
                return true;
            } else {
                showCityPicker(selection.getRegion(), true);
                return false;
            }
        }
    }

    /**
     * 重置筛选并刷新
     */
    private void onResetEvent(Object event) {
        resetByEvent(0);
        onRefresh();
    }

    /**
     * Replaces the navigation and parent work-type ids and the selected work types. With no work
     * type, selectedWorkTypes stays empty, so collectWorkTypeIds falls back to the checked chips
     * or workTypeParentId.
     */
    private void onJumpFindJob(JumpFindJob jumpFindJob) {
        navigationId = jumpFindJob.getNavigationId();
        workTypeParentId = jumpFindJob.getWorkTypeParentId();

        WorkType workType = jumpFindJob.getWorkType();
        selectedWorkTypes.clear();
        if (workType != null) {
            selectedWorkTypes.add(workType);

            FilterItem workTypeFilterItem = mFilterBar.findItemById(2L);
            workTypeFilterItem.setNewFilter(workType.getName(), null);
            mFilterBar.selectItem(workTypeFilterItem);
            AreaScopeTabExtKt.bindScopeProvider(mAreaScopeTab, workType);
        }

        onRefresh();
    }

    /**
     * Code 1 keeps the typed keyword, which buildRequestParams reads back as searchContent during
     * the refresh.
     */
    private void onSearch(String keyword) {
        resetByEvent(1);
        onRefresh();

        // 隐藏键盘
        if (getActivity() != null) {
            KeyboardUtil.hideKeyboard(getActivity());
        }
        AnalyticsApi.reportSearchKeyword(keyword, null);
    }

    /**
     * Reloads without any reset; the now-empty field means no searchContent is sent.
     */
    private void onClearSearch(String newKeyword) {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Clears the search text and the work-type state, then refreshes with refreshList(false), so
     * the presenter's selected ids are not updated for this refresh.
     */
    private void onQuickTypeClick(SearchKeyword keyword, int position, boolean isChecked) {
        AreaScopeTabExtKt.bindScopeProvider(mAreaScopeTab, keyword);
        resetByEvent(2);
        refreshList(false);
        reportSearchEvent();
    }

    /**
     * 用户信息更新
     */
    private void onUpdateMemberInfo(UpdateFindjobEvent event) {
        refreshData();
    }

    /**
     * 登录成功回调
     */
    private void onLoginSuccess(LoginSuccessEvent event) {
        refreshData();
    }

    /**
     * 刷新列表与名片
     */
    private void refreshData() {
        mRefreshLayout.autoRefresh();
        if (LoginChecker.isLogin()) {
            presenter.refresh();
        } else {
            cardView.setCard(null);
        }
    }

    /**
     * The flag is set before posting, so this fragment skips the matching global callback.
     */
    private void postRegionChanged(Region region) {
        skipRegionCallback = true;
        LiveEventBus.get("global_region_changed").post(region);
    }

    /**
     * Null regions are ignored, and the skip flag is consumed here. Regions posted by other
     * screens are applied as non-user changes and also update the scope tab.
     */
    private void onGlobalRegionChanged(Region globalRegion) {
        if (globalRegion == null) {
            return;
        }
        if (skipRegionCallback) {
            skipRegionCallback = false;
            return;
        }
        applyRegion(globalRegion);
    }

    private void onLogoutEvent(Object event) {
        refreshData();
    }

    private void onTopSuccessEvent(Object event) {
        refreshData();
    }

    /**
     * Opens the app share sheet.
     */
    @OnClick(R.id.iv_invite)
    public void onInviteClick() {
        ShareHelper.showAppShare(requireContext(), true, getParentFragmentManager());
    }

    /**
     * Blocks publishing with a toast when the member's job-seeker posting is flagged invalid; a
     * null member info is let through.
     */
    private void publishFindJob() {
        MemberInfo memberInfo = MemberManager.getMemberInfo();
        if (memberInfo != null && memberInfo.isFindJobInvalid()) {
            ToastUtil.makeFromRes(R.string.the_account_is_abnormal_contact_service).show();
            return;
        }

        Intent intent = new Intent(requireContext(), FindJobPublishActivity2.class);
        startActivity(intent);
    }

    /**
     * 选择城市
     */
    private void showCityPicker(@Nullable Region selectedRegion, boolean shouldLocate) {
        if (selectedRegion == null) {
            selectedRegion = RegionManager.getNationwideRegion();
        }

        CityPicker picker = new CityPicker(requireContext(), selectedRegion);
        picker.setAutoFirstCity(shouldLocate);
        this.cityPicker = picker;
        picker.setFragment(this);
        picker.setOnPickResultListener(this::onPickRegion);
        picker.setOnLocationResultListener(this::applyLocatedRegion);
        picker.setOnOpenPermissionSettingListener(this::openPermissionSettings);
        CityPicker.show(picker);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        refreshList(true);
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    /**
     * 选择区域
     */
    private void applyRegion(@Nullable Region newRegion) {
        applyRegionInternal(newRegion, false, false);
    }

    /**
     * 更新选择区域
     */
    private void applyRegionInternal(@Nullable Region newRegion, boolean isFromUserAction, boolean isFromScopeTab) {
        if (skipRegionCallback) {
            skipRegionCallback = false;
            return;
        }
        if (newRegion == null) {
            return;
        }

        RegionManager.applyRegion(newRegion, isFromUserAction);

        String regionName = newRegion.getSafeName();
        FilterItem cityItem = mFilterBar.findItemById(1L);
        cityItem.setNewFilter(regionName, newRegion);
        mFilterBar.selectItem(cityItem);
        mWechatView.fetchWechatNumber(regionName);

        if (!isFromScopeTab) {
            // 不是来自范围选择时，同步范围Tab
            mAreaScopeTab.setRegion(newRegion);
        }
        onRefresh();
    }

    /**
     * 构建访问接口参数
     */
    private ApiParams buildRequestParams() {
        ApiParams params = new ApiParams();

        // 搜索框内容
        String text = mSearchView.getSearchKeyword();
        if (StringUtils.isNotEmpty(text)) {
            params.fluentPut("searchContent", text);
        }

        // 城市
        FilterItem cityItem = mFilterBar.findItemById(1L);
        Region region = cityItem.getFilter() != null ? (Region) cityItem.getFilter().getData() : null;
        if (region == null) {
            region = RegionManager.getNationwideRegion();
        }

        if (region != null) {
            Long cityId = region.getId();
            if (cityId != null) {
                if (cityId > 0) {
                    params.fluentPut("cityId", cityId);
                } else if (cityId != -10001L) {
                    params.fluentPut("cityName", region.getSafeName());
                }
            } else {
                params.fluentPut("cityName", region.getSafeName());
            }
        }

        // Always sends the name of RegionManager's current region, which can differ from the city
        // filter.
        params.fluentPut("currentCityName", RegionManager.getCurrentRegion().getSafeName());

        // 工种
        ArrayList<Long> workTypeIds = collectWorkTypeIds();
        if (CollectionUtils.isNotEmpty(workTypeIds)) {
            params.fluentPut("workTypeIds", workTypeIds);
        }

        // 地区范围
        int scope = mAreaScopeTab.getScope();
        // A negative scope is left out of the request.
        if (scope >= 0) {
            params.put("cityLevel", scope);
        }

        // 分类
        Filter categoryFilter = mFilterBar.getFilterById(3L);
        // The category filter's data is sent as filterCondition only when a category is set.
        if (categoryFilter != null) {
            params.put("filterCondition", categoryFilter.getData());
        }

        return params;
    }

    /**
     * Uses the first source that is not empty: the selected work types, then the work ids of the
     * checked chips, then workTypeParentId. For example, with no selected types and chips with
     * work ids 5 and 9 checked, the result is [5, 9].
     */
    private ArrayList<Long> collectWorkTypeIds() {
        ArrayList<Long> workTypeIds = new ArrayList<>();

        ArrayList<Long> selectedIds = getSelectedWorkTypeIds();
        List<SearchKeyword> checkedKeywords = mQuickTypeView.getCheckedData();

        if (CollectionUtils.isNotEmpty(selectedIds)) {
            // 筛选框工种选择
            workTypeIds.addAll(selectedIds);
        } else if (CollectionUtils.isNotEmpty(checkedKeywords)) {
            // 热搜工种选择
            for (SearchKeyword data : checkedKeywords) {
                workTypeIds.add(data.getWorkId());
            }
        } else if (workTypeParentId != -1) {
            // 从工种导航进入
            workTypeIds.add(workTypeParentId);
        }

        return workTypeIds;
    }

    /**
     * Returns null when the city item has no filter or its data is not a Region.
     */
    private Region getSelectedRegion() {
        FilterItem cityItem = mFilterBar.findItemById(1L);
        if (cityItem == null) {
            return null;
        }

        Filter filter = cityItem.getFilter();
        if (filter == null) {
            return null;
        }

        Object data = filter.getData();
        return data instanceof Region ? (Region) data : null;
    }

    private ArrayList<Long> getSelectedWorkTypeIds() {
        return toWorkTypeIds(selectedWorkTypes);
    }

    /**
     * Null entries are skipped, so the result can be shorter than the input.
     */
    private ArrayList<Long> toWorkTypeIds(List<WorkType> workTypes) {
        ArrayList<Long> workTypeIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(workTypes)) {
            for (WorkType workType : workTypes) {
                if (workType == null) {
                    continue;
                }
                workTypeIds.add(workType.getId());
            }
        }
        return workTypeIds;
    }

    /**
     * Reports the selected city, the first selected work type and the first checked chip keyword;
     * fields with no value are left unset.
     */
    private void reportSearchEvent() {
        EventEntity eventEntity = new EventEntity();
        eventEntity.setBusinessType(2);
        Region region = getSelectedRegion();
        if (region != null) {
            eventEntity.setCityName(region.getSafeName());
        }

        if (CollectionUtils.isNotEmpty(selectedWorkTypes)) {
            eventEntity.setWorkTypeName(selectedWorkTypes.get(0).getName());
        }
        List<SearchKeyword> keywords = mQuickTypeView.getCheckedData();

        if (CollectionUtils.isNotEmpty(keywords)) {
            eventEntity.setHotKey(keywords.get(0).getKeyWord());
        }
        eventEntity.setRefer("index_menu");
        AnalyticsApi.reportListFilter(eventEntity);
    }

    // 推送扩展参数
    private void applyPushExtra() {
        // 数据初始化
        Bundle arguments = getArguments();
        // The extra is removed once it is read, so a later resume with the same arguments does not
        // apply it again.
        if (arguments != null) {
            PushExtra pushExtra = arguments.getParcelable(EXTRA_PUSH_EXTRA);
            arguments.remove(EXTRA_PUSH_EXTRA);

            // push 跳转
            if (pushExtra != null) {
                fromPush = true;
                String cityName = pushExtra.getCityName();
                // The push region carries only a city name, so buildRequestParams treats it
                // through its no-id branch.
                pushRegion = new Region();
                pushRegion.setName(cityName);
                //选择城市
                FilterItem cityItem = mFilterBar.findItemById(1L);
                cityItem.setNewFilter(pushRegion.getSafeName(), pushRegion);
                mFilterBar.selectItem(cityItem);
                // 工种
                List<Long> workTypeIds = pushExtra.getWorkTypeIds();
                List<String> workTypeNames = pushExtra.getWorkTypeNames();
                // A work type is applied only when both the id and name lists are non-empty, and
                // only their first entries are used.
                if (CollectionUtils.isNotEmpty(workTypeIds) && CollectionUtils.isNotEmpty(workTypeNames)) {
                    // 工种
                    long workTypeId = workTypeIds.get(0);
                    String workTypeName = workTypeNames.get(0);

                    WorkType workType = new WorkType();
                    workType.setId(workTypeId);
                    workType.setName(workTypeName);
                    FilterItem workTypeFilterItem = mFilterBar.findItemById(2L);
                    workTypeFilterItem.setNewFilter(workTypeName, workType);
                    mFilterBar.selectItem(workTypeFilterItem);
                    selectedWorkTypes.clear();
                    selectedWorkTypes.add(workType);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Runs before super.onResume(), so the push filters are in place before the base class
        // resumes.
        applyPushExtra();
        super.onResume();
    }
}
