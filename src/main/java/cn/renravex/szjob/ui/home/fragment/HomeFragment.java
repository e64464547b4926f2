/*
 * Runs the home recruitment tab. It builds the job list, banner, category grid, quick work-type
 * chips, filter bar, area-scope tab and floating entries, and sends their clicks on to other
 * screens. Data comes from a HomePresenter created in initViews: the fragment calls presenter
 * methods and gets answers back through the HomeContract.HomeView show and error callbacks. Every
 * list load goes through refreshList or the refresh layout's listener, and reads the current
 * region, scope, work type and filter through buildParams. The chosen region lives in
 * RegionManager and is broadcast on a global bus, with ignoreRegionChange swallowing the next
 * region notice after each broadcast; onFirstResume starts loading and the first showHomeConfig
 * answer finishes it.
 */
package cn.renravex.szjob.ui.home.fragment;

import transform.CollectionUtils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.renravex.lib_common.analytics.common.PartnerFrom;
import cn.renravex.lib_common.bean.IpAddress;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.lib_common.util.IntentUtils;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.analytics.entity.EventEntity;
import cn.renravex.szjob.bean.AdCodeId;
import cn.renravex.szjob.dialog.RealnameAuthWarningDialog;
import cn.renravex.szjob.event.JumpFindJob;
import cn.renravex.szjob.event.JumpGalvirex;
import cn.renravex.szjob.event.WechatGroupChangedEvent;
import cn.renravex.szjob.ext.AreaScopeTabExtKt;
import cn.renravex.szjob.ext.BackTopViewExtKt;
import cn.renravex.szjob.ext.RefreshLayoutExtKt;
import cn.renravex.szjob.lib_utils.webviewutil.webview_ext.X5WebActivity;
import cn.renravex.szjob.ui.camera.activity.CameraActivity;
import cn.renravex.szjob.ui.chat.ChatHelper;
import cn.renravex.szjob.ui.common.bean.Dict;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.company.activity.CompanyCardActivity;
import cn.renravex.szjob.ui.company.activity.CompanyZoneActivity;
import cn.renravex.szjob.ui.doc.activity.DocHomeActivity;
import cn.renravex.szjob.ui.findjob.activity.PersonRecruitmentListActivity;
import cn.renravex.szjob.ui.findjob.bean.PersonRecruitmentExtra;
import cn.renravex.szjob.ui.home.activity.HomeBannerWebActivity;
import cn.renravex.szjob.ui.home.bean.HomeBanner;
import cn.renravex.szjob.ui.home.bean.HomeCate;
import cn.renravex.szjob.ui.home.bean.HomeConfig;
import cn.renravex.szjob.ui.home.widget.QuickTypeView;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;
import cn.renravex.szjob.ui.me.activity.ManageServiceRecruitActivity;
import cn.renravex.szjob.ui.partner.activity.PartnerHomeActivity;
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoListActivity;
import cn.renravex.szjob.ui.lanmetia.activity.LanmeTiaListActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentExtra;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.ui.subscribe.activity.SubscribeListActivity;
import cn.renravex.szjob.ui.subscribe.activity.SubscribeNotifActivity;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;
import cn.renravex.szjob.ui.top.activity.RecruitmentTopActivity;
import cn.renravex.szjob.ui.galvirex.activity.GalvirexActivity;
import cn.renravex.szjob.util.DictSave;
import cn.renravex.szjob.widget.AreaScopeTab;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.HomeFilterView;
import cn.renravex.szjob.widget.HomeSignInLayout;
import cn.renravex.szjob.widget.HomeTitleView;
import cn.renravex.szjob.widget.WechatView;
import cn.renravex.szjob.widget.bean.Filter;
import cn.renravex.szjob.widget.citypicker.CityPicker;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.AutoDisposeFragment;

import app.glide.AdGameLauncher;
import app.glide.DialHelper;
import app.glide.LoginChecker;
import app.glide.RegionManager;
import app.glide.RegionSelection;
import app.glide.ShareHelper;
import app.glide.UrlUtils;

import app.analytics.AnalyticsApi;

import appversion.VersionHelper;
import cn.renravex.lib_common.util.ExamUrlUtil;

import app.contract2.HomeContract;

import app.filter.PartnerApplyLauncher;

import app.image.ImageLoader;

import tracker.SdkTracker;

import ads.AdCodeCache;

import adapter.CateAdapter;
import adapter.RecruitmentAdapter;

import app.route.Route;
import app.tab.RefreshableTab;

import cn.renravex.lib_common.util.PermissionHelper;

import location.LocationManager;

import presenter.home.HomePresenter;

import realnameauth.RealNameAuthLauncher;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cn.renravex.szjob.widget.DividerDecoration;

import cn.renravex.lib_common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the route name "recruitment". As a RefreshableTab, an outer host can call
 * refresh(), which reloads the list the same way a filter change does.
 */
@Route(name = "recruitment")
public class HomeFragment extends AutoDisposeFragment implements HomeContract.HomeView, RefreshableTab {
    /**
     * 请求合伙人入口
     */
    public static final int REQUEST_PARTNER = 102;
    /**
     * 请求工点登录
     */
    public static final int REQUEST_GALVIREX = 103;
    /**
     * 请求定位服务
     */
    public static final int REQUEST_LOCATION_SETTINGS = 104;
    /**
     * 请求拍照
     */
    public static final int REQUEST_CAMERA = 105;
    /**
     * Codes for clearFilterByEvent: EVENT_QUICK_TYPE clears the checked quick-type chips,
     * EVENT_FILTER clears the filter bar's work type, and any other value clears nothing.
     */
    public static final int EVENT_QUICK_TYPE = 1;
    public static final int EVENT_FILTER = 2;

    /**
     * RESULT_OK is the location error code that onLocationResult treats as success. ACTION_TOP is
     * the pendingRealnameAuth value that makes showMemberInfo act.
     */
    public static final int RESULT_OK = 0;
    public static final int ACTION_TOP = 1;

