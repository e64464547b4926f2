package app.job.callback

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException

/**
 * Apply screen contract: one submit call answered by exactly one success or error callback.
 */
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
        fun submit(params: ApiParams)
    }

    /**
     * 定时刷新设置—提交界面-view。
     */
    interface View : AutoDisposeProvider {
        fun onSubmitSuccess()

        fun onError(ex: HttpException?)

        fun onSubmitFailure(e: HttpException?) = onError(e)
    }
}
