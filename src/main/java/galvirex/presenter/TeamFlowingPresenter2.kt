/*
 * Loads team flow records for a project and hands the list or the error to the view. Parameters
 * are assembled from the arguments, sent through GalvirexRepository2.getTeamFlowings and observed
 * with a NetSubscriber. No loading indicator is shown or dismissed here.
 */
package galvirex.presenter

import api.TeamFlowingContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.TeamFlowing

class TeamFlowingPresenter2(private val view: TeamFlowingContract.View) : DisposableCanceller(), TeamFlowingContract.Presenter {

  private val repository: GalvirexRepository2 = GalvirexRepository2

  override fun loadTeamFlowings(
      type: Int,
      projectId: Long,
      startTime: Long?,
      endTime: Long?,
      month: Int?
  ) {
    // month goes out under the key monthNumber. Null start, end or month values are still put, and
    // projectId is always present.
    val params = ApiParams()
        .fluentPut("projectId", projectId)
        .fluentPut("startTime", startTime)
        .fluentPut("endTime", endTime)
        .fluentPut("monthNumber", month)
    // type 4 is sent without a "type" filter
    if (type != 4) {
      // For example, type 2 adds type=2, while type 4 leaves only the four keys above.
      params.put("type", type)
    }
    repository.getTeamFlowings(params)
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<List<TeamFlowing>>() {
          // The list may be null and is forwarded as is.
          override fun onSuccess(list: List<TeamFlowing>?) {
            view.onTeamFlowingLoaded(list)
          }

          override fun onFailure(e: HttpException?) {
            view.onTeamFlowingError(e)
          }
        })
  }
}
