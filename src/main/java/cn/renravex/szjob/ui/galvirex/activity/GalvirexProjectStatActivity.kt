/*
 * Shows statistics for the current account book, filtered by a set of chosen members and a date
 * range. onCreate takes the starting member from the intent, wires up the member strip, the two
 * range buttons and a five-page pager, and then calls chooseMonth(true). Every range or member
 * change goes through reload. reload rebuilds members from the adapter, asks the presenter for
 * totals, posts the range on the event bus and reloads each list fragment. Totals come back
 * through onStatLoaded, and failures come back through the error callbacks.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.ProjectListContract
import app.base.AutoDisposeActivity
import app.ui.binding.GalvirexProjectStatBinding
import cn.hutool.core.date.DateUtil as HuDateUtil
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexStatDateChangedEvent
import cn.renravex.szjob.ui.galvirex.adapter.GalvirexDayPagerAdapter
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberDto
import cn.renravex.szjob.ui.galvirex.bean.GalvirexProject
import cn.renravex.szjob.ui.galvirex.bean.StatInfo
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexProjectStatListFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.presenter.ProjectListPresenter
import galvirex.requireAccountBook
import java.util.Date

/**
 * 班组项目统计：所选成员在本月或全部时间内的汇总与流水，可导出对账单、分享图片
 */
class GalvirexProjectStatActivity : AutoDisposeActivity(), ProjectListContract.View {

    companion object {
        /**
         * Key under which start() stores the member parcelable that onCreate reads back.
         */
        private const val EXTRA_MEMBER = "extra_member"

        @JvmStatic
        fun start(context: Context, member: GalvirexMemberDto) {
            context.startActivity(Intent(context, GalvirexProjectStatActivity::class.java).putExtra(EXTRA_MEMBER, member))
        }
    }

    lateinit var binding: GalvirexProjectStatBinding
    val presenter = ProjectListPresenter(this)
    /**
     * Rebuilt from requireAccountBook on every read, so it reflects whatever book is current at
     * that moment.
     */
    val project: GalvirexProject get() = GalvirexProject(requireAccountBook.id, requireAccountBook.projectName)
    /**
     * Feeds memberIds(). refreshMemberCount replaces its contents with whatever the member strip's
     * adapter currently holds.
     */
    val members: MutableList<GalvirexMemberDto> = mutableListOf()
    /**
     * Last totals from onStatLoaded. It is null before the first response or when the server sends
     * none.
     */
    var stat: StatInfo? = null

    /** null 为全部时间 */
    var startTime: Long? = null
    var endTime: Long? = null

