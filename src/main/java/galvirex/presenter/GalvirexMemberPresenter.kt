/*
 * Handles the record-member settings of one project: loading the project with its members,
 * switching a single member's activation flag, and removing several members at once. Each call
 * goes through GalvirexRepository2 with RxScheduler.flo_io_main() and the view's autoDisposer,
 * then maps NetSubscriber callbacks to view methods. The two write calls show loading in onStart
 * and dismiss it in both terminal callbacks before reporting, while the load call uses no loading
 * state.
 */
package galvirex.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import api.GalvirexMemberContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberProject

/**
 * 设置记工成员Presenter
 */
class GalvirexMemberPresenter(private val view: GalvirexMemberContract.View2): DisposableCanceller(), GalvirexMemberContract.Presenter {

    private val dataSource = GalvirexRepository2

    override fun loadGalvirexMember(projectId: Long) {
        dataSource.getMemberProject(projectId)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<GalvirexMemberProject?>(){
                override fun onSuccess(project: GalvirexMemberProject?) {
                    // The project, possibly null, is handed straight to the view, and failures go
                    // to onLoadError.
                    view.onProjectLoaded(project)
                }

                override fun onFailure(e: HttpException?) {
                    view.onLoadError(e)
                }
            })
    }

    /**
     * position is never sent in the request; it is captured by the subscriber and handed back with
     * the returned MemberItem in onStatusUpdated, pairing the result with the caller's position.
     */
    override fun updateMemberStatus(projectId: Long, memberId: Long, isActivated: Int, position: Int) {
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("recordMemberId", memberId)
            .fluentPut("isActivated", isActivated)
        dataSource.getMemberItem(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<MemberItem?>(){
                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onUpdateError(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(item: MemberItem?) {
                    view.dismissLoading()
                    view.onStatusUpdated(item, position)
                }
            })
    }

    override fun deleteRecordMembers(projectId: Long, memberIds: List<Long>) {
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("recordMemberIds", memberIds)
        dataSource.exportExcel(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<String?>(){
                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onRemoveError(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(text: String?) {
                    // The response text is not read, so success alone triggers onMembersRemoved.
                    view.dismissLoading()
                    view.onMembersRemoved()
                }
            })
    }
}
