/*
 * Sends the timing refresh configuration built by the caller to
 * RefreshRepository.saveTimingRefreshConfig. It tells the view only whether the save worked, and
 * shows loading from onStart until either outcome.
 */
package app.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import app.base.DisposableCanceller
import app.job.callback.ApplyContract
import app.refresh.api.RefreshRepository

class SubmitPresenter(private val view: ApplyContract.View) : DisposableCanceller(), ApplyContract.Presenter {

    private val repository = RefreshRepository()

    override fun submit(params: ApiParams) {
        repository.saveTimingRefreshConfig(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The returned string is ignored, so any successful response counts as success,
                // including one with a null body.
                override fun onSuccess(t: String?) {
                    view.dismissLoading()
                    view.onSubmitSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onSubmitFailure(e)
                }
            })
    }
}