    /**
     * Type codes in page order: 4 first, then 0 to 3, matching the timing, piece, note and debt
     * radios listed in onCreate.
     */
    private val types = listOf(4, 0, 1, 2, 3)
    /**
     * Built once so that reload can reach the same instances the pager shows.
     */
    private val fragments = types.map { GalvirexProjectStatListFragment.newInstance(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalvirexProjectStatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra, the member list starts empty.
        intent.getParcelableExtra<GalvirexMemberDto>(EXTRA_MEMBER)?.let { members.add(it) }
        binding.titleView.setTitle(requireAccountBook.projectName ?: "")
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        binding.titleView.addRightText("导出") { GalvirexProjectStatActivityInitView82(this)() }

        binding.memberList.linear(RecyclerView.HORIZONTAL).divider(GalvirexProjectStatActivityInitRvMember1).setup {
            addType<GalvirexMemberDto>(R.layout.checked_member_item)
            onBind(GalvirexProjectStatActivityInitRvMember21)
            onClick(R.id.itemView, R.id.checkBox, block = GalvirexProjectStatActivityInitRvMember22(this, this@GalvirexProjectStatActivity))
        }
        // toList hands the adapter its own list rather than members itself, because
        // refreshMemberCount clears members and then refills it from the adapter's models.
        binding.memberList.models = members.toList()

        binding.monthButton.setOnClickListener { chooseMonth(true) }
        binding.allDateButton.setOnClickListener { chooseMonth(false) }
        binding.shareButton.setOnClickListener { GalvirexProjectStatActivityInitView81(this)() }

        binding.viewPager.adapter = GalvirexDayPagerAdapter(this, fragments)
        // Must stay in the same order as types and fragments, since the page position indexes this
        // list.
        val radios = listOf(binding.allRadio, binding.timingRadio, binding.pieceRadio, binding.noteRadio, binding.debtRadio)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                radios[position].isChecked = true
            }
        })
        // indexOfFirst gives -1 for an id that is not in radios, and the guard ignores it.
        // Together with the page callback above, this keeps the checked tab and the shown page in
        // step.
        binding.tabGroup.setOnCheckedChangeListener { _, checkedId ->
            val position = radios.indexOfFirst { it.id == checkedId }
            if (position >= 0) binding.viewPager.currentItem = position
        }
        // Sets the initial range to the current month, which also triggers the first load.
        chooseMonth(true)
    }

    /**
     * Members without a projectMemberId are dropped, so the request can carry fewer ids than the
     * 已选 count shows.
     */
    private fun memberIds(): List<Long> = members.mapNotNull { it.projectMemberId }

    /** 本月或全部时间 */
    private fun chooseMonth(thisMonth: Boolean) {
        binding.monthButton.isChecked = thisMonth
        binding.allDateButton.isChecked = !thisMonth
        // On day 15 of a month, the range runs from day 1 at 00:00 to the end of day 15. For all
        // time, both bounds are null.
        startTime = if (thisMonth) HuDateUtil.beginOfMonth(Date()).time else null
        endTime = if (thisMonth) HuDateUtil.endOfDay(Date()).time else null
        // With no range, the start text reads 全部时间 and the end text is blank.
        binding.startDateText.text = startTime?.let { DateUtil.formatTime(it, "yyyy-MM-dd") } ?: "全部时间"
        binding.endDateText.text = endTime?.let { DateUtil.formatTime(it, "yyyy-MM-dd") } ?: ""
        binding.dateToText.visibility = if (thisMonth) View.VISIBLE else View.GONE
        reload()
    }

    private fun reload() {
        // Runs first so that memberIds() below reads the adapter's current members rather than a
        // stale list.
        refreshMemberCount()
        val params = ApiParams()
            .fluentPut("projectId", project.id)
            .fluentPut("projectMemberIds", memberIds())
        // Times are sent only when set, so the all-time range omits both keys.
        startTime?.let { params.fluentPut("startTime", it) }
        endTime?.let { params.fluentPut("endTime", it) }
        presenter.loadStat(params)
        // Posts a null month together with the range on the same channel that
        // GalvirexStatActivity2 posts to.
        LiveEventBus.get("galvirex_stat_update_datetime", GalvirexStatDateChangedEvent::class.java)
            .post(GalvirexStatDateChangedEvent(null, startTime, endTime))
        // Each page fragment reloads for the current member ids. The fragments are the instances
        // held in fragments, not new ones.
        fragments.forEach { it.reload(memberIds()) }
    }

    /** 成员变化后更新人数和列表 */
    fun refreshMemberCount() {
        // Clear then refill, so members mirrors the adapter's models. filterIsInstance skips
        // non-member rows, and null models leave the list empty.
        members.clear()
        members.addAll(binding.memberList.bindingAdapter.models?.filterIsInstance<GalvirexMemberDto>() ?: emptyList())
        binding.allMembersText.text = "已选${members.size}人"
    }

    /** 没有成员时不能导出和分享 */
    fun refreshSubmitState() {
        // reload only runs while at least one member remains, so an empty selection leaves the
        // last totals on screen.
        binding.shareButton.isEnabled = members.isNotEmpty()
        if (members.isNotEmpty()) reload()
    }

    override fun onStatLoaded(info: StatInfo?) {
        // Kept so that later actions can read the latest totals. Null fields in the label below
        // show as 0.
        stat = info
        binding.statDetailLabel.text = "上班${format(info?.workingHours)}个工，加班${format(info?.overtime)}小时，" +
                "计件${info?.pieceCount ?: 0}，借支${format(info?.debtAmount)}元，工资${format(info?.wages)}元"
    }

    override fun onStatError(e: HttpException?) = toast(e)

    override fun onExportSuccess(url: String?) {
        // A null or empty url shows the plain success text instead of the address.
        ToastUtil.makeFromText(if (url.isNullOrEmpty()) "导出成功" else "已导出：$url").show()
    }

    override fun onExportError(e: HttpException?) = toast(e)

    /**
     * A null exception shows nothing.
     */
    private fun toast(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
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
