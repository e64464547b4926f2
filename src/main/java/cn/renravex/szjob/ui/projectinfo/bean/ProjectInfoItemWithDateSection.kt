/*
 * Holds one row of a date-sectioned list. itemType is HEADER_TYPE for headers, 2 when the record's
 * isCompany is true, and 1 otherwise, including when the record is null.
 */
package cn.renravex.szjob.ui.projectinfo.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 按日期分组列表的一行：日期头（date）或一条记录（data）。记录行的类型 1 为个人、2 为企业。
 */
class ProjectInfoItemWithDateSection(
    override val isHeader: Boolean,
    val date: String?,
    val data: ProjectInfoItem?
) : SectionEntity {

    constructor(isHeader: Boolean, data: ProjectInfoItem?) : this(isHeader, null, data)

    override val itemType: Int
        get() = when {
            isHeader -> SectionEntity.HEADER_TYPE
            data?.isCompany == true -> 2
            else -> 1
        }
}
