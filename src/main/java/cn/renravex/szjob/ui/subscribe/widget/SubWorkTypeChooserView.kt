/*
 * Shows work types in a wrapping row layout and lets the user check them up to a limit. Taps go
 * through itemClickListener: a footer tap goes to the footer listener, a checked item is
 * unchecked, and an unchecked item is checked only while fewer than restCount items are checked in
 * the adapter. Selections passed in from outside lower that limit by the number of them not found
 * in the loaded list. setData replays the stored external selections, so that number is recounted
 * against each new list.
 */
package cn.renravex.szjob.ui.subscribe.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.SubWorktypeChooserViewBinding
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.lib_common.widget.SzFlexboxLayoutManager
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.QuickWorkType
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import cn.renravex.lib_common.util.ColorUtils
import worktype.WorkTypeAdapter
import kotlin.jvm.JvmOverloads
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 工种选择器视图。
 */
class SubWorkTypeChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated without a parent, so the root is added to this layout in init.
     */
    private val binding = SubWorktypeChooserViewBinding.inflate(LayoutInflater.from(context))

    private val adapter = WorkTypeAdapter()

    private var externalCheckedData: MutableList<QuickWorkType> = mutableListOf()
    /**
     * Count of external selections whose workId matches no loaded item, which uses up part of
     * maxCount.
     */
    private var externalCount = 0

    var maxCount = 5
    /**
     * With maxCount 5 and externalCount 2, three more items can be checked here; at zero or below,
     * no unchecked item can be checked.
     */
    private val restCount: Int
        get() = maxCount - externalCount

    interface FooterClickListener {
        fun onFooterClick()
    }

    private var onFooterClickListener: FooterClickListener? = null

    private val itemClickListener =
        OnItemClickListener { _, _, position ->
            if (adapter.isFooter(position)) {
                onFooterClickListener?.onFooterClick()
                return@OnItemClickListener
            }

            if (adapter.isItemChecked(position)) {
                adapter.toggleItemChecked(position)
            } else {
                val checkdData = adapter.getCheckedData()
                // A null checked list counts as zero.
                if ((checkdData?.size ?: 0) < restCount) {
                    adapter.toggleItemChecked(position)
                } else {
                    // The warning shows maxCount, not the smaller limit left after external
                    // selections.
                    ToastUtil.makeFromText(context.getString(R.string.choose_worktype_max_warning, maxCount)).show()
                }
            }
        }

    init {
        addView(binding.root)

        val flexboxLayoutManager = SzFlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        with(binding.rv) {
            layoutManager = flexboxLayoutManager
            adapter = this@SubWorkTypeChooserView.adapter
            addItemDecoration(FlexboxItemDecoration(context).apply {
                setDrawable(ColorUtils.getDrawable(context, R.drawable.sub_worktype_chooser_item_space_divider))
            })
        }
        adapter.setOnItemClickListener(itemClickListener)
    }

    fun setItemChecked(item: QuickWorkType, checked: Boolean) {
        adapter.setItemChecked(item, checked)
    }

    fun getCheckedData() = adapter.getCheckedData()

    fun setData(data: List<QuickWorkType>) {
        adapter.setList(data)
        // A copy is passed because setExternalChecked clears externalCheckedData before it reads
        // the list, and passing the same list would empty it first.
        setExternalChecked(externalCheckedData.toList())
    }

    fun setExternalChecked(list: List<QuickWorkType>?) {
        externalCheckedData.clear()
        externalCount = 0
        if (list != null) {
            externalCheckedData.addAll(list)
            val currentData = adapter.data

            // With no data loaded nothing can be matched, so every external selection counts.
            if (currentData.isEmpty()) {
                externalCount = list.size
                return
            }

            // 统计外部传过来的数据在当前工种列表中的数量
            val count = currentData.map { workType ->
                list.count { it.workId == workType.workId }
            }.sum()

            // 外部选中但不在当前工种列表中的数量
            externalCount = list.size - count

        }
    }

    fun setOnFooterClickListener(listener: FooterClickListener) {
        onFooterClickListener = listener
    }

    fun setOnItemCheckedListener(listener: WorkTypeAdapter.OnItemCheckedListener) {
        adapter.setOnItemCheckedListener(listener)
    }
}
