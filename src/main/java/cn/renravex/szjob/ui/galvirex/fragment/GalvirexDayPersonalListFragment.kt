/*
 * Shows one day's personal work-record entries in a refreshable list, with date header rows and
 * entry rows. newInstance stores the record type and a timestamp as arguments, and onViewCreated
 * reads them back, builds the list and its listeners, then starts a refresh. Each refresh asks
 * FlowingPresenter to load entries for the current type, account book and datetime. The presenter
 * answers through onFlowingSuccess or onFlowingFailure, which fill or close the refresh layout.
 * Date-change and edit events on LiveEventBus either replace datetime or start another refresh.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import api.FlowingContract
import app.base.AutoDisposeFragment
import app.ui.binding.GalvirexDayPersonalListBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexDayDateChangedEvent
import cn.renravex.szjob.event.GalvirexDebtEditEvent
import cn.renravex.szjob.event.GalvirexNoteEditEvent
import cn.renravex.szjob.event.GalvirexPieceEditEvent
import cn.renravex.szjob.event.GalvirexTimingEditEvent
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import cn.renravex.szjob.ui.galvirex.bean.FlowingWithDate
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.GalvirexNavigator
import galvirex.GalvirexTypeLabels
import galvirex.presenter.FlowingPresenter
import galvirex.requireAccountBook

/**
 * 某日的个人记工流水列表
 */
class GalvirexDayPersonalListFragment : AutoDisposeFragment(), FlowingContract.View2 {

  companion object {

    const val EXTRA_TYPE: String = "extra_type"
    const val EXTRA_TIME: String = "extra_time"

    /**
     * The values go into the arguments Bundle rather than fields, so onViewCreated can read them
     * back when the fragment is recreated.
     */
    fun newInstance(galvirexType: Int, time: Long): GalvirexDayPersonalListFragment {
      val bundle = Bundle()
      bundle.putInt(EXTRA_TYPE, galvirexType)
      bundle.putLong(EXTRA_TIME, time)
      val fragment = GalvirexDayPersonalListFragment()
      fragment.arguments = bundle
      return fragment

    }

  }

  private var binding: GalvirexDayPersonalListBinding? = null

  /**
   * The default 4 matches the fallback in onViewCreated and the branch in observeEvents that
   * listens to the edit key without a specific event class.
   */
  private var galvirexType: Int = 4
  private var datetime: Long = 0

  private val presenter = FlowingPresenter(this)

  /**
   * The !! throws if this is called before onCreateView or after onDestroy has set binding to
   * null.
   */
  fun getBinding(): GalvirexDayPersonalListBinding = binding!!

  @SuppressLint("SetTextI18n")
  private fun initRv() {
    val dateLayout = R.layout.galvirex_flowing_with_date_item
    val itemLayout = R.layout.galvirex_flowing_list_item
    // The first divider goes on entries that are not last in their group, and the second and third
    // both go on the last entry, so that entry gets both drawables.
    getBinding().recyclerView.linear()
      // 普通明细 item 分隔线
      .divider {
        setDivider(10, true)
        // 每组最后一个 item 不画分隔线
        onEnabled { !isLastInGroup(itemLayout) }
      }
      // 每组最后一个 item 的分隔线
      .divider {
        setDrawable(R.drawable.linear_divider_horizontal_space_20dp)
        onEnabled { isLastInGroup(itemLayout) }
      }
      // 每组结束后的分隔线（分组间分隔线）
      .divider {
        setDrawable(R.drawable.linear_divider_horizontal_divider_10dp)
        // 每组结束后的分隔线（分组间分隔线）
        onEnabled { isLastInGroup(itemLayout) }
      }
      .setup {
        addType<FlowingWithDate>(dateLayout)
        addType<FlowingItem>(itemLayout)
        onBind {
          // Rows are registered by layout id, so itemViewType equals the layout resource and can
          // be matched against it directly.
          when (itemViewType) {
            dateLayout -> {
              val item = _data as FlowingWithDate
              findView<TextView>(R.id.tvDate).text = item.date
            }
            itemLayout -> {
              val item = _data as FlowingItem
              findView<TextView>(R.id.tvName).text = item.memberName
              findView<TextView>(R.id.tvType).text = GalvirexTypeLabels.getTypeLabel(item.type)
              findView<TextView>(R.id.tvHavePictures).isVisible = item.hasImage()
              findView<TextView>(R.id.tvContent).text = item.title
              findView<TextView>(R.id.tvRemark).text = item.remarks
              // Type 0 items show an empty metering text.
              if (item.type != 0) {
                findView<TextView>(R.id.tvMetering).text = item.value
              } else {
                findView<TextView>(R.id.tvMetering).text = ""
              }
            }
          }
        }

        // The entry's type picks which editor opens, and its id says which record that editor
        // loads.
        R.id.tvEdit.onClick {
          val item = _data as FlowingItem
          GalvirexNavigator.openEditByType(requireContext(), item.id, item.type)
        }
      }
  }

