/*
 * Runs the find-job top requests for a FindjobTopContract.View and reports each outcome back to
 * it. Each method takes the Flowable from a GalviViaApiClient owned by this presenter, applies
 * RxScheduler.flo_io_main() and binds it with view.bindLifecycle(). It then subscribes a
 * NetSubscriber. All three subscribers follow the same pattern: onStart shows loading, and
 * onSuccess and onFailure both hide it before calling the matching view method.
 */
package app.top

import app.base.DisposableCanceller
import app.galvivia.api.GalviViaApiClient
import app.top.contract.FindjobTopContract
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.top.bean.FindjobTopDTO
import cn.renravex.szjob.ui.top.bean.FindjobTopDetail

/**
 * 找活置顶 P层
 */
class FindjobTopPresenter(private val view: FindjobTopContract.View): DisposableCanceller(), FindjobTopContract.Presenter {

    /**
     * One client per presenter, built in init and reused for every request.
     */
    private val repository: GalviViaApiClient

    init {
        repository = GalviViaApiClient()
    }

    override fun saveJobTop(dto: FindjobTopDTO) {
        repository.saveJobTop(dto)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindLifecycle())
                .subscribe(object : NetSubscriber<String>() {
                    // The returned string is ignored; the view only learns that the save
                    // succeeded.
                    override fun onSuccess(data: String?) {
                        view.hideLoading()
                        view.onSaveJobTopSuccess()
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.onSaveJobTopFailure(e)
                    }

                    // Calls super.onStart() before showLoading so the base subscriber's onStart
                    // still runs.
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
                    // data may be null and is passed to the view unchanged, so the view must
                    // handle a missing score.
                    override fun onSuccess(data: Int?) {
                        view.hideLoading()
                        view.onGetTopScoreSuccess(data)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.onGetTopScoreFailure(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }

    override fun getTopDetail(id: Long) {
        repository.getTopDetail(id)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindLifecycle())
                .subscribe(object : NetSubscriber<FindjobTopDetail>() {
                    override fun onSuccess(data: FindjobTopDetail?) {
                        view.hideLoading()
                        view.onGetTopDetailSuccess(data)
                    }

                    // hideLoading comes before the failure callback, so the loading shown in
                    // onStart does not stay up after an error.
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
