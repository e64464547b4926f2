/*
 * Handles the real-name authentication screen with three RealNameRepository requests: fetching
 * auth info, submitting a name and ID card for face verification, and querying a liveness result.
 * Each chain runs through RxScheduler.flo_io_main() and is then converted with
 * to(view.bindToLifecycle()), so subscribe is called on whatever that conversion returns. Every
 * NetSubscriber pairs showLoading in onStart with hideLoading in both onSuccess and onFailure.
 * That way a finished request, whether it succeeds or fails, clears the loading state before its
 * result or error reaches the view.
 */
package app.realname2

import app.base.DisposableCanceller
import app.realname.RealNameAuthContract
import app.realname.RealNameAuthView
import app.realname.RealNameRepository
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.realnameauth.bean.FaceVerifyInfo
import cn.renravex.szjob.ui.realnameauth.bean.RealNameAuthInfo

class RealNameAuthPresenter(private val view: RealNameAuthView) : DisposableCanceller(),
    RealNameAuthContract {

    private val repository = RealNameRepository()

    override fun loadAuthInfo() {
        repository.getRealNameAuthInfo()
            .compose(RxScheduler.flo_io_main())
            .to(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<RealNameAuthInfo>() {
                // Loading is shown when the subscription starts, before any response arrives, and
                // only onSuccess or onFailure below clear it.
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: RealNameAuthInfo?) {
                    view.hideLoading()
                    view.showAuthInfo(data)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.showAuthInfoError(e)
                }
            })
    }

    override fun requestFaceVerify(name: String, idCard: String) {
        val params = ApiParams().fluentPut("name", name).fluentPut("idCard", idCard)
        repository.submitFaceVerify(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<FaceVerifyInfo>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: FaceVerifyInfo?) {
                    view.hideLoading()
                    view.showFaceVerifyInfo(data)
                }

                // The error arrives as a nullable HttpException and is passed to the view
                // unchanged, after loading is hidden.
                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.showFaceVerifyError(e)
                }
            })
    }

    override fun checkLiveness(liveRate: String?, orderNo: String?, code: String?) {
        repository.getFaceVerifyResult(liveRate, orderNo, code)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<Boolean>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: Boolean?) {
                    view.hideLoading()
                    // For example, a null response body reaches showLivenessResult as false, which
                    // is the same as a failed liveness check.
                    view.showLivenessResult(data ?: false)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.showLivenessError(e)
                }
            })
    }
}
