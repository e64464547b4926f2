/*
 * Shows one day's team work records in five tabbed list pages, with the day held in datetime as
 * epoch milliseconds. The previous and next buttons move that day, post it on the
 * "galvirex_day_update_datetime" LiveEventBus channel for any observer, and redraw the date text.
 * Radio buttons and ViewPager2 pages stay in sync both ways through radioButtonMap, whose order
 * must match the order in which fragments are added. Each time a page is selected, the list label
 * shows that page's record count if the fragment can report one.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.base.AutoDisposeActivity
import app.ui.binding.DayTeamActivityBinding
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexDayDateChangedEvent
import cn.renravex.szjob.ui.galvirex.adapter.GalvirexDayPagerAdapter
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexDayTeamListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import daybook.DaybookCountProvider
import galvirex.GalvirexNavigator
import java.util.Date

/**
 * @desc：按日期查看团队记工，按类型分页展示
 */

class GalvirexDayTeamActivity : AutoDisposeActivity() {

    private lateinit var binding: DayTeamActivityBinding

    private val fragments = mutableListOf<Fragment>()
    /**
     * Epoch milliseconds of the day on show; it is 0 until onCreate reads it from the intent.
     */
    private var datetime: Long = 0

    companion object {
        const val EXTRA_DATETIME = "extra_datetime"
        @JvmStatic
        fun start(context: Context, time: Long) {
            val intent = Intent(
                context,
                GalvirexDayTeamActivity::class.java
            ).putExtra(EXTRA_DATETIME, time)
            context.startActivity(intent)
        }
    }

    /**
     * 记录 radio button 的 view id，与 viewpager 中的页面位置一一对应
     */
    private val radioButtonMap = listOf(
        R.id.rb_all,
        R.id.rb_timing,
        R.id.rb_piece,
        R.id.rb_note,
        R.id.rb_debt
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DayTeamActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to the current time when the extra is missing, and also when the intent
        // itself is null.
        datetime = intent?.getLongExtra(EXTRA_DATETIME, System.currentTimeMillis())
            ?: System.currentTimeMillis()

        initView()
        setupData()

        // Runs after initView has created the pages and adapter, so the starting day is broadcast
        // once on launch.
        postDateChangedEvent(datetime)
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.galvirex_day_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }

        showDate(datetime)

        binding.tvPreDay.setOnClickListener {
            // The order is update state, then broadcast, then redraw the label; for example,
            // 2024-03-01 becomes 2024-02-29 through DateUtil.addDays with -1.
            datetime = DateUtil.addDays(Date(datetime), -1).time
            postDateChangedEvent(datetime)
            showDate(datetime)
        }

        binding.tvNextDay.setOnClickListener {
            datetime = DateUtil.addDays(Date(datetime), 1).time
            postDateChangedEvent(datetime)
            showDate(datetime)
        }

        binding.rgTab.setOnCheckedChangeListener(onCheckedChangeListener)

        // The create argument is a type code: 4 is used for the "all" page and 0 to 3 for single
        // types, the same codes the adapters colour. The order of these five calls must match
        // radioButtonMap.
        fragments.add(GalvirexDayTeamListFragment.FACTORY.create(4)) // 全部
        fragments.add(GalvirexDayTeamListFragment.FACTORY.create(0)) // 计时
        fragments.add(GalvirexDayTeamListFragment.FACTORY.create(1)) // 计件
        fragments.add(GalvirexDayTeamListFragment.FACTORY.create(2)) // 备注
        fragments.add(GalvirexDayTeamListFragment.FACTORY.create(3)) // 借支

        binding.viewPager.adapter = GalvirexDayPagerAdapter(this, fragments)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        // Clicking rb_all checks it, which fires onCheckedChangeListener and moves the pager to
        // page 0.
        binding.rbAll.performClick()

        // Passes type code 3, the same code as the debt page; the other button passes null, so no
        // type is preset.
        binding.btnDebt.setOnClickListener { GalvirexNavigator.startCreate(this, 3, datetime) }
        binding.btnMakeOne.setOnClickListener { GalvirexNavigator.startCreate(this, null, datetime) }
    }

    private fun setupData() {

    }

    private fun postDateChangedEvent(datetime: Long) {
        // The same datetime fills both middle fields of the event, and the other two fields are
        // null.
        LiveEventBus.get("galvirex_day_update_datetime", GalvirexDayDateChangedEvent::class.java)
            .post(
                GalvirexDayDateChangedEvent(
                    null, datetime, datetime, null
                )
            )
    }

    private fun showDate(datetime: Long) {
        binding.tvDatetime.text = DateUtil.formatTime(datetime, "yyyy-MM-dd")
    }

        /**
     * 根据记工数量更新列表标签文本
     *
     * @param count Int 数据数量
     */
    private fun showDaybookCount(count: Int) {
        binding.tvListLabel.text = if (count > 0) {
            // 当数据数量大于0时，使用带参数的字符串资源
            getString(R.string.galvirex_daybook_label_format, count)
        } else {
            // 当数据数量小于或等于0时，使用无参数的字符串资源
            getString(R.string.galvirex_daybook_label)
        }
    }

    /**
     * 勾选 radio button 时切换 viewpager 到对应页面
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        val tabPosition = radioButtonMap.indexOf(checkedId)
        binding.viewPager.setCurrentItem(tabPosition)
    }

    /**
     * 通过 viewpager 的页面监听来同步更新 radio button 的勾选状态
     */
    private fun selectTab(position: Int) {
        // Position is a page index from 0 to 4. Calling check fires onCheckedChangeListener, which
        // sets the page that is already shown.
        val id = radioButtonMap[position]
        binding.rgTab.check(id)

        val fragment = fragments[position]
        // Only pages that implement DaybookCountProvider update the label; for other pages the
        // previous text stays.
        if (fragment is DaybookCountProvider) {
            showDaybookCount(fragment.getDaybookCount())
        }
    }
}
