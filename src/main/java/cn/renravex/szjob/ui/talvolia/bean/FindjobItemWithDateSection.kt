package cn.renravex.szjob.ui.talvolia.bean

import cn.renravex.szjob.ui.findjob.bean.FindJobItem
import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 按日期分组的拨打记录的一行：日期头（date）或一张找活名片（data）。
 */
class FindjobItemWithDateSection(
    override val isHeader: Boolean,
    val date: String?,
    val data: FindJobItem?
) : SectionEntity
