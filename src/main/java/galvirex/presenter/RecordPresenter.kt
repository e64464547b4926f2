/*
 * Loads flowing items for one project and time for the record view and passes the list or the
 * HttpException to the view. It uses the same GalvirexRepository2.getFlowingItems call and query
 * shape as FlowingPresenter.
 */
package galvirex.presenter

import api.RecordContract
import app.base.DisposableCanceller
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import app.galvirex.api.GalvirexRepository2

class RecordPresenter(private val view: RecordContract.View) : DisposableCanceller(), RecordContract.Presenter {
    private val repository = GalvirexRepository2

    override fun loadRecords(type: Int, projectId: Long, time: Long) {
        // A fresh ApiParams is built on each call, so no query values carry over between loads.
        val params = ApiParams()
        // 类型 4 不按类型过滤
        if (type != 4) params.put("type", type)
        params.put("projectId", projectId)
        // Both bounds get the same time, so time=5000 queries from startTime=5000 to endTime=5000.
        params.put("startTime", time)
        params.put("endTime", time)
        repository.getFlowingItems(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose()).subscribe(object : NetSubscriber<List<FlowingItem>>() {
                    // hideLoading runs on both outcomes, even though this class never calls
                    // showLoading.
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
