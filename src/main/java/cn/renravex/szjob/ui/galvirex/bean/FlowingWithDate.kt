package cn.renravex.szjob.ui.galvirex.bean

/**
 * 按日期分组的流水
 *
 * @property date String 记录日期
 * @property itemSublist 这一天的流水
 */
class FlowingWithDate(val date: String) {
    var itemSublist: List<FlowingItem> = emptyList()
}
