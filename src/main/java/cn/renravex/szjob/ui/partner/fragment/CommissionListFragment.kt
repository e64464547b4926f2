/*
 * Shows a commission total and its entries in a pull-to-refresh list, loaded through
 * CommissionSummaryPresenter, which is given this fragment as its view. presenter.getData takes no
 * range and is called once the view exists and again on each pull-down. The contract callbacks
 * onDataLoaded and onLoadFailed each end the refresh indicator before showing the result. Tapping
 * a row opens ComWithdrawItemActivity for that row's commission type. The binding lives from
 * onCreateView to onDestroy and is read through getBinding.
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
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.activity.ComWithdrawItemActivity
import cn.renravex.szjob.ui.partner.bean.CommissionDetail
import cn.renravex.szjob.ui.partner.bean.CommissionDetailItem
import app.partner.contract.CommissionListContract
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ui.binding.PartnerFragmentTotalIncomeBinding
import cn.renravex.szjob.widget.DividerDecoration
import app.glide.formatMoney
import app.partner.presenter.CommissionSummaryPresenter

/**
 * 我的佣金 列表 fragment
 */
class CommissionListFragment : AutoDisposeFragment(), CommissionListContract.View2 {
    private var binding: PartnerFragmentTotalIncomeBinding? = null
    private val adapter = CommissionDetailAdapter()
    private val presenter = CommissionSummaryPresenter(this)
    /**
     * A null item at the tapped position returns early. A detached fragment has a null context and
     * launches nothing.
     */
    private val itemClickListener = OnItemClickListener { adapt, _, position ->
        val item = adapt.getItem(position) as CommissionDetailItem?
        item ?: return@OnItemClickListener
        context?.let {
            ComWithdrawItemActivity.start(it, null, item.commissionTypeId, 1)
        }
    }

    /**
     * When detail is null, formatMoney receives null and the list is replaced with an empty one
     * instead of keeping old rows.
     */
    override fun onDataLoaded(detail: CommissionDetail?) {
        getBinding().refreshLayout.finishRefresh()
        getBinding().pstvIncome.text = formatMoney(detail?.total)
        adapter.setList(detail?.list ?: emptyList())
    }

    /**
     * A null exception only ends the refresh and shows no message.
     */
    override fun onLoadFailed(ex: HttpException?) {
        getBinding().refreshLayout.finishRefresh()
        if (ex != null) {
            ToastUtil.makeFromText(ex.displayMessage).show()
        }
    }

    /**
     * Fails with an exception whenever binding is null, that is, before onCreateView or after
     * onDestroy.
     */
    private fun getBinding() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PartnerFragmentTotalIncomeBinding.inflateWithParent(inflater, container, false)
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
            // Load-more is disabled, so data is only fetched again as a whole by pulling down.
            setEnableAutoLoadMore(false)
            setOnRefreshListener {
                presenter.getData()
            }
        }
        bind.rv.apply {
            layoutManager = LinearLayoutManager(this@CommissionListFragment.context)
            adapter = this@CommissionListFragment.adapter
            this@CommissionListFragment.adapter.setOnItemClickListener(itemClickListener)
            // The 0.5 dp divider height is turned into pixels for the current screen. context!!
            // assumes the fragment is attached during view setup.
            addItemDecoration(
                DividerDecoration.Builder(this@CommissionListFragment.context)
                    .setColor(ContextCompat.getColor(this@CommissionListFragment.context!!, R.color.sz_list_divider))
                    .setHeight(ScreenUtils.dp2px(this@CommissionListFragment.context, 0.5f))
                    .build()
            )
        }
        // This is the first load as soon as the view is ready. The same call serves every later
        // refresh.
        presenter.getData()
    }
}
