/*
 * Shows a team's flowing records as a three-level list: a member header (TeamFlowing), its type
 * groups (TeamFlowingItemWrapper), and the records in each group (FlowingItem). A sticky
 * date-change event stores the time filters and starts a refresh. The refresh listener asks the
 * presenter for data, and the presenter reports back through onFlowingListSuccess or
 * onFlowingListError. Edit events matching this fragment's type start a new refresh, so the list
 * reloads after records change.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.AutoDisposeFragment
import app.ui.binding.GalvirexStatTeamListBinding
import cn.renravex.lib_common.util.ColorUtils
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import contract.TeamFlowingContract
import cn.renravex.szjob.event.GalvirexDebtEditEvent
import cn.renravex.szjob.event.GalvirexNoteEditEvent
import cn.renravex.szjob.event.GalvirexPieceEditEvent
import cn.renravex.szjob.event.GalvirexStatDateChangedEvent
import cn.renravex.szjob.event.GalvirexTimingEditEvent
import galvirex.GalvirexNavigator
import galvirex.GalvirexTypeLabels
import cn.renravex.szjob.ui.galvirex.activity.GalvirexProjectStatActivity
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import cn.renravex.szjob.ui.galvirex.bean.TeamFlowing
import cn.renravex.szjob.ui.galvirex.bean.TeamFlowingItemWrapper
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberDto
import galvirex.presenter.TeamFlowingPresenter2
import galvirex.requireAccountBook
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Acts as the presenter's view, so results from TeamFlowingPresenter2 arrive through the contract
 * callbacks below.
 */
class GalvirexStatTeamListFragment : AutoDisposeFragment(), TeamFlowingContract.View {

