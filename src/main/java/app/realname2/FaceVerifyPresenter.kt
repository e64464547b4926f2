/*
 * Drives a face-verification screen through three independent network requests on
 * RealNameRepository. These load the current real-name auth info, submit a name and ID card number
 * for face verification, and check a liveness result by rate, order number and code. Each request
 * runs through RxScheduler.flo_io_main() and compose(view.bindToLifecycle()) before a
 * NetSubscriber takes over. That subscriber shows loading on start and hides it in both onSuccess
 * and onFailure, then passes the data or error to the matching view method. The presenter keeps no
 * state between calls besides the view and the repository instance it creates itself.
 */
package app.realname2

import app.base.DisposableCanceller
import app.realname.FaceVerifyContract
import app.realname.FaceVerifyView
import app.realname.RealNameRepository
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.realnameauth.bean.FaceVerifyInfo
import cn.renravex.szjob.ui.realnameauth.bean.RealNameAuthInfo

class FaceVerifyPresenter(private val view: FaceVerifyView) : DisposableCanceller(),
    FaceVerifyContract {

    private val repository = RealNameRepository()

    override fun loadAuthInfo() {
        repository.getRealNameAuthInfo()
            .compose(RxScheduler.flo_io_main())
            .compose(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<RealNameAuthInfo>() {
                // super.onStart() is called first so that NetSubscriber's own start step still
                // runs before the loading indicator appears.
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
        // Both arguments are non-null Strings, and nothing here checks their content before they
        // are submitted.
        val params = ApiParams().fluentPut("name", name).fluentPut("idCard", idCard)
        repository.submitFaceVerify(params)
            .compose(RxScheduler.flo_io_main())
            .compose(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<FaceVerifyInfo>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: FaceVerifyInfo?) {
                    view.hideLoading()
                    view.showFaceVerifyInfo(data)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.showFaceVerifyError(e)
                }
            })
    }

    override fun checkLiveness(liveRate: String?, orderNo: String?, code: String?) {
        repository.getFaceVerifyResult(liveRate, orderNo, code)
            .compose(RxScheduler.flo_io_main())
            .compose(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<Boolean>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // A null result counts as a failed check: null becomes false before
                // showLivenessResult, so the view always receives a plain Boolean.
                override fun onSuccess(data: Boolean?) {
                    view.hideLoading()
                    view.showLivenessResult(data ?: false)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.showLivenessError(e)
                }
            })
    }
}
