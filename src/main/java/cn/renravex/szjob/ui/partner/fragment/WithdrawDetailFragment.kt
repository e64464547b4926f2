/*
 * Shows withdrawal records page by page, filtered by an optional date range. A filter bar holds
 * one date item with id 9. Selecting it opens a reused date-range picker, and picking a range
 * starts a refresh. The first load, pull-to-refresh and load-more all read the range from that
 * item at call time and pass it to the presenter with a refresh flag. The presenter returns the
 * same flag through onRecordsLoaded or onLoadError, so the matching refresh-layout animation gets
 * finished. A refresh replaces the rows and a load-more appends them.
 */
package cn.renravex.szjob.ui.partner.fragment

import adapter.WithdrawRecordAdapter2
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
import cn.renravex.szjob.ui.partner.bean.WithdrawRecord
import cn.renravex.szjob.ui.partner.bean.WithdrawRecordItem
import cn.renravex.szjob.ui.partner.bean.convert2Node
import cn.renravex.szjob.widget.FilterBar
import cn.renravex.szjob.widget.FilterBarView
import cn.renravex.szjob.widget.bean.FilterDateBetween
import cn.renravex.szjob.widget.bean.FilterItem
import cn.renravex.lib_common.util.ColorUtils
import app.partner.contract.WithdrawDetailContract
import app.ui.binding.WithdrawDetailBinding
import cn.renravex.szjob.widget.DividerDecoration
import app.filter.DateRangePicker
import app.filter.bindDateFilter
import app.partner.presenter.WithdrawRecordPresenter2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.route.Route

@Route(name = "partner_withdrawal_detailed")
class WithdrawDetailFragment : AutoDisposeFragment(), WithdrawDetailContract.WithdrawView {
    companion object {
        fun create() = WithdrawDetailFragment()
    }

    private var _binding: WithdrawDetailBinding? = null

    private val adapter = WithdrawRecordAdapter2()

    private val presenter = WithdrawRecordPresenter2(this)

    /**
     * Created lazily by showTimePicker and reset in onCreateView, so each new view builds its own
     * picker bound to its own filter bar.
     */
    private var timePicker: DateRangePicker? = null

    private val binding: WithdrawDetailBinding get() = _binding!!

    private val onFilterSelectedListener = object : FilterBar.OnFilterSelectedAdapter() {
        override fun onItemSelected(view: FilterBarView?, item: FilterItem?) {
            // Only the date item created in createFilterItems has id 9. Every other selection is
            // ignored.
            if (item?.id == 9L) {
                showTimePicker()
            }
        }
    }

    /**
     * Both callbacks read the range when they fire, so a range picked since the last load is
     * applied. Passing true tells the presenter to start from the beginning, and false tells it to
     * continue.
     */
    private val onRefreshLoadMListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            val p = getDateRange()
            presenter.loadWithdrawRecords(p?.start, p?.end, false)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            val p = getDateRange()
            presenter.loadWithdrawRecords(p?.start, p?.end, true)
        }
    }

    /**
     * The flag picks which indicator to stop. Rows already shown are kept after an error.
     */
    override fun onLoadError(ex: HttpException?, refresh: Boolean) {
        ex?.let {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
        if (refresh) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onRecordsLoaded(data: WithdrawRecord?, refresh: Boolean) {
        // A null result stops the indicator without a no-more-data flag. It also clears the list,
        // even when the call was a load-more.
        if (data == null) {
            if (refresh) {
                binding.refreshLayout.finishRefresh()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter.setList(emptyList())
            return
        }
        val paging = data.list
        val noMoreData: Boolean
        val items: List<WithdrawRecordItem>
        // A missing page object gives no rows, and noMoreData stays false, so load-more remains
        // available.
        if (paging == null) {
            items = emptyList()
            noMoreData = false
        } else {
            // For example, a page whose isHasNextPage is false sets noMoreData to true. The finish
            // call below then marks the footer as having nothing more to load.
            noMoreData = !paging.isHasNextPage
            items = paging.list ?: emptyList()
        }
        // Records are converted to nodes before they reach the adapter, both for replacing and for
        // appending.
        val nodes = items.convert2Node()
        if (refresh) {
            adapter.setList(nodes)
            // The arguments are no delay, success, and the no-more-data state worked out above.
            binding.refreshLayout.finishRefresh(0, true, noMoreData)
        } else {
            adapter.addData(nodes)
            binding.refreshLayout.finishLoadMore(0, true, noMoreData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WithdrawDetailBinding.inflate(inflater, container, false)
        // Clearing the picker here keeps a picker bound to a destroyed view's filter bar from
        // being reused.
        timePicker = null
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.apply {
            // Load-more stays enabled but runs only on an explicit pull, because auto load-more is
            // turned off.
            setEnableLoadMore(true)
            setEnableAutoLoadMore(false)
            setOnRefreshLoadMoreListener(onRefreshLoadMListener)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WithdrawDetailFragment.context)
            adapter = this@WithdrawDetailFragment.adapter
            val space = ScreenUtils.dp2px(this@WithdrawDetailFragment.context, 10.0f)
            addItemDecoration(
                DividerDecoration.Builder(this@WithdrawDetailFragment.context)
                    .color(ColorUtils.getColor(this@WithdrawDetailFragment.context!!, R.color.sz_list_divider))
                    .height(ScreenUtils.dp2px(this@WithdrawDetailFragment.context, 0.5f))
                    .marginStart(space).marginEnd(space)
                    .build()
            )
        }
        binding.filterBar.apply {
            addItems(*createFilterItems())
            setOnFilterSelectedListener(onFilterSelectedListener)
        }
        // The first load uses whatever range the date item holds, or null start and end if it
        // holds none, and always counts as a refresh.
        val p = getDateRange()
        presenter.loadWithdrawRecords(p?.start, p?.end, true)
    }

    private fun getDateRange(): FilterDateBetween? {
        // The range is the date item's filter data. The result is null if no item has id 9, if it
        // has no filter, or if no range is set.
        return binding.filterBar.findItemById(9L)?.filter?.data as FilterDateBetween?
    }

    private fun createFilterItems() = arrayOf(
        FilterItem().apply {
            id = 9L
            name = "选择时间"
            isFixedName = false
        }
    )

    private fun showTimePicker() {
        // Building the picker needs a context, so a call made while the fragment is detached does
        // nothing.
        if (context == null) {
            return
        }
        // The picker is built once per view and reused, so the filter bar binding is registered
        // only a single time.
        if (timePicker == null) {
            timePicker = DateRangePicker(requireContext())
            // Refresh the list once a date range has been picked
            bindDateFilter(timePicker!!, binding.filterBar) {
                // autoRefresh runs the same onRefresh callback as a manual pull, which reads the
                // newly picked range and reloads from the start.
                binding.refreshLayout.autoRefresh()
            }
        }

        timePicker!!.show()
    }
}
