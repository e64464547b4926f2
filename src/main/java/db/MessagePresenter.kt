/*
 * Presenter for the message screen. It loads business messages page by page, requests a pay sign
 * for an order, posts appeal content for a report and deletes a single message. Each request is
 * moved to an IO thread with results delivered on the main thread by RxScheduler.flo_io_main(),
 * and is bound to view.lifecycleBinding(). Each NetSubscriber reports its outcome through a
 * success or failure callback on the view. The pay, send and delete flows show the loading
 * indicator when the subscription starts and dismiss it in both outcomes. loadList never touches
 * the loading indicator.
 */
package db

import account.MessageContract2
import app.message.api.MessageApiClient
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.bean.PaySign
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.message.bean.MsgItem
import app.base.DisposableCanceller
import app.remote.ApiRepository
import app.points.api.MemberApi
import app.glide.PagingState

class MessagePresenter(private val view: MessageContract2.MessageView) : DisposableCanceller(),
    MessageContract2.MessagePresenter {

    private val reportRepository = MessageApiClient()
    private val apiClient = ApiRepository.getInstance()
    private val pagingHelper = PagingState()

    /**
     * The page number comes from pagingHelper.advancePage(refresh) while the request is being
     * built. That happens before any response arrives.
     */
    override fun loadList(refresh: Boolean) {
        reportRepository.getBusinessMessage(
            ApiParams().fluentPut("pageNum", pagingHelper.advancePage(refresh))
                .fluentPut("pageSize", pagingHelper.pageSize)
        ).compose(RxScheduler.flo_io_main()).to(view.lifecycleBinding()).subscribe(object : NetSubscriber<PageInfo<MsgItem>>() {
            override fun onSuccess(data: PageInfo<MsgItem>?) {
                // commitPage runs only on success, so a failed request never reaches it. onFailure
                // passes the error on without touching pagingHelper.
                pagingHelper.commitPage(refresh)
                view.onListLoaded(data, refresh)
            }

            override fun onFailure(e: HttpException?) {
                view.onListFailed(e)
            }
        })
    }

    private var payRepository: MemberApi? = null

    /**
     * showLoading runs in onStart, and both onSuccess and onFailure call dismissLoading, so the
     * indicator is dismissed whichever way the request ends.
     */
    override fun pay(orderId: Long, payMethod: Int) {
        // The view's payMethod is sent to the server under the key "payType". It is also passed
        // back to onPayResult so the view knows which method the sign belongs to.
        val params = ApiParams().fluentPut("orderId", orderId)
            .fluentPut("payType", payMethod)
        // the pay client is created on first use only
        (payRepository ?: MemberApi().also { payRepository = it }).getPaySign(params)
            .compose(RxScheduler.flo_io_main()).to(view.lifecycleBinding())
            .subscribe(object : NetSubscriber<PaySign>() {
                override fun onSuccess(data: PaySign?) {
                    view.dismissLoading()
                    view.onPayResult(data, payMethod)
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onPayFailed(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }

    /**
     * Sends the content for report id through saveAppeal. The outcome reaches the view through
     * onDeleteSuccess or onDeleteFailed.
     */
    override fun sendMessage(id: Long, content: String) {
        val params = ApiParams().fluentPut("reportId", id)
            .fluentPut("content", content)
        apiClient.saveAppeal(params).compose(RxScheduler.flo_io_main())
            .to(view.lifecycleBinding()).subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(json: String?) {
                    view.dismissLoading()
                    view.onDeleteSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onDeleteFailed(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }

    /**
     * Only id goes to the server. position is held by the subscriber and passed to onItemRemoved
     * unchanged, so it refers to the list as it was when this method was called.
     */
    override fun setItemStatus(id: Long, position: Int) {
        reportRepository.deleteBusinessMessage(id)
            .compose(RxScheduler.flo_io_main()).to(view.lifecycleBinding())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    view.dismissLoading()
                    view.onItemRemoved(position)
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onItemRemoveFailed(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }
}
