/*
 * Pages through date-tagged project info items and deletes them, one by one or all at once,
 * reporting each result to its view. Both deletion methods call deleteRecords with the same fixed
 * 13 and differ only in the id. Each shows the loading indicator when its subscriber starts and
 * hides it on both success and failure. loadList follows the same order as the by-date search
 * presenter: page number, then request, then commit on success.
 */
package app.projectinfo.presenter

import app.base.DisposableCanceller
import app.glide.PagingState
import app.projectinfo.api.ProjectInfoApi
import app.projectinfo.contract.ProjectInfoDateContract
import app.remote.ApiService
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDate

class ProjectInfoDatePresenter(private val view: ProjectInfoDateContract.View) : DisposableCanceller(),
    ProjectInfoDateContract.Presenter {
    private val repository = ProjectInfoApi()
    private val apiService = ApiService
    private val pager = PagingState()

    /**
     * position is never sent to the server; it is only passed back to the view so it can drop that
     * row once the deletion succeeds.
     */
    override fun deleteItem(id: Long, position: Int) {
        apiService.deleteRecords(id, 13)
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

                // onStart runs before the request, so showLoading always comes before the
                // hideLoading in either result callback.
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }

    override fun clearAll() {
        // Passing null instead of an id is what sets this call apart from deleteItem; success is
        // reported as onAllCleared rather than for a single row.
        apiService.deleteRecords(null, 13)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.onAllCleared()
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onClearFailed(e)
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
        repository.listItemsWithDate(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<PageInfo<ProjectInfoItemWithDate>>() {
                override fun onSuccess(data: PageInfo<ProjectInfoItemWithDate>?) {
                    // Committed only on success, so a failed page never reaches commitPage.
                    pager.commitPage(isFirstPage)
                    view.onListLoaded(data, isFirstPage)
                }

                override fun onFailure(e: HttpException?) {
                    view.onListLoadFailed(e, isFirstPage)
                }
            })
    }
}
