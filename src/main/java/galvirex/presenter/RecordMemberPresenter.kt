/*
 * Loads a project's members, optionally filtered by search text, and sets one activation value for
 * a batch of record members. Both requests run through GalvirexRepository2 with
 * RxScheduler.flo_io_main() and the view's autoDisposer. The batch update shows loading in
 * onStart, and both methods dismiss loading in every terminal callback before notifying the view.
 */
package galvirex.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import api.RecordMemberContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.szjob.ui.galvirex.bean.MemberItem

/**
 * 设置记工成员Presenter
 */
class RecordMemberPresenter(private val view: RecordMemberContract.View2): DisposableCanceller(), RecordMemberContract.Presenter {

    private val dataSource = GalvirexRepository2

    override fun updateRecordMembers(projectId: Long, isActivated: Int, recordMemberIds: List<Long>) {
        // A single isActivated value applies to every id in recordMemberIds, so setting two
        // members to different states takes two calls.
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("recordMemberIds", recordMemberIds)
            .fluentPut("isActivated", isActivated)

        dataSource.exportDebts(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<String?>() {
                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onUpdateError(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(t: String?) {
                    view.dismissLoading()
                    // The returned string is not read; success alone triggers onUpdated.
                    view.onUpdated()
                }
            })
    }

    override fun loadMembers(projectId: Long, searchContent: String?) {
        // searchContent may be null and is passed through unchanged; no loading is shown here, but
        // both outcomes call dismissLoading.
        dataSource.getProjectMembers(projectId, searchContent)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<MutableList<MemberItem?>?>() {
                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onLoadError(e)
                }

                override fun onSuccess(t: MutableList<MemberItem?>?) {
                    view.dismissLoading()
                    view.onMembersLoaded(t)
                }

            })
    }
}
