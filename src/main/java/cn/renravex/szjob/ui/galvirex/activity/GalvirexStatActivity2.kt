/*
 * Shows totals for the current account book over either a rolling span of months or a custom date
 * range, with five list pages by record type below. onCreate picks team or personal list fragments
 * according to the book type, keeps tabs and pages in step, wires up the filters and runs the
 * first load. Both pickers update month, startTime and endTime, then call showFilters and
 * onRangeChanged. onRangeChanged requests the stat and broadcasts the same range on the event bus.
 * Results arrive in onStatLoaded or onStatError.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import api.StatContract2
import app.base.AutoDisposeActivity
import app.ui.binding.GalvirexStatBinding
import cn.hutool.core.date.DateUtil as HuDateUtil
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexStatDateChangedEvent
import cn.renravex.szjob.ui.galvirex.adapter.GalvirexDayPagerAdapter
import cn.renravex.szjob.ui.galvirex.bean.StatInfo
import cn.renravex.szjob.ui.galvirex.bean.StatMonth
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexStatPersonalListFragment
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexStatTeamListFragment
import cn.renravex.szjob.ui.galvirex.widget.BirthdayPicker
import cn.renravex.szjob.ui.galvirex.widget.StatMonthChooseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import galvirex.AccountBookTypes
import galvirex.presenter.StatPresenter
import galvirex.requireAccountBook
import java.util.Date

/**
 * 记工统计：按月份或起止日期汇总当前账本，下方按类型（全部、记工、计件、记事、借支）列出流水
 */
