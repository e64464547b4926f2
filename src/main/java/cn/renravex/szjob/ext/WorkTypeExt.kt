/*
 * Joins work type names with commas, exposed to Java as WorkTypeExt. A null collection gives null,
 * and an empty one gives an empty string.
 */
@file:JvmName("WorkTypeExt")

package cn.renravex.szjob.ext

import cn.renravex.szjob.ui.common.bean.WorkType

/**
 * 将工种列表转成以逗号分隔的名称
 */
fun Collection<WorkType>?.joinNames(): String? {
    return this?.joinToString(separator = ",") { it.name }
}
