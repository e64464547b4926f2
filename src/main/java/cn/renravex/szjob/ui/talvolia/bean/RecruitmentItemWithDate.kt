/*
 * Adapts one date group to the BRV expandable-item interface by exposing records as the group's
 * sublist.
 */
package cn.renravex.szjob.ui.talvolia.bean

import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import com.drake.brv.item.ItemExpand

/**
 * One day of recruitment dial records: frmDate heads the group and records are the posts called
 * that day, listed under the header while the group is expanded.
 */
class RecruitmentItemWithDate : ItemExpand {
    var frmDate: String? = null
    var records: List<RecruitmentItem>? = null

    override var itemGroupPosition: Int = 0
    /**
     * Every group starts collapsed until the adapter expands it.
     */
    override var itemExpand: Boolean = false
    /**
     * Reading and writing the sublist goes straight through to records.
     */
    override var itemSublist: List<Any?>?
        get() = records
        set(value) {
            @Suppress("UNCHECKED_CAST")
            records = value as List<RecruitmentItem>?
        }
}
