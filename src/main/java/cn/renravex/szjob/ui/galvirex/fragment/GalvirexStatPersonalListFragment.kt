/*
 * Shows one galvirex type's flowing records as a pull-to-refresh list grouped under date headers.
 * The type comes from the fragment arguments. The date range comes from a sticky bus event, and
 * edit events on "galvirex_edit" only restart the refresh. Each refresh passes the current type,
 * the account book id and the stored range to the presenter. The presenter answers through
 * flowingListSuccess or flowingListError, which feed the result back into the refresh layout.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import api.GalvirexStatContract
import app.base.AutoDisposeFragment
import app.ui.binding.GalvirexStatPersonalListFragmentBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexDebtEditEvent
import cn.renravex.szjob.event.GalvirexNoteEditEvent
import cn.renravex.szjob.event.GalvirexPieceEditEvent
import cn.renravex.szjob.event.GalvirexStatDateChangedEvent
import cn.renravex.szjob.event.GalvirexTimingEditEvent
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import cn.renravex.szjob.ui.galvirex.bean.FlowingWithDate
import cn.renravex.szjob.ui.galvirex.bean.convertWithDate
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.*
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.presenter.MonthlyFlowingPresenter
import galvirex.GalvirexNavigator
import galvirex.GalvirexTypeLabels
import galvirex.requireAccountBook

class GalvirexStatPersonalListFragment : AutoDisposeFragment(), GalvirexStatContract.View {

    companion object {
        const val EXTRA_TYPE = "extra_type"

        /**
         * Putting the type in the arguments lets it survive fragment recreation; onCreate reads it
         * back from there.
         */
        fun newInstance(type: Int): GalvirexStatPersonalListFragment {
            return GalvirexStatPersonalListFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt(EXTRA_TYPE, type)
                    }
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding outside that window throws a
     * NullPointerException through the !! below.
     */
    private var _binding: GalvirexStatPersonalListFragmentBinding? = null
    private val binding: GalvirexStatPersonalListFragmentBinding
        get() = _binding!!
    /**
     * Built at field initialisation with this fragment as its view, so results arrive through
     * flowingListSuccess and flowingListError.
     */
    private val presenter = MonthlyFlowingPresenter(this)

    /**
     * These three stay null until the first date event arrives and are passed to the presenter
     * unchanged, nulls included.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var month: Int? = null

    /**
     * A value of 4 makes the fragment refresh on every kind of edit event.
     */
    private var galvirexType = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments exist but lack the key, getInt returns 0, so the fallback 4 only applies
        // when arguments is null.
        galvirexType = arguments?.getInt(EXTRA_TYPE) ?: 4
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = GalvirexStatPersonalListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeEvents()
    }

    private fun initView() {
        // The lambda reads the fields when it runs, so each refresh uses the latest type and date
        // range, not the values at setup.
        binding.refreshLayout.onRefresh {
            presenter.loadMonthlyFlowing(
                galvirexType,
                requireAccountBook.id,
                startTime,
                endTime,
                month,
            )
        }
        initRv()
    }

    private fun observeEvents() {
        // Being sticky, the last posted date event is delivered as soon as this registers, so the
        // first load usually starts right after view creation; the observer is dropped with the
        // view lifecycle.
        LiveEventBus.get("galvirex_stat_update_datetime", GalvirexStatDateChangedEvent::class.java)
            .observeSticky(viewLifecycleOwner) {
                onStatDateChanged(it)
            }

        // Types 0 to 3 each listen for their own event class on the shared "galvirex_edit" key;
        // type 4 takes any payload on that key so it refreshes on every kind of edit. Other values
        // register no edit listener.
        when (galvirexType) {
            0 -> {
                LiveEventBus.get("galvirex_edit", GalvirexTimingEditEvent::class.java)
                    .observe(viewLifecycleOwner) {
                        onTimingEditEvent(it)
                    }
            }

            1 -> {
                LiveEventBus.get("galvirex_edit", GalvirexPieceEditEvent::class.java)
                    .observe(viewLifecycleOwner) {
                        onPieceEditEvent(it)
                    }
            }

            2 -> {
                LiveEventBus.get("galvirex_edit", GalvirexNoteEditEvent::class.java)
                    .observe(viewLifecycleOwner) {
                        onNoteEditEvent(it)
                    }
            }

            3 -> {
                LiveEventBus.get("galvirex_edit", GalvirexDebtEditEvent::class.java)
                    .observe(viewLifecycleOwner) {
                        onDebtEditEvent(it)
                    }
            }

            4 -> {
                LiveEventBus.get<Any>("galvirex_edit")
                    .observe(viewLifecycleOwner) {
                        onGalvirexEdit(it)
                    }
            }
        }
    }

    private fun onTimingEditEvent(event: GalvirexTimingEditEvent) {
        // Starts a refresh on the layout, which runs the onRefresh block set in initView.
        binding.refreshLayout.refreshing()
    }

    private fun onPieceEditEvent(event: GalvirexPieceEditEvent) {
        binding.refreshLayout.refreshing()
    }

    private fun onNoteEditEvent(event: GalvirexNoteEditEvent) {
        binding.refreshLayout.refreshing()
    }

    private fun onDebtEditEvent(event: GalvirexDebtEditEvent) {
        binding.refreshLayout.refreshing()
    }

    private fun onStatDateChanged(event: GalvirexStatDateChangedEvent) {
        // The range is stored before refreshing so that the reload started below reads the new
        // values.
        month = event.month
        startTime = event.startTime
        endTime = event.endTime
        binding.refreshLayout.refreshing()
    }

    private fun onGalvirexEdit(o: Any?) {
        binding.refreshLayout.refreshing()
    }

    @SuppressLint("SetTextI18n")
    private fun initRv() {
        val itemLayout = R.layout.galvirex_flowing_list_item
        val dateLayout = R.layout.galvirex_flowing_with_date_item
        // The plain 10dp divider is used between items within a date group. Both drawable dividers
        // are enabled only after the last item of a group, so a group end gets the space and the
        // line together.
        binding.rv.linear()
            .divider {
                setDivider(10, true)
                onEnabled { !isLastInGroup(itemLayout) }
            }
            .divider {
                setDrawable(R.drawable.linear_divider_horizontal_space_20dp)
                onEnabled { isLastInGroup(itemLayout) }
            }
            .divider {
                setDrawable(R.drawable.linear_divider_horizontal_divider_10dp)
                onEnabled { isLastInGroup(itemLayout) }
            }
            .setup {
                // BRV uses the layout resource id as the view type, which is why onBind and
                // onClick compare itemViewType with these ids.
                addType<FlowingWithDate>(dateLayout)
                addType<FlowingItem>(itemLayout)
                onBind {
                    if (itemViewType == dateLayout) {
                        val data = getModel<FlowingWithDate>()
                        findView<TextView>(R.id.tvDate).text = data.date
                        return@onBind
                    }
                    if (itemViewType == itemLayout) {
                        val data = getModel<FlowingItem>()
                        findView<TextView>(R.id.tvName).text = data.memberName
                        findView<TextView>(R.id.tvType).text = GalvirexTypeLabels.getTypeLabel(data.type)
                        findView<TextView>(R.id.tvHavePictures).isVisible = data.hasImage()
                        findView<TextView>(R.id.tvContent).text = data.title
                        findView<TextView>(R.id.tvRemark).text = data.remarks
                        // The metering text is only written for non-zero types; type 0 items get
                        // an empty metering text.
                        if (data.type != 0) {
                            findView<TextView>(R.id.tvMetering).text = data.value
                        } else {
                            findView<TextView>(R.id.tvMetering).text = ""
                        }
                    }
                }
                // Only item rows map to FlowingItem, so the type check keeps a header row from
                // being read as an item.
                onClick(R.id.tvEdit) {
                    if (itemViewType == itemLayout) {
                        val data = getModel<FlowingItem>()
                        GalvirexNavigator.openEditByType(requireContext(), data.id, data.type)
                    }
                }
            }
    }

    // True when this item is the last one before the next date header or the end of the list.
    private fun BindingAdapter.BindingViewHolder.isLastInGroup(itemLayout: Int): Boolean {
        if (itemViewType == itemLayout) {
            // Example: with models [Date, Item, Item, Date, Item], the item at 1 sees an Item at 2
            // and returns false. The item at 2 sees the Date at 3 and returns true. The item at 4
            // finds that 5 is not below the count of 5 and returns true.
            val nextPosition = modelPosition + 1
            // Here binding is the fragment's view binding, used to reach the RecyclerView's
            // adapter and its model list.
            with(binding) {
                if (nextPosition >= rv.bindingAdapter.modelCount) {
                    return true
                } else if (rv.bindingAdapter.getModel<Any>(nextPosition) is FlowingWithDate) {
                    return true
                }
            }
        }
        return false
    }

    override fun flowingListSuccess(list: List<FlowingItem>?) {
        // convertWithDate inserts the date header models. The trailing lambda returns false for
        // "has more", so the layout never asks for another page.
        binding.refreshLayout.addData(list.convertWithDate()) { false }
    }

    override fun flowingListError(e: HttpException?) {
        // Ends the refresh with a failure state so the spinner stops whether or not an error
        // object came through.
        binding.refreshLayout.finish(false)
        // A null error only stops the refresh and shows no toast.
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }
}
