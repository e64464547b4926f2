/*
 * Adapts one date group to the BRV expandable-item interface by exposing records as the group's
 * sublist.
 */
package cn.renravex.szjob.ui.talvolia.bean

import cn.renravex.szjob.ui.findjob.bean.FindJobItem
import com.drake.brv.item.ItemExpand

/**
 * One day of job-seeker dial records: frmDate heads the group and records are the cards called
 * that day, listed under the header while the group is expanded.
 */
class FindjobItemWithDate : ItemExpand {
    var frmDate: String? = null
    var records: List<FindJobItem>? = null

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
            records = value as List<FindJobItem>?
        }
}
