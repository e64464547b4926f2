/*
 * Backs a paged list of project resources that the user can list, delist and submit. updateState
 * and submitItem each send a single ApiService request and report back with the adapter position
 * they were given, so the view can update that row. loadItems fetches a page through
 * ProjectInfoApi using the presenter's one PagingState. Every request runs through
 * RxScheduler.flo_io_main and the view's lifecycleProvider. Loading is shown only for the per-item
 * actions, while list loads go straight to showItems or showItemsError with the refresh flag.
 */
package app.projectinfo.presenter

import app.base.DisposableCanceller
import app.glide.PagingState
import app.projectinfo.api.ProjectInfoApi
import app.projectinfo.contract.ProjectInfoItemContract
import app.remote.ApiService
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.constant.BusinessState
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem

/**
 *   desc   : 工程资源的逻辑处理
 */
class ProjectInfoItemPresenter(
        private val view: ProjectInfoItemContract.View
) : DisposableCanceller(), ProjectInfoItemContract.Presenter {

    private val repository: ProjectInfoApi = ProjectInfoApi()
    private val service: ApiService = ApiService
    private val pager: PagingState = PagingState()

    override fun updateState(id: Long, businessTypeId: Int, position: Int, state: BusinessState) {
        // Only listing and delisting have a request; other states do nothing
        when (state) {
            BusinessState.PUT_WAY -> service.putWay(id, businessTypeId)
            BusinessState.OUT_WAY -> service.outWay(id, businessTypeId)
            else -> null
        }
                ?.compose(RxScheduler.flo_io_main())
                ?.to(view.lifecycleProvider())
                ?.subscribe(object : NetSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }

                    override fun onSuccess(result: String?) {
                        view.hideLoading()
                        // Both position and state go back unchanged, so a PUT_WAY on row 3 yields
                        // onUpdateStateSuccess(3, PUT_WAY).
                        view.onUpdateStateSuccess(position, state)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.onUpdateStateFailure(e)
                    }
                })
    }

    override fun submitItem(id: Long, businessTypeId: Int, position: Int) {
        service.confirmItem(id, businessTypeId)
                .compose(RxScheduler.flo_io_main())
                .to(view.lifecycleProvider())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }

                    override fun onSuccess(result: String?) {
                        view.hideLoading()
                        view.onSubmitSuccess(position)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.onSubmitFailure(e)
                    }
                })
    }

    override fun loadItems(params: ApiParams, refresh: Boolean) {
        // The page number comes from pager.advancePage(refresh) before the request is sent, and
        // pageSize is read from the same pager.
        params.fluentPut("pageNum", pager.advancePage(refresh))
            .fluentPut("pageSize", pager.pageSize)
        repository.listItemsPaged(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.lifecycleProvider())
                .subscribe(object : NetSubscriber<PageInfo<ProjectInfoItem>>() {
                    override fun onSuccess(info: PageInfo<ProjectInfoItem>?) {
                        // commitPage is reached only on success, so a failed page load never
                        // commits the page that advancePage handed out.
                        pager.commitPage(refresh)
                        view.showItems(info, refresh)
                    }

                    override fun onFailure(e: HttpException?) {
                        // The refresh flag is passed through on failure too, so the view can tell
                        // a failed refresh from a failed load-more.
                        view.showItemsError(e, refresh)
                    }
                })
    }
}
