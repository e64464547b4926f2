/*
 * Shows a paged list of withdraw records and their total amount, which a filter bar can narrow to
 * a date range. The presenter loads pages and calls onLoadSuccess or onLoadFailed with a refresh
 * flag. That flag decides whether the list is replaced or appended, and which refresh-layout
 * indicator to stop. The first load, pull-to-refresh, load-more and a newly picked range all read
 * the current range through getDateFilterRange before calling the presenter.
 */
package cn.renravex.szjob.ui.partner.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeFragment
import app.filter.DateRangePicker
import app.filter.bindDateFilter
import app.glide.formatMoney
import app.partner.presenter.WithdrawRecordPresenter
import app.ui.binding.PartnerFragmentTotalWithdrawBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.bean.WithdrawRecord
import cn.renravex.szjob.ui.partner.bean.convert2Node
import cn.renravex.szjob.widget.FilterBar
import cn.renravex.szjob.widget.FilterBarView
import cn.renravex.szjob.widget.bean.FilterDateBetween
import cn.renravex.szjob.widget.bean.FilterItem
import adapter.WithdrawRecordAdapter2
import app.partner.contract.WithdrawRecordContract
import cn.renravex.lib_common.util.ColorUtils
import cn.renravex.szjob.widget.DividerDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TotalWithdrawFragment : AutoDisposeFragment(), WithdrawRecordContract.View2 {

    /**
     * The binding getter throws while this is null, so presenter callbacks must arrive between
     * onCreateView and onDestroy.
     */
    private var _binding: PartnerFragmentTotalWithdrawBinding? = null
    private val binding get() = _binding!!

    /**
     * showTimePicker creates this on first use, and onViewCreated clears it, so a recreated view
     * gets a picker bound to its new filter bar.
     */
    private var timePicker: DateRangePicker? = null

    private val adapter = WithdrawRecordAdapter2()
    private val presenter = WithdrawRecordPresenter(this)

    /**
     * Shows the error message if there is one and stops whichever indicator the request started,
     * leaving the current list as it is.
     */
    override fun onLoadFailed(e: HttpException?, refresh: Boolean) {
        e?.run { ToastUtil.makeFromText(displayMessage).show() }
        if (refresh) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onLoadSuccess(record: WithdrawRecord?, refresh: Boolean) {
        // A null record empties the list for both refresh and load-more and leaves the total text
        // unchanged.
        if (record == null) {
            if (refresh) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter.setList(emptyList())
            return
        }
        // isLast is true only when the page info reports no next page; missing page info counts as
        // more pages, so load-more stays available.
        val isLast = record.list?.let { !it.isHasNextPage } ?: false
        val items = (record.list?.list ?: emptyList()).convert2Node()
        // Refresh replaces the list and the total; load-more appends and keeps the total. Passing
        // isLast as the no-more-data flag stops further load-more after the last page.
        if (refresh) {
            binding.pstvWithdraw.text = formatMoney(record.total)
            adapter.setList(items)
            binding.refreshLayout.finishRefresh(0, true, isLast)
        } else {
            adapter.addData(items)
            binding.refreshLayout.finishLoadMore(0, true, isLast)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PartnerFragmentTotalWithdrawBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        timePicker = null
        // Registers the single date filter item and sends taps on it to showTimePicker.
        binding.filterBar.apply {
            addItems(*createFilterItems())
            setOnFilterSelectedListener(this@TotalWithdrawFragment.onFilterSelectedListener)
        }

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@TotalWithdrawFragment.context)
            adapter = this@TotalWithdrawFragment.adapter
            addItemDecoration(
                DividerDecoration.Builder(this@TotalWithdrawFragment.context)
                    .color(ColorUtils.getColor(this@TotalWithdrawFragment.context!!, R.color.sz_list_divider))
                    .thickness(ScreenUtils.dp2px(this@TotalWithdrawFragment.context, .5f))
                    .build()
            )
        }

        // Auto load-more is off, so the next page loads only when the user pulls up.
        binding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(this@TotalWithdrawFragment.onRefreshLoadMListener)
            setEnableAutoLoadMore(false)
            setEnableLoadMore(true)
        }

        // First page load; if the filter item holds no date range, both bounds go to the presenter
        // as null.
        val range = getDateFilterRange()
        presenter.loadWithdrawRecords(range?.start, range?.end, true)
    }

    // 9 is the id of the time filter item
    private fun getDateFilterRange(): FilterDateBetween? = binding.filterBar.findItemById(9L)?.filter?.data as FilterDateBetween?

    private val onFilterSelectedListener = object : FilterBar.OnFilterSelectedAdapter() {
        override fun onItemSelected(tab: FilterBarView?, item: FilterItem?) {
            if (item?.id == 9L) {
                showTimePicker()
            }
        }
    }

    private fun createFilterItems(): Array<FilterItem> {
        return arrayOf(FilterItem().apply {
            // Must match the 9L that getDateFilterRange and onItemSelected look for.
            id = 9
            name = "选择时间"
            isFixedName = false
        })
    }

    private fun showTimePicker() {
        // Returns early once detached, because requireContext below would throw.
        if (context == null) return
        // The picker is created and bound to the filter bar once per view. Later taps reuse it, and a
        // chosen range triggers autoRefresh, which reads the range back through
        // getDateFilterRange.
        if (timePicker == null) {
            timePicker = DateRangePicker(requireContext()).also {
                bindDateFilter(it, binding.filterBar) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
        timePicker!!.show()
    }

    private val onRefreshLoadMListener = object : OnRefreshLoadMoreListener {
        // Passes refresh=false, so onLoadSuccess appends the page.
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            val range = getDateFilterRange()
            presenter.loadWithdrawRecords(range?.start, range?.end, false)
        }

        // Passes refresh=true, so the result replaces the list and the total; the autoRefresh
        // after a date pick also ends up here.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            val range = getDateFilterRange()
            presenter.loadWithdrawRecords(range?.start, range?.end, true)
        }
    }

}
