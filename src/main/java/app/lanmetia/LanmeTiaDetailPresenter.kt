/*
 * Loads pages of LanmeTiaDetail records and a single detail string from ApiRepository for a
 * LanmeTiaDetailViewContract. Each request goes through RxScheduler.flo_io_main() and is bound to
 * the view's lifecycle. Page numbers come from a PagingState that is advanced before each page
 * request and committed only after a successful response.
 */
package app.lanmetia

import app.base.DisposableCanceller
import app.contract.LanmeTiaDetailContract.LanmeTiaDetailPresenterContract
import app.contract.LanmeTiaDetailContract.LanmeTiaDetailViewContract
import app.glide.PagingState
import app.remote.ApiRepository
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaDetail

/**
 * 优质工人详情 presenter 实现
 */
class LanmeTiaDetailPresenter(private val view: LanmeTiaDetailViewContract) :
    DisposableCanceller(), LanmeTiaDetailPresenterContract {

    private val api: ApiRepository = ApiRepository.getInstance()

    /**
     * Keeps the paging position across loadPage calls; the refresh flag is passed both when
     * advancing and when committing.
     */
    private val pager = PagingState()

    override fun loadPage(params: ApiParams, refresh: Boolean) {
        // Writes the page number into the caller's own params object, so that same ApiParams
        // carries it into the request.
        params.fluentPut("pageNum", pager.advancePage(refresh))
        api.queryGoodJobHuntingDetails(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<PageInfo<LanmeTiaDetail>>() {
                override fun onSuccess(info: PageInfo<LanmeTiaDetail>?) {
                    view.onPageLoaded(info)
                    // Committed only after the view has received the data; a failed request never
                    // reaches this call.
                    pager.commitPage(refresh)
                }

                override fun onFailure(e: HttpException?) {
                    view.onPageLoadFailed(e)
                }
            })
    }

    override fun loadDetail(id: Long) {
        val params = ApiParams().fluentPut("id", id)
        api.callGoodJobHunting(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<String>() {
                // Loading is shown when the subscription starts, and each outcome below hides it
                // before reporting to the view.
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(detail: String?) {
                    view.hideLoading()
                    view.onDetailLoaded(detail)

                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onDetailLoadFailed(e)
                }
            })
    }
}
