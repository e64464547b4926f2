/*
 * A per-type subtotal row under a member. It starts collapsed, and its children are the entries in
 * flowingList.
 */
package cn.renravex.szjob.ui.galvirex.bean

import com.drake.brv.item.ItemExpand

/**
 * 班组成员某一类记录的分组：类型、合计，展开时列出各条流水
 *
 * @property type Int? 0 记工时，1 计件，2 记事，3 借支
 * @property title String? 合计说明
 * @property value String? 合计值
 */
data class TeamFlowingItemWrapper(
    val type: Int?,
    val title: String?,
    val value: String?,
    val flowingList: List<FlowingItem>?,
) : ItemExpand {
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = false
    /**
     * Reads always return flowingList and writes are ignored, so the children stay tied to the
     * data field.
     */
    override var itemSublist: List<Any?>?
        get() = flowingList
        set(_) {}
}