    companion object {
        private const val EXTRA_TYPE = "extra_type"

        /**
         * The type stored here decides which record kind is loaded and which edit event class
         * triggers a reload.
         */
        fun newInstance(type: Int): GalvirexStatTeamListFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            val fragment = GalvirexStatTeamListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: GalvirexStatTeamListBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroy clears the backing field.
     */
    private val binding get() = _binding!!

    /**
     * These filters stay null until the first date-change event arrives, and they are passed to
     * the presenter unchanged.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var month: Int? = null

    /**
     * Receives this fragment at construction so it can call the success or error callbacks.
     */
    private val presenter = TeamFlowingPresenter2(this)

    private var galvirexType: Int = 4

    /**
     * Gives false for any row that is not of the given view type. For such a row it gives true
     * when it is the final model or when the next model is not a wrapper. For example, with
     * records A and B followed by wrapper W, A gets a divider (its next row B is a record) and B
     * does not.
     */
    private fun isLastInGroup(holder: BindingAdapter.BindingViewHolder, viewType: Int) = if (holder.itemViewType == viewType) {
        ((holder.modelPosition + 1) >= holder.adapter.modelCount || holder.adapter.getModel<Any>(holder.modelPosition + 1) !is TeamFlowingItemWrapper)
    } else false
    
    /** 初始化 RecyclerView */
    @SuppressLint("SetTextI18n")
    private fun initRecyclerView() {
        val rv = binding.rv

        val mFirstLevelsLayoutId = R.layout.galvirex_team_flowing_list_item_first

        val mSecondaryLayoutId = R.layout.galvirex_team_flowing_list_item_second

        val mThirdLayoutId = R.layout.galvirex_team_flowing_list_item

        // Dividers are drawn only under third-level record rows that pass isLastInGroup.
        rv.linear().divider {
            setDrawable(R.drawable.divider_horizontal)
            onEnabled { isLastInGroup(this, mThirdLayoutId) }
        }.setup {

            // Each model class maps to its own layout, and onBind and onClick branch on these
            // layout ids as view types.
            addType<TeamFlowing>(mFirstLevelsLayoutId)

            addType<TeamFlowingItemWrapper>(mSecondaryLayoutId)

            addType<FlowingItem>(mThirdLayoutId)

            onBind {
                when (itemViewType) {

                    mFirstLevelsLayoutId -> {
                        val item = getModel<Any>() as TeamFlowing
                        findView<TextView>(R.id.tvSurname).text = item.nameFirst
                        findView<TextView>(R.id.tvName).text = item.memberName
                        findView<TextView>(R.id.tvPhone).text = item.contactNumber
                    }

                    mSecondaryLayoutId -> {
                        val item = getModel<Any>() as TeamFlowingItemWrapper
                        findView<TextView>(R.id.tvType).text = GalvirexTypeLabels.getTypeLabel(item.type)

                        val title = item.title
                        // Both branches set the text and the visibility together, because rows are
                        // recycled and could otherwise keep a previous item's state.
                        if (title.isNullOrEmpty()) {
                            findView<TextView>(R.id.tvTitle).apply {
                                this.text = ""
                                visibility = View.GONE
                            }
                        } else {
                            findView<TextView>(R.id.tvTitle).apply {
                                this.text = title
                                visibility = View.VISIBLE
                            }
                        }

                        val valTv = findView<TextView>(R.id.tvValue)
                        val value = item.value
                        // Hides the value for type 0 when it parses as a positive number. For
                        // example, type 0 with "1.5" is hidden, while "0" or a non-numeric text is
                        // still shown. For other types, a value is shown whenever it is non-empty.
                        val numVal: Double? = value?.toDoubleOrNull()
                        if (item.type == 0 && numVal != null && numVal > 0) {
                            valTv.visibility = View.GONE
                        } else if (value.isNullOrEmpty()) {
                            valTv.apply {
                                this.text = ""
                                visibility = View.GONE
                            }
                        } else {
                            valTv.apply {
                                this.text = value
                                visibility = View.VISIBLE
                            }
                        }
                    }

                    mThirdLayoutId -> {
                        val item = getModel<Any>() as FlowingItem
                        findView<TextView>(R.id.tvTitle).text = item.title
                        findView<TextView>(R.id.tvValue).text = item.value
                        findView<TextView>(R.id.tvRemark).text = item.remarks
                        findView<TextView>(R.id.tvDatetime).text = item.recordDate
                        // The image marker is shown only when the record reports that it has an
                        // image.
                        findView<TextView>(R.id.tvHavePictures).visibility = if (item.hasImage()) View.VISIBLE else View.GONE
                    }
                }

            }

            // Swaps the label and the trailing arrow icon according to the new expansion state.
            onExpand { isExpand ->
                val tvExpand = findView<TextView>(R.id.tvExpand)
                val drawable: Drawable? = if (isExpand) {
                    tvExpand.text = "收起"
                    ColorUtils.getDrawable(requireContext(), R.drawable.ic_dropdown_collapse_blue_12dp)
                } else {
                    tvExpand.text = "展开"
                    ColorUtils.getDrawable(requireContext(), R.drawable.ic_dropdown_expand_blue_12dp)
                }
                if (drawable != null) {
                    // setCompoundDrawables uses the drawable's existing bounds, so without this
                    // call the icon would have zero size and not appear.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvExpand.setCompoundDrawables(null, null, drawable, null)
                }
            }

            onClick(R.id.itemView) {
                when (itemViewType) {
                    mFirstLevelsLayoutId -> {
                        val model = getModel<Any>() as TeamFlowing
                        // A null member name is replaced with an empty string before the member
                        // DTO is built.
                        val member = GalvirexMemberDto(model.projectMemberId, model.memberName ?: "", model.contactNumber)
                        GalvirexProjectStatActivity.start(requireContext(), member)
                    }
                    mSecondaryLayoutId -> {
                        // Toggles the group's expansion rather than opening a screen.
                        expandOrCollapse()
                    }
                    mThirdLayoutId -> {
                        val item = getModel<Any>() as FlowingItem
                        GalvirexNavigator.openEditByType(requireContext(), item.id, item.type)
                    }
                }
            }
        }
    }

    /**
     * Marks every header and every group as expanded before adding the data, so all levels are
     * open on first display.
     */
    override fun onFlowingListSuccess(data: List<TeamFlowing>?) {
        data?.forEach {
            it.itemExpand = true
            it.wrapper?.forEach { wrapper ->
                wrapper.itemExpand = true
            }
        }
        // The trailing lambda reports that there is no further page, so a load-more request is
        // never made.
        binding.refreshLayout.addData(data) { false }
    }

    override fun onFlowingListError(exception: HttpException?) {
        if (exception != null) {
            ToastUtil.makeFromText(exception.displayMessage).show()
        }
        // Ends the refresh as failed whether or not an exception was supplied; the toast appears
        // only when one was.
        binding.refreshLayout.finish(false)
    }

    private fun initView() {
        // Every refresh reloads with the current type, the account book id, and the latest date
        // filters.
        binding.refreshLayout.onRefresh {
            presenter.loadTeamFlowings(galvirexType, requireAccountBook.id, startTime, endTime, month)
        }
        initRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 4 when no arguments are set. Type 4 subscribes to every "galvirex_edit"
        // event instead of one event class.
        this.galvirexType = arguments?.getInt(EXTRA_TYPE) ?: 4
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GalvirexStatTeamListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field here means any later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first so the refresh listener exists before the sticky date event can
        // trigger refreshing().
        initView()
        subscribeEvents()
    }

    private fun subscribeEvents() {
        // Being sticky, this observer receives the last posted date event right after subscribing.
        // That delivery sets the filters and performs the initial load.
        LiveEventBus.get("galvirex_stat_update_datetime", GalvirexStatDateChangedEvent::class.java)
            .observeSticky(viewLifecycleOwner) {
                month = it.month
                startTime = it.startTime
                endTime = it.endTime
                // Calls the refresh listener set in initView, which loads the data with the
                // filters just stored.
                binding.refreshLayout.refreshing()
            }
        // Each type listens on the same "galvirex_edit" key but only for its own event class, so
        // edits of other record types do not reload this list. A type outside 0–4 never reloads on
        // edits.
        when (this.galvirexType) {
            0 -> {
                LiveEventBus.get("galvirex_edit", GalvirexTimingEditEvent::class.java)
                    .observe(viewLifecycleOwner) {
                        binding.refreshLayout.refreshing()
                    }
            }
            1 -> {
                LiveEventBus.get("galvirex_edit", GalvirexPieceEditEvent::class.java)
                    .observe(viewLifecycleOwner) {
                        binding.refreshLayout.refreshing()
                    }
            }
            2 -> {
                LiveEventBus.get("galvirex_edit", GalvirexNoteEditEvent::class.java)
                    .observe(viewLifecycleOwner) {
                        binding.refreshLayout.refreshing()
                    }
            }
            3 -> {
                LiveEventBus.get("galvirex_edit", GalvirexDebtEditEvent::class.java)
                    .observe(viewLifecycleOwner) {
                        binding.refreshLayout.refreshing()
                    }
            }
            4 -> {
                // Observing with type Any, without an event class, makes the default type reload
                // after any edit event posted on this key.
                LiveEventBus.get<Any>("galvirex_edit")
                    .observe(viewLifecycleOwner) {
                        binding.refreshLayout.refreshing()
                    }
            }
        }
    }

}
