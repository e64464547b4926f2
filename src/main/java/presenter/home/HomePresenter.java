/*
 * Presents a home screen's data: each overridden method issues one request through one of the
 * repositories, switches threads with RxScheduler.flo_io_main(), subscribes through
 * view.autoDisposer(), and hands the result or HttpException to a view callback. Some calls show a
 * loading indicator at start and clear it on both outcomes. reload() starts a chain: it fetches
 * text that holds a JSON object, parseIp() pulls out the "cip" value, and locateIp() turns the
 * returned Region into an IpAddress for the view. requestList() keeps its paging position in a
 * PagingState, and loadData() creates its repository on first use.
 */
package presenter.home;

import transform.CollectionUtils;

import cn.renravex.lib_common.bean.IpAddress;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.Dict;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.home.bean.HomeBanner;
import cn.renravex.szjob.ui.home.bean.HomeCate;
import cn.renravex.szjob.ui.home.bean.HomeConfig;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.job.api.JobRepository;

import java.util.List;

import app.contract2.HomeContract;

import app.base.DisposableCanceller;

import app.glide.PagingState;

import app.remote.ApiRepository;

import presenter.home.HomeRepository;

import cn.renravex.lib_common.util.StringUtils;

import network.member.MemberRepository;
import network.member.RecruitmentApi;

import app.recruitment.remote.CollectApi;

/**
 * Holds one view and the repositories it calls, and every response is delivered back to that same
 * view.
 */
public class HomePresenter extends DisposableCanceller implements HomeContract.JobPresenter {
    /**
     * Paging position used only by requestList(): advancePage() supplies the page number before
     * the request, and commitPage() is called only after a successful response.
     */
    private final PagingState pageHelper;
    private final HomeContract.HomeView view;
    private final HomeRepository homeRepository;
    /**
     * Not final and null until the first loadData() call, which creates it and then reuses it on
     * later calls.
     */
    private JobRepository subscribeRepository;

    private final CollectApi jobListRepository;
    private final ApiRepository companyRepository;
    private final MemberRepository memberRepository;
    private final RecruitmentApi recruitmentRepository;

    /**
     * homeRepository comes from a getInstance() singleton, while the other four repositories are
     * created per presenter; subscribeRepository is left null here.
     */
    public HomePresenter(HomeContract.HomeView view) {
        pageHelper = new PagingState();
        this.view = view;
        homeRepository = HomeRepository.getInstance();
        jobListRepository = new CollectApi();
        companyRepository = new ApiRepository();
        memberRepository = new MemberRepository();
        recruitmentRepository = new RecruitmentApi();
    }


