/*
 * Loads pages of LanmeTiaItem records and single detail strings from ApiRepository for a
 * LanmeTiaListViewContract. Each request goes through RxScheduler.flo_io_main() and is bound to
 * the view's lifecycle. This presenter keeps no paging state: the caller supplies the page number,
 * and the page size is fixed.
 */
package app.lanmetia

import app.base.DisposableCanceller
import app.contract.LanmeTiaListContract.LanmeTiaListPresenterContract
import app.contract.LanmeTiaListContract.LanmeTiaListViewContract
import app.remote.ApiRepository
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem

/**
 * 优质工人 list 接口实现类。
 */
class LanmeTiaItemPresenter(private val view: LanmeTiaListViewContract) :
    DisposableCanceller(), LanmeTiaListPresenterContract {

    private val api: ApiRepository = ApiRepository.getInstance()

    override fun loadItems(pageNum: Int, params: ApiParams) {
        // The caller's params are changed in place, so a reused ApiParams keeps the last pageNum
        // and pageSize written here.
        params.fluentPut("pageNum", pageNum)
        // Fixed at 20 per page; any pageSize the caller put in params is overwritten.
        params.fluentPut("pageSize", 20)

        api.queryGoodJobHuntingList(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindToLifecycle())
            .subscribe(object : NetSubscriber<PageInfo<LanmeTiaItem>>() {
                // The page, which may be null, goes straight to the view with no paging
                // bookkeeping.
                override fun onSuccess(info: PageInfo<LanmeTiaItem>?) {
                    view.onPageLoaded(info)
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
                // Loading is shown when the subscription starts; both onSuccess and onFailure hide
                // it before handing over their result.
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
