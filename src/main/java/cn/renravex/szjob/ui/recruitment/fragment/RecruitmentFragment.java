/*
 * Shows a searchable, filterable list of recruitment posts and turns the screen's state into paged
 * search requests. The filter bar items with ids 1, 2 and 3 hold the region, the chosen work type
 * and a detail condition string. buildRequestParams combines them with the search keyword, the
 * checked quick-type keywords and the area scope tab, and the presenter's results come back
 * through showPage. Region changes run through applyRegion and are posted on a global event bus,
 * and the skipRegionChange flag keeps this fragment from reacting to its own post. The refresh and
 * load-more callbacks call the presenter, which is created in onFirstResume.
 */
package cn.renravex.szjob.ui.recruitment.fragment;

import transform.CollectionUtils;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.RecruitmentAdapter;
import app.analytics.AnalyticsApi;
import app.base.AutoDisposeFragment;
import app.recruitment.contract.RecruitmentSearchContract;
import cn.renravex.szjob.widget.DividerDecoration;
import filter.RecruitmentFilters;
import app.glide.DialHelper;
import app.glide.RegionManager;
import app.glide.RegionSelection;
import app.glide.ScreenHelper;
import app.glide.ShareHelper;
import tracker.SdkTracker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import recruitment.presenter.RecruitmentListPresenter;
import refresh.OnRefreshAllListener;
import app.route.Route;
import cn.renravex.lib_common.util.StringUtils;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.IntentUtils;
import cn.renravex.camera.util.KeyboardUtil;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.MmkvUtil;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.analytics.entity.EventEntity;
import cn.renravex.szjob.ext.AreaScopeTabExtKt;
import cn.renravex.szjob.ext.BackTopViewExtKt;
import cn.renravex.szjob.ext.RefreshLayoutExtKt;
import cn.renravex.szjob.ui.chat.ChatHelper;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.company.activity.CompanyCardActivity;
import cn.renravex.szjob.ui.findjob.activity.PersonRecruitmentListActivity;
import cn.renravex.szjob.ui.findjob.bean.PersonRecruitmentExtra;
import cn.renravex.szjob.ui.home.widget.QuickTypeView;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;
import cn.renravex.szjob.ui.me.activity.ManageServiceRecruitActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentExtra;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import androidx.annotation.Nullable;

/**
 * Registered under the route name "recruitment_list"; acts as the search contract's view for the
 * presenter and as a target for refresh-all requests.
 */
