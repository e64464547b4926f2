/*
 * Drives a detail screen for one project resource. loadDetail fetches it through ProjectInfoApi,
 * and setFavorite adds or removes a favorite through ApiService. Both requests are composed with
 * RxScheduler.flo_io_main and converted with the view's lifecycleProvider. Each is handled by a
 * NetSubscriber that shows loading on start and hides it before reporting success or failure to
 * the view. The presenter keeps no state of its own beyond the view and its two data sources.
 */
package app.projectinfo.presenter

import app.base.DisposableCanceller
import app.projectinfo.api.ProjectInfoApi
import app.projectinfo.contract.ProjectInfoDetailContract
import app.remote.ApiService
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetResponse
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoDetail
import io.reactivex.rxjava3.core.Flowable

/**
 *   desc   : 工程资源详情页的逻辑处理
 */
class ProjectInfoDetailPresenter(
        private val view: ProjectInfoDetailContract.View
) : DisposableCanceller(), ProjectInfoDetailContract.Presenter {

    private val repository: ProjectInfoApi = ProjectInfoApi()
    private val service: ApiService = ApiService

    override fun setFavorite(id: Long, businessType: Int, isFavorite: Boolean) {
        // The flag picks which call is made, and the same flag is handed back to the view on
        // success, so the view learns the new favorite state without reading the String result.
        val request: Flowable<NetResponse<String>>
        if (isFavorite) {
            request = service.addFavorite(id, businessType)
        } else {
            request = service.removeFavorite(id, businessType)
        }
        request.compose(RxScheduler.flo_io_main())
                .to(view.lifecycleProvider())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }

                    override fun onSuccess(result: String?) {
                        view.hideLoading()
                        view.onSetFavoriteSuccess(isFavorite)
                    }

                    // Both outcomes hide the loading first, so the indicator shown in onStart is
                    // cleared whether the call succeeds or fails.
                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.onSetFavoriteFailure(e)
                    }
                })
    }

    override fun loadDetail(params: ApiParams) {
        repository.fetchDetail(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.lifecycleProvider())
                .subscribe(object : NetSubscriber<ProjectInfoDetail>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }

                    override fun onSuccess(detail: ProjectInfoDetail?) {
                        view.hideLoading()
                        view.showDetail(detail)
                    }

                    override fun onFailure(e: HttpException?) {
                        // The same order holds for the detail load: hideLoading runs before
                        // showDetail or showDetailError in every outcome.
                        view.hideLoading()
                        view.showDetailError(e)
                    }
                })
    }
}
