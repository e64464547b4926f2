/*
 * Loads a project's members, optionally filtered by search text, and passes the resulting list or
 * the error to the search view, through GalvirexRepository2 with RxScheduler.flo_io_main() and the
 * view's autoDisposer.
 */
package galvirex.presenter

import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import api.MemberSearchContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.szjob.ui.galvirex.bean.MemberItem

/**
 * 成员搜索 - Presenter
 */
class MemberSearchPresenter(private val view: MemberSearchContract.View2): DisposableCanceller(), MemberSearchContract.Presenter {

    private val dataSource = GalvirexRepository2

    /**
     * searchContent may be null and is forwarded unchanged; this method never calls showLoading,
     * yet both callbacks call dismissLoading before reporting.
     */
    override fun loadMembers(projectId: Long, searchContent: String?) {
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