@Route(name = "recruitment_list")
public class RecruitmentFragment
        extends AutoDisposeFragment
        implements RecruitmentSearchContract.View2, OnRefreshAllListener {

    /**
     * Event kinds for resetByEvent; EVENT_REFRESH_ALL has no case of its own and is handled by the
     * default branch, which clears every search criterion.
     */
    public static final int EVENT_REFRESH_ALL = 0;
    public static final int EVENT_SEARCH = 1;
    public static final int EVENT_QUICK_TYPE = 2;
    /**
     * Request code for the app details settings screen opened from the city picker;
     * onActivityResult matches it to re-run location.
     */
    public static final int REQUEST_CODE_LOCATION = 101;

    @BindView(R.id.rv_recruitment)
    public RecyclerView mRv;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.filter_bar)
    public FilterBar mFilterBar;
    @BindView(R.id.search_view)
    public BusinessTopSearchView mSearchView;
    @BindView(R.id.iv_invite)
    public HomeSignInLayout mIvInvite;
    @BindView(R.id.areaScopeTab)
    public AreaScopeTab mAreaScopeTab;
    @BindView(R.id.quickTypeView)
    public QuickTypeView mQuickTypeView;
    @BindView(R.id.iv_back_top)
    public BackTopView mBackTopView;
    @BindView(R.id.wechatView)
    public WechatView mWechatView;

    /**
     * Created in onFirstResume; every refresh and load-more request goes through it.
     */
    public RecruitmentSearchContract.Presenter presenter;
    public RecruitmentAdapter recruitmentAdapter;
    //新增的工种ID
    public List<Long> selectedWorkTypeIds = null;
    // 下拉刷新时是否更新工种ID
    public boolean refreshHotKey = true;

    // 工种筛选选中的工种
    public final List<WorkType> workTypes = new ArrayList<>();

    /**
     * 跳过下一次地区变化回调
     */
    public boolean skipRegionChange = false;

    /**
     * Holds the most recently shown picker so that onActivityResult can ask it to refresh the
     * location after the user returns from settings; null until showCityPicker first runs.
     */
    @Nullable
    public CityPicker cityPicker;

    /**
     * Wraps a located province and city in a level-2 Region and sends it down the same path as a
     * manual pick, so it is applied, broadcast and triggers a refresh.
     */
    private void onLocated(String provinceName, String cityName) {
        Region r = new Region();
        r.setPname(provinceName);
        r.setName(cityName);
        r.setLevel(2);
        onPickRegion(r);
    }

    /**
     * Uses startActivityForResult rather than startActivity so that returning from settings
     * reaches onActivityResult with REQUEST_CODE_LOCATION.
     */
    private void openLocationSettings() {
        Intent intent = IntentUtils.appDetailsIntent(requireContext(), false);
        startActivityForResult(intent, REQUEST_CODE_LOCATION);
    }

    /**
     * A folded item opens openFoldedItem whichever child was tapped. Otherwise the view id selects
     * chat, dial (login required), the company card, or by default the detail page, which unlike
     * onItemClick gets no city extra.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecruitmentItem recruitmentItem = (RecruitmentItem) adapter.getItem(position);
        if (recruitmentItem == null) {
            return;
        }

        if (recruitmentItem.isFold()) {
            openFoldedItem(recruitmentItem);
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.btnChat) {
            ChatHelper.startChat(requireContext(), recruitmentItem);
        } else if (viewId == R.id.btnDial) {
            if (MemberManager.isNotLoggedIn()) {
                startActivity(new Intent(getActivity(), LoginEntryActivity.class));
                return;
            }
            DialHelper.getInstance().dial(getActivity(), recruitmentItem);
        } else if (viewId == R.id.cl_company_header) {
            Intent intent = new Intent(getContext(), CompanyCardActivity.class);
            intent.putExtra("extra_member_id", recruitmentItem.getMemberId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), RecruitmentDetailActivity.class);
            intent.putExtra("extra_id", recruitmentItem.getId());
            intent.putExtra("extra_work_type_ids", (Serializable) recruitmentItem.getWorkTypeIdList());
            startActivity(intent);
        }
    }

    /**
     * Both folded and normal items are marked viewed with type 6, and the row is rebound through
     * notifyItemChanged so it can redraw its viewed state.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecruitmentItem recruitmentItem = (RecruitmentItem) adapter.getItem(position);
        if (recruitmentItem == null) {
            return;
        }

        if (recruitmentItem.isFold()) {
            openFoldedItem(recruitmentItem);
        } else {
            Intent intent = new Intent(getContext(), RecruitmentDetailActivity.class);
            intent.putExtra("extra_id", recruitmentItem.getId());
            intent.putExtra("extra_work_type_ids", (Serializable) recruitmentItem.getWorkTypeIdList());
            intent.putExtra("extra_city", recruitmentItem.getCityName());
            startActivity(intent);
        }

        SdkTracker.markViewed(recruitmentItem.getId(), 6);
        adapter.notifyItemChanged(position);
    }

    /**
     * Fired by the "recruitment_reset" bus event; clears every criterion like a refresh-all and
     * then reloads from the top.
     */
    private void onRecruitmentReset(Object o) {
        resetByEvent(EVENT_REFRESH_ALL);
        onRefresh();
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    /**
     * EVENT_SEARCH keeps the typed keyword but clears quick-type checks and the work-type filter,
     * so the reload searches by keyword alone; the keyboard is hidden only while attached to an
     * activity.
     */
    private void onSearch(String kw) {
        resetByEvent(EVENT_SEARCH);
        onRefresh();
        if (getActivity() != null) {
            KeyboardUtil.hideKeyboard(getActivity());
        }

        AnalyticsApi.reportSearchKeyword(kw, null);
    }

    /**
     * Reloads without resetting anything; the keyword now empty is simply left out of the next
     * request by buildRequestParams.
     */
    private void onSearchCleared(String kw) {
        mRefreshLayout.autoRefresh();
    }

    @OnClick(R.id.iv_invite)
    public void onInviteClick() {
        ShareHelper.showAppShare(requireContext(), true, getParentFragmentManager());
    }

    @OnClick(R.id.tv_want_top)
    public void onWantTopClick() {
        // Managing recruit services requires a member; anonymous users are sent to the login entry
        // screen instead.
        if (MemberManager.isNotLoggedIn()) {
            startActivity(new Intent(getContext(), LoginEntryActivity.class));
            return;
        }
        Intent intent = new Intent(getContext(), ManageServiceRecruitActivity.class);
        intent.putExtra("extra_tab_mode", 0);
        startActivity(intent);
    }

    /**
     * Stores false under the given key, so the invite view stays hidden on later initViews calls,
     * which read the key with a default of true.
     */
    public static void dismissInviteHint(String key) {
        MmkvUtil.getInstance().putBoolean(key, false);
    }

    public final OnItemClickListener itemClickListener = (a, v, p) -> onItemClick(a, v, p);

    /**
     * Binds the scope tab to the clicked keyword, clears the search keyword and the work-type
     * filter while keeping the quick-type checks, then reloads with refreshHotKey false so the
     * presenter's id list is not updated for this one refresh.
     */
    private void onQuickTypeClick(SearchKeyword kw, int p, boolean isChecked) {
        AreaScopeTabExtKt.bindScopeProvider(mAreaScopeTab, kw);
        resetByEvent(EVENT_QUICK_TYPE);
        refreshList(false);
        reportSearchEvent();
    }

    /**
     * Handles the global region event. If this fragment posted it, the flag set by
     * postRegionChanged is consumed and the event is ignored; otherwise the region is applied as a
     * non-manual change.
     */
    private void onGlobalRegionChanged(Region r) {
        if (r == null) {
            return;
        }

        if (skipRegionChange) {
            skipRegionChange = false;
            return;
        }

        selectRegion(r);
    }

    /**
     * Returns true while the refresh layout is not idle, which the scope tab consults before
     * changing scope.
     */
    private boolean interceptScopeChange() {
        return RefreshLayoutExtKt.isNotIdle(mRefreshLayout);
    }

    /**
     * Resolves the current region, or the nationwide region, for the new scope. Resolved without a
     * region only reloads; resolved with a region applies it without resetting the tab and
     * broadcasts it; unresolved opens the picker with auto-first-city on. Returning false means
     * the scope change is not accepted yet.
     */
    private boolean onScopeChanged(int scope) {
        final Region selected = getSelectedRegion();
        final RegionSelection sel = RegionManager.resolveRegionSelection(
                selected != null ? selected : RegionManager.getNationwideRegion(),
                scope);
        if (!sel.hasRegion()) {
            if (sel.isResolved()) {
                onRefresh();
                return true;
            }
            // The resolved region may be null here; showCityPicker then falls back to the
            // nationwide region.
            showCityPicker(sel.getRegion(), true);
            return false;
        }

        if (sel.isResolved()) {
            // isScopeTabChanged is true so applyRegion does not call setRegion on the tab that
            // raised this change. applyRegion runs before postRegionChanged sets the skip flag, so
            // it is not skipped.
            applyRegion(sel.getRegion(), true, true);
            postRegionChanged(sel.getRegion());
            return true;
        }

        showCityPicker(sel.getRegion(), true);
        return false;
    }

    @Override
    public void showSearchKeywords(List<SearchKeyword> list) {
        // Fills the quick-type row with the keywords from the presenter; the second argument is
        // passed as true.
        mQuickTypeView.setDataWithChecked(list, true);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(mSearchView)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * A fresh picker is built on every call and stored in cityPicker. Pick and location results
     * both lead to onPickRegion, and the permission-settings callback opens the app details screen
     * for a result.
     */
    public final void showCityPicker(@Nullable Region r, boolean autoFirstCity) {
        Region region = r == null ? RegionManager.getNationwideRegion() : r;
        cityPicker = new CityPicker(requireContext(), region);
        cityPicker.setAutoFirstCity(autoFirstCity);

        cityPicker.setFragment(this);
        cityPicker.setOnPickResultListener(this::onPickRegion);
        cityPicker.setOnLocationResultListener(this::onLocated);
        cityPicker.setOnOpenPermissionSettingListener(this::openLocationSettings);
        CityPicker.show(cityPicker);
    }

    /**
     * Clears all three sources of work-type ids that come from the drawer or an extra, including
     * filter item 2's displayed selection; quick-type checks are left alone.
     */
    public final void clearWorkTypeFilter() {
        selectedWorkTypeIds = null;
        workTypes.clear();
        mFilterBar.clearFilterById(2L);
    }

    @Override
    public void showLoadError(HttpException httpException) {
        ToastUtil.makeFromText(httpException.getDisplayMessage()).show();
    }

    /**
     * Moves input focus into the search view and opens the soft keyboard for it.
     */
    public void clearSearchFocus() {
        mSearchView.requestInputFocus();
        KeyboardUtil.showSoftInput(mSearchView);
    }

    public final OnItemChildClickListener itemChildClickListener = (a, v, p) ->
            onItemChildClick(a, v, p);

    /**
     * Picks exactly one source, in priority order: drawer work types, then checked quick-type
     * keywords, then ids from a RecruitmentExtra. For example, with no drawer selection and
     * keywords with work ids 7 and 9 checked, the result is [7, 9]. With none set it returns an
     * empty list, never null.
     */
    public final ArrayList<Long> collectWorkTypeIds() {
        ArrayList<Long> ws = new ArrayList<>();
        ArrayList<Long> fws = getSelectedWorkTypeIds();
        final List<SearchKeyword> hks = mQuickTypeView.getCheckedData();
        if (CollectionUtils.isNotEmpty(fws)) {
            ws.addAll(fws);
        } else if (CollectionUtils.isNotEmpty(hks)) {
            for (SearchKeyword sk : hks) {
                ws.add(sk.getWorkId());
            }
        } else if (CollectionUtils.isNotEmpty(selectedWorkTypeIds)) {
            ws.addAll(selectedWorkTypeIds);
        }
        return ws;
    }

    /**
     * Reads filter item 1; returns null if the item, its filter or a Region payload is missing.
     */
    @Nullable
    public final Region getSelectedRegion() {
        FilterItem item = mFilterBar.findItemById(1L);
        if (item == null) {
            return null;
        }

        Filter f = item.getFilter();
        return f != null && f.getData() instanceof Region
                ? ((Region) f.getData())
                : null;
    }

    /**
     * Rebuilt from the current screen state on every refresh and load-more, so a later page always
     * uses the latest criteria. Empty keyword, work-type list and detail condition are left out
     * rather than sent empty.
     */
    public final ApiParams buildRequestParams() {
        Filter regionFilter = mFilterBar.findItemById(1L).getFilter();

        ApiParams params = new ApiParams();
        // 区域筛选
        Region r = regionFilter != null && regionFilter.getData() != null
                ? ((Region) regionFilter.getData())
                : null;
        // With no region chosen the request falls back to the nationwide region; cityName is added
        // only when that region's safe name is non-empty, while lat and lng are added whenever a
        // region exists.
        if (r == null) {
            r = RegionManager.getNationwideRegion();
        }
        if (r != null) {
            if (StringUtils.isNotEmpty(r.getSafeName())) {
                params.fluentPut("cityName", r.getSafeName());
            }
            params
                    .fluentPut("lat", r.getLat())
                    .fluentPut("lng", r.getLng());
        }

        // 当前所在区域
        Region currentRegion = LocationCache.getRegion();
        // The device's cached location is sent separately from the searched region, so the two can
        // differ.
        if (currentRegion != null) {
            params.fluentPut("currentCityName", currentRegion.getSafeName());
        }

        // 关键字搜索
        String kw = mSearchView.getSearchKeyword();
        if (StringUtils.isNotEmpty(kw)) {
            params.fluentPut("searchContent", kw);
        }

        // 工种搜索
        ArrayList<Long> tmpWorkTypes = collectWorkTypeIds();
        if (CollectionUtils.isNotEmpty(tmpWorkTypes)) {
            params.fluentPut("workTypeIds", tmpWorkTypes);
        }

        // 详细筛选
        String detailCondition = (String) mFilterBar.getFilterData(3L);
        if (StringUtils.isNotEmpty(detailCondition)) {
            params.fluentPut("filterCondition", detailCondition);
        }

        // 搜索范围
        int scope = mAreaScopeTab.getScope();
        // A negative scope leaves cityLevel out of the request; zero and above are sent as is.
        if (scope >= 0) {
            params.put("cityLevel", scope);
        }

        return params;
    }

    public final ArrayList<Long> getSelectedWorkTypeIds() {
        return toWorkTypeIds(workTypes);
    }

    /**
     * Returns a new list of ids in input order, skipping null entries; a null or empty input gives
     * an empty list.
     */
    public final ArrayList<Long> toWorkTypeIds(List<WorkType> wts) {
        ArrayList<Long> ws = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(wts)) {
            for (WorkType wt : wts) {
                if (wt == null) {
                    continue;
                }
                ws.add(wt.getId());
            }
        }

        return ws;
    }

    @Override
    public void showSaveError(HttpException httpException) {
        ToastUtil.makeFromText(httpException.getDisplayMessage()).show();
    }

    /**
     * Jumps rather than smooth-scrolls, so a refresh always starts at the first row.
     */
    public final void scrollToTop() {
        mRv.scrollToPosition(0);
    }

    /**
     * 打开折叠贴
     */
    public final void openFoldedItem(RecruitmentItem recruitmentItem) {
        Intent intent;
        // Company posts open the company card by member id; personal posts open that person's
        // recruitment list with an extra built from the item plus the current area scope.
        if (recruitmentItem.isCompany()) {
            // 公司发布的就跳转到公司名片页
            intent = new Intent(requireContext(), CompanyCardActivity.class);
            intent.putExtra("extra_member_id", recruitmentItem.getMemberId());
        } else {
            intent = new Intent(requireContext(), PersonRecruitmentListActivity.class);
            PersonRecruitmentExtra data = new PersonRecruitmentExtra();
            data.setBusinessId(recruitmentItem.getId());
            data.setAvatar(recruitmentItem.getAvatar());
            data.setRefreshTime(recruitmentItem.getRefreshTime());
            data.setRealname(recruitmentItem.getRealName());
            data.setMemberAuth(recruitmentItem.isMemberAuth());
            data.setDataCount(recruitmentItem.getInnerTotal());
            data.setCityLevel(mAreaScopeTab.getScope());
            data.setIdentityVal(recruitmentItem.getIdentityVal());
            intent.putExtra("extra_info", data);
        }
        startActivity(intent);
    }

    /**
     * The flag is read once by refreshListener.onRefresh and then set back to true, so passing
     * false skips presenter.updateIds for this single refresh only. autoRefresh starts the refresh
     * animation and calls that listener.
     */
    public final void refreshList(boolean refreshHotKey) {
        scrollToTop();
        this.refreshHotKey = refreshHotKey;
        mRefreshLayout.autoRefresh();
    }

    /**
     * The presenter must exist before the first request, so it is created here ahead of onRefresh.
     * The reset observer is bound to the fragment's lifecycle.
     */
    @Override
    public void onFirstResume() {
        presenter = new RecruitmentListPresenter(this);
        onRefresh();

        LiveEventBus.get("recruitment_reset")
                .observe(this, this::onRecruitmentReset);
    }

    /**
     * Sets the skip flag before posting so this fragment's own observer ignores the echo.
     * Whichever of onGlobalRegionChanged or applyRegion runs next consumes the flag.
     */
    public final void postRegionChanged(Region r) {
        skipRegionChange = true;
        LiveEventBus.get("global_region_changed").post(r);
    }

    @Override
    public void initViews(View view) {
        BackTopViewExtKt.bindScrollToTopWithList(mBackTopView, mRv);
        mSearchView.setOnBackClickListener(this::onBackClick);
        mSearchView.setOnSearchListener(this::onSearch);
        mSearchView.setOnClearSearchListener(this::onSearchCleared);
        mSearchView.setSearchHint(getString(R.string.recruitment_search_hint));

        // Auto load-more is off, so the next page is requested only by an explicit pull-up
        // gesture.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.resetNoMoreData();
        mRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);

        // 初始化邀请
        if (MmkvUtil.getInstance().getBooleanWithDefault("recruitment_invite_visible", true)) {
            mIvInvite.setLimitRect(ScreenHelper.getSafeAreaRect(requireContext()));
            mIvInvite.setImageResource(R.drawable.ic_invite_register);
            mIvInvite.setOnCloseClickListener(() -> dismissInviteHint("recruitment_invite_visible"));
            mIvInvite.setVisibility(View.VISIBLE);
        } else {
            mIvInvite.setVisibility(View.GONE);
        }

        //初始化列表
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shows the back-to-top button once the first visible row is at position 5 or later; for
        // example position 4 hides it and 5 shows it.
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager =
                        ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (layoutManager == null) {
                    return;
                }

                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem >= 5) {
                    mBackTopView.show();
                } else {
                    mBackTopView.hide();
                }
            }
        });

        recruitmentAdapter = new RecruitmentAdapter();
        recruitmentAdapter.setAnimationEnable(true);
        recruitmentAdapter.setOnItemChildClickListener(itemChildClickListener);
        recruitmentAdapter.setOnItemClickListener(itemClickListener);
        mRv.setAdapter(recruitmentAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setIncludeFirst(true)
                .setSpace(ScreenUtils.dp2px(getContext(), 10.0F))
                .setIncludeLast(true)
                .build();
        mRv.addItemDecoration(divider);

        // 初始化筛选
        List<FilterItem> filterItems = RecruitmentFilters.createFilterItems();
        // Filter items must be added before the findItemById(1L) lookup below and every later
        // id-based lookup on this bar.
        mFilterBar.addItems(filterItems.toArray(new FilterItem[0]));
        mFilterBar.setOnFilterSelectedListener(filterSelectedListener);

        // 快捷工种
        mQuickTypeView.setOnItemClickListener(this::onQuickTypeClick);

        // The first state is the nationwide region, shown in filter item 1 as an empty filter
        // carrying only its name.
        Region nationwide = RegionManager.getNationwideRegion();
        mAreaScopeTab.setRegion(nationwide);
        FilterItem allAreaFilterItem = mFilterBar.findItemById(1L);
        allAreaFilterItem.setEmptyFilter().setName(nationwide.getSafeName());
        mFilterBar.selectItem(allAreaFilterItem);

        // 全局地区变化时同步地区并刷新
        LiveEventBus.get("global_region_changed", Region.class)
                .observe(getViewLifecycleOwner(), this::onGlobalRegionChanged);

        // 初始化搜索范围选择
        mAreaScopeTab.setOnScopeIntercept(this::interceptScopeChange);
        mAreaScopeTab.setScopeChangeListener(this::onScopeChanged);
        // Only replaces the tab's nationwide region when filter item 1 already carries a Region
        // payload.
        Region selectedRegion = getSelectedRegion();
        if (selectedRegion != null) {
            mAreaScopeTab.setRegion(selectedRegion);
        }

        mWechatView.fetchWechatNumber(nationwide.getSafeName());
    }

    /**
     * Records business type 1 and the refer "index_menu"; only the first drawer work type and the
     * first checked keyword are reported, and city and detail condition are added only when
     * present.
     */
    public final void reportSearchEvent() {
        EventEntity event = new EventEntity();
        event.setBusinessType(1);

        Region region = getSelectedRegion();
        if (region != null) {
            event.setCityName(region.getSafeName());
        }

        // 工种
        if (CollectionUtils.isNotEmpty(workTypes)) {
            event.setWorkTypeName(workTypes.get(0).getName());
        }
        // 标签
        List<SearchKeyword> keywords = mQuickTypeView.getCheckedData();
        if (CollectionUtils.isNotEmpty(keywords)) {
            event.setHotKey(keywords.get(0).getKeyWord());
        }

        // 筛选条件
        String filterCondition = (String) mFilterBar.getFilterData(3L);
        if (StringUtils.isNotEmpty(filterCondition)) {
            event.setFilterCondition(filterCondition);
        }

        event.setRefer("index_menu");
        AnalyticsApi.reportListFilter(event);
    }

    /**
     * Decides which criteria a given action clears. Default, which covers EVENT_REFRESH_ALL,
     * clears the keyword, quick-type checks and work types; EVENT_SEARCH keeps the keyword;
     * EVENT_QUICK_TYPE keeps the quick-type checks. Region, detail condition and scope are never
     * reset here.
     */
    public final void resetByEvent(int event) {
        switch (event) {
            default:
                selectedWorkTypeIds = null;
                mSearchView.setSearchKeyword("");
                mQuickTypeView.clearChecked();
                clearWorkTypeFilter();
                break;
            case EVENT_SEARCH:
                selectedWorkTypeIds = null;
                mQuickTypeView.clearChecked();
                clearWorkTypeFilter();
                break;
            case EVENT_QUICK_TYPE:
                mSearchView.setSearchKeyword("");
                clearWorkTypeFilter();
                break;
        }
    }

    @Override
    public void onRefreshAll() {
        resetByEvent(EVENT_REFRESH_ALL);
        onRefresh();
    }

    public final OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // false tells the presenter this request appends the next page instead of replacing
            // the list.
            presenter.requestSearch(buildRequestParams(), false);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Sends the current work-type ids to the presenter before the request, unless
            // refreshList(false) asked to skip it this once.
            if (refreshHotKey) {
                presenter.updateIds(collectWorkTypeIds());
            }
            refreshHotKey = true;
            presenter.requestSearch(buildRequestParams(), true);
        }
    };

    /**
     * A user pick counts as manual and also moves the scope tab to the region; the broadcast
     * afterwards lets other listeners sync while this fragment skips the echo.
     */
    public final void onPickRegion(Region r) {
        if (r == null) {
            return;
        }
        applyRegion(r, true, false);
        postRegionChanged(r);
    }

    @Override
    public void showRefreshError(HttpException httpException, boolean isRefresh) {
        ToastUtil.makeFromText(httpException.getDisplayMessage()).show();
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Stores the extra's work-type ids and replaces the drawer selection with at most its single
     * work type, showing it in filter item 2 and binding the scope tab to it. No reload is started
     * here; a null work type only empties the list.
     */
    public void applyRecruitmentExtra(RecruitmentExtra extra) {
        if (extra == null) {
            return;
        }
        selectedWorkTypeIds = extra.getWorkTypeIds();
        WorkType workType = extra.getWorkType();

        workTypes.clear();
        if (workType != null) {
            workTypes.add(workType);
            FilterItem selectedWorkTypeItem = mFilterBar.findItemById(2L);
            selectedWorkTypeItem.setNewFilter(workType.getName(), null);
            mFilterBar.selectItem(selectedWorkTypeItem);
            AreaScopeTabExtKt.bindScopeProvider(mAreaScopeTab, workType);
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Used for region changes that arrive from outside, so they count as non-manual and also
     * update the scope tab.
     */
    public final void selectRegion(Region r) {
        applyRegion(r, false, false);
    }

    /**
     * Consumes a pending skip flag before anything else, even for a null region. Otherwise it
     * records the region in RegionManager, shows it in filter item 1, fetches the WeChat number
     * for that name, syncs the scope tab unless the tab itself caused the change, and reloads.
     */
    public final void applyRegion(@Nullable final Region r, boolean isManual, boolean isScopeTabChanged) {
        if (skipRegionChange) {
            skipRegionChange = false;
            return;
        }

        if (r == null) {
            return;
        }

        RegionManager.applyRegion(r, isManual);

        // 地区
        String name = r.getSafeName();
        FilterItem regionFilterItem = mFilterBar.findItemById(1L);
        regionFilterItem.setNewFilter(name, r);
        mFilterBar.selectItem(regionFilterItem);

        mWechatView.fetchWechatNumber(name);

        // 范围
        if (!isScopeTabChanged) {
            mAreaScopeTab.setRegion(r);
        }

        onRefresh();
    }

    /**
     * Routes taps on the three filter items: 1 opens the city picker with auto-first-city off and
     * reports the current criteria, 2 opens the work-type drawer preselected with the first chosen
     * type, 3 shows the detail popup anchored under the filter bar.
     */
    public final FilterBar.OnFilterSelectedListener filterSelectedListener
            = new FilterBar.OnFilterSelectedListener() {
        @Override
        public void onItemSelected(FilterBarView fbv, FilterItem item) {
            if (item.getId() == 1L) {
                showCityPicker(null, false);
                reportSearchEvent();
            } else if (item.getId() == 2L) {
                WorkType selectedWorkType =
                        CollectionUtils.isNotEmpty(workTypes) ? workTypes.get(0) : null;
                ChooseWorkTypeDrawer.Companion.show(
                        requireContext(),
                        selectedWorkType,
                        workType -> onWorkTypeChosen(item, workType));
            } else if (item.getId() == 3L) {
                FilterShadowPopupView view = new FilterShadowPopupView(requireContext());
                view.updateFilters(
                        mFilterBar.getFilterById(3L),
                        RecruitmentFilters.createDetailOptions());
                view.setOnChooseListener(this::onFilterChosen);
                new XPopup.Builder(requireContext())
                        .isViewMode(true)
                        .atView(mFilterBar)
                        .asCustom(view)
                        .show();
            }
        }

        @Override
        public void onItemUnselected(FilterBarView fbv, FilterItem item) {
            // 不需要处理
        }

        // Replaces filter item 3's condition and reloads without updating the presenter's ids,
        // then reports the new criteria.
        private void onFilterChosen(Filter f) {
            // 替换成新的条件
            mFilterBar.applyFilter(3L, f);
            refreshList(false);
            reportSearchEvent();
        }

        // Returns Unit because the drawer's callback is a Kotlin function. The scope tab is
        // rebound even for a null choice, which clears the work-type filter and reloads.
        private Unit onWorkTypeChosen(FilterItem item, WorkType workType) {
            AreaScopeTabExtKt.bindScopeProvider(mAreaScopeTab, workType);
            if (workType == null) {
                clearWorkTypeFilter();
                RecruitmentFragment.this.onRefresh();
                return Unit.INSTANCE;
            }

            // The full reset also empties workTypes and item 2's filter, which are filled again
            // right below with the single chosen type.
            resetByEvent(EVENT_REFRESH_ALL);
            List<WorkType> wts = new ArrayList<>();
            wts.add(workType);
            if (CollectionUtils.isEmpty(wts)) {
                item.setNullFilter();
            } else {
                Filter newFilter = item.setEmptyFilter();
                newFilter.setName(workType.getName());
                newFilter.setData(wts);
            }

            // 刷新工种列表
            workTypes.clear();
            workTypes.addAll(wts);

            mFilterBar.selectItem(item);
            // This reload uses refreshHotKey true, so the presenter receives the new type's id
            // from collectWorkTypeIds before the request.
            RecruitmentFragment.this.onRefresh();
            reportSearchEvent();
            return Unit.INSTANCE;
        }
    };

    /**
     * The standard reload: scroll to the top, update the presenter's ids, then auto-refresh.
     */
    public final void onRefresh() {
        RecruitmentFragment.this.refreshList(true);
    }

    @Override
    public void showTotal(int total) {
        recruitmentAdapter.setTotal(total);
    }

    /**
     * A null page is treated as an empty result with more data still possible. A refresh replaces
     * the list and a load-more appends; for example, hasNextPage false gives noMore true, and the
     * layout then shows no more data. Both finish calls pass zero delay and success.
     */
    @Override
    public void showPage(RecruitmentItemPageInfo pageInfo, boolean isRefresh) {
        List<RecruitmentItem> data = null;
        boolean noMore = false;
        if (pageInfo != null) {
            data = pageInfo.getList();
            noMore = !pageInfo.isHasNextPage();
        } else {
            data = new ArrayList<>();
        }

        if (isRefresh) {
            recruitmentAdapter.setList(data);
            mRefreshLayout.finishRefresh(0, true, noMore);
        } else {
            recruitmentAdapter.addData(data);
            mRefreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recruitment_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location-settings round trip matters, and only when a picker has been shown;
        // its location is then requested again.
        if (requestCode == REQUEST_CODE_LOCATION && cityPicker != null) {
            cityPicker.refreshLocation();
        }
    }
}
