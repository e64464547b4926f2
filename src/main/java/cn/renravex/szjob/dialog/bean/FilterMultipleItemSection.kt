/*
 * Wraps one FilterMultipleItem as a section-list row whose isHeader marks a header row. id,
 * parentId and name read straight through to the wrapped item, so later changes to it show here.
 */
package cn.renravex.szjob.dialog.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 积分类型多选筛选的一行：分类头（isHeader）或其下的一个子分类，都包着一个 FilterMultipleItem。
 */
class FilterMultipleItemSection(
    override val isHeader: Boolean,
    val data: FilterMultipleItem
) : SectionEntity {

    val id: Long
        get() = data.id

    val parentId: Long
        get() = data.parentId

    val name: String?
        get() = data.name
}