    @Override
    public void loadPage(long businessId, int typeId, final int pageSize) {
        ApiParams params = new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", typeId);
        // Same chain as every request in this class: thread switching is composed in first, then
        // the Flowable is converted through the view's autoDisposer() before subscribing.
        companyRepository.saveInterestedRecord(params).compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.showUnreadCount(pageSize);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The indicator shown here is cleared in both onSuccess and onFailure, so
                        // either outcome leaves it hidden.
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.dismissLoading();
                        view.onSubscribeError(error);
                    }
                });

    }

    @Override
    public void toggleCollect(long memberId) {
        // The filter flags isActivated, dataStatus and isStop are all fixed at 1, and memberId is
        // the only variable. No pageNum or pageSize is added, unlike requestList().
        ApiParams params = new ApiParams()
                .fluentPut("isActivated", 1)
                .fluentPut("memberId", memberId)
                .fluentPut("dataStatus", 1)
                .fluentPut("isStop", 1);

        recruitmentRepository.fetchRecruitmentList(params).compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {


                    @Override
                    public void onSuccess(RecruitmentItemPageInfo data) {
                        // The whole page object goes to showRecruitment(), and failure is reported
                        // through onKeywordsError().
                        view.showRecruitment(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onKeywordsError(error);
                    }

                    // Only the base start handling runs here, so this request shows no loading
                    // indicator and never calls dismissLoading().
                    @Override
                    public void onStart() {
                        super.onStart();

                    }
                });
    }

    /**
     * ip may be an empty string when it comes from the fallback paths in parseIp() or
     * onIpLookupError(). It is still sent to getCityByIp and copied into the result.
     */
    private void locateIp(final String ip) {
        companyRepository.getCityByIp(ip).compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Region>() {
                    @Override
                    public void onSuccess(Region data) {
                        // A successful call that carries no Region reaches the view as
                        // showIpAddress(null), not as an empty IpAddress.
                        if (data == null) {
                            view.showIpAddress(null);
                        } else {
                            // Maps Region onto IpAddress: pid becomes provinceId, name becomes
                            // city and pname becomes province, while id, lat and lng keep their
                            // names.
                            IpAddress obj = new IpAddress();
                            obj.setId(data.getId());
                            obj.setProvinceId(data.getPid());
                            obj.setCity(data.getName());
                            obj.setProvince(data.getPname());
                            obj.setLat(data.getLat());
                            obj.setLng(data.getLng());
                            // The ip recorded is the one passed in, so the fallback lookup yields
                            // an IpAddress whose ip is empty.
                            obj.setIp(ip);
                            view.showIpAddress(obj);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        // On failure the view gets only applyCachedRegion(), never showIpAddress().
                        view.applyCachedRegion();
                    }
                });
    }

    @Override
    public void refresh() {
        // Only the home configuration is loaded here, and failure goes to onIpError().
        homeRepository.getHomeConfig()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<HomeConfig>() {
                    @Override
                    public void onSuccess(HomeConfig data) {
                        view.showHomeConfig(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onIpError(error);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Loads the full category list in one request with no paging parameters, and failure goes
        // to onPageError().
        homeRepository.getCategories().compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<HomeCate>>() {
                    @Override
                    public void onSuccess(List<HomeCate> data) {
                        view.showCategories(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onPageError(error);
                    }
                });
    }

    @Override
    public void reload() {
        // getCityJson emits raw text. Success goes to parseIp() and a stream error goes to
        // onIpLookupError(), and both normally end in locateIp().
        companyRepository.getCityJson().compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(this::parseIp, this::onIpLookupError);
    }

    /**
     * Cuts from the first "{" through the last "}" and parses that text as JSON. Example: for
     * f({"cip":"x"}); start is 2 and end is 12, so substring(2, 13) yields {"cip":"x"} and
     * locateIp("x") runs. When the object has no "cip" key, nothing further happens and the view
     * gets no callback.
     */
    private void parseIp(String origin) throws Throwable {
        try {
            int start = origin.indexOf("{");
            int end = origin.lastIndexOf("}");
            String json = StringUtils.substring(origin, start, end + 1);
            JSONObject jsonObj = JSON.parseObject(json);
            if (jsonObj.containsKey("cip")) {
                locateIp(jsonObj.getString("cip"));
            }
        } catch (Exception e) {
            locateIp("");
        }
    }

    /**
     * Error path of reload(): instead of reporting the Throwable, it runs the same empty-ip lookup
     * as a parse failure.
     */
    private void onIpLookupError(Throwable t) throws Throwable {
        locateIp("");
    }

    @Override
    public void requestList(final ApiParams params, final boolean firstPage) {

        params.fluentPut("pageNum", pageHelper.advancePage(firstPage))
                .fluentPut("pageSize", pageHelper.getPageSize());

        jobListRepository.getRecruitmentPage(params).compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {
                    @Override
                    public void onSuccess(RecruitmentItemPageInfo data) {
                        // The page is committed only here and before the view is updated. On
                        // failure pageHelper receives no call, and onLoadError gets the same
                        // firstPage flag.
                        pageHelper.commitPage(firstPage);
                        view.showRecruitmentPage(data, firstPage);

                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onLoadError(error, firstPage);
                    }
                });
    }

    @Override
    public void loadData() {
        // Created once on first use; later calls reuse the same repository.
        if (subscribeRepository == null) {
            subscribeRepository = new JobRepository();
        }
        // getSubscribe takes no parameters. The result goes to showSubscribe(), and the loading
        // indicator is cleared on both outcomes.
        subscribeRepository.getSubscribe().compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Subscribe>() {
                    @Override
                    public void onSuccess(Subscribe data) {
                        view.dismissLoading();
                        view.showSubscribe(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.dismissLoading();
                        view.onSearchError(error);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void deleteRecords(List<Long> workTypeIds) {
        // businessType is always 1. workCIds is added only when CollectionUtils.isNotEmpty()
        // accepts the list; otherwise the hot-key query carries businessType alone.
        ApiParams params = new ApiParams().fluentPut("businessType", 1);
        if (CollectionUtils.isNotEmpty(workTypeIds)) {
            params.fluentPut("workCIds", workTypeIds);
        }
        companyRepository.queryHotKeys(params).compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<SearchKeyword>>() {
                    @Override
                    public void onSuccess(List<SearchKeyword> data) {
                        view.showSearchKeywords(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onCategoriesError(error);
                    }
                });
    }

    @Override
    public void applyJob(long id) {
        // Sends only the id to callAdvert and shows the returned String through showNotice(), with
        // the loading indicator around the request.
        companyRepository.callAdvert(id).compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.showNotice(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.dismissLoading();
                        view.onMemberError(error);
                    }
                });
    }

    @Override
    public void cancelSubscribe(long memberId) {
        // Looks up member info keyed by memberId. No loading indicator is shown for this request.
        ApiParams params = new ApiParams().fluentPut("memberId", memberId);
        companyRepository.getMemberInfo(params).compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MemberInfo>() {
                    @Override
                    public void onSuccess(MemberInfo data) {
                        view.showMemberInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onDeleteError(error);
                    }
                });
    }

    @Override
    public void viewDetail(long memberId) {
        ApiParams params = new ApiParams().fluentPut("memberId", memberId);
        // Posts memberId to saveAdvertising and shows the returned String as a toast, with the
        // loading indicator around the request.
        companyRepository.saveAdvertising(params).compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.showToast(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.dismissLoading();
                        view.onTopError(error);
                    }
                });

    }

    @Override
    public void removeJobs(long... dictIds) {
        // The varargs ids go to queryDictionaries as one array, so a call with no arguments passes
        // an empty array.
        companyRepository.queryDictionaries(dictIds)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<Dict>>() {
                    @Override
                    public void onSuccess(List<Dict> data) {
                        view.showDicts(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onConfigError(error);
                    }
                });
    }

    @Override
    public void fetchConfig() {
        // Loads the banner list, and failure goes to onBannerError().
        homeRepository.getBanners().compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<HomeBanner>>() {
                    @Override
                    public void onSuccess(List<HomeBanner> data) {
                        view.showBanners(data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.onBannerError(error);
                    }
                });
    }

    @Override
    public void onRetry() {
        // fetchCopartner yields a Boolean, with the no-argument loading indicator around the
        // request.
        memberRepository.fetchCopartner().compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        view.dismissLoading();
                        // A null result counts as false, so it is never unboxed: null gives
                        // showLoading(false) and TRUE gives showLoading(true). This is the boolean
                        // overload, which is distinct from the no-argument showLoading() in
                        // onStart.
                        view.showLoading(data != null && data);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        view.dismissLoading();
                        view.onPartnerError(error);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
