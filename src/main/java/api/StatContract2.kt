/*
 * Pairs a stat view that gets a nullable StatInfo or a nullable HTTP error with a cancellable
 * presenter that starts the stat request from ApiParams.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.StatInfo

/**
 * 采用 MVP 模式请求统计数据。
 */
interface StatContract2 {

    /**
     * 对应 View 层
     */
    interface StatView : AutoDisposeProvider {
        /**
         * The nullable StatInfo lets a load finish without data, so implementations must check it
         * before use.
         */
        fun onStatLoaded(data: StatInfo?)
        fun onStatError(ex: HttpException?)
    }

    /**
     * 对应 P 层
     */
    interface StatPresenter : Cancellable {
        fun requestStat(params: ApiParams)
    }
}
