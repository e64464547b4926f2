/*
 * Loads the flowing-item list for one project and hands it to the view. loadFlowingItems builds an
 * ApiParams from the project, the optional member ids and the time range, adds a type, and
 * subscribes to GalvirexRepository2.getFlowingItems bound to the view's auto-dispose. Success and
 * failure go straight to the view, with no loading indicator.
 */
package galvirex.presenter

import api.FlowingListContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem

class FlowingListPresenter(private val view: FlowingListContract.View) : DisposableCanceller(),
    FlowingListContract.Presenter {

    override fun loadFlowingItems(
        type: Int,
        projectId: Long,
        projectMemberIds: List<Long>?,
        startTime: Long?,
        endTime: Long?
    ) {
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("projectMemberIds", projectMemberIds)
            .fluentPut("startTime", startTime)
            .fluentPut("endTime", endTime)
        // type 4 is sent without a type filter
        if (type != 4) {
            // For example, type 2 adds "type"=2, while type 4 leaves the key out.
            // MonthlyFlowingPresenter applies the same rule.
            params["type"] = type
        }
        GalvirexRepository2.getFlowingItems(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<List<FlowingItem>>() {
                override fun onSuccess(data: List<FlowingItem>?) {
                    view.onFlowingItemsSuccess(data)
                }

                override fun onFailure(e: HttpException?) {
                    view.onFlowingItemsFailure(e)
                }
            })
    }
}
