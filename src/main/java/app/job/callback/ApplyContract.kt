/*
 * Declares MVP contracts for three screens: the job-application screen, the timed-refresh submit
 * screen and the subscribe-to-recruitment screen. Presenters are Cancellable, and views provide
 * auto-dispose scopes. Several view methods have default bodies that forward one callback name to
 * another. An implementer therefore writes only the abstract methods, while a presenter may call
 * either name.
 */
package app.job.callback

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.QuickWorkType
import cn.renravex.szjob.ui.subscribe.bean.Subscribe

interface ApplyContract {
    /**
     * 工作详情—申请界面-presenter。
     */
    interface ApplyPresenter : Cancellable {
        /**
         * 提交申请。
         *
         * @param params 要提交的参数
         */
        fun submitApply(params: ApiParams)
    }

    /**
     * 工作详情—申请界面-view。
     */
    interface ApplyView : AutoDisposeProvider {
        /**
         * 提交申请成功回调。
         */
        fun onApplySuccess()

        /**
         * 提交申请失败回调。
         *
         * @param ex 失败异常
         */
        fun onApplyError(ex: HttpException?)
    }

    /**
     * 定时刷新设置—提交界面-presenter。
     */
    interface Presenter : Cancellable {
        /**
         * This is the only Presenter method without a body. The three load methods below default
         * to doing nothing, so presenters of other screens can ignore them.
         */
        fun submit(params: ApiParams)

        // 订阅招工：快捷工种、微信提醒状态、订阅信息（订阅的 presenter 才有）
        fun loadQuickWorkTypes() {
        }

        fun loadApplyCount() {
        }

        fun loadSubscribe() {
        }
    }

    /**
     * 定时刷新设置—提交界面-view。
     */
    interface View : AutoDisposeProvider {
        fun onSubmitSuccess()

        fun onError(ex: HttpException?)

        /**
         * Defaults to onError, so a view that does not override it handles submit failures the
         * same as other errors.
         */
        fun onSubmitFailure(e: HttpException?) = onError(e)
    }

    /**
     * 订阅招工界面-view。
     */
    interface View2 : AutoDisposeProvider {
        fun onWorkTypesLoaded(list: MutableList<QuickWorkType>?)

        fun onWechatNotifyStateChanged(state: Int?)

        fun onSubscribeLoaded(data: Subscribe?)

        fun onSubscribeSuccess()

        fun onSaveFailed(e: HttpException?)

        fun onLoadFailed(e: HttpException?)

        fun onRequestFailed(e: HttpException?)

        fun onNetworkError(e: HttpException?)

        // The names SubscribePresenter reports through, passed on to the ones above.
        fun showQuickWorkTypes(list: List<QuickWorkType>?) = onWorkTypesLoaded(list?.toMutableList())

        /**
         * Each failure name maps to a different handler. Work-type errors go to onLoadFailed,
         * apply-count errors to onNetworkError, subscription errors to onRequestFailed and submit
         * errors to onSaveFailed.
         */
        fun onQuickWorkTypesError(e: HttpException?) = onLoadFailed(e)

        /**
         * The count is passed straight on as the WeChat notify state, with no conversion here.
         */
        fun showApplyCount(count: Int?) = onWechatNotifyStateChanged(count)

        fun onApplyCountError(e: HttpException?) = onNetworkError(e)

        fun showSubscribe(subscribe: Subscribe?) = onSubscribeLoaded(subscribe)

        fun onSubscribeError(e: HttpException?) = onRequestFailed(e)

        /**
         * This has the same signature as View.onSubmitSuccess, so a class implementing both
         * interfaces must override it itself.
         */
        fun onSubmitSuccess() = onSubscribeSuccess()

        fun onSubmitError(e: HttpException?) = onSaveFailed(e)
    }
}