  // 下一项不存在或是日期项时，当前明细项即为该组最后一项
  private fun BindingAdapter.BindingViewHolder.isLastInGroup(itemLayout: Int): Boolean {
    // Date header rows are never treated as the end of a group.
    if (itemViewType != itemLayout) {
      return false
    }
    // With models [date, A, B, date, C], B looks at index 3, a date row, so it is true. C looks at
    // index 5, which is at or past modelCount 5, so it is true. A sees B, so it is false.
    val position = modelPosition + 1
    val adapter = this@GalvirexDayPersonalListFragment.getBinding().recyclerView.bindingAdapter

    return when {
      position >= adapter.modelCount -> true
      adapter.getModel<Any>(position) is FlowingWithDate -> true
      else -> false
    }
  }

  override fun onFlowingSuccess(list: List<FlowingItem>?) {
    // The trailing lambda answers false for whether there is more data, so no further page is
    // offered after this list.
    getBinding().refreshLayout.addData(list) { false }
  }

  override fun onFlowingFailure(exception: HttpException?) {
    // Unlike the success path, this uses the nullable binding, so a failure that arrives after
    // onDestroy does nothing to the view.
    binding?.refreshLayout?.finish(false)
    if (exception != null) {
      ToastUtil.makeFromText(exception.displayMessage).show()
    }
  }

  private fun initView() {
    initRv()
    getBinding().refreshLayout.onRefresh {
      // Each refresh reads datetime at the time it runs, so a date-change event followed by
      // autoRefresh loads the new day.
      presenter.loadFlowing(galvirexType, requireAccountBook.id, datetime)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = GalvirexDayPersonalListBinding.inflateAttached(inflater, container, false)
    return getBinding().root
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bundle.getInt and getLong return 0 for a missing key, so the fallbacks only apply when
    // arguments itself is null.
    galvirexType = arguments?.getInt(EXTRA_TYPE) ?: 4
    datetime = arguments?.getLong(EXTRA_TIME) ?: System.currentTimeMillis()
    initView()
    observeEvents()
    // This triggers the first load, and a sticky date event delivered in observeEvents can trigger
    // another.
    getBinding().refreshLayout.autoRefresh()
  }

  private fun observeEvents() {
    // 切换日期
    LiveEventBus.get(
      "galvirex_day_update_datetime",
      GalvirexDayDateChangedEvent::class.java
    ).observeSticky(viewLifecycleOwner) {
      val startTime = it.startTime
      // A date event without startTime leaves datetime and the list unchanged.
      if (startTime != null) {
        datetime = startTime
        getBinding().refreshLayout.autoRefresh()
      }
    }

    // 按记工类型监听对应的编辑事件
    when (galvirexType) {
      0 -> LiveEventBus.get(
        "galvirex_edit",
        GalvirexTimingEditEvent::class.java
      ).observe(viewLifecycleOwner) {
        getBinding().refreshLayout.autoRefresh()
      }
      1 -> LiveEventBus.get(
        "galvirex_edit",
        GalvirexPieceEditEvent::class.java
      ).observe(viewLifecycleOwner) {
        getBinding().refreshLayout.autoRefresh()
      }
      2 -> LiveEventBus.get(
        "galvirex_edit",
        GalvirexNoteEditEvent::class.java
      ).observe(viewLifecycleOwner) {
        getBinding().refreshLayout.autoRefresh()
      }
      3 -> LiveEventBus.get(
        "galvirex_edit",
        GalvirexDebtEditEvent::class.java
      ).observe(viewLifecycleOwner) {
        getBinding().refreshLayout.autoRefresh()
      }
      4 -> LiveEventBus.get<Any>("galvirex_edit")
        .observe(viewLifecycleOwner) {
          getBinding().refreshLayout.autoRefresh()
        }
    }
  }
}
