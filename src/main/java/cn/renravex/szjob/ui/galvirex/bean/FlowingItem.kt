/*
 * Groups flowing items into one FlowingWithDate per distinct recordDate.
 */
package cn.renravex.szjob.ui.galvirex.bean

fun Collection<FlowingItem>?.convertWithDate(): List<FlowingWithDate> {
    if (this == null) {
        return emptyList()
    }
    // Keeps dates in first-seen order, so input [A on d1, B on d2, C on d1] gives d1:[A,C],
    // d2:[B]. Items with a null recordDate are dropped.
    val result = LinkedHashMap<String, MutableList<FlowingItem>>()
    forEach {
        val recordDate = it.recordDate
        if (recordDate != null) {
            if (result[recordDate] == null) {
                result[recordDate] = ArrayList()
            }
            result[recordDate]!!.add(it)
        }

    }
    return result.map {
        FlowingWithDate(it.key).apply {
            itemSublist = it.value
        }
    }
}
