/*
 * Declares the contract between the home screen's view and its presenter as two nested interfaces.
 * HomeView receives results one kind at a time. Most data kinds are paired with their own error
 * callback taking an HttpException, and there are also loading and toast hooks. JobPresenter
 * exposes the actions the screen can trigger, from loading and paging lists to collecting,
 * deleting and applying by id. Neither interface fixes an order of calls, so any sequencing
 * belongs to the implementations.
 */
package app.contract2;

import cn.renravex.lib_common.bean.IpAddress;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.Dict;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.home.bean.HomeBanner;
import cn.renravex.szjob.ui.home.bean.HomeCate;
import cn.renravex.szjob.ui.home.bean.HomeConfig;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;
import cn.renravex.szjob.ui.subscribe.bean.Subscribe;

import java.util.List;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface HomeContract {

    /**
     * Extends AutoDisposeProvider, so an implementation must also supply whatever that interface
     * requires alongside these display callbacks.
     */
    interface HomeView extends AutoDisposeProvider {
        /**
         * 显示字典信息
         */
        void showDicts(List<Dict> dict);

        /**
         * 显示搜索的热门关键字
         */
        void showSearchKeywords(List<SearchKeyword> keywords);

        /**
         * banner加载失败回调
         */
        void onBannerError(HttpException exception);

        /**
         * 显示banner
         */
        void showBanners(List<HomeBanner> bannerList);

        /**
         * 显示招聘信息
         */
        void showRecruitment(RecruitmentItemPageInfo pageInfo);

        /**
         * 显示招聘分页信息
         */
        void showRecruitmentPage(RecruitmentItemPageInfo pageInfo, boolean last);

        /**
         * 显示分类工作
         */
        void showCategories(List<HomeCate> categories);

        /**
         * 显示配置信息
         */
        void showHomeConfig(HomeConfig homeConfig);

        void showIpAddress(IpAddress address);

        /**
         * 显示会员信息
         */
        void showMemberInfo(MemberInfo data);

        void showSubscribe(Subscribe subscribe);

        /**
         * 未读消息数量
         */
        void showUnreadCount(int data);

        void showNotice(String data);

        /**
         * IP定位失败，使用缓存的地区
         */
        void applyCachedRegion();

        /**
         * 加载进度
         */
        void showLoading(boolean isShow);

        /**
         * 删除失败回调
         */
        void onDeleteError(HttpException httpException);

        /**
         * 分页数据获取异常
         */
        void onPageError(HttpException httpException);

        /**
         * 搜索工作失败
         */
        void onSearchError(HttpException httpException);

        /**
         * 加载数据失败
         */
        void onLoadError(HttpException httpException, boolean isRefresh);

        /**
         * The error callbacks from here on take only the HttpException, with no refresh flag,
         * unlike onLoadError.
         */
        void onCategoriesError(HttpException httpException);

        void onConfigError(HttpException httpException);

        void onKeywordsError(HttpException httpException);

        void onTopError(HttpException httpException);

        void onSubscribeError(HttpException httpException);

        void onIpError(HttpException httpException);

        void onMemberError(HttpException httpException);

        void onPartnerError(HttpException httpException);

        /**
         * Takes a ready message string rather than an exception, so the caller decides the text
         * shown.
         */
        void showToast(String message);
    }

    /**
     * Extends Cancellable, so an implementation carries that interface's methods as well as these
     * actions.
     */
    interface JobPresenter extends Cancellable {
        void loadData();

        void requestList(ApiParams params, boolean append);

        void refresh();

        void loadMore();

        void toggleCollect(long id);

        /**
         * Because this is varargs, callers may pass no ids, several ids, or a long array directly.
         */
        void removeJobs(long... removedIds);

        /**
         * Takes boxed Long values, so list elements can be null, whereas removeJobs takes
         * primitive ids.
         */
        void deleteRecords(List<Long> longs);

        void loadPage(long id, int previous, int last);

        void applyJob(long id);

        void cancelSubscribe(long id);

        void onRetry();

        void fetchConfig();

        void reload();

        void viewDetail(long id);
    }

}
