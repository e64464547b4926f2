/*
 * RecruitmentTopPresenter implements Presenter and answers through View. saveTop ends in
 * onSaveTopSuccess or onSaveTopFailure, and getTopScore and getTopDetail end in their matching
 * success and failure calls, with nullable payloads and errors.
 */
package app.top.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.top.bean.RecruitmentTopDetail

/**
 * 招工信息置顶：置顶详情、置顶所需积分与提交置顶
 */
interface RecruitmentTopContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        fun onSaveTopSuccess()
        fun onSaveTopFailure(e: HttpException?)
        fun onGetTopScoreSuccess(score: Int?)
        fun onGetTopScoreFailure(e: HttpException?)
        fun onGetTopDetailSuccess(detail: RecruitmentTopDetail?)
        fun onGetTopDetailFailure(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun saveTop(params: ApiParams)
        fun getTopScore(params: ApiParams)
        fun getTopDetail(id: Long)
    }
}
