/*
 * Shows the current month's commission entries in a pull-to-refresh list, with their total above
 * it. loadData asks CommissionRangePresenter, which is given this fragment as its view, for the
 * span from the current month's start to its end. It runs once when the view is created and again
 * on each pull-down. The contract callbacks onDataLoaded and onLoadFailed each end the refresh
 * indicator before showing the outcome. Tapping a row opens ComWithdrawItemActivity for that row's
 * commission type, and the view binding is held from onCreateView until onDestroy.
 */
package cn.renravex.szjob.ui.partner.fragment

import adapter.CommissionDetailAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeFragment
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.activity.ComWithdrawItemActivity
import cn.renravex.szjob.ui.partner.bean.CommissionDetail
import cn.renravex.szjob.ui.partner.bean.CommissionDetailItem
import app.partner.contract.CommissionDetailContract2
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ui.binding.PartnerFragmentMonthIncomeBinding
import cn.renravex.szjob.widget.DividerDecoration
import app.glide.formatMoney
import app.partner.presenter.CommissionRangePresenter

class CommissionDetailFragment2 : AutoDisposeFragment(), CommissionDetailContract2.View2 {
    private var binding: PartnerFragmentMonthIncomeBinding? = null
    private val adapter = CommissionDetailAdapter()
    private val presenter = CommissionRangePresenter(this)
    /**
     * The cast allows null, so a missing item ends the click early. When the fragment has no
     * context, the tap starts nothing.
     */
    private val itemClickListener = OnItemClickListener { adapt, _, position ->
        val item = adapt.getItem(position) as CommissionDetailItem?
        item ?: return@OnItemClickListener
        context?.let {
            ComWithdrawItemActivity.start(it, null, item.commissionTypeId, 1)
        }
    }

    /**
     * A null detail still stops the refresh, passes null to formatMoney for the total and empties
     * the list, so rows from an earlier load never linger.
     */
    override fun onDataLoaded(detail: CommissionDetail?) {
        getBinding().refreshLayout.finishRefresh()
        getBinding().pstvIncome.text = formatMoney(detail?.total)
        adapter.setList(detail?.list ?: emptyList())
    }

    /**
     * With a null exception the refresh is only stopped and no toast is shown.
     */
    override fun onLoadFailed(ex: HttpException?) {
        getBinding().refreshLayout.finishRefresh()
        if (ex != null) {
            ToastUtil.makeFromText(ex.displayMessage).show()
        }
    }

    /**
     * Throws if called before onCreateView or after onDestroy, because binding is null outside
     * that span.
     */
    private fun getBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PartnerFragmentMonthIncomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val bind = getBinding()
        bind.refreshLayout.apply {
            // Load-more is turned off, so the whole list reloads only through pull-down refresh.
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                loadData()
            }
        }
        bind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommissionDetailFragment2.context)
            adapter = this@CommissionDetailFragment2.adapter
            this@CommissionDetailFragment2.adapter.setOnItemClickListener(itemClickListener)
            // The divider is 0.5 dp converted to pixels. context!! requires the fragment to be
            // attached while the view is being set up.
            addItemDecoration(
                DividerDecoration.Builder(this@CommissionDetailFragment2.context)
                    .setColor(ContextCompat.getColor(this@CommissionDetailFragment2.context!!, R.color.sz_list_divider))
                    .setHeight(ScreenUtils.dp2px(this@CommissionDetailFragment2.context, 0.5f))
                    .build()
            )
        }
        loadData()
    }

    /**
     * The month bounds are read again on every call, so a refresh after the month changes asks for
     * the new month.
     */
    private fun loadData() {
        presenter.loadCommissionByRange(
            DateUtil.getCurrentMonthStartTime(),
            DateUtil.getCurrentMonthEndTime()
        )
    }
}