    /**
     * Views injected by ButterKnife from the layout named in getLayoutId; the handlers below use
     * them directly.
     */
    @BindView(R.id.sz_recycler_view_home)
    public RecyclerView mRv;
    @BindView(R.id.sz_refresh_layout_home)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.title_view_home)
    public HomeTitleView mTitleView;
    @BindView(R.id.wechatView)
    public WechatView mWechatView;
    @BindView(R.id.areaScopeTab)
    public AreaScopeTab mAreaScopeTab;
    /**
     * Its height is set from its measured width in adjustBannerHeight.
     */
    @BindView(R.id.banner)
    public Banner<HomeBanner, BannerImageAdapter<HomeBanner>> mBanner;
    @BindView(R.id.filterView)
    public HomeFilterView mFilterView;
    @BindView(R.id.activity_floating)
    public HomeSignInLayout mActivityFloating;
    @BindView(R.id.quickTypeView)
    public QuickTypeView mQuickTypeView;
    /**
     * Same widget type as mActivityFloating; showFloatingEntries sets up both of them.
     */
    @BindView(R.id.recharge_floating)
    public HomeSignInLayout mRechargeFloating;
    @BindView(R.id.iv_back_top)
    public BackTopView mBackTopView;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;
    /**
     * Category grid with five columns, set up in initCateGrid.
     */
    @BindView(R.id.recycle_home_cate)
    public RecyclerView mRecycleHomeCate;

    /**
     * Job list adapter with header views. Its data positions differ from adapter positions by
     * getHeaderLayoutCount, which matters when notifying rows.
     */
    public RecruitmentAdapter recruitmentAdapter;
    public CateAdapter cateAdapter;
    /**
     * Created first thing in initViews; nearly every handler below calls it.
     */
    public HomeContract.JobPresenter presenter;
    /**
     * Holds the last picker opened by showCityPicker, so onActivityResult can ask it to refresh
     * its location after the user comes back from the app settings screen.
     */
    public CityPicker cityPicker;

    /**
     * 忽略地区改变通知
     */
    public boolean ignoreRegionChange = false;
    /**
     * 待实名认证
     */
    public int pendingRealnameAuth = 0;
    /**
     * 需要刷新界面
     */
    public boolean needRefreshOnResume = false;
    /**
     * 刷新列表时是否刷新热门关键字
     */
    public boolean refreshHotKey = true;
    /**
     * 是否已经处理城市范围
     */
    public boolean cityLevelInitialized = false;
    /**
     * 是否第一次加载数据
     */
    public boolean firstLoad = true;

    /**
     * 列表项点击监听
     */
    public final OnItemClickListener recruitmentClickListener = this::onRecruitmentItemClick;
    /**
     * 列表项子控件点击监听
     */
    public final OnItemChildClickListener recruitmentChildClickListener = this::onRecruitmentChildClick;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    /**
     * 获取到定位信息
     *
     * @param province 省份
     * @param city     城市
     */
    private void applyLocation(String province, String city) {
        // Turns the picker's located province and city into a level 2 region and applies it like a
        // manual pick. The title, WeChat view, scope tab and list all update, and the change is
        // broadcast.
        Region region = new Region();
        region.setPname(province);
        region.setName(city);
        region.setLevel(2);
        onRegionPicked(region);
    }


    private void openLocationSettings() {
        // Opens this app's details page in system settings. Its result comes back as
        // REQUEST_LOCATION_SETTINGS, which refreshes the picker's location whatever the result
        // code is.
        startActivityForResult(IntentUtils.appDetailsIntent(requireContext(), false), REQUEST_LOCATION_SETTINGS);
    }

    private void openActivityPage(Dict dict, View view) {
        // When logged out, the login entry opens with no request code and the method stops, so the
        // activity page is not opened after login.
        if (!checkLoggedIn()) {
            return;
        }
        Intent intent = new Intent(requireContext(), HomeBannerWebActivity.class);
        intent.putExtra("extra_title", "活动");
        String name = dict.getName();
        // With an empty dict name, no URL extra is added. Otherwise the name with the
        // applicationType query appended goes through ActivityUrl.build.
        if (StringUtils.isNotEmpty(name)) {
            intent.putExtra("extra_url", ActivityUrl.build(name + "?applicationType=" + VersionHelper.getType()));
        }
        // Banner type 16 is the same value openBannerWeb passes to this screen.
        intent.putExtra("extra_banner_type", 16);
        startActivity(intent);
    }

    private void openPointsRecharge(View view) {
        // Uses the same login gate as openActivityPage.
        if (!checkLoggedIn()) {
            return;
        }
        startActivity(new Intent(requireContext(), PointsRechargeActivity.class));
    }

    private void onCateItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item, for example at a position with no data, does nothing.
        HomeCate item = (HomeCate) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Dispatches on the category's business number. Any number not listed, including 0, shows
        // the stay-tuned toast.
        switch (item.getBusinessName()) {
            case 1: {
                /* 招聘 */
                RecruitmentExtra extra = new RecruitmentExtra();
                extra.setWorkTypeIds(item.getWorkTypes());
                extra.setWorkType(item.getWorkType());
                Intent intent = new Intent(requireContext(), RecruitmentActivity.class);
                intent.putExtra("extra_recruitment", extra);
                startActivity(intent);
                break;
            }
            case 2: {
                /* 找活 */
                JumpFindJob job = new JumpFindJob();
                job.setWorkTypeParentId(item.getPid());
                job.setNavigationId(item.getId());
                job.setWorkType(item.getWorkType());
                LiveEventBus.get("jump_findjob").post(job);
                break;
            }
            case 3: {
                /* 资料 */
                startActivity(new Intent(getContext(), DocHomeActivity.class));
                break;
            }
            case 4: {
                /* 企业专区 */
                startActivity(new Intent(getContext(), CompanyZoneActivity.class));
                break;
            }
            case 5: {
                /* 工点 */
                LiveEventBus.get("jump_galvirex").post(new JumpGalvirex());
                break;
            }
            case 6: {
                presenter.loadData();
                break;
            }
            case 7: {
                // Only this case checks login. When logged out it returns after opening the login
                // entry, and onRetry is not called.
                if (!checkLoggedIn()) {
                    return;
                }
                presenter.onRetry();
                break;
            }
            case 8: {
                /* 转发 */
                ShareHelper.showShareDialog(requireContext(), getParentFragmentManager());
                break;
            }
            case 9: {
                startActivity(new Intent(requireContext(), ProjectInfoListActivity.class));
                break;
            }
            case 10: {
                /* 考证报名 */
                Intent intent = new Intent(requireContext(), X5WebActivity.class);
                intent.putExtra("extra_title", "考证报名");
                intent.putExtra("extra_url", ExamUrlUtil.getExamUrl());
                startActivity(intent);
                break;
            }
            case 11: {
                /* 质量工人 */
                LanmeTiaListActivity.start(requireContext());
                break;
            }
            default: {
                ToastUtil.makeFromRes(R.string.stay_tuned).show();
                break;
            }
        }
    }

    private void onWechatGroupChanged(WechatGroupChangedEvent event) {
        // Visibility follows the posted event: shown when isShow is true, GONE otherwise, so the
        // view takes no space when hidden.
        if (event.isShow()) {
            mWechatView.setVisibility(View.VISIBLE);
        } else {
            mWechatView.setVisibility(View.GONE);
        }
    }

    /**
     * 列表项点击
     */
    private void onRecruitmentItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
        // Null items and ad rows ignore taps, so they are neither opened nor reported.
        if (item == null || item.isAd()) {
            return;
        }
        // A folded row goes to openItemDetail. A normal row opens the job detail with its id, work
        // type ids and city.
        if (item.isFold()) {
            /* 折叠项进入详情 */
            openItemDetail(item);
        } else {
            /* 进入岗位详情 */
            Intent intent = new Intent(requireContext(), RecruitmentDetailActivity.class);
            intent.putExtra("extra_id", item.getId());
            // The list is cast to Serializable so that putExtra's Serializable overload is chosen;
            // the runtime list type must implement Serializable, or the cast throws.
            intent.putExtra("extra_work_type_ids", (Serializable) item.getWorkTypeIdList());
            intent.putExtra("extra_city", item.getCityName());
            startActivity(intent);
        }
        // The click is reported with code 6 for folded and normal rows alike, after the screen is
        // started.
        SdkTracker.reportClick(item.getId(), 6);
        // getItem takes a data position, but notifyItemChanged needs an adapter position that
        // counts header views. Example: with one header, data item 3 is adapter row 4, so that row
        // is rebound.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    /**
     * 列表项某个子控件点击
     */
    private void onRecruitmentChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A folded row opens its detail whichever child was tapped, before the view id is checked.
        RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
        if (item.isFold()) {
            openItemDetail(item);
            return;
        }
        // The company header opens without login. Chat and dial both require login first, and
        // return after opening the login entry when there is none.
        switch (view.getId()) {
            case R.id.cl_company_header:
                /* 公司信息 */
                Intent intent = new Intent(getContext(), CompanyCardActivity.class);
                intent.putExtra("extra_member_id", item.getMemberId());
                startActivity(intent);
                break;
            case R.id.btnChat:
                /* 发起聊天 */
                if (!checkLoggedIn()) {
                    return;
                }
                ChatHelper.startChat(requireContext(), item);
                break;
            case R.id.btnDial:
                /* 拨打电话 */
                if (!checkLoggedIn()) {
                    return;
                }
                DialHelper.getInstance().dial(requireContext(), item);
                break;
            default:
                break;
        }
    }

    /**
     * 定位结果
     *
     * @param location  定位信息
     * @param errorCode 定位错误
     */
    private void onLocationResult(AMapLocation location, int errorCode) {
        // Error code 0 means a location fix: the located city becomes a level 2 region, saveRegion
        // applies it with the manual flag true, and the presenter refreshes. Any other code falls
        // back to presenter.reload.
        if (errorCode == RESULT_OK) {
            Region region = new Region();
            region.setLevel(2);
            region.setName(location.getCity());
            region.setPname(location.getProvince());
            saveRegion(region);
        } else {
            presenter.reload();
        }
    }

    /**
     * 进入搜索界面
     */
    private void onSearchClick(View view) {
        // Opens the recruitment screen in search mode instead of running a search here.
        Intent intent = new Intent(requireContext(), RecruitmentActivity.class);
        intent.putExtra("extra_from_search", true);
        startActivity(intent);
    }

    private void onCityClick(View view) {
        // Rapid repeat taps on the city button are dropped, so only one picker opens.
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        // A null region makes showCityPicker start from the current region; false leaves automatic
        // first-city picking off.
        showCityPicker(null, false);
        reportSearchEvent();
    }

    private boolean onScopeChanged(int scope) {
        // Resolves the chosen scope against the current region, with four outcomes. A resolved
        // region is applied and broadcast. A resolved selection without a region just reloads the
        // list. Either unresolved case opens the city picker, seeded with the selection's region
        // and with first-city picking on. The method returns true only when the scope took effect
        // right away.
        RegionSelection selection = RegionManager.resolveRegionSelection(
                RegionManager.getCurrentRegion(), scope);
        /* 根据Scope解析出指定的地区或者信息 */
        if (selection.hasRegion()) {
            if (selection.isResolved()) {
                // isScopeTabChanged is true here because the tab already shows the new scope, so
                // updateRegion does not push the region back into it.
                updateRegion(selection.getRegion(), true, true);
                postRegionChanged(selection.getRegion());
                return true;
            } else {
                showCityPicker(selection.getRegion(), true);
                return false;
            }
        } else {
            if (selection.isResolved()) {
                onRefresh();
                return true;
            } else {
                showCityPicker(selection.getRegion(), true);
                return false;
            }
        }
    }

    private boolean isLoadMorePosition(int position) {
        // Divider position filter: true for rows at or after the header count. Example: with one
        // header, position 0 gives false and position 1 gives true; with no headers every position
        // gives true.
        return position >= recruitmentAdapter.getHeaderLayoutCount();
    }

    private void onCameraClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        // Logged-out users go through login with REQUEST_CAMERA, and onActivityResult opens the
        // camera when login returns that same code.
        if (MemberManager.isNotLoggedIn()) {
            openLoginEntry(REQUEST_CAMERA);
        } else {
            startActivity(new Intent(requireContext(), CameraActivity.class));
        }
    }

    /**
     * 调整Banner高度
     */
    private void adjustBannerHeight() {
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // This runs from mBanner.post in initViews, after the width is measured. The height is the
        // width divided by 2.84, truncated: a width of 1080 gives 380.28, so 380 px.
        layoutParams.height = (int) (mBanner.getWidth() / 2.84);
        mBanner.setLayoutParams(layoutParams);
    }

    private void onWorkTypeChanged(WorkType type) {
        // The work type becomes the scope tab's scope provider. The quick-type chips are cleared
        // so that only the filter's work type feeds buildParams, and the list reloads with
        // refreshHotKey true.
        AreaScopeTabExtKt.bindScopeProvider(mAreaScopeTab, type);
        clearFilterByEvent(EVENT_QUICK_TYPE);
        refreshList(true);
        reportSearchEvent();
    }

    private void onFilterChanged(Filter filter) {
        // A filter change reloads with refreshHotKey false, so the refresh listener skips
        // deleteRecords.
        refreshList(false);
        reportSearchEvent();
    }

    private void onFilterTopClick() {
        // Logged-out users see login with no follow-up. Otherwise pendingRealnameAuth is set to
        // ACTION_TOP before the presenter call, so the later showMemberInfo callback goes on to
        // check real-name status.
        if (MemberManager.isNotLoggedIn()) {
            openLoginEntry(null);
        } else {
            pendingRealnameAuth = ACTION_TOP;
            presenter.cancelSubscribe(MemberManager.requireMember().getId());
        }
    }

    private void onQuickTypeClick(SearchKeyword keyword, int position, boolean checked) {
        // Mirrors onWorkTypeChanged. The keyword becomes the scope provider, and the filter bar's
        // work type is cleared, because getCheckedWorkTypeIds would otherwise prefer it over the
        // checked chips. refreshHotKey is false here.
        AreaScopeTabExtKt.bindScopeProvider(mAreaScopeTab, keyword);
        clearFilterByEvent(EVENT_FILTER);
        refreshList(false);
        reportSearchEvent();
    }

    private void onGlobalRegionChanged(Region region) {
        // Null regions from the bus are dropped.
        if (region == null) {
            return;
        }
        // A set flag means postRegionChanged ran since the last check. The flag is cleared and
        // this region is not applied.
        if (ignoreRegionChange) {
            ignoreRegionChange = false;
        } else {
            applyRegion(region);
        }
    }

    private boolean checkScopeIntercept() {
        // Returns true while the refresh layout is refreshing or loading more. The scope tab uses
        // it as its intercept check.
        return RefreshLayoutExtKt.isNotIdle(mRefreshLayout);
    }


    private void onRealnameDialogConfirm(RealnameAuthWarningDialog dialog) {
        // Starts real-name auth first, then dismisses the dialog that asked for it.
        RealNameAuthLauncher.launchRealNameAuth(requireContext());
        dialog.dismiss();
    }

    private void onBannerClick(HomeBanner banner, int position) {
        EventEntity entity;
        // Dispatches on the banner type. Types not listed open nothing but are still reported
        // below.
        switch (banner.getType()) {
            case 1:
                Intent intent = new Intent(getActivity(), X5WebActivity.class);
                intent.putExtra("extra_title", banner.getTitle());
                intent.putExtra("extra_url", banner.getUrl());
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getActivity(), X5WebActivity.class);
                intent.putExtra("extra_title", banner.getTitle());
                intent.putExtra("extra_content", banner.getHtml());
                startActivity(intent);
                break;
            case 3: {
                // Type 3 needs a context for the package check and returns without reporting when
                // there is none. If the fixed package is installed, it is launched. Otherwise a
                // non-empty banner URL opens with ACTION_VIEW, and with neither nothing opens.
                if (getContext() == null) {
                    return;
                }
                boolean installed = AppUtils.isPackageInstalled(getContext(), "com.magic.mechanical");
                if (installed) {
                    startActivity(getContext().getPackageManager().getLaunchIntentForPackage("com.magic.mechanical"));
                } else if (StringUtils.isNotEmpty(banner.getUrl())) {
                    Uri uri = Uri.parse(banner.getUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                break;
            }
            case 4:
                AdGameLauncher.openAdGame(requireContext());
                break;
            case 5:
                ShareHelper.showShareDialog(getContext(), getFragmentManager());
                break;
            case 10:
                presenter.applyJob(banner.getId());
                break;
            case 13:
                // Types 13 and 14 send logged-out users to login with a request code, and
                // onActivityResult resumes partner apply or the galvirex screen when that code
                // comes back. These early returns also skip the ad-click report.
                if (MemberManager.isNotLoggedIn()) {
                    openLoginEntry(REQUEST_PARTNER);
                    return;
                }
                PartnerApplyLauncher.launchPartnerApply(requireContext(), PartnerFrom.HOME);
                break;
            case 14:
                if (MemberManager.isNotLoggedIn()) {
                    openLoginEntry(REQUEST_GALVIREX);
                    return;
                }
                LiveEventBus.get("jump_galvirex").post(new JumpGalvirex());
                break;
            case 16:
                openBannerWeb(banner);
                break;
            case 18:
                // The publish_dialog event carries a null payload.
                LiveEventBus.get("publish_dialog").post(null);
                break;
            case 19:
                // Types 19, 20 and 998 gate on LoginChecker.checkLogin rather than MemberManager.
                // When it returns false nothing opens, but the click is still reported.
                if (LoginChecker.checkLogin(requireContext())) {
                    intent = new Intent(requireContext(), ManageServiceRecruitActivity.class);
                    intent.putExtra("extra_tab_mode", 1);
                    startActivity(intent);
                }
                break;
            case 20:
                if (LoginChecker.checkLogin(requireContext())) {
                    RealNameAuthLauncher.launchRealNameAuth(requireContext());
                }
                break;
            case 998:
                if (LoginChecker.checkLogin(requireContext())) {
                    intent = new Intent(requireContext(), X5WebActivity.class);
                    // The member token and the application type are added to the page address as
                    // query parameters.
                    intent.putExtra("extra_url", "https://h5.jobapp.example/conter?token=" + MemberManager.getMemberInfo().getMtoken() + "&applicationType=" + VersionHelper.getType());
                    intent.putExtra("extra_title", "申请认证");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

        // Every type reaches this report except the early returns above, including unknown types.
        entity = new EventEntity();
        entity.setAdId(banner.getId());
        entity.setAdType(banner.getType());
        entity.setAdLink(banner.getUrl());
        AnalyticsApi.reportAdClick(entity);
    }

    @Override
    public void showSearchKeywords(List<SearchKeyword> data) {
        // New keywords are shown with the checked flag set to true.
        mQuickTypeView.setDataWithChecked(data, true);
    }

    /**
     * 打开Banner页面
     */
    public final void openBannerWeb(HomeBanner banner) {
        // Uses LoginChecker.needLogin. Login opens with no request code, so the banner page is not
        // reopened after login.
        if (LoginChecker.needLogin(requireContext())) {
            openLoginEntry(null);
        } else {
            Intent intent = new Intent(requireContext(), HomeBannerWebActivity.class);
            intent.putExtra("extra_title", banner.getTitle());
            intent.putExtra("extra_url", banner.getUrl());
            intent.putExtra("extra_banner_type", 16);
            startActivity(intent);
        }

    }

    public final void setBanners(List<HomeBanner> banners) {
        // A null list keeps the current adapter. Otherwise each call replaces the adapter, and
        // each slide loads its picture from the URL that UrlUtils.getFullUrl returns.
        if (banners == null) {
            return;
        }
        BannerImageAdapter<HomeBanner> adapter = new BannerImageAdapter<HomeBanner>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeBanner data, int position, int size) {
                ImageLoader.getInstance().load(
                        requireContext(), UrlUtils.getFullUrl(data.getPictureUrl()), holder.imageView);
            }
        };
        mBanner.setAdapter(adapter);
        // The click listener is set again on every call, together with the new adapter.
        mBanner.setOnBannerListener(this::onBannerClick);
    }

    @Override
    public void showCategories(List<HomeCate> result) {
        setCates(result);
    }

    @Override
    public void showHomeConfig(HomeConfig data) {
        // The config is cached before the null check, so a null answer is cached too.
        HomeConfig.setCache(data);
        if (data != null) {
            // Only the first non-null config sets the default city level, so later configs do not
            // overwrite a scope that has been changed since.
            if (!cityLevelInitialized) {
                int range = data.getRecruitmentDefaultCityLevel();
                mAreaScopeTab.setScope(range);
                cityLevelInitialized = true;
            }
            setAdvertPosition(data.getAdvertPosition());
            showFloatingEntries(data.getFloatingInlet());
        }

        // The first config answer, null or not, finishes the first load: the current region is
        // applied without touching the scope tab, then broadcast. firstLoad turns false, so later
        // refreshes request the list page directly instead of calling presenter.refresh.
        if (firstLoad) {
            firstLoad = false;
            Region region = RegionManager.getCurrentRegion();
            updateRegion(region, false, true);
            postRegionChanged(region);
        }

    }

    public void setCates(List<HomeCate> data) {
        // A null list leaves the grid as it is.
        if (data == null) {
            return;
        }
        cateAdapter.setList(data);
    }

    /**
     * 检查是否登录，若没有登录则进入登录页面
     *
     * @return true - 已登录 ，false - 没有登录
     */
    public final boolean checkLoggedIn() {
        // Login opens with no request code, so callers just return, and the user has to repeat the
        // action after logging in.
        if (MemberManager.isNotLoggedIn()) {
            openLoginEntry(null);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showToast(String data) {
        // The presenter's string is inserted into the home_ad_watch_notice format.
        ToastUtil.makeText(getString(R.string.home_ad_watch_notice, data)).show();
    }

    @Override
    public void initImmersionBar() {
        // The title view is used as ImmersionBar's title bar, and the status bar font is set to
        // light.
        ImmersionBar.with(this).titleBar(R.id.title_view_home).statusBarDarkFont(false).init();
    }

    @Override
    public void onKeywordsError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showRecruitment(RecruitmentItemPageInfo pageInfo) {
        // A null page counts as 0, so the short-circuit never reads its list. Exactly one item in
        // a non-empty list opens that item's top page directly. A total of 0, 2 or more opens the
        // management screen in tab mode 1, the same extra that banner type 19 uses.
        int count = pageInfo == null ? 0 : pageInfo.getTotal();
        if (count == 1 && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            /* 直接进入置顶页面 */
            RecruitmentItem item = pageInfo.getList().get(0);
            RecruitmentTopActivity.start(requireContext(), item.getId());
        } else {
            Intent intent = new Intent(requireContext(), ManageServiceRecruitActivity.class);
            intent.putExtra("extra_tab_mode", 1);
            startActivity(intent);
        }
    }

    @Override
    public void onCategoriesError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showNotice(String phone) {
        // Only copies the phone number to the clipboard; no message is shown here.
        ClipboardUtil.copyText(requireContext(), phone);
    }

    @Override
    public void onConfigError(HttpException ex) {
        // Config errors are only logged, unlike the other errors, which show a toast.
        LogUtils.error("MainActivity#findDictFailure：" + ex.getDisplayMessage());
    }

    public final void showCityPicker(@Nullable Region region, boolean autoFirstCity) {
        // A null region seeds the picker with the current region. The picker is stored in
        // cityPicker before it is shown. Its listeners send picks to onRegionPicked, located
        // cities to applyLocation, and requests to open permission settings to
        // openLocationSettings.
        Region pickerRegion = region == null ? RegionManager.getCurrentRegion() : region;
        CityPicker picker = new CityPicker(requireContext(), pickerRegion);
        picker.setAutoFirstCity(autoFirstCity);
        cityPicker = picker;
        picker.setFragment(this);
        picker.setOnPickResultListener(this::onRegionPicked);
        picker.setOnLocationResultListener(this::applyLocation);
        picker.setOnOpenPermissionSettingListener(this::openLocationSettings);
        CityPicker.show(picker);
    }

    /**
     * 显示悬浮入口
     */
    public final void showFloatingEntries(List<Dict> dicts) {
        // Only dicts with id 164 or 165 are used; any other id is skipped.
        if (CollectionUtils.isEmpty(dicts)) {
            return;
        }
        for (Dict dict : dicts) {
            if (dict.getId() == 164L) {
                // This is a return, not a continue: a closed entry ends the loop, so entries after
                // it in the list are not set up.
                if (mActivityFloating.isClosed()) {
                    return;
                }
                layoutFloatingView(mActivityFloating);
                mActivityFloating.setImageWidthPercent(0.14F);
                mActivityFloating.setVisibility(View.VISIBLE);
                mActivityFloating.setImageUrl(dict.getValue());
                // The lambda keeps this dict, so a tap opens the page named by the dict that was
                // current when the listener was set.
                mActivityFloating.setOnClickListener(view -> openActivityPage(dict, view));
                continue;
            }
            if (dict.getId() == 165L) {
                if (mRechargeFloating.isClosed()) {
                    return;
                }
                layoutFloatingView(mRechargeFloating);
                mRechargeFloating.setImageWidthPercent(0.14F);
                mRechargeFloating.setVisibility(View.VISIBLE);
                mRechargeFloating.setImageUrl(dict.getValue());
                mRechargeFloating.setOnClickListener(this::openPointsRecharge);
            }
        }
    }

    /**
     * 构建招聘列表请求参数
     */
    public final ApiParams buildParams() {
        // A null current region gives empty params. Otherwise cityName is added only for a
        // non-empty name, currentCityName comes from the located region, and lat and lng are
        // always added.
        ApiParams params = new ApiParams();
        Region region = RegionManager.getCurrentRegion();
        if (region != null) {
            if (StringUtils.isNotEmpty(region.getSafeName())) {
                params.fluentPut("cityName", region.getSafeName());
            }
            params.fluentPut("currentCityName", RegionManager.getLocatedRegion().getSafeName());
            params.fluentPut("lat", region.getLat()).fluentPut("lng", region.getLng());
            ArrayList<Long> workTypeIds = getCheckedWorkTypeIds();
            if (CollectionUtils.isNotEmpty(workTypeIds)) {
                params.fluentPut("workTypeIds", workTypeIds);
            }
            Filter filter = mFilterView.getFilter();
            if (filter != null) {
                params.put("filterCondition", filter.getData());
            }
            // A negative scope is left out; 0 and above are sent as cityLevel.
            int scope = mAreaScopeTab.getScope();
            if (scope >= 0) {
                params.put("cityLevel", scope);
            }
        }
        return params;
    }

    /**
     * 选中的工种ID，优先使用筛选栏的工种
     */
    public final ArrayList<Long> getCheckedWorkTypeIds() {
        // The filter bar's work type wins. Example: work type 7 with chips 3 and 5 checked gives
        // [7]; no work type with chips 3 and 5 gives [3, 5]; neither gives an empty list.
        ArrayList<Long> ids = new ArrayList<>();
        WorkType workType = mFilterView.getWorkType();
        List<SearchKeyword> keywords = mQuickTypeView.getCheckedData();
        if (workType != null) {
            ids.add(workType.getId());
        } else if (CollectionUtils.isNotEmpty(keywords)) {
            for (SearchKeyword keyword : keywords) {
                ids.add(keyword.getWorkId());
            }
        }
        return ids;
    }

    @Override
    public void onBannerError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showBanners(List<HomeBanner> result) {
        setBanners(result);
    }

    public final void initCateGrid() {
        cateAdapter = new CateAdapter();
        // The grid has five columns, and taps go to onCateItemClick.
        mRecycleHomeCate.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRecycleHomeCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener(this::onCateItemClick);
    }

    @Override
    public void onMemberError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    public final void observeWechatGroup() {
        // Observed with the fragment itself as lifecycle owner, unlike the region observer in
        // initViews, which uses the view's owner. It is registered from onFirstResume.
        LiveEventBus.get("wechat_group_changed", WechatGroupChangedEvent.class)
                .observe(this, this::onWechatGroupChanged);
    }

    /**
     * 保存定位到的地区并重新加载
     */
    public final void saveRegion(Region region) {
        // Applies the region with the manual flag true, pushes it into the scope tab and asks the
        // presenter to refresh. Unlike updateRegion, it does not change the title or the WeChat
        // view and does not broadcast.
        RegionManager.applyRegion(region, true);
        mAreaScopeTab.setRegion(region);
        presenter.refresh();
    }

    @Override
    public void onSubscribeError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onPartnerError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onTopError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void onFirstResume() {
        // With fine location granted, location starts and onLocationResult continues the region
        // setup. Without it, presenter.reload runs at once; no permission is requested here.
        if (PermissionHelper.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 进行定位
            LocationManager.getInstance()
                    .setCallback(this::onLocationResult).start();
        } else {
            presenter.reload();
        }
        // These run right away, without waiting for the location result: loadMore, removeJobs with
        // ids 39 and 41, two analytics reports and the WeChat group observer.
        presenter.loadMore();
        presenter.removeJobs(39L, 41L);
        AnalyticsApi.reportAppOpen();
        AnalyticsApi.reportIfNeeded();
        observeWechatGroup();
    }

    @Override
    public void onIpError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
        // After the toast, the first page is still requested with whatever region is current.
        presenter.requestList(buildParams(), true);
    }

    @Override
    public void initViews(View rootView) {
        // The presenter is created before any listener is attached, because every handler calls
        // it.
        presenter = new HomePresenter(this);
        mTitleView.setOnSearchClickListener(this::onSearchClick);
        mTitleView.setOnCityClickListener(this::onCityClick);
        mTitleView.setOnCameraClickListener(this::onCameraClick);
        mBanner.addBannerLifecycleObserver(this);
        mBanner.setIndicator(new CircleIndicator(requireContext()));
        // Posting delays the resize until the banner has been laid out and has a width.
        mBanner.post(this::adjustBannerHeight);
        mFilterView.setOnWorkTypeChangedListener(this::onWorkTypeChanged);
        mFilterView.setOnFilterChangedListener(this::onFilterChanged);
        mFilterView.setOnTopClickListener(this::onFilterTopClick);

        // Binds the back-to-top button to the list and the app bar.
        BackTopViewExtKt.bindScrollToTop(mBackTopView, mRv, mAppBarLayout);
        mQuickTypeView.setOnItemClickListener(this::onQuickTypeClick);
        // Observed with the view's lifecycle owner, so region notices stop when the view is
        // destroyed.
        LiveEventBus.get("global_region_changed", Region.class)
                .observe(getViewLifecycleOwner(), this::onGlobalRegionChanged);
        // Scope changes are intercepted while a load is in progress, and otherwise handled by
        // onScopeChanged.
        mAreaScopeTab.setOnScopeIntercept(this::checkScopeIntercept);
        mAreaScopeTab.setScopeChangeListener(this::onScopeChanged);

        recruitmentAdapter = new RecruitmentAdapter();

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The listener is added before the layout manager is set, so a callback with no
                // layout manager returns early.
                if (null == recyclerView.getLayoutManager()) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // The button shows once the first visible adapter position, headers included, is 5
                // or more, and hides otherwise.
                if (firstVisibleItemPosition >= 5) {
                    mBackTopView.show();
                } else {
                    mBackTopView.hide();
                }
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(recruitmentAdapter);

        // Load more runs only on an explicit pull-up, and not while the list is shorter than the
        // screen.
        mRefreshLayout.setEnableAutoLoadMore(false);

        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more appends the next page using the same parameters as a refresh.
                presenter.requestList(buildParams(), false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refreshHotKey, set by refreshList, decides whether deleteRecords runs, with the
                // filter's work type id or an empty list. It is then reset to true, so a
                // pull-to-refresh by hand counts as true.
                if (refreshHotKey) {
                    WorkType workType = mFilterView.getWorkType();
                    List<Long> ids = new ArrayList<>();
                    if (workType != null) {
                        ids.add(workType.getId());
                    }
                    presenter.deleteRecords(ids);
                }
                refreshHotKey = true;
                // Each refresh fetches the config again, which comes back in showHomeConfig, and
                // calls loadMore. While firstLoad is still true, presenter.refresh is used; after
                // that, the list page is requested with buildParams.
                presenter.fetchConfig();
                presenter.loadMore();
                if (firstLoad) {
                    presenter.refresh();
                } else {
                    presenter.requestList(buildParams(), true);
                }
            }
        });

        // 12 dp dividers, also before the first row and after the last, with isLoadMorePosition as
        // the position filter.
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .showFirstDivider(true)
                .dividerSize(ScreenUtils.dp2px(getContext(), 12.0F))
                .showLastDivider(true)
                .positionFilter(this::isLoadMorePosition)
                .build();

        mRv.addItemDecoration(divider);

        // An empty list shows the sz_list_empty layout instead of a blank area.
        recruitmentAdapter.setUseEmpty(true);
        recruitmentAdapter.setEmptyView(R.layout.sz_list_empty);
        recruitmentAdapter.setOnItemClickListener(recruitmentClickListener);
        recruitmentAdapter.setOnItemChildClickListener(recruitmentChildClickListener);
        // The category grid is set up last, after the job list.
        initCateGrid();
    }

    @Override
    public void showIpAddress(IpAddress data) {
        // The IP result is cached first. Null data gives the nationwide region; a missing city
        // gives the cached region or nationwide; otherwise the IP data is converted. saveRegion
        // then applies it and refreshes.
        LocationCache.setIpAddress(data);
        Region region = (data == null) ? Region.getNationwideRegion()
                : (StringUtils.isEmpty(data.getCity()) ? LocationCache.getRegionOrNationwide() : Region.convert(data));
        saveRegion(region);
    }

    @Override
    public void onLoadError(HttpException ex, boolean refresh) {
        // Ends the animation that matches the failed request; a failed load more is marked
        // unsuccessful.
        if (refresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore(false);
        }
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showLoading(boolean isPartner) {
        // True opens the partner home screen; false starts the partner apply flow.
        if (isPartner) {
            startActivity(new Intent(getContext(), PartnerHomeActivity.class));
        } else {
            PartnerApplyLauncher.launchPartnerApply(requireContext(), PartnerFrom.HOME);
        }
    }

    @Override
    public void onPageError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showUnreadCount(int position) {
        // Removes the adapter row at the position the presenter passes.
        recruitmentAdapter.removeAt(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login results come back with the request code as the result code, because openLoginEntry
        // passes it as extra_expect_result, and only an exact match continues.
        // REQUEST_LOCATION_SETTINGS ignores the result code and only needs a picker to exist.
        if (requestCode == REQUEST_PARTNER && resultCode == REQUEST_PARTNER) {
            PartnerApplyLauncher.launchPartnerApply(requireContext(), PartnerFrom.HOME);
        } else if (requestCode == REQUEST_GALVIREX && resultCode == REQUEST_GALVIREX) {
            startActivity(new Intent(getContext(), GalvirexActivity.class));
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (cityPicker != null) {
                cityPicker.refreshLocation();
            }
        } else if (requestCode == REQUEST_CAMERA && resultCode == REQUEST_CAMERA) {
            startActivity(new Intent(requireContext(), CameraActivity.class));
        }
    }

    /**
     * 刷新招聘列表
     */
    public final void onRefresh() {
        // Reloads with refreshHotKey false, so deleteRecords is skipped.
        refreshList(false);
    }

    @Override
    public void refresh() {
        // RefreshableTab entry point; same as onRefresh.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is used once and cleared. With a logged-in member, the presenter's viewDetail
        // runs with the member id.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            if (MemberManager.isLoggedIn()) {
                long id = MemberManager.getMember().getId();
                presenter.viewDetail(id);
            }
        }
    }

    public final void openLoginEntry(Integer requestCode) {
        // A non-null code expects a result: login asks to bind a phone and answers through
        // onActivityResult. A null code starts login with no result expected.
        if (requestCode != null) {
            Intent intent = new Intent(getContext(), LoginEntryActivity.class);
            intent.putExtra("extra_need_bind_phone", true);
            intent.putExtra("extra_expect_result", requestCode);
            startActivityForResult(intent, requestCode);
        } else {
            LoginEntryActivity.startNeedingBindPhone(getContext(), true);
        }
    }

    public final void openItemDetail(RecruitmentItem item) {
        Intent intent;
        // Company rows open the company card. Personal rows open that person's recruitment list
        // with the avatar, refresh time, name, auth flag, inner count, current scope, and the city
        // name from RegionManager.getRegion(true).
        if (item.isCompany()) {
            intent = new Intent(requireContext(), CompanyCardActivity.class);
            intent.putExtra("extra_member_id", item.getMemberId());
        } else {
            intent = new Intent(requireContext(), PersonRecruitmentListActivity.class);
            PersonRecruitmentExtra extra = new PersonRecruitmentExtra();
            extra.setBusinessId(item.getId());
            extra.setAvatar(item.getAvatar());
            extra.setRefreshTime(item.getRefreshTime());
            extra.setRealname(item.getRealName());
            extra.setMemberAuth(item.isMemberAuth());
            extra.setDataCount(item.getInnerTotal());
            extra.setCityLevel(mAreaScopeTab.getScope());
            extra.setCityName(RegionManager.getRegion(true).getSafeName());
            extra.setIdentityVal(item.getIdentityVal());
            intent.putExtra("extra_info", extra);
        }
        startActivity(intent);
    }

    public final void refreshList(boolean refreshHotKey) {
        // The flag is stored before autoRefresh because the refresh listener reads it and then
        // resets it.
        this.refreshHotKey = refreshHotKey;
        // autoRefresh is refused while a refresh is under way, as the first one is (it asked for
        // the home config, whose answer lands here, and it ends only with a list page): that page
        // is asked for directly then.
        if (!mRefreshLayout.autoRefresh()) {
            // On this path the listener does not run, so deleteRecords is not called and
            // refreshHotKey keeps the value passed in.
            presenter.requestList(buildParams(), true);
        }
    }

    @Override
    public void applyCachedRegion() {
        // Applies the cached region, or nationwide, with the manual flag false and updates the
        // scope tab.
        applyRegion(LocationCache.getRegionOrNationwide());
    }

    /**
     * 通知其他界面地区发生了改变
     *
     * @param region 改变的地区的信息
     */
    public final void postRegionChanged(Region region) {
        // The flag is set before posting, so the next call to onGlobalRegionChanged or
        // updateRegion clears it instead of acting.
        ignoreRegionChange = true;
        LiveEventBus.get("global_region_changed").post(region);
    }

    public final void reportSearchEvent() {
        // Reported with business type 1 and refer index_menu. Only the first checked chip's
        // keyword is sent, even when several are checked.
        EventEntity entity = new EventEntity();
        entity.setBusinessType(1);
        Region region = RegionManager.getCurrentRegion();
        if (region != null) {
            entity.setCityName(region.getSafeName());
        }
        WorkType workType = mFilterView.getWorkType();
        if (workType != null) {
            entity.setWorkTypeName(workType.getName());
        }
        List<SearchKeyword> keywords = mQuickTypeView.getCheckedData();
        if (CollectionUtils.isNotEmpty(keywords)) {
            entity.setHotKey(keywords.get(0).getKeyWord());
        }
        Filter filter = mFilterView.getFilter();
        if (filter != null) {
            entity.setFilterCondition(filter.getName());
        }
        entity.setRefer("index_menu");
        AnalyticsApi.reportSearch(entity);
    }


    @Override
    public void showRecruitmentPage(RecruitmentItemPageInfo data, boolean refresh) {
        // A null page becomes an empty list with noMoreData false. A refresh replaces the list and
        // a load more appends. Example: hasNextPage false gives finishRefresh(0, true, true),
        // which marks no more data; true leaves load more available.
        List<RecruitmentItem> items = (data == null) ? new ArrayList<>() : data.getList();
        if (refresh) {
            recruitmentAdapter.setList(items);
            mRefreshLayout.finishRefresh(0, true, data != null && !data.isHasNextPage());
        } else {
            recruitmentAdapter.addData(items);
            mRefreshLayout.finishLoadMore(0, true, data != null && !data.isHasNextPage());
        }
    }

    public final void clearFilterByEvent(int event) {
        switch (event) {
            case EVENT_QUICK_TYPE:
                mQuickTypeView.clearChecked();
                break;
            case EVENT_FILTER:
                mFilterView.clearWorkType();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDeleteError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    public final void onRegionPicked(Region region) {
        // A null pick is ignored. A picked region is applied as manual, the scope tab gets the
        // region because isScopeTabChanged is false, and the region is broadcast.
        if (region == null) {
            return;
        }
        updateRegion(region, true, false);
        postRegionChanged(region);
    }

    public final void setAdvertPosition(List<AdCodeId> data) {
        // Ad code ids from the config are saved to AdCodeCache.
        AdCodeCache.saveAdCodeIds(data);
    }

    @Override
    public void showSubscribe(Subscribe data) {
        // No subscription opens the notification screen; an existing one opens the subscription
        // list.
        if (data == null) {
            startActivity(new Intent(requireContext(), SubscribeNotifActivity.class));
        } else {
            startActivity(new Intent(requireContext(), SubscribeListActivity.class));
        }

    }

    public final void layoutFloatingView(HomeSignInLayout view) {
        if (getContext() == null) {
            return;
        }
        // Drag bounds come from screen metrics. Example: a screen height of 2400, a navigation bar
        // of 120 and a status bar of 80 give a second argument of (2400 - 120 - 80) / 3 = 733;
        // with 50 dp equal to 150 px, the last argument is 2400 - 150 - 120 = 2130.
        int navHeight = ScreenUtils.getNavigationBarHeight(getContext());
        int statusHeight = ScreenUtils.getStatusBarHeight(getContext());
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        view.setDragBounds(0, (screenHeight - navHeight - statusHeight) / 3, ScreenUtils.getScreenWidth(getContext()),
                screenHeight - ScreenUtils.dp2px(getContext(), 50.0F) - navHeight);
    }

    @Override
    public void onSearchError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    /**
     * 应用当前地区到界面
     *
     * @param region 地区信息
     */
    public final void applyRegion(@Nullable Region region) {
        // Applies the region with the manual flag false and pushes it into the scope tab.
        updateRegion(region, false, false);
    }

    @Override
    public void showMemberInfo(MemberInfo memberInfo) {
        // Acts only when pendingRealnameAuth is ACTION_TOP, which onFilterTopClick sets; a null
        // member info returns without saving anything.
        if (pendingRealnameAuth == ACTION_TOP) {
            if (memberInfo == null) {
                return;
            }
            MemberManager.saveMemberInfo(memberInfo);
            // A verified member goes on to toggleCollect with the member id. Otherwise the warning
            // dialog of kind 2 is shown, and its confirm button starts real-name auth.
            if (memberInfo.isMemberAuth()) {
                presenter.toggleCollect(memberInfo.getMember().getId());
            } else {
                RealnameAuthWarningDialog.displayWarning(requireContext(), 2, this::onRealnameDialogConfirm);
            }
        }
    }

    @Override
    public void showDicts(List<Dict> data) {
        // Dicts are saved through DictSave.
        DictSave.saveDicts(data);
    }

    /**
     * 更新当前界面关于地区的显示，并且刷新列表
     *
     * @param region   地区信息
     * @param isManual 是否为用户手动设置
     */
    public final void updateRegion(@Nullable Region region, boolean isManual, boolean isScopeTabChanged) {
        // If postRegionChanged left the flag set, this call only clears it: nothing is applied and
        // the list is not refreshed.
        if (ignoreRegionChange) {
            ignoreRegionChange = false;
        } else {
            // A null region falls back to the nationwide region.
            if (region == null) {
                region = Region.getNationwideRegion();
            }
            RegionManager.applyRegion(region, isManual);
            // The region's safe name sets both the title city and the WeChat number lookup.
            String scope = region.getSafeName();
            mTitleView.setCity(scope);
            mWechatView.fetchWechatNumber(scope);
            // The scope tab gets the region only when it was not the tab itself that changed.
            if (!isScopeTabChanged) {
                mAreaScopeTab.setRegion(region);
            }
            // Ends with refreshList(true), so every applied region also runs deleteRecords on the
            // refresh path.
            refreshList(true);
        }
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }
}
