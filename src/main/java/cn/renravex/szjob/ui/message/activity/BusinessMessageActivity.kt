/*
 * Shows business messages in a paged list through MessagePresenter and handles the per-message
 * actions from MessageAdapter. Refresh and load more both call loadList, whose pages come back in
 * onListLoaded; delete goes through setItemStatus and removes the row by position. An appeal opens
 * AppealDialog and sends its text through the presenter. A payment sign from onPayResult is paid
 * with WeChat or Alipay, and the list refreshes afterwards.
 */
package cn.renravex.szjob.ui.message.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import account.MessageContract2
import app.base.AutoDisposeActivity
import app.message.MessageAdapter
import app.ui.binding.SystemMessageActivityBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.bean.PaySign
import cn.renravex.szjob.dialog.AppealDialog
import cn.renravex.szjob.ext.showPopup
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.message.bean.MsgClickableInfo
import cn.renravex.szjob.ui.message.bean.MsgItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import db.MessagePresenter
import pay.AlipayHelper
import pay.DefaultPayCallback
import wxpay.PayResultHandler
import wxpay.WxPayManager

/**
 * 业务消息：分页列表，删除一条；被举报的信息可以申诉
 */
class BusinessMessageActivity : AutoDisposeActivity(), MessageContract2.MessageView,
    MessageAdapter.OnActionClickListener {

    lateinit var binding: SystemMessageActivityBinding
    @JvmField
    val adapter = MessageAdapter()
    private val presenter = MessagePresenter(this)
    /**
     * Kept so the dialog can be closed once the appeal is confirmed; it is null when none is open.
     */
    private var appealDialog: AppealDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding = SystemMessageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setTitle(R.string.msg_business_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        // Further pages load only on an explicit pull-up, not by simply scrolling to the end.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = presenter.loadList(true)

            override fun onLoadMore(refreshLayout: RefreshLayout) = presenter.loadList(false)
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.onActionClickListener = this
        // Only the delete icon is handled here; the row position is passed along so onItemRemoved
        // can drop that row.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) presenter.setItemStatus(adapter.getItem(position).id, position)
        }
    }

    override fun onFirstResume() {
        // autoRefresh triggers the refresh listener, so the first load goes through onRefresh and
        // loadList(true).
        binding.refreshLayout.autoRefresh()
    }

    override fun onListLoaded(pageInfo: PageInfo<MsgItem>?, refresh: Boolean) {
        // A null page counts as empty and not fully loaded, so load more stays possible.
        val list = pageInfo?.list ?: mutableListOf()
        val allLoaded = pageInfo != null && !pageInfo.isHasNextPage
        if (refresh) {
            adapter.setNewInstance(list)
            // finishRefresh(0, true, allLoaded) ends the refresh at once as a success and marks no
            // more data when the last page has arrived.
            binding.refreshLayout.finishRefresh(0, true, allLoaded)
        } else {
            adapter.addData(list)
            binding.refreshLayout.finishLoadMore(0, true, allLoaded)
        }
    }

    override fun onListFailed(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        // Both are ended as failures, because the error does not say which direction was loading.
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
    }

    override fun onItemRemoved(position: Int) {
        adapter.removeAt(position)
    }

    override fun onItemRemoveFailed(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /** The appeal was sent (the presenter's sendMessage answers here). */
    override fun onDeleteSuccess() {
        appealDialog?.dismiss()
        appealDialog = null
        ToastUtil.makeFromRes(R.string.msg_appeal_sent).show()
    }

    override fun onDeleteFailed(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /** 5 pays with WeChat and 4 with Alipay, as the recharge screens do; the list reloads after. */
    override fun onPayResult(data: PaySign?, payMethod: Int) {
        if (data == null) {
            ToastUtil.makeFromRes(R.string.pay_sign_is_null).show()
            return
        }
        // Any other method code falls through, and nothing is paid; on either channel only a
        // successful payment refreshes the list.
        when (payMethod) {
            5 -> WxPayManager.getInstance().payWithListener(this, data, object : PayResultHandler() {
                override fun onPaySuccess(errMsg: String?) {
                    super.onPaySuccess(errMsg)
                    binding.refreshLayout.autoRefresh()
                }
            })
            4 -> AlipayHelper(data.aliBody, object : DefaultPayCallback() {
                override fun onSuccess(resultInfo: String?) {
                    super.onSuccess(resultInfo)
                    binding.refreshLayout.autoRefresh()
                }
            }).pay(this)
        }
    }

    override fun onPayFailed(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /** 申诉：businessId is the report's id. */
    override fun onClassify3Click(info: MsgClickableInfo) {
        // A fresh dialog is made for each tap; the reportId it hands back goes to sendMessage
        // together with the typed content.
        val dialog = AppealDialog(this, info.businessId)
        dialog.onAppealSubmitListener = object : AppealDialog.OnAppealSubmitListener {
            override fun onSubmit(reportId: Long, content: String) {
                presenter.sendMessage(reportId, content)
            }
        }
        appealDialog = dialog
        dialog.showPopup()
    }

    // No message the server sends names an action for classify 4 or 7.
    override fun onClassify4Click(info: MsgClickableInfo) {
    }

    override fun onClassify7Click(info: MsgClickableInfo) {
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancel()
    }
}
