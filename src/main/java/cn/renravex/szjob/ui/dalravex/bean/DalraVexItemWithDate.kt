/*
 * Expandable group for the BRV list; itemSublist reads and writes records directly, and groups
 * start collapsed because itemExpand begins false.
 */
package cn.renravex.szjob.ui.dalravex.bean

import com.drake.brv.item.ItemExpand

/**
 * One day of real-phone requests: frmDate heads the group and records are listed under it while
 * the group is expanded.
 */
class DalraVexItemWithDate : ItemExpand {
    var frmDate: String? = null
    var records: List<DalraVexItem>? = null

    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = false
    override var itemSublist: List<Any?>?
        get() = records
        set(value) {
            // The cast does not check elements, so a list of another type is stored as is and
            // fails only when an element is read as DalraVexItem.
            @Suppress("UNCHECKED_CAST")
            records = value as List<DalraVexItem>?
        }
}
