/*
 * Fetches pages of the quality worker list and a worker's phone number, each as an Rx request that
 * runs off the main thread and is bound to the view through autoDisposer; results and errors go
 * straight to the view, with no loading indicator.
 */
package presenter

import app.base.DisposableCanceller
import app.remote.ApiRepository
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem
import contract.QualityWorkerListContract

/**
 * 优质工人列表：分页查询与获取工人电话
 */
class LanmeTiaListPresenter(private val view: QualityWorkerListContract.View) : DisposableCanceller() {

    private val api: ApiRepository = ApiRepository.getInstance()

    fun getLanmeTiaList(pageNum: Int, params: ApiParams) {
        // Writes into the caller's params, so after this call that object also carries pageNum and
        // the fixed page size of 20.
        params.fluentPut("pageNum", pageNum)
        params.fluentPut("pageSize", 20)
        api.queryGoodJobHuntingList(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<PageInfo<LanmeTiaItem>>() {
                override fun onSuccess(info: PageInfo<LanmeTiaItem>?) {
                    view.getDataSuccess(info)
                }

                override fun onFailure(e: HttpException?) {
                    view.onGetDataError(e)
                }
            })
    }

    fun getWorkerPhone(id: Long) {
        // Only the id is sent; a failure goes to onRequestErrorWithRecharge rather than to the
        // list error callback.
        api.callGoodJobHunting(ApiParams().fluentPut("id", id))
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(phone: String?) {
                    view.onCallPhone(phone)
                }

                override fun onFailure(e: HttpException?) {
                    view.onRequestErrorWithRecharge(e)
                }
            })
    }
}
