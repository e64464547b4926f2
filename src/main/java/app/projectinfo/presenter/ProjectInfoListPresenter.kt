/*
 * Pages through project info items and deletes single items, reporting each result to its view.
 * Deletion uses deleteById with the same fixed 13, shows loading when the subscriber starts, hides
 * it on either outcome, and hands back the list position. loadList writes the page number from
 * PagingState and the page size into params, requests listItems through the flo_io_main
 * transformer, and commits the page only after success.
 */
package app.projectinfo.presenter

import app.base.DisposableCanceller
import app.glide.PagingState
import app.projectinfo.api.ProjectInfoApi
import app.projectinfo.contract.ProjectInfoListContract
import app.remote.ApiService
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem

class ProjectInfoListPresenter(private val view: ProjectInfoListContract.View) : DisposableCanceller(),
    ProjectInfoListContract.Presenter {
    private val repository = ProjectInfoApi()
    private val apiService = ApiService
    private val pager = PagingState()

    override fun deleteItem(id: Long, position: Int) {
        // Unlike the date-tagged list, deletion here goes through deleteById rather than
        // deleteRecords; position stays local and is returned to the view on success.
        apiService.deleteById(id, 13)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.onItemDeleted(position)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onDeleteFailed(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }

    override fun loadList(params: ApiParams, isFirstPage: Boolean) {
        val pageNum = pager.advancePage(isFirstPage)
        params.fluentPut("pageNum", pageNum)
            .fluentPut("pageSize", pager.pageSize)
        repository.listItems(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<PageInfo<ProjectInfoItem>>() {
                override fun onSuccess(data: PageInfo<ProjectInfoItem>?) {
                    // Failure skips commitPage, so only successful loads are committed to the
                    // pager.
                    pager.commitPage(isFirstPage)
                    view.onListLoaded(data, isFirstPage)
                }

                override fun onFailure(e: HttpException?) {
                    view.onListLoadFailed(e, isFirstPage)
                }
            })
    }
}
