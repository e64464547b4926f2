/*
 * Requests a real-phone authorization update from the API and reports the loading state and the
 * outcome to the view. The subscription is bound to the view's lifecycle.
 */
package app.status

import app.base.DisposableCanceller
import app.mvp.contract.RealPhoneContract
import app.remote.ApiRepository
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException

/**
 * 请求真实号码授权更新，并把结果交给视图
 */
class StatusPresenter(val view: RealPhoneContract.RealPhoneContractView) : DisposableCanceller(), RealPhoneContract.StatusCallback {

    private val api = ApiRepository.getInstance()

    /**
     * Composes the stream with RxScheduler.flo_io_main() before binding it to the view. The loader
     * is shown in onStart, and both success and failure hide it before passing on the result.
     */
    override fun fetchStatus() {
        api.realPhoneAuthUpdate
                .compose(RxScheduler.flo_io_main())
                .to(view.bindLifecycle())
                .subscribe(object : NetSubscriber<Boolean>() {
                    // The result is a nullable Boolean and is forwarded as is, so the view must
                    // accept null.
                    override fun onSuccess(result: Boolean?) {
                        view.hideLoading()
                        view.onRealPhoneAuthUpdateSuccess(result)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.onRealPhoneAuthUpdateFailure(e)
                    }

                    // super.onStart() runs first so NetSubscriber's own start handling is kept
                    // before the loader appears.
                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }

}
