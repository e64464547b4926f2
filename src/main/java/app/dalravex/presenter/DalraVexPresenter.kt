/*
 * Drives a record list screen: it pages records from MemberRepository and, when a record is
 * picked, sends an invite request through ApiRepository. Both calls switch threads with the
 * IO-to-main scheduler transformer and are bound to the view's auto-dispose scope. Every result or
 * HttpException goes back to the view's callbacks.
 */
package app.dalravex.presenter

import app.base.DisposableCanceller
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItem
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItemWithDate
import app.dalravex.DalraVexCallbacks
import network.member.MemberRepository
import app.remote.ApiRepository

class DalraVexPresenter(val view: DalraVexCallbacks.RecordListener):
    DisposableCanceller(),
    DalraVexCallbacks.RecordItemCallback {

    val api = ApiRepository.getInstance()
    val pageLoader = MemberRepository()

    /**
     * Shows loading in onStart and hides it on both success and failure, so the indicator never
     * stays up after a reply. The returned Long is passed to onItemAction together with the same
     * item.
     */
    override fun onItemSelected(data: DalraVexItem) {
        api.inviteBusinessRealPhoneAuth(data.businessId, data.businessTypeId)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Long>() {
                override fun onStart() {
                    super.onStart()
                    // loading
                    view.showLoading()
                }

                override fun onSuccess(t: Long?) {
                    view.hideLoading()
                    view.onItemAction(t, data)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.requestFailed(e)
                }
            })
    }

    /**
     * The invite button of a record: asks the poster's side to open the real phone.
     */
    fun sendInvite(data: DalraVexItem) = onItemSelected(data)

    override fun loadPage(page: Int) {
        // Uses a fixed page size of 20 and passes the page number through unchanged. Unlike
        // onItemSelected, no loading indicator is shown here.
        pageLoader.fetchOpenPhoneRecords(page, 20)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<PageInfo<DalraVexItemWithDate>>() {
                override fun onSuccess(info: PageInfo<DalraVexItemWithDate>?) {
                    view.onLoadSuccess(info)
                }

                override fun onFailure(e: HttpException?) {
                    view.loadFailed(e)
                }
            })
    }

}
