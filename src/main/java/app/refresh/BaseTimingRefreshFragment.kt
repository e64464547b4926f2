/*
 * Builds a refresh-timing form from loaded init data: a five-column grid of day presets, a day
 * stepper limited to 1–365, hour and minute steppers that start at the current time, and an
 * expiry-date label. Choosing a preset or changing the day count updates the expiry date and
 * reports the point cost to subclasses through onPointsChanged. The cost is the per-day integral
 * times the number of days. bindInitData can only run while the view exists, because it goes
 * through binding. When the data carries an existing schedule, the form is filled from it and then
 * locked.
 */
package app.refresh

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AutoDisposeFragment
import app.recruitment.TimingRefreshAdapter
import app.ui.binding.BaseRefreshFragmentBinding
import cn.renravex.szjob.widget.DividerDecoration
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData
import java.util.Calendar
import java.util.Date

abstract class BaseTimingRefreshFragment : AutoDisposeFragment() {
    private var _binding: BaseRefreshFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy, because _binding is null at those
     * times.
     */
    protected val binding get() = _binding!!

    private var initData: TimingRefreshInitData? = null
    private val adapter = TimingRefreshAdapter()
    private var firstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BaseRefreshFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    abstract fun onPointsChanged(point: Int, days: Int)

    /**
     * Reports the per-day integral multiplied by the days, so 2 points a day over 7 days reports
     * 14. Nothing is reported while initData, its config or its integral is null, so cost only
     * flows after bindInitData.
     */
    private fun dispatchPointsChange(days: Int) {
        initData?.pointConfig
            ?.timeRefreshIntegral
            ?.times(days)
            ?.let { point -> onPointsChanged(point, days) }
    }

    protected fun bindInitData(data: TimingRefreshInitData) = binding.apply {
        // Stored first so that selectItem(0) further down can already compute a cost through
        // dispatchPointsChange.
        initData = data
        data.pointConfig?.let { config ->
            refreshTimingHint.text = getString(
                R.string.refresh_timing_hint,
                config.timeRefreshIntegral
            )
            rvDays.apply {
                layoutManager = GridLayoutManager(requireContext(), 5)
                adapter = this@BaseTimingRefreshFragment.adapter
                addItemDecoration(
                    DividerDecoration.Builder(requireContext())
                        .setHorizontalSpacing(ScreenUtils.dp2px(10f))
                        .setVerticalSpacing(ScreenUtils.dp2px(5f))
                        .build()
                )
            }
            adapter.setList(config.timeRefreshConfig)
            // A click highlights the preset and then applies its day value to the stepper, the
            // expiry date and the cost.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setSelectedPosition(position)
                selectItem(position)
            }
            // Preselects the first preset, so the form opens with a value and reports its cost
            // once at bind time.
            adapter.setSelectedPosition(0)
            selectItem(0)

            // A manual change clears the preset highlight, because the typed count need not match
            // any preset; the expiry date and cost follow the new count.
            daysView.setOnCountChangedListener { count, _ ->
                updateExpireTime(count)
                adapter.setSelectedPosition(-1)
                dispatchPointsChange(count)
            }
            daysView.setMin(1)
            daysView.setMax(365)
            daysView.listenKeyboard(requireActivity())

            val calendar = Calendar.getInstance()
            val nowHour = calendar[Calendar.HOUR_OF_DAY]
            val nowMinute = calendar[Calendar.MINUTE]

            hoursView.setMax(23)
            hoursView.setMin(0)
            hoursView.setCount(nowHour)
            hoursView.listenKeyboard(requireActivity())

            minutesView.setMax(59)
            minutesView.setMin(0)
            minutesView.setCount(nowMinute)
            minutesView.listenKeyboard(requireActivity())
        }
        // An existing schedule ticks the timing option, restores each present field and then locks
        // the form against further edits.
        data.detail?.let { detailData ->
            rbRefreshTiming.isChecked = true
            detailData.timeDay?.toInt()?.let { days ->
                daysView.setCount(days)
                updateExpireTime(days)
            }
            detailData.timeHour?.toInt()?.let { hours ->
                hoursView.setCount(hours)
            }
            detailData.timeMinute?.toInt()?.let { minutes ->
                minutesView.setCount(minutes)
            }
            lockTimingSettings()
        }
    }

    /**
     * Parses the preset value as whole days, so "30" sets 30. The expiry date and cost are
     * refreshed here explicitly rather than through the stepper's change listener.
     */
    private fun selectItem(position: Int) {
        adapter.getItem(position)?.value?.let { v ->
            try {
                val days = v.toInt()
                binding.daysView.setCountSilently(days, true)
                updateExpireTime(days)
                dispatchPointsChange(days)
            } catch (e: Exception) {
                // Non-numeric option values are ignored.
            }
        }
    }

    /**
     * Shows today plus the given days as yyyy/MM/dd; for example, 7 shows the date one week ahead.
     */
    private fun updateExpireTime(days: Int) {
        val date = DateUtil.addDays(Date(), days)
        val time = DateUtil.formatDate(date, "yyyy/MM/dd")
        binding.expireTime.text = getString(R.string.refresh_expire_time, time)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun lockTimingSettings() = binding.run {
        firstLoad = false
        layerDays.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                ToastUtil.makeFromRes(R.string.refresh_timing_have_set_hint)
                    .show()
            }
            true
        }
        daysView.isEnabled = false
        adapter.setSelectable(false)
        expireTime.text = getString(R.string.refresh_timing_have_set_hint_before) +
                expireTime.text
    }
}
