/*
 * Lists one type's entries, or all types, for the statistics screen, grouped under date rows.
 * Every load goes through the refresh layout: the sticky date-range event, the edit event and
 * reload each call refreshing. The refresh handler then asks the presenter using the stored type,
 * book, member ids and time range. Results are grouped by date and added as a single page, with a
 * divider under the last entry of each date.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.FlowingListContract
import app.base.AutoDisposeFragment
import app.ui.binding.GalvirexProjectStatListBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexStatDateChangedEvent
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import cn.renravex.szjob.ui.galvirex.bean.FlowingWithDate
import cn.renravex.szjob.ui.galvirex.bean.convertWithDate
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.presenter.FlowingListPresenter
import galvirex.requireAccountBook

/**
 * 项目统计中某一类（4 为全部）的流水，按日期分组，只含所选成员
 */
class GalvirexProjectStatListFragment : AutoDisposeFragment(), FlowingListContract.View {

    companion object {
        private const val EXTRA_TYPE = "extra_type"

        /**
         * The type is stored in arguments, so it survives recreation of the fragment.
         */
        fun newInstance(type: Int) = GalvirexProjectStatListFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_TYPE, type) }
        }
    }

    private var _binding: GalvirexProjectStatListBinding? = null
    private val binding get() = _binding!!
    private val presenter = FlowingListPresenter(this)
    /**
     * 4 stands for all types; it holds until onViewCreated reads the argument.
     */
    private var galvirexType = 4

    /** 统计页当前的成员和时间 */
    var memberIds: List<Long>? = null
    /**
     * Null until the first date event; it is passed to the presenter as is.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GalvirexProjectStatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument also yields 4.
        galvirexType = arguments?.getInt(EXTRA_TYPE, 4) ?: 4
        val dateLayout = R.layout.galvirex_flowing_with_date_item
        val itemLayout = R.layout.galvirex_flowing_list_item
        binding.rv.linear().divider {
            setDrawable(R.drawable.linear_divider_horizontal_divider_layer_h20dp_05dp)
            // The check defers to isItemEnabled, row by row.
            onEnabled(EnabledCheck2(this@GalvirexProjectStatListFragment, itemLayout))
        }.setup(RecyclerSetup(dateLayout, itemLayout, this))
        binding.refreshLayout.onRefresh {
            // The fields are read at refresh time, so a refresh after reload or a date change uses
            // the new values.
            presenter.loadFlowingItems(galvirexType, requireAccountBook.id, memberIds, startTime, endTime)
        }
        LiveEventBus.get("galvirex_stat_update_datetime", GalvirexStatDateChangedEvent::class.java)
            .observeSticky(viewLifecycleOwner) {
                startTime = it.startTime
                endTime = it.endTime
                binding.refreshLayout.refreshing()
            }
        // Any save posted on the edit key refreshes this list.
        LiveEventBus.get<Any>("galvirex_edit").observe(viewLifecycleOwner) { binding.refreshLayout.refreshing() }
    }

    /** 流水行后面是日期行或已到末尾时画分隔线 */
    fun isItemEnabled(holder: BindingAdapter.BindingViewHolder, itemLayout: Int): Boolean {
        // Entry rows use their layout id as view type, so any other row, such as a date row, gets
        // no line.
        if (holder.itemViewType != itemLayout) return false
        val next = holder.modelPosition + 1
        val adapter = binding.rv.bindingAdapter
        // For example, with models [date A, e1, e2, date B, e3]: e1 gets no line because e2
        // follows it; e2 gets one because date B follows it; e3 gets one because index 5 is at the
        // model count of 5.
        return next >= adapter.modelCount || adapter.getModel<Any>(next) is FlowingWithDate
    }

    /** 成员变了，重新加载 */
    fun reload(memberIds: List<Long>?) {
        this.memberIds = memberIds
        // Before the view exists or after it is destroyed, only the ids are stored. A later view
        // picks them up on its first refresh.
        if (_binding != null) binding.refreshLayout.refreshing()
    }

    override fun onFlowingItemsSuccess(data: List<FlowingItem>?) {
        // The trailing lambda returns false, so the layout treats this as the last page and does
        // not ask for more.
        binding.refreshLayout.addData(data.convertWithDate()) { false }
    }

    override fun onFlowingItemsFailure(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        // Ends the refresh as failed, so the spinner stops.
        binding.refreshLayout.finish(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; any later callback that uses it throws.
        _binding = null
    }
}
