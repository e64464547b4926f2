/*
 * Loads flowing items for one project within a month and time range and forwards them to the view
 * without a loading indicator. It uses the same repository call as FlowingListPresenter,
 * GalvirexRepository2.getFlowingItems, but sends a month number in place of member ids. Success
 * and failure go straight to paired view callbacks.
 */
package galvirex.presenter

import api.MonthlyFlowingContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem

/**
 * 月度流水
 */
class MonthlyFlowingPresenter(private val view: MonthlyFlowingContract.View) : DisposableCanceller(),
    MonthlyFlowingContract.Presenter {

    private val repository = GalvirexRepository2

    override fun loadMonthlyFlowing(type: Int, projectId: Long, startTime: Long?, endTime: Long?, month: Int?) {
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("startTime", startTime)
            .fluentPut("endTime", endTime)
            .fluentPut("monthNumber", month)
        // type 4 is sent without a type filter
        if (type != 4) {
            // With type 1, "type"=1 is added next to projectId, startTime, endTime and
            // monthNumber, while type 4 leaves it out.
            params["type"] = type
        }
        repository.getFlowingItems(params)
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
