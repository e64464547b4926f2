/*
 * Loads flowing items for one project and time and hands the outcome to the view. loadFlowing
 * builds the query, and GalvirexRepository2 fetches the list. The NetSubscriber callbacks then
 * send either the list or the HttpException back to the view.
 */
package galvirex.presenter

import api.FlowingContract
import app.base.DisposableCanceller
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import app.galvirex.api.GalvirexRepository2

/**
 * 流水 Presenter
 */
class FlowingPresenter(private val view: FlowingContract.View) : DisposableCanceller(), FlowingContract.Presenter {

    private val repository = GalvirexRepository2

    override fun loadFlowing(type: Int, projectId: Long, time: Long) {
        val params = ApiParams()
        // 类型 4 不按类型过滤
        if (type != 4) params.put("type", type)
        params.put("projectId", projectId)
        // startTime and endTime both take the same time value, so time=5000 sends startTime=5000
        // and endTime=5000.
        params.put("startTime", time)
        params.put("endTime", time)
        repository.getFlowingItems(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose()).subscribe(object : NetSubscriber<List<FlowingItem>>() {
                    // Both outcomes call hideLoading, although this presenter never calls
                    // showLoading itself.
                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.showFlowingError(e)
                    }

                    override fun onSuccess(t: List<FlowingItem>?) {
                        view.hideLoading()
                        view.showFlowing(t)
                    }
                })
    }
}
