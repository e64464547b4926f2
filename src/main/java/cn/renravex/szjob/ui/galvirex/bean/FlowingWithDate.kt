/*
 * A date header row for an expandable list. It starts expanded with an empty child list, and that
 * day's entries are assigned to itemSublist.
 */
package cn.renravex.szjob.ui.galvirex.bean

import com.drake.brv.item.ItemExpand

/**
 * 按日期分组的流水（日期行，展开时列出这一天的流水）
 *
 * @property date String 记录日期
 * @property itemSublist 这一天的流水
 */
class FlowingWithDate(val date: String) : ItemExpand {
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = true
    override var itemSublist: List<Any?>? = emptyList<FlowingItem>()
}
