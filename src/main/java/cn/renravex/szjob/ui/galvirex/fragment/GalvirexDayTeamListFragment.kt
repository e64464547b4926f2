/*
 * Shows one day's records of a single type as a list inside a pull-to-refresh layout. The type
 * comes from the arguments set by create. The date comes from a sticky bus event, which updates
 * datetime and starts a refresh. The refresh callback asks the presenter to load records, and the
 * presenter answers through flowingListSuccess or showError. Edit posts on "galvirex_edit" also
 * trigger a refresh; which event class is observed depends on the type.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.base.AutoDisposeFragment
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexDayDateChangedEvent
import cn.renravex.szjob.event.GalvirexDebtEditEvent
import cn.renravex.szjob.event.GalvirexNoteEditEvent
import cn.renravex.szjob.event.GalvirexPieceEditEvent
import cn.renravex.szjob.event.GalvirexTimingEditEvent
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import api.RecordContract
import app.ui.binding.GalvirexDayTeamListFragmentBinding
import galvirex.presenter.RecordPresenter
import galvirex.GalvirexNavigator
import galvirex.GalvirexTypeLabels
import galvirex.requireAccountBook

@Suppress("PrivatePropertyName")
class GalvirexDayTeamListFragment : AutoDisposeFragment(), RecordContract.View2 {

    companion object FACTORY {
        // 工分类型
        const val EXTRA_TYPE = "extra_type"

        /**
         * Stores the type under EXTRA_TYPE, which onViewCreated reads back into galvirexType.
         */
        fun create(galvirexType: Int): GalvirexDayTeamListFragment {
            return GalvirexDayTeamListFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_TYPE, galvirexType)
                }
            }
        }
    }

    private var _binding: GalvirexDayTeamListFragmentBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroy sets _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * Type 4 is the default and is kept when the fragment has no arguments.
     */
    private var galvirexType = 4

    /**
     * 记工在此时间段的具体时间戳
     */
    private var datetime: Long = 0

    /**
     * Built with this fragment as its view, so load results come back through flowingListSuccess
     * and showError.
     */
    private val presenter = RecordPresenter(this)

    /**
     * Each edit handler ignores the event's content and only starts a refresh, which reloads using
     * the current galvirexType and datetime.
     */
    private fun onDebtEdit(event: GalvirexDebtEditEvent) {
        binding.refreshLayout.refreshing()
    }

    private fun onDateChanged(event: GalvirexDayDateChangedEvent) {
        // An event without startTime is ignored: datetime stays the same and nothing reloads.
        val startTime = event.startTime ?: return
        datetime = startTime.toLong()
        binding.refreshLayout.refreshing()
    }

    private fun onEditRefresh(o: Any?) {
        binding.refreshLayout.refreshing()
    }

    private fun onTimingEdit(event: GalvirexTimingEditEvent) {
        binding.refreshLayout.refreshing()
    }

    private fun onPieceEdit(event: GalvirexPieceEditEvent) {
        binding.refreshLayout.refreshing()
    }

    private fun onNoteEdit(event: GalvirexNoteEditEvent) {
        binding.refreshLayout.refreshing()
    }

    @SuppressLint("SetTextI18n")
    private fun initRv() {
        // Vertical list with a 10 dp divider between items; FlowingItem is the only item type
        // registered.
        binding.recyclerView.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<FlowingItem>(R.layout.galvirex_flowing_list_item)
            onBind {
                val galvirex = getModel<FlowingItem>()
                findView<TextView>(R.id.tvName).text = galvirex.memberName
                findView<TextView>(R.id.tvType).text = GalvirexTypeLabels.getTypeLabel(galvirex.type)
                // tvHavePictures is visible only when the item reports an image.
                findView<TextView>(R.id.tvHavePictures).isVisible = galvirex.hasImage()
                findView<TextView>(R.id.tvContent).text = galvirex.title
                findView<TextView>(R.id.tvRemark).text = galvirex.remarks
                // For type 0 tvMetering is cleared, so a recycled view does not keep text bound
                // for another item.
                if (galvirex.type != 0) {
                    findView<TextView>(R.id.tvMetering).text = galvirex.value
                } else {
                    findView<TextView>(R.id.tvMetering).text = ""
                }
            }
            onClick(R.id.tvEdit) {
                val galvirex = getModel<FlowingItem>()
                // Opens the edit screen for this item's id and type.
                GalvirexNavigator.openEditByType(requireContext(), galvirex.id, galvirex.type)
            }
        }
    }

    override fun flowingListSuccess(list: List<FlowingItem>?) {
        // The trailing lambda returns false, so the layout treats the returned list as complete
        // and offers no further page.
        binding.refreshLayout.addData(list) { false }
    }

    override fun showError(exception: HttpException?) {
        // Ends the refresh marked as failed. The toast shows only when an exception was passed in.
        binding.refreshLayout.finish(false)
        if (exception != null) {
            ToastUtil.makeFromText(exception.displayMessage).show()
        }
    }

    private fun initView() {
        initRv()
        binding.refreshLayout.onRefresh {
            // Reads datetime at refresh time, so a date change must be set before refreshing() triggers
            // the reload.
            presenter.loadRecords(galvirexType, requireAccountBook.id, datetime)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GalvirexDayTeamListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 when arguments exist but lack EXTRA_TYPE, so that case gives type 0;
        // only null arguments give 4.
        galvirexType = arguments?.getInt(EXTRA_TYPE) ?: 4
        // Must run after galvirexType is set and before observeEvents. The sticky date event can
        // call refreshing() at once, and the onRefresh callback has to be registered by then.
        initView()
        observeEvents()
    }

    private fun observeEvents() {
        // Because it is sticky, the last posted date arrives as soon as the view subscribes. That
        // sets datetime and starts the first load.
        LiveEventBus.get("galvirex_day_update_datetime", GalvirexDayDateChangedEvent::class.java)
            .observeSticky(viewLifecycleOwner) { onDateChanged(it) }
        // Only one edit-event type is observed per fragment, chosen by galvirexType; any other
        // value subscribes to nothing, so edits never trigger a reload.
        when (galvirexType) {
            0 -> LiveEventBus.get("galvirex_edit", GalvirexTimingEditEvent::class.java)
                .observe(viewLifecycleOwner) { onTimingEdit(it) }

            1 -> LiveEventBus.get("galvirex_edit", GalvirexPieceEditEvent::class.java)
                .observe(viewLifecycleOwner) { onPieceEdit(it) }

            2 -> LiveEventBus.get("galvirex_edit", GalvirexNoteEditEvent::class.java)
                .observe(viewLifecycleOwner) { onNoteEdit(it) }

            3 -> LiveEventBus.get("galvirex_edit", GalvirexDebtEditEvent::class.java)
                .observe(viewLifecycleOwner) { onDebtEdit(it) }

            // Type 4 observes the untyped channel, so every "galvirex_edit" post reloads this
            // list whatever its event class.
            4 -> LiveEventBus.get<Any>("galvirex_edit")
                .observe(viewLifecycleOwner) { onEditRefresh(it) }
        }
    }
}
