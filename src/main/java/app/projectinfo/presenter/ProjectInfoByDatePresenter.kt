/*
 * Loads one page at a time of date-tagged project info search results and hands each page, or the
 * failure, to its view along with the isFirstPage flag. loadList takes the page number from its
 * PagingState and writes it and the page size into the caller's params. It then runs
 * searchItemsWithDate through the flo_io_main transformer and the view's bindAutoDispose converter
 * before subscribing.
 */
package app.projectinfo.presenter

import app.base.DisposableCanceller
import app.glide.PagingState
import app.projectinfo.api.ProjectInfoApi
import app.projectinfo.contract.ProjectInfoByDateContract
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDate

class ProjectInfoByDatePresenter(private val view: ProjectInfoByDateContract.View) : DisposableCanceller(),
    ProjectInfoByDateContract.Presenter {
    private val repository = ProjectInfoApi()

    private val pager = PagingState()

    override fun loadList(params: ApiParams, isFirstPage: Boolean) {
        val pageNum = pager.advancePage(isFirstPage)
        params.fluentPut("pageNum", pageNum)
            .fluentPut("pageSize", pager.pageSize)

        repository.searchItemsWithDate(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<PageInfo<ProjectInfoItemWithDate>>() {
                override fun onSuccess(data: PageInfo<ProjectInfoItemWithDate>?) {
                    // The pager is committed only here, after a successful response; the failure
                    // branch below leaves it uncommitted.
                    pager.commitPage(isFirstPage)
                    view.onListLoaded(data, isFirstPage)
                }

                override fun onFailure(e: HttpException?) {
                    view.onListLoadFailed(e, isFirstPage)
                }
            })
    }
}
