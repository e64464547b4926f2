/*
 * Shows the current account book's work-point records for today under a month calendar whose days
 * carry marks. onViewCreated builds the list and header views, subscribes to bus events and asks
 * the presenter for account books. onAccountBooksLoaded makes the first book current, and
 * updateAccountBook rebuilds the adapter to match the book's project type before requesting
 * calendar items and today's records. The presenter answers through the on*Loaded and on*Error
 * callbacks. The schemeDate map filled from calendar items decides whether a tapped day opens its
 * detail or starts a new record, and the two header views are built once and moved onto each new
 * adapter.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.base.AutoDisposeFragment
import app.base.BaseEmptyRecyclerAdapter
import app.ui.binding.GalvirexFragmentBinding
import contract.WorkpointContract
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.lib_common.widget.SzFlexboxLayoutManager
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexStatRemovedEvent
import cn.renravex.szjob.ext.withTimeMillis
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.galvirex.activity.AccountBookActivity
import cn.renravex.szjob.ui.galvirex.activity.GalvirexStatActivity2
import cn.renravex.szjob.ui.galvirex.adapter.GalvirexPersonalAdapter
import cn.renravex.szjob.ui.galvirex.adapter.GalvirexTeamAdapter
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.CalendarItem
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem
import cn.renravex.szjob.ui.galvirex.widget.CalendarPanel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import cn.renravex.lib_common.util.ColorUtils
import app.route.Route
import galvirex.AccountBookTitles
import galvirex.CalendarSchemes
import galvirex.CurrentAccountBook
import galvirex.GalvirexNavigator
import galvirex.presenter.GalvirexListPresenter2
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.glide.LoginChecker
import time.TimeRange
import java.util.Date

/**
 * 首页考勤工分记录Fragment
 */
@Route(name = "record")
class GalvirexFragment : AutoDisposeFragment(), WorkpointContract.View {

