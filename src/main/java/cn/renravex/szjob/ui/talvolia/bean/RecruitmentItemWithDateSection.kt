/*
 * Row wrapper for a sectioned dial-record list, whose itemType lets the adapter choose a header,
 * personal or company layout.
 */
package cn.renravex.szjob.ui.talvolia.bean

import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 按日期分组的拨打记录的一行：日期头（date）或一条招工信息（data）。记录行的类型 0 为个人、1 为企业。
 */
class RecruitmentItemWithDateSection(
    override val isHeader: Boolean,
    val date: String?,
    val data: RecruitmentItem?
) : SectionEntity {

    override val itemType: Int
        get() = when {
            isHeader -> SectionEntity.HEADER_TYPE
            // A record row with null data falls through to type 0.
            data?.isCompany == true -> 1
            else -> 0
        }
}
