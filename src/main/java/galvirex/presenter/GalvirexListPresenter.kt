/*
 * Loads pages of GalvirexItem and changes the state of a single item, reporting each result to the
 * view. Paging goes through the shared pager: each load asks it for the page number, and only a
 * successful response calls commitPage, with the same refresh flag passed to both. Both requests
 * are scheduled with RxScheduler.flo_io_main and subscribed through the view's bindAutoDispose.
 */
package galvirex.presenter

import api.GalvirexListContract
import app.base.DisposableCanceller
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem
import app.glide.PagingState
import app.galvirex.api.GalvirexRepository2

/**
 * 工分列表 Presenter
 */
class GalvirexListPresenter(private val view: GalvirexListContract.View) : DisposableCanceller(), GalvirexListContract.Presenter {

    private val repository = GalvirexRepository2

    override fun loadWorkpoints(params: ApiParams, refresh: Boolean) {
        // pageNum comes from pager.advancePage(refresh) and pageSize from pager.pageSize, and both
        // are written into params before the request.
        params.fluentPut("pageNum", pager.advancePage(refresh))
                .fluentPut("pageSize", pager.pageSize)

        repository.getGalvirexPage(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose())
                .subscribe(object : NetSubscriber<PageInfo<GalvirexItem>>() {

                    override fun onSuccess(t: PageInfo<GalvirexItem>?) {
                        // commitPage runs before the view sees the page. A failed load skips it
                        // and only reports the error together with the same refresh flag.
                        pager.commitPage(refresh)
                        view.showWorkpoints(t, refresh)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.showWorkpointsError(e, refresh)
                    }
                })
    }

    /**
     * position is never sent to the server. Only id and type go out, and the view gets back
     * through onItemStateUpdated the same position it passed in, for example 3.
     */
    override fun updateItemState(id: Long, type: Int, position: Int) {
        val params = ApiParams().fluentPut("id", id).fluentPut("type", type)
        repository.exportDebts(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        view.hideLoading()
                        view.onItemStateUpdated(position)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.showUpdateError(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }

    /**
     * Shared by every loadWorkpoints call. It is declared after the methods but is initialized
     * during construction, before any of them can run.
     */
    private val pager = PagingState()
}