    companion object {

        /**
         * Argument keys written by newInstance and read back in onViewCreated.
         */
        private const val EXTRA_SET_BOTTOM_MARGIN = "extra_set_bottom_margin"
        private const val EXTRA_IMMERSION_BAR_ENABLED = "extra_immersion_bar_Enabled"

        /**
         * Both flags default to false and travel in the arguments bundle, so they are read again
         * in onViewCreated rather than held in fields set here.
         */
        @JvmStatic
        fun newInstance(
            setBottomMargin: Boolean = false,
            immersionBarEnabled: Boolean = false
        ) = GalvirexFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_SET_BOTTOM_MARGIN, setBottomMargin)
                putBoolean(EXTRA_IMMERSION_BAR_ENABLED, immersionBarEnabled)
            }
        }
    }

    private var _binding: GalvirexFragmentBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; any earlier access throws.
     */
    private val binding get() = _binding!!
    // 考勤工分记录列表适配器
    private var adapter: BaseEmptyRecyclerAdapter<GalvirexItem, BaseViewHolder>? = null
    // 日历表头
    private var calendarHeader: CalendarPanel? = null
    // 当日信息和跳转统计页的头部控件
    private var buttonHeader: View? = null
    // 是否启用沉浸式状态栏
    private var immersionBarEnabled = false

    /**
     * 日历显示点数据
     */
    private var schemeDate: MutableMap<String, Calendar>? = null

    /**
     * The presenter reports back through this fragment's WorkpointContract.View overrides.
     */
    private val presenter = GalvirexListPresenter2(this)
    private var accountBooks: MutableList<AccountBook>? = null

    /**
     * Registered at construction, as the Activity Result API requires. On RESULT_OK the chosen
     * book is re-read from CurrentAccountBook, not from the result intent; any other result code
     * leaves the screen as it is.
     */
    private val accountBookLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val book = CurrentAccountBook.get()
            updateAccountBook(book)
        }
    }

    /**
     * Set once in init to the whole day the fragment was created, from beginOfDay to endOfDay, and
     * used for every calendar-item query.
     */
    private val timeRange: TimeRange
    /**
     * Reads CurrentAccountBook on each access, so it reflects saves made by onAccountBooksLoaded
     * or by the account book screen.
     */
    private val curAccountBook: AccountBook? get() = CurrentAccountBook.get()

    /**
     * Ignores which row was tapped and opens the day detail for the current time.
     */
    private val itemClickListener = OnItemClickListener { _, _, _ ->
        GalvirexNavigator.openDayDetail(requireContext(), System.currentTimeMillis())
    }

    init {
        val now = Date()
        val startDate = cn.hutool.core.date.DateUtil.beginOfDay(now)
        val endDate = cn.hutool.core.date.DateUtil.endOfDay(now)
        timeRange = TimeRange(startDate.time, endDate.time)
    }

    override fun isImmersionBarEnabled() = immersionBarEnabled

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.cl_title)
                .statusBarDarkFont(true)
                .init()
    }

    @SuppressLint("InflateParams")
    private fun addButtonHeader() {
        // Built only once; later calls keep the same view, which createAdapter then moves between
        // adapters.
        if (buttonHeader != null) return

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.galvirex_home_button_header, null)
        view.findViewById<TextView>(R.id.tv_current_day).text =
                getString(R.string.galvirex_current_day, DateUtil.formatTime(System.currentTimeMillis(), "MM月dd日"))
        view.findViewById<View>(R.id.tv_more).setOnClickListener {
            if (!isLoggedIn()) return@setOnClickListener

            openStatActivity()
        }
        buttonHeader = view
    }

    private fun initCalendarHeader() {
        // Same single-instance rule as the button header.
        if (calendarHeader != null) return

        calendarHeader = CalendarPanel(requireContext()).apply {
            calenderView.setOnMonthChangeListener { year, month ->
                binding.tvDateTitle.text = "${year}年${month}月"
            }
            calenderView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar) {}
                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    // Selections made by code arrive with isClick false and are ignored, so only
                    // user taps navigate.
                    if (!isClick) return
                    if (!isLoggedIn()) return

                    // Days later than a Calendar built from the current time do nothing. For an
                    // earlier or equal day, a day found in schemeDate opens its detail and an
                    // unmarked day starts a new record at that day's time.
                    if (calendar.compareTo(Calendar().withTimeMillis(System.currentTimeMillis())) <= 0) {
                        if (hasScheme(calendar)) {
                            // 打开日考勤工分详细页
                            GalvirexNavigator.openDayDetail(requireContext(), calendar.timeInMillis)
                        } else {
                            GalvirexNavigator.startCreate(requireContext(), timeMillis = calendar.timeInMillis)
                        }
                    }
                }
            })
        }
    }

    /**
     * 监听事件
     */
    private fun observeEvents() {
        // 监听工分变更事件
        LiveEventBus.get<Any>("galvirex_edit").observe(viewLifecycleOwner, {
            // Any edit reloads both the calendar marks and the day list.
            loadWorkpoints()
        })

        // 监听统计删除事件
        LiveEventBus.get("galvirex_stat_removed", GalvirexStatRemovedEvent::class.java).observe(viewLifecycleOwner, {
            loadWorkpoints()
        })

        // 监听登出事件
        LiveEventBus.get<Any>("logout").observe(viewLifecycleOwner, {
            // Logout clears the visible data instead of reloading it.
            resetAccountBookView()
        })
    }

    /**
     * 创建Adapter
     */
    private fun createAdapter(): BaseEmptyRecyclerAdapter<GalvirexItem, BaseViewHolder> {
        // projectType 2 selects the team adapter; any other value, including null when no book is
        // current, selects the personal one.
        val projectType = curAccountBook?.projectType
        val newAdapter: BaseEmptyRecyclerAdapter<GalvirexItem, BaseViewHolder> =
                if (projectType == 2) GalvirexTeamAdapter()
                else GalvirexPersonalAdapter()
        newAdapter.setOnItemClickListener(itemClickListener)
        initCalendarHeader()
        addButtonHeader()
        // A view can have only one parent, so the headers are detached from the previous adapter
        // before being added here; otherwise addView would throw IllegalStateException.
        removeFromParent(calendarHeader)
        removeFromParent(buttonHeader)
        newAdapter.addHeaderView(calendarHeader as View)
        newAdapter.addHeaderView(buttonHeader as View)
        return newAdapter
    }

    /**
     * 每日考勤工分加载成功
     */
    override fun onWorkpointsLoaded(list: List<GalvirexItem>?) {
        // Both branches pass the list through, and null clears the rows.
        if (list == null) {
            adapter?.setList(null)
        } else {
            adapter?.setList(list)
        }
    }

    override fun onGalvirexError(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    private fun openStatActivity() {
        GalvirexStatActivity2.start(requireContext())
    }

    override fun onAccountBookError(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onAccountBooksLoaded(info: PageInfo<AccountBook>?) {
        // The first book always becomes current, replacing any earlier selection; an empty or null
        // list leaves the current book and the view unchanged.
        this.accountBooks = info?.list
        info?.list?.firstOrNull()?.let { book ->
            CurrentAccountBook.save(book)
            updateAccountBook(book)
        }
    }

    private fun updateAccountBook(book: AccountBook?) {
        // A fresh adapter is built on every change so its type follows the new book's projectType.
        book?.let {
            adapter = createAdapter()
            binding.rv.adapter = adapter

            binding.tvAccountBook.visibility = View.VISIBLE
            binding.tvAccountBook.setText(AccountBookTitles.getTitleRes(book.projectType))
            binding.tvProjectName.text = book.projectName

            loadWorkpoints()
        } ?: run {
            binding.tvAccountBook.visibility = View.GONE
            binding.tvAccountBook.text = ""
            binding.tvProjectName.text = ""
        }
    }

    private fun resetAccountBookView() {
        // Passing null removes all calendar marks.
        calendarHeader?.calenderView?.setSchemeDate(null)
        adapter?.setList(null)
        binding.tvProjectName.text = ""
        binding.tvAccountBook.visibility = View.GONE
    }

    override fun onCalendarError(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onCalendarLoaded(list: List<CalendarItem>?) {
        // A null result keeps the marks already shown.
        if (list == null) return

        setSchemeDates(list)
    }

    /**
     * 删除工分记录后回调处理
     */
    override fun onItemDeleted(position: Int) {
        ToastUtil.makeFromRes(R.string.delete_success).show()
        // The row is removed locally and only the calendar is reloaded, so its marks follow the
        // deletion without fetching the day list again.
        adapter?.removeAt(position)

        presenter.loadCalendarItems(curAccountBook?.id, timeRange.startTime, timeRange.endTime)
    }

    private fun setSchemeDates(list: List<CalendarItem>) {
        // Keyed by Calendar.toString(), the same key hasScheme looks up; two items for the same
        // day leave only the later one.
        val map = mutableMapOf<String, Calendar>()
        list.forEach {
            val calendar = toCalendar(it)
            map[calendar.toString()] = calendar
        }
        // The existing map is reused and refilled, so hasScheme sees exactly the days from this
        // load.
        if (schemeDate == null) {
            schemeDate = mutableMapOf()
        } else {
            schemeDate!!.clear()
        }
        schemeDate!!.putAll(map)
        calendarHeader?.calenderView?.setSchemeDate(map)
    }

    private fun toCalendar(item: CalendarItem): Calendar {
        // Each true flag adds one scheme code in a fixed order: timing 1, piece 2, note 3, debt 4.
        // An item with isTiming and isDebt gets schemes 1 and 4, and each is labelled with that
        // item's timingStr.
        val shemes = mutableListOf<Int>()
        if (item.isTiming) shemes.add(1)
        if (item.isPiece) shemes.add(2)
        if (item.isNote) shemes.add(3)
        if (item.isDebt) shemes.add(4)
        return Calendar().apply {
            year = item.year
            month = item.month
            day = item.day
            shemes.forEach {
                addScheme(CalendarSchemes.getScheme(requireContext(), it).apply {
                    scheme = item.timingStr
                })
            }
        }
    }

    private fun initView() {
        // Initial title; afterwards the calendar's month-change listener keeps it in sync.
        binding.tvDateTitle.text = DateUtil.formatTime(System.currentTimeMillis(), "yyyy年MM月")
        binding.tvPreMonth.setOnClickListener {
            calendarHeader?.calenderView?.scrollToPre(true)
        }
        binding.tvNextMonth.setOnClickListener {
            calendarHeader?.calenderView?.scrollToNext(true)
        }
        binding.switchLayer.setOnClickListener {
            if (!isLoggedIn()) return@setOnClickListener

            // 切换账本
            accountBookLauncher.launch(AccountBookActivity.createIntent(requireContext()))
        }
        // Items are laid out in a row starting from the left, with the divider drawable spacing
        // them.
        val manager = SzFlexboxLayoutManager(requireContext())
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        binding.rv.layoutManager = manager
        val divider = FlexboxItemDecoration(requireContext())
        divider.setDrawable(ColorUtils.getDrawable(requireContext(), R.drawable.galvirex_today_item_space_divider))
        binding.rv.addItemDecoration(divider)

        // This adapter is not kept in the adapter field, so setList and removeAt reach only
        // adapters installed later by updateAccountBook.
        binding.rv.adapter = createAdapter()

        binding.btnDebt.setOnClickListener {
            if (!isLoggedIn()) return@setOnClickListener

            GalvirexNavigator.startCreate(requireContext(), 3)
        }
        binding.btnMakeOne.setOnClickListener {
            if (!isLoggedIn()) return@setOnClickListener

            GalvirexNavigator.startCreate(requireContext())
        }
        binding.btnStat.setOnClickListener {
            if (!isLoggedIn()) return@setOnClickListener

            openStatActivity()
        }
    }

    /**
     * 设置底部间距
     */
    private fun setBottomMargin(bottomMargin: Int) {
        // The params are assigned back so the new margin takes effect; the cast requires the
        // parent to provide MarginLayoutParams.
        binding.bottomSpace.layoutParams = (binding.bottomSpace.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.bottomMargin = bottomMargin
        }
    }

    private fun removeFromParent(view: View?) {
        // A view without a parent needs no detaching.
        val parent = view?.parent ?: return
        if (parent is ViewGroup) {
            // 从旧的Parent中移除
            parent.removeView(view)
        }
    }

    override fun onDeleteError(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /**
     * 该日期是否有其他数据点
     */
    private fun hasScheme(calendar: Calendar): Boolean {
        // Returns false until the first calendar load has created the map.
        return schemeDate?.containsKey(calendar.toString()) ?: false
    }

    // 未登录时返回false
    private fun isLoggedIn(): Boolean = LoginChecker.checkLogin(requireContext())

    private fun loadWorkpoints() {
        // Nothing is requested while a login is still pending.
        if (LoginChecker.isLoginPending()) return

        presenter.loadCalendarItems(curAccountBook?.id, timeRange.startTime, timeRange.endTime)
        // Calendar items are requested even with a null book id, but the day list only when a book
        // is current.
        curAccountBook?.let { presenter.loadDayWorkpoints(it.id) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GalvirexFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        // The first resume is skipped because onViewCreated has already requested account books;
        // later resumes, such as returning from another screen, reload them.
        if (!isFirstResume) {
            presenter.loadAccountBooks()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        observeEvents()

        arguments?.let {
            if (it.getBoolean(EXTRA_SET_BOTTOM_MARGIN, false)) {
                // The flag adds a 20dp bottom margin, converted to pixels for the current screen.
                setBottomMargin(ScreenUtils.dp2px(requireContext(), 20f))
            }
            immersionBarEnabled = it.getBoolean(EXTRA_IMMERSION_BAR_ENABLED, false)
        }

        // Starts the load chain: account books, then the current book, then the calendar and
        // today's records.
        presenter.loadAccountBooks()
    }
}
