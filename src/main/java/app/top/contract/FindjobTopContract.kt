/*
 * Each Presenter call has a success and a failure callback on View. Unlike the recruitment
 * contract, saving takes a FindjobTopDTO rather than raw ApiParams, and both the score and the
 * errors arrive nullable.
 */
package app.top.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.top.bean.FindjobTopDTO
import cn.renravex.szjob.ui.top.bean.FindjobTopDetail

/**
 * 找活名片置顶：置顶详情、置顶所需积分与提交置顶
 */
interface FindjobTopContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        fun onSaveJobTopSuccess()
        fun onSaveJobTopFailure(e: HttpException?)
        fun onGetTopScoreSuccess(score: Int?)
        fun onGetTopScoreFailure(e: HttpException?)
        fun onGetTopDetailSuccess(detail: FindjobTopDetail?)
        fun onGetTopDetailFailure(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun saveJobTop(dto: FindjobTopDTO)
        fun getTopScore(params: ApiParams)
        fun getTopDetail(id: Long)
    }
}
