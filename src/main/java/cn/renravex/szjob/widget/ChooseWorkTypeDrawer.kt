/*
 * Shows a left-side drawer where the user picks one or several work types from a two-level tree
 * loaded over the network. The category list on the left and the sectioned item list on the right
 * are kept in step. Tapping a category smooth-scrolls the items to its header, and scrolling the
 * items moves the category highlight. After loading, setupData turns the pre-checked types into
 * three things: a category position, item positions to check, and category positions to mark with
 * points. In single mode a tap on an item returns it at once; in multi mode only the confirm
 * button returns the chosen items, and every close is reported to PopupTracker.
 */
package cn.renravex.szjob.widget

import app.adapter3.WorkTypeCategoryAdapter
import app.adapter3.WorkTypeSectionAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.lib_common.analytics.common.PopupType
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.joinNames
import cn.renravex.szjob.ui.common.bean.WorkType
import cn.renravex.szjob.ui.common.bean.WorkTypeCategory
import cn.renravex.szjob.ui.common.bean.WorkTypeDTO
import cn.renravex.szjob.ui.common.bean.WorkTypeSection
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import app.dialog.KeyboardUtils
import app.event.PopupTracker
import helper.WorkTypeHelper
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import app.remote.WorkApiClient

/**
 * Build it through show or showMulti, which set the mode, the pre-checked types and the callback
 * before the popup is shown, so onCreate and setupData already see them.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ChooseWorkTypeDrawer constructor(
    context: Context
) : DrawerPopupView(context) {

    companion object {
        /**
         * 单选工种
         */
        fun show(
            context: Context,
            preChecked: WorkType?,
            block: (result: WorkType?) -> Unit
        ) {
            // A null preChecked leaves the field null, so setupData scrolls to the default
            // category instead of locating a checked type.
            val drawer = ChooseWorkTypeDrawer(context).apply {
                if (preChecked != null) {
                    this.preChecked = listOf(preChecked)
                }
                singleSelectCallback = block
            }
            XPopup.Builder(context)
                .popupPosition(PopupPosition.Left) //左侧
                .asCustom(drawer)
                .show()
        }

        /**
         * 多选工种
         */
        fun showMulti(
            context: Context,
            preChecked: List<WorkType>?,
            maxNum: Int,
            block: (result: List<WorkType>?) -> Unit
        ) {
            // Only this builder sets isMulti, which shows clBtn and makes item taps toggle a check
            // instead of closing the drawer.
            val drawer = ChooseWorkTypeDrawer(context).apply {
                this.preChecked = preChecked
                multiSelectCallback = block
                isMulti = true
                this.maxNum = maxNum
            }
            XPopup.Builder(context)
                .popupPosition(PopupPosition.Left) //左侧
                .asCustom(drawer)
                .show()
        }
    }

    private val repository = WorkApiClient()
    private val categoryAdapter = WorkTypeCategoryAdapter()
    private val childAdapter = WorkTypeSectionAdapter()
    private var workTypeDTO: WorkTypeDTO? = null

    /**
     * Each builder sets just one of these two callbacks for its mode; the other stays null, so
     * calls through it do nothing.
     */
    private var singleSelectCallback: ((WorkType?) -> Unit)? = null
    private var multiSelectCallback: ((List<WorkType>?) -> Unit)? = null

    private var isMulti = false
    private var preChecked: List<WorkType>? = null

    private lateinit var rvCategory: RecyclerView
    private lateinit var rvChild: RecyclerView

    // 上次定位的位置
    private var lastWtPosition = -1
    /**
     * Category-list and item-list positions last scrolled to while setupData restores the
     * pre-checked state.
     */
    private var lastWtcPosition = -1

    /**
     * Category position found by locateCheckedPositions or scrollToDstId; it stays -1 when nothing
     * was found, and setupData then highlights position 0.
     */
    private var wtcPosition = -1
    /**
     * Item-list positions of the pre-checked types, which setupData adds as checked.
     */
    private var wtPosition = mutableListOf<Int>()
    /**
     * Category positions to mark with points in multi mode, filled by locateCheckedPositions.
     */
    private var headerPosSet = mutableSetOf<Int>()

    /**
     * 最大可选个数
     */
    private var maxNum = 1

    override fun getImplLayoutId(): Int = R.layout.choose_worktype_drawer

    /**
     * Wires both lists and the buttons, then starts the load; everything that depends on data
     * waits for setupData, which runs only when the request succeeds.
     */
    override fun onCreate() {
        super.onCreate()
        rvCategory = findViewById(R.id.rv_first)
        rvChild = findViewById(R.id.rv_second)

        // 状态栏占位高度
        val spaceView = findViewById<View>(R.id.space)
        // The space view takes the status bar height so the drawer content starts below the status
        // bar.
        val h = ScreenUtils.getStatusBarHeight(context)
        val lp = spaceView.layoutParams
        lp.height = h
        spaceView.layoutParams = lp

        findViewById<View>(R.id.ivClose).setOnClickListener {
            onCloseClick(it)
        }
        rvCategory.apply {
            layoutManager = LinearLayoutManager(this@ChooseWorkTypeDrawer.context)
            categoryAdapter.setOnItemClickListener(categoryClickListener)
            adapter = categoryAdapter
        }
        rvChild.apply {
            layoutManager = LinearLayoutManager(this@ChooseWorkTypeDrawer.context)
            childAdapter.setOnItemClickListener(childClickListener)
            adapter = childAdapter

            addOnScrollListener(onChildScrollListener)
        }
        // clBtn is shown only in multi mode, where tapping an item does not close the drawer and
        // confirming is how a result is returned.
        if (isMulti) {
            findViewById<View>(R.id.clBtn).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.clBtn).visibility = View.GONE
        }
        findViewById<Button>(R.id.btnClear).setOnClickListener {
            onClearClick(it)
        }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            onConfirmClick(it)
        }
        loadWorkTypes()
    }

    /**
     * Reports the names of the items checked at the moment of closing, whichever way the drawer
     * was closed, before the base class finishes dismissing.
     */
    override fun onDismiss() {
        PopupTracker.trackPopup(this, PopupType.WORKTYPE,
            childAdapter.getCheckedWorkTypes().joinNames())
        super.onDismiss()
    }

    /**
     * The item is cast to WorkTypeCategory; a null item ends the handling.
     */
    private val categoryClickListener = OnItemClickListener { adapter, _, position ->
        val category = adapter.getItem(position) as WorkTypeCategory? ?: return@OnItemClickListener
        // 特殊分类：回调空值并关闭
        if (category.id == -10004L) {
            // In multi mode singleSelectCallback is null, so this only closes the drawer without
            // reporting a result.
            singleSelectCallback?.invoke(null)
            dismiss()
            return@OnItemClickListener
        }
        categoryAdapter.setCheckedPosition(position)
        // Set before the smooth scroll so onScrolled does not move the highlight while the item
        // list passes other sections; onScrollStateChanged clears it when the scroll goes idle.
        isClickTriggerScroll = true
        val section = childAdapter.findPositionById(category.id)
        scrollChildTo(section)
    }

    private var isClickTriggerScroll = false

    /**
     * Taps on section headers are ignored; only items can be checked.
     */
    private val childClickListener = OnItemClickListener { adapter, _, position ->
        val w = childAdapter.getItem(position)
        if (w.isHeader) return@OnItemClickListener
        if (isMulti) {
            if (!childAdapter.isPositionChecked(position)) {
                // Unchecking is always allowed, but checking a new item when maxNum items are
                // already checked only shows a warning: with maxNum 3 and three items checked, a
                // fourth tap changes nothing.
                if (childAdapter.getCheckedCount() >= maxNum) {
                    val text = context.getString(R.string.choose_worktype_max_warning, maxNum)
                    ToastUtil.makeFromText(text).show()
                } else {
                    childAdapter.toggleCheckedPosition(position)
                }
            } else {
                childAdapter.toggleCheckedPosition(position)
            }
            // Recomputes which categories carry a point after every tap, including refused ones.
            refreshCategorySelection()
        } else {
            // Single mode marks the tapped item, returns it and closes at once.
            childAdapter.setSingleCheckedPosition(position)
            singleSelectCallback?.invoke(w.data)
            dismiss()
        }
    }

    private val onChildScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Ends the click-driven mode once the smooth scroll started by a category tap has
            // stopped, so later scrolls by the user sync the categories again.
            if (isClickTriggerScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                isClickTriggerScroll = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Skips the first onScrolled after opening, such as one caused by the scrollToPosition
            // calls in setupData, so it does not override the category highlight set there.
            if (isChildFirstAutoScroll) {
                isChildFirstAutoScroll = false
                return
            }
            if (isClickTriggerScroll) {
                return
            }
            val lm = recyclerView.layoutManager as LinearLayoutManager? ?: return
            val firstVisiblePosition = lm.findFirstVisibleItemPosition()
            // The first visible row decides the category: a header is matched by its own id, an
            // item by its pid, and that category is then scrolled to and highlighted.
            val section = childAdapter.getItem(firstVisiblePosition)
            val categoryPosition = if (section.isHeader) {
                categoryAdapter.findPositionById(section.data.id)
            } else {
                categoryAdapter.findPositionById(section.data.pid)
            }
            scrollCategoryTo(categoryPosition)
            categoryAdapter.setCheckedPosition(categoryPosition)
        }
    }

    /**
     * Each list has its own scroller, whose targetPosition is overwritten before every
     * startSmoothScroll.
     */
    private val childScroller = SnapFreeSmoothScroller(context)

    private val categoryScroller = SnapFreeSmoothScroller(context)

    /**
     * 小类别是否是第一次（页面开启后）自动滚动
     */
    private var isChildFirstAutoScroll = true

    /**
     * Starts PopupTracker timing at construction, before the popup is shown or any data is loaded;
     * onDismiss reports to the same tracker.
     */
    init {
        PopupTracker.startTiming(this)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Clears the category highlight and all checked items without invoking any callback; the
     * drawer stays open.
     */
    private fun onClearClick(v: View) {
        categoryAdapter.reset()
        childAdapter.clearCheckedPositions()
    }

    /**
     * Returns the checked items and closes; onDismiss then reports the same items.
     */
    private fun onConfirmClick(v: View) {
        multiSelectCallback?.invoke(childAdapter.getCheckedWorkTypes())
        dismiss()
    }

    private fun makeVisible(view: View) {
        if (view.visibility == View.INVISIBLE || view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the response for selectCategoriesFor, which rebuilds the sections from it on each
     * multi-mode tap. A null response leaves the lists as they were and locates nothing.
     */
    private fun setupData(dto: WorkTypeDTO?) {
        workTypeDTO = dto
        if (dto == null) {
            return
        }
        makeVisible(rvCategory)
        makeVisible(rvChild)
        val parentTypes = dto.parentTypes
        // This inserts into dto.parentTypes itself, so the all entry sits at category position 0
        // and every real category moves down one place. The header counts in
        // locateCheckedPositions and scrollToDstId start at 1, which leaves position 0 to this
        // entry.
        parentTypes.add(0, WorkTypeHelper.createAllCategory())
        categoryAdapter.setList(toVerticalNames(dto.parentTypes))
        val catSections = WorkTypeHelper.toSections(dto.allTypes)
        childAdapter.setNewData(catSections)

        // 表示选择工种传入
        if (preChecked != null) {
            // Pre-checked types go through locateCheckedPositions; without them, the default id 2
            // is located.
            locateCheckedPositions(catSections, preChecked!!)
        } else {
            scrollToDstId(catSections, 2) // 默认定位到 id 为 2 的大类
        }
        // wtcPosition is still -1 here when neither lookup found a header, for example with an
        // empty pre-checked list.
        val hasTypePos = wtcPosition >= 0

        if (hasTypePos) {
            categoryAdapter.setCheckedPosition(wtcPosition)
            // 默认选择定位到之前选择的位置
            lastWtcPosition = wtcPosition
            rvCategory.scrollToPosition(lastWtcPosition)

            // Checks every pre-checked item and scrolls the item list to the last one in section
            // order.
            var needScroll = false
            if (wtPosition.isNotEmpty()) {
                for (i in wtPosition) {
                    childAdapter.addCheckedPosition(i)
                    lastWtPosition = i
                    needScroll = true
                }
            }

            if (needScroll) {
                rvChild.scrollToPosition(lastWtPosition)
            }

        } else {
            categoryAdapter.setCheckedPosition(0)
        }

        // Points are shown only in multi mode; headerPosSet stays empty unless
        // locateCheckedPositions ran past its single-category case.
        if (isMulti) {
            categoryAdapter.setPointPositions(headerPosSet.toList())
        }
    }

    /**
     * 显示加载提示
     */
    private fun showLoading() {
        KeyboardUtils.showLoading(context)
    }

    /**
     * 隐藏加载提示
     */
    private fun hideLoading() {
        KeyboardUtils.hideLoading()
    }

    /**
     * 将文字转成竖直排列
     */
    private fun toVerticalNames(list: List<WorkTypeCategory>?): List<WorkTypeCategory>? {
        // Null or empty lists are returned unchanged.
        if (list == null || list.isEmpty()) {
            return list
        }
        val newList = arrayListOf<WorkTypeCategory>()
        newList.addAll(list)
        // The copy holds the same objects, so renaming them also changes the entries of
        // dto.parentTypes.
        for (category in newList) {
            val stringBuilder = StringBuilder()
            val name = category.name
            name.indices.forEach {
                stringBuilder.append(name[it]).append("\n")
            }
            // Each character is followed by a newline, and the last newline is dropped: "ABC"
            // becomes "A\nB\nC", while a one-character name stays as it is.
            val newName = stringBuilder.substring(0, stringBuilder.length - 1)
            category.name = newName
        }
        return newList
    }

    /**
     * 滚动大类列表到指定位置
     */
    private fun scrollCategoryTo(categoryPosition: Int) {
        if (categoryPosition < 0) {
            return
        }
        // Negative positions, such as a lookup that found nothing, are ignored; otherwise the
        // shared scroller is retargeted and started.
        categoryScroller.targetPosition = categoryPosition
        rvCategory.layoutManager?.startSmoothScroll(categoryScroller)
    }

    /**
     * 滚动小类列表到指定位置
     */
    private fun scrollChildTo(position: Int) {
        if (position < 0) {
            return
        }
        childScroller.targetPosition = position
        rvChild.layoutManager?.startSmoothScroll(childScroller)
    }

    /**
     * 滚动到指定id的小类
     */
    private fun scrollToDstId(catSections: List<WorkTypeSection>?, dstId: Long?) {
        if (catSections == null || dstId == null) {
            return
        }
        // Counts headers from 1, so if the header with dstId is the third header, wtcPosition
        // becomes 3; if no header has that id, wtcPosition is left unchanged.
        var headerCount = 0
        catSections.forEachIndexed { index, section ->
            if (section.isHeader) {
                headerCount++
                if (section.data.id == dstId) {
                    this.wtcPosition = headerCount
                }
            }
        }

        // The item list jumps to the section without animation.
        val scrollPos = childAdapter.findPositionById(dstId)
        rvChild.scrollToPosition(scrollPos)
    }

    /**
     * 定位到已选择的大类与小类中
     */
    private fun locateCheckedPositions(catSections: List<WorkTypeSection>?, checkedList: List<WorkType>?) {
        if (catSections == null || checkedList == null) {
            return
        }
        // 只选择了大类
        if (checkedList.size == 1 && checkedList[0].pid == 0L) {
            scrollToDstId(catSections, checkedList[0].id)
            return
        }
        var headerCount = 0
        var pickCount = 0
        // While first is true, only headers are compared, against each checked type's pid. After
        // the first header that is the parent of any checked type, only non-header rows are
        // compared, by id. Items that come before that header are never matched.
        var first = true
        val tempHeaderPosSet = mutableSetOf<Int>()
        for ((index, section) in catSections.withIndex()) {
            if (section.isHeader) {
                headerCount++
            }
            // Example: sections [H5, I51 with pid 5, H7, I71 with pid 7] and checked [71]. H5
            // gives count 1 with no pid match, and I51 is skipped. H7 gives count 2 and its pid
            // matches. I71 at index 3 matches, so wtPosition gets 3, wtcPosition and the point set
            // get 2, and the loop stops.
            checkedList.forEach { workType ->
                if (first && section.isHeader) {
                    if (section.data.id == workType.pid) {
                        first = false
                        return@forEach
                    }
                } else if (!first && !section.isHeader) {
                    if (section.data.id == workType.id) {
                        // 记录子类位置
                        this.wtPosition.add(index)
                        this.wtcPosition = headerCount
                        // 记录大类位置
                        tempHeaderPosSet.add(headerCount)
                        pickCount++
                    }
                }
            }
            // Stops once as many matches as checked types have been counted; an empty list stops
            // after the first section with nothing recorded.
            if (pickCount == checkedList.size) {
                break
            }
        }

        // The set is replaced, not merged, so points from an earlier call do not remain.
        headerPosSet.clear()
        headerPosSet.addAll(tempHeaderPosSet)
    }

    /**
     * 加载工种数据
     */
    @SuppressLint("AutoDispose")
    private fun loadWorkTypes() {
        // The loading indicator shows before the request and hides on both success and failure. A
        // failure shows the error message and closes the drawer without calling either result
        // callback.
        repository.fetchWorkTree("", false)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<WorkTypeDTO>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: WorkTypeDTO?) {
                    hideLoading()
                    setupData(data)
                }

                override fun onFailure(error: HttpException?) {
                    hideLoading()
                    ToastUtil.makeFromText(error?.displayMessage).show()
                    dismiss()
                }
            })
    }

    private fun refreshCategorySelection() {
        selectCategoriesFor(childAdapter.getCheckedWorkTypes())
    }

    /**
     * Finds the 1-based header count for each checked item, the same numbering that
     * locateCheckedPositions uses, and marks those categories. A null or empty list removes all
     * points, and a missing workTypeDTO leaves the points unchanged.
     */
    private fun selectCategoriesFor(checkedList: List<WorkType>?) {
        if (checkedList == null || checkedList.isEmpty()) {
            categoryAdapter.setPointPositions(null)
            return
        }
        val dto = workTypeDTO ?: return
        var pickWtcCount = 0
        var pickCount = 0
        // The sections are rebuilt from dto.allTypes on every call instead of being read from
        // childAdapter.
        val catSections = WorkTypeHelper.toSections(dto.allTypes)
        val selectedHeaderPosSet = mutableSetOf<Int>()
        for (section in catSections) {
            if (section.isHeader) {
                pickWtcCount++
                continue
            }
            checkedList.forEach { workType ->
                if (section.data.id == workType.id) {
                    // 记录大类位置
                    selectedHeaderPosSet.add(pickWtcCount)
                    pickCount++
                }
            }

            // Stops once the number of matches reaches the number of checked types.
            if (pickCount >= checkedList.size) {
                break
            }
        }
        categoryAdapter.setPointPositions(selectedHeaderPosSet.toList())
    }

}
