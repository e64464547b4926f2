/*
 * Turns an operation-log record into a display title and body through two extension functions,
 * showing timestamps as month/day.
 */
package cn.renravex.szjob.ui.galvirex.bean

import cn.renravex.lib_common.util.DateUtil

data class OperationLog(
    val additions: String?,
    val afterData: String?,
    val beforeData: String?,
    val beforeTime: Number?,
    val gmtCreate: Number?,
    val operateType: String?
)

/**
 * Without beforeData only the new value is shown; a null afterData prints as "null".
 */
fun OperationLog.joinContent(): String {
    return if (beforeData.isNullOrEmpty()) {
        "$afterData"
    } else {
        "$beforeData 改为 $afterData"
    }
}

fun OperationLog.joinTitle(): String {
    // Missing timestamps become empty strings, so with both null and operateType X the title is "
    // X 内容".
    val createdDate = gmtCreate?.let { DateUtil.formatTime(it.toLong(), "MM/dd") } ?: ""
    val forDate = beforeTime?.let { DateUtil.formatTime(it.toLong(), "MM/dd") } ?: ""
    return "$createdDate $operateType ${forDate}内容"
}
