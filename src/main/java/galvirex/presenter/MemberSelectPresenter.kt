/*
 * Backs a member-selection view with two requests: loading a project's members, optionally
 * filtered by search text, and submitting a list of member ids for that project. Both use
 * GalvirexRepository2 with RxScheduler.flo_io_main() and the view's autoDisposer. Only the id
 * submission shows loading in onStart, and both methods dismiss it on either outcome before
 * notifying the view.
 */
package galvirex.presenter

import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import api.Contract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.szjob.ui.galvirex.bean.MemberItem

/**
 * 成员选择Presenter
 */
class MemberSelectPresenter(private val view: Contract.ContractView): DisposableCanceller(), Contract.Presenter {

    private val dataSource = GalvirexRepository2

    override fun removeMembers(projectId: Long, memberIds: List<Long>) {
        // The project id and the full id list go to assignMembers; the result is typed Any? and
        // ignored, so onRemoved fires on any success.
        dataSource.assignMembers(projectId, memberIds)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<Any?>(){
                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onRemoveError(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(t: Any?) {
                    view.dismissLoading()
                    view.onRemoved()
                }
            })
    }

    override fun loadMembers(projectId: Long, searchContent: String?) {
        // searchContent may be null and is passed through unchanged; no showLoading call is made
        // here.
        dataSource.getProjectMembers(projectId, searchContent)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<MutableList<MemberItem?>?>(){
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
