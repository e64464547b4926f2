package cn.renravex.szjob.ui.galvirex.bean

import cn.renravex.szjob.ui.common.bean.Dict

/**
 * 记工时的选项：上班、加班、休息、原因
 */
data class TimingConfig(
    val working: List<Dict>?,
    val overtime: List<Dict>?,
    val rest: List<Dict>?,
    val reason: List<Dict>?,
)
