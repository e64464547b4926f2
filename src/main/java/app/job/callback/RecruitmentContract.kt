/*
 * Declares MVP contracts for the recruitment section, the my-subscription screen and the
 * timed-refresh recruitment page. Presenter carries methods for two different presenters, and each
 * method has an empty default body so either kind overrides only its own. RefreshCallbackListener
 * lets callers use either the RecruitmentView names or the success and failure names. All of those
 * names end in four abstract handlers.
 */
package app.job.callback

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.ui.subscribe.bean.Subscribe
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData

interface RecruitmentContract {
    /**
     * 找工人模块。
     */
    interface RecruitmentPresenter : Cancellable {
        /**
         * Unlike the Presenter defaults below, these two have no body and must be implemented.
         */
        fun onRecruitmentTypeSelected(businessTypeId: Int)

        fun loadRecruitments(params: ApiParams)
    }

    /**
     * 找工人模块接口。
     */
    interface RecruitmentView : AutoDisposeProvider {
        fun onRecruitmentPage(data: RecruitmentItemPageInfo?)

        fun onRecruitmentError(ex: HttpException?)

        fun onRecruitmentRefreshInit(data: TimingRefreshInitData?)

        fun onRecruitmentRefreshError(ex: HttpException?)
    }

    /**
     * 我的订阅：是否已订阅、订阅信息、符合订阅的招工列表
     */
    interface Presenter : Cancellable {
        // 订阅的 presenter 才有
        fun checkApplied() {
        }

        fun loadSubscribe() {
        }

        /**
         * The refresh flag has a matching parameter on View2.showPage.
         */
        fun loadPage(refresh: Boolean) {
        }

        // 定时刷新（招工页）的 presenter 才有：刷新配置与我的招工列表
        fun loadInitData(businessTypeId: Int) {
        }

        fun loadRecruitmentList(params: ApiParams) {
        }
    }

    /**
     * View for the my-subscription presenter. It has one success callback and one error callback
     * for each of that presenter's three loads.
     */
    interface View2 : AutoDisposeProvider {
        fun showApplied(flag: Boolean?)

        fun onCheckAppliedError(e: HttpException?)

        fun showSubscribe(subscribe: Subscribe?)

        fun onSubscribeError(e: HttpException?)

        fun showPage(info: PageInfo<RecruitmentItem>?, refresh: Boolean)

        fun onLoadPageError(e: HttpException?)
    }

    /**
     * 定时刷新—招工页：即上面的找工人 view，presenter 与页面各用一套名字。
     */
    interface RefreshCallbackListener : RecruitmentView {
        fun onInitDataLoaded(data: TimingRefreshInitData?)

        fun onItemsLoaded(info: RecruitmentItemPageInfo?)

        fun showError(e: HttpException?)

        /**
         * 刷新配置没加载成功，页面提示后仍加载列表。
         */
        fun onRetryError(e: HttpException?)

        /**
         * This chain starts at onRecruitmentListSuccess, which calls onRecruitmentPage, which ends
         * at onItemsLoaded. Overriding the middle method therefore changes what both outer names
         * do.
         */
        override fun onRecruitmentPage(data: RecruitmentItemPageInfo?) = onItemsLoaded(data)

        override fun onRecruitmentError(ex: HttpException?) = showError(ex)

        override fun onRecruitmentRefreshInit(data: TimingRefreshInitData?) = onInitDataLoaded(data)

        /**
         * Refresh-config failures go to onRetryError, while list failures go to showError, so the
         * two error paths stay apart.
         */
        override fun onRecruitmentRefreshError(ex: HttpException?) = onRetryError(ex)

        fun onInitDataSuccess(data: TimingRefreshInitData?) = onRecruitmentRefreshInit(data)

        fun onInitDataFailure(e: HttpException?) = onRecruitmentRefreshError(e)

        /**
         * Forwards through the RecruitmentView override above rather than calling onItemsLoaded
         * directly.
         */
        fun onRecruitmentListSuccess(info: RecruitmentItemPageInfo?) = onRecruitmentPage(info)

        /**
         * For example, a failed list load reaches showError by way of onRecruitmentError.
         */
        fun onRecruitmentListFailure(e: HttpException?) = onRecruitmentError(e)
    }
}
