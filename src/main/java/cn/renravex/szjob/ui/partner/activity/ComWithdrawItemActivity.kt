/*
 * Lists one commission type's records page by page, with pull-to-refresh and manual load-more.
 * onCreate builds the adapter for the type extra and starts the first refresh. Each refresh or
 * load-more asks the presenter with params built from the launch extras, and those params carry no
 * page number. The presenter answers through onWithdrawResult or onWithdrawError with the same
 * refresh flag, which decides whether the list is replaced or appended and which half of the
 * refresh layout is finished.
 */
package cn.renravex.szjob.ui.partner.activity

import adapter.WithdrawRecordAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeActivity
import app.glide.formatMoney
import app.partner.presenter.WithdrawListPresenter
import app.partner2.WithdrawListContract
import app.ui.binding.WithdrawItemBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.bean.ComWithdrawWrap
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 某一类佣金的明细：type 1 为收益记录（带到账状态），2 为某次提现里这一类佣金的记录（withdrawId）
 */
class ComWithdrawItemActivity : AutoDisposeActivity(), WithdrawListContract.View2 {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, withdrawId: Long?, commissionTypeId: Long?, type: Int, page: Int = 0) {
            context ?: return
            context.startActivity(Intent(context, ComWithdrawItemActivity::class.java).apply {
                putExtra("withdrawId", withdrawId)
                putExtra("commissionTypeId", commissionTypeId)
                putExtra("type", type)
                putExtra("page", page)
            })
        }
    }

    private lateinit var binding: WithdrawItemBinding

    private val presenter = WithdrawListPresenter(this)

    private lateinit var adapter: WithdrawRecordAdapter

    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            presenter.requestWithdraw(params(), true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            presenter.requestWithdraw(params(), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setTitle(R.string.commission_detail)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        binding.filterBar.visibility = View.GONE

        adapter = WithdrawRecordAdapter(intent.getIntExtra("type", 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Load-more starts only when the user pulls up, not automatically at the end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener)
        presenter.requestWithdraw(params(), true)
    }

    private fun params(): ApiParams = ApiParams()
        .fluentPut("commissionTypeId", intent.getSerializableExtra("commissionTypeId"))
        .fluentPut("withdrawId", intent.getSerializableExtra("withdrawId"))
        .fluentPut("type", intent.getIntExtra("type", 1))

    override fun onWithdrawResult(wrapData: ComWithdrawWrap?, refresh: Boolean) {
        val paging = wrapData?.list
        val items = paging?.list ?: emptyList()
        // noMoreData is true when the page is missing or reports no next page, and it stops
        // further load-more. Example: a first page with hasNextPage false shows its items and
        // turns loading more off.
        val noMoreData = paging == null || !paging.isHasNextPage
        if (refresh) {
            // The header name and total update only on refresh, so load-more pages never change
            // them.
            binding.nameText.text = wrapData?.commissionTypeName.orEmpty()
            binding.amountText.text = formatMoney(wrapData?.total)
            adapter.setList(items)
            binding.refreshLayout.finishRefresh(0, true, noMoreData)
        } else {
            adapter.addData(items)
            binding.refreshLayout.finishLoadMore(0, true, noMoreData)
        }
    }

    override fun onWithdrawError(ex: HttpException?, refresh: Boolean) {
        // A null exception shows no toast, but the matching refresh or load-more is still finished
        // so its indicator stops.
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        if (refresh) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancel()
    }
}
