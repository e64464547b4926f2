package cn.renravex.szjob.ui.galvirex.bean

/**
 * 按日期分组的流水
 */
class FlowingWithDate(val recordDate: String) {
    var itemSublist: List<FlowingItem> = emptyList()
}
