/*
 * Requests a statement export for a project and returns the server's string to the view.
 * exportStatement builds the parameters, adds a type only when one is given, and subscribes to
 * GalvirexRepository2.exportStatement bound to the view's auto-dispose. A loading indicator shows
 * until either callback runs.
 */
package galvirex.presenter

import api.ReportExportContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException

class ReportExportPresenter(private val view: ReportExportContract.View) : DisposableCanceller(),
    ReportExportContract.Presenter {

    override fun exportStatement(
        type: Int?,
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
        type?.let {
            // A null type means no type entry at all. This differs from the flowing presenters,
            // where the value 4 drops the type, whereas here type 4 is sent as 4.
            params["type"] = it
        }
        GalvirexRepository2.exportStatement(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(s: String?) {
                    view.hideLoading()
                    view.onExportSuccess(s)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onExportFailure(e)
                }
            })
    }
}
