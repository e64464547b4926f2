/*
 * Loads the current user's project resources page by page through ProjectInfoApi.listItemsByUser,
 * using one PagingState for the page number and size. Results and errors go straight to the view,
 * and no loading indicator is shown.
 */
package app.projectinfo.presenter

import app.base.DisposableCanceller
import app.glide.PagingState
import app.projectinfo.api.ProjectInfoApi
import app.projectinfo.contract.ProjectInfoListContract
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem

/**
 *   desc   : 工程资源列表的逻辑处理
 */
class ProjectInfoListPresenter2(private val view: ProjectInfoListContract.View)
    : DisposableCanceller(), ProjectInfoListContract.Presenter {

    private val repository: ProjectInfoApi = ProjectInfoApi()
    private val pager: PagingState = PagingState()

    override fun loadList(params: ApiParams, refresh: Boolean) {
        // pager.advancePage(refresh) supplies pageNum before the request, and commitPage in
        // onSuccess is the only place the page is committed, so a failure leaves it uncommitted.
        params.fluentPut("pageNum", pager.advancePage(refresh))
                .fluentPut("pageSize", pager.pageSize)
        repository.listItemsByUser(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.lifecycleProvider())
                .subscribe(object : NetSubscriber<PageInfo<ProjectInfoItem>>() {
                    override fun onSuccess(info: PageInfo<ProjectInfoItem>?) {
                        pager.commitPage(refresh)
                        view.showList(info, refresh)
                    }

                    override fun onFailure(e: HttpException?) {
                        // Unlike showList, the error callback is not given the refresh flag, so
                        // the view cannot tell a failed refresh from a failed load-more here.
                        view.showListError(e)
                    }
                })
    }
}
