/*
 * Builds export and statistics requests for a project list screen and forwards their outcomes to
 * the view. Each method sends ApiParams to GalvirexRepository2, applies RxScheduler's transformer
 * and binds the stream with the view's autoDisposer. It then subscribes with a NetSubscriber whose
 * callbacks end the loading state and pass either the result or the HttpException back.
 */
package galvirex.presenter

import api.ProjectListContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.StatInfo

class ProjectListPresenter(private val view: ProjectListContract.View) : DisposableCanceller(), ProjectListContract.Presenter {

  private val repository: GalvirexRepository2 = GalvirexRepository2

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
    // Only a non-null type is added, so a null type leaves the key out. The other keys are put
    // whatever their value; for example, projectMemberIds may be null.
    type?.let {
      params.fluentPut("type", it)
    }
    repository.exportStatement(params)
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<String>() {
          override fun onStart() {
            super.onStart()
            view.showLoading()
          }

          override fun onSuccess(url: String?) {
            view.dismissLoading()
            view.onExportSuccess(url)
          }

          override fun onFailure(e: HttpException?) {
            view.dismissLoading()
            view.onExportError(e)
          }
        })
  }

  /**
   * Unlike exportStatement, this method has no onStart that shows loading, yet both outcomes call
   * dismissLoading.
   */
  override fun loadStat(params: ApiParams) {
    repository.getStatInfo2(params)
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<StatInfo>() {
          override fun onSuccess(info: StatInfo?) {
            view.dismissLoading()
            view.onStatLoaded(info)
          }

          override fun onFailure(e: HttpException?) {
            view.dismissLoading()
            view.onStatError(e)
          }
        })
  }
}