class GalvirexStatActivity2 : AutoDisposeActivity(), StatContract2.StatView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GalvirexStatActivity2::class.java))
        }
    }

    private lateinit var binding: GalvirexStatBinding
    private val presenter = StatPresenter(this)

    /** 近几个月（0 表示按起止日期） */
    private var month: Int? = 1
    /**
     * The defaults cover one month back, matching month = 1: from midnight on the same day last
     * month to the end of today.
     */
    private var startTime: Long = HuDateUtil.beginOfDay(HuDateUtil.offsetMonth(Date(), -1)).time
    private var endTime: Long = HuDateUtil.endOfDay(Date()).time

    /**
     * Each value is a number of months counted back from today. Its text appears both in the
     * dialog and on dateFilter.
     */
    private val months = listOf(StatMonth(1, "近1个月"), StatMonth(3, "近3个月"), StatMonth(6, "近6个月"), StatMonth(12, "近1年"))

    /** 页面顺序与标签一致；4 为全部 */
    private val tabs = listOf(R.id.rb_all, R.id.rb_timing, R.id.rb_piece, R.id.rb_note, R.id.rb_debt)
    /**
     * Parallel to tabs: the page at position i lists records of type types[i].
     */
    private val types = listOf(4, 0, 1, 2, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalvirexStatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setTitle(R.string.galvirex_stat_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }

        // Team books get team list fragments and any other type gets personal ones. Both are given
        // the same type codes.
        val team = requireAccountBook.projectType == AccountBookTypes.TEAM
        val fragments: List<Fragment> = types.map {
            if (team) GalvirexStatTeamListFragment.newInstance(it) else GalvirexStatPersonalListFragment.newInstance(it)
        }
        binding.viewPager.adapter = GalvirexDayPagerAdapter(this, fragments)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabGroup.check(tabs[position])
            }
        })
        // indexOf returns -1 for an unknown id, which the guard skips.
        binding.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            val position = tabs.indexOf(checkedId)
            if (position >= 0) binding.viewPager.currentItem = position
        }

        binding.dateFilter.setOnClickListener { chooseMonth() }
        binding.startTimeFilter.setOnClickListener { chooseDate(true) }
        binding.endTimeFilter.setOnClickListener { chooseDate(false) }
        binding.timeMiddleText.text = "至"
        // Shows the filters and requests the first stat using the default one-month range.
        showFilters()
        onRangeChanged()
    }

    private fun chooseMonth() {
        val dialog = StatMonthChooseDialog(this)
        dialog.setData(months)
        // When month is null, no entry is preselected.
        dialog.setPreChecked(months.firstOrNull { it.value == month })
        dialog.setOnMonthChooseListener(object : StatMonthChooseDialog.OnMonthChooseListener {
            override fun onMonthChoose(month: StatMonth) {
                this@GalvirexStatActivity2.month = month.value
                endTime = HuDateUtil.endOfDay(Date()).time
                // Choosing 3 sets the start to midnight on the same day three months ago and the
                // end to the end of today.
                startTime = HuDateUtil.beginOfDay(HuDateUtil.offsetMonth(Date(), -month.value)).time
                showFilters()
                onRangeChanged()
            }
        })
        // The dialog opens anchored at the dateFilter view.
        XPopup.Builder(this).atView(binding.dateFilter).asCustom(dialog).show()
    }

    private fun chooseDate(start: Boolean) {
        BirthdayPicker(this).apply {
            setSelectedTime(if (start) startTime else endTime)
            // Limits picking to dates up to the present moment.
            setTimeRange(0, System.currentTimeMillis())
            setOnDateSelectedListener(object : BirthdayPicker.OnDateSelectedListener {
                override fun onDateSelected(date: Date) {
                    // The start snaps to the beginning of the chosen day and the end to its end,
                    // so picking the same day for both covers that whole day.
                    if (start) startTime = HuDateUtil.beginOfDay(date).time else endTime = HuDateUtil.endOfDay(date).time
                    // When the new value crosses the other bound, only the toast runs. month is
                    // not cleared and no new stat is requested.
                    if (startTime > endTime) {
                        ToastUtil.makeFromText("开始日期不能晚于结束日期").show()
                        return
                    }
                    // Any manual date switches the screen into custom mode.
                    month = null
                    showFilters()
                    onRangeChanged()
                }
            })
        }.show()
    }

    private fun showFilters() {
        // The flag is month != null for the month filter and month == null for both date filters,
        // so only one side is marked at a time.
        binding.dateFilter.setValue(months.firstOrNull { it.value == month }?.text ?: "按日期", month != null)
        binding.startTimeFilter.setValue(DateUtil.formatTime(startTime, "yyyy-MM-dd"), month == null)
        binding.endTimeFilter.setValue(DateUtil.formatTime(endTime, "yyyy-MM-dd"), month == null)
    }

    /** 重新统计，并通知各列表按新的时间刷新 */
    private fun onRangeChanged() {
        // Both times are always sent, since they can never be null on this screen.
        presenter.requestStat(
            ApiParams()
                .fluentPut("projectId", requireAccountBook.id)
                .fluentPut("startTime", startTime)
                .fluentPut("endTime", endTime)
        )
        // Carries month as well, which is null in custom mode, so listeners on this channel
        // receive the same range the totals use.
        LiveEventBus.get("galvirex_stat_update_datetime", GalvirexStatDateChangedEvent::class.java)
            .post(GalvirexStatDateChangedEvent(month, startTime, endTime))
    }

    override fun onStatLoaded(data: StatInfo?) {
        // The labels are set again on every response, before the values.
        binding.workCountLabel.text = "上班（个工）"
        binding.timingCountLabel.text = "加班（小时）"
        binding.pieceCountLabel.text = "计件"
        binding.debtCountLabel.text = "借支（元）"
        binding.noteCountLabel.text = "工资（元）"
        binding.workCountText.text = format(data?.workingHours)
        binding.timingCountText.text = format(data?.overtime)
        // A null stat or a null field shows as 0.
        binding.pieceCountText.text = (data?.pieceCount ?: 0).toString()
        binding.debtCountText.text = format(data?.debtAmount)
        binding.noteCountText.text = format(data?.wages)
    }

    /**
     * A null exception shows nothing.
     */
    override fun onStatError(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /**
     * Whole numbers drop the decimal part: 8.0 gives "8", while 7.5 stays "7.5". A null value
     * gives "0".
     */
    private fun format(value: Float?): String {
        val v = value ?: 0f
        return if (v % 1f == 0f) v.toInt().toString() else v.toString()
    }
}
