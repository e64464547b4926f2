/*
 * Drives the recruitment top-up screen by calling CollectApi and reporting each outcome back
 * through RecruitmentTopContract.View. Every request follows the same path: apply
 * RxScheduler.flo_io_main(), bind to the view through to(view.bindLifecycle()), then subscribe
 * with a NetSubscriber that maps success and failure to the matching view callback. Saving and
 * loading the detail cover the screen with a loader, while the score query runs without one.
 */
package app.top

import app.base.DisposableCanceller
import app.recruitment.remote.CollectApi
import app.top.contract.RecruitmentTopContract
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.top.bean.RecruitmentTopDetail

/**
 * 招工置顶 P层
 */
class RecruitmentTopPresenter(private val view: RecruitmentTopContract.View) : DisposableCanceller(),
    RecruitmentTopContract.Presenter {

    /**
     * Each presenter builds its own CollectApi, and with it a new Retrofit client.
     */
    private val repository = CollectApi()

    override fun saveTop(params: ApiParams) {
        repository.saveRecruitmentTop(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.onSaveTopSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onSaveTopFailure(e)
                }

                // super.onStart() runs first so that NetSubscriber's own start step is kept; the
                // loader then shows, and both outcomes hide it again.
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }

    override fun getTopScore(params: ApiParams) {
        repository.getTopScore(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<Int>() {
                // There are no loading calls here, so a failed or slow score query leaves the
                // screen as it was; data may be null and is passed on as is.
                override fun onSuccess(data: Int?) {
                    view.onGetTopScoreSuccess(data)
                }

                override fun onFailure(e: HttpException?) {
                    view.onGetTopScoreFailure(e)
                }
            })
    }

    override fun getTopDetail(id: Long) {
        repository.getTopDetail(id)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<RecruitmentTopDetail>() {
                override fun onSuccess(data: RecruitmentTopDetail?) {
                    view.hideLoading()
                    view.onGetTopDetailSuccess(data)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onGetTopDetailFailure(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }
}
