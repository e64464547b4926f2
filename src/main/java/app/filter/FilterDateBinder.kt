/*
 * Routes DateRangePicker results into the FilterBar item with id 9. A missing start or end resets
 * that item's filter. A full range sets a FilterDateBetween labelled with both dates. In both
 * cases the item is selected, and the caller's onTimePicked runs afterwards.
 */
package app.filter

import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.widget.FilterBar
import cn.renravex.szjob.widget.bean.FilterDateBetween

/**
 * 将时间相关 Picker 的选择事件和 FilterBar 绑定
 */
fun bindDateFilter(
    datePickerHelper: DateRangePicker,
    filterBar: FilterBar,
    onTimePicked: () -> Unit,
) {
    datePickerHelper.onTimePickedListener =
        object : DateRangePicker.OnTimePickedListener {
            override fun onTimePicked(startTime: Long?, endTime: Long?) {
                // Throws if the bar has no item with id 9.
                val item = filterBar.findItemById(9L)!!
                if (startTime == null || endTime == null) {
                    item.setNullFilter()
                    filterBar.selectItem(item)
                } else {
                    val name = "${DateUtil.formatTime(startTime, "yyyy-MM-dd")} 至 ${
                        DateUtil.formatTime(endTime, "yyyy-MM-dd")
                    }"
                    item.setNewFilter(name, FilterDateBetween(startTime, endTime))
                    filterBar.selectItem(item)
                }
                onTimePicked.invoke()
            }
        }
}
