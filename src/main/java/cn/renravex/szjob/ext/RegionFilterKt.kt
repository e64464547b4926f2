package cn.renravex.szjob.ext

import cn.renravex.lib_common.bean.Region
import cn.renravex.szjob.widget.FilterBar

/**
 * Returns null when item 1 is absent or has no filter; a non-Region payload throws
 * ClassCastException.
 */
fun FilterBar.getRegion(): Region? {
    // Item 1 of the filter bar carries the region filter
    val item = findItemById(1L)
    return item?.filter?.data as Region?
}
