package cn.renravex.szjob.ui.galvirex.bean

import java.util.Date

/**
 * 项目时长 视图详情
 *
 * @property allTimingDuration Int 总工时
 * @property overtimeTimingDuration Int 加班工时
 * @property manualTimingDuration Int 手动工时
 * @property manuallyTimingList List<ManuallyTiming>? 手动修改工时列表
 */
data class TimingDetailVo(
    val allTimingDuration: Int,
    val overtimeTimingDuration: Int,
    val manualTimingDuration: Int,
    val manuallyTimingList: List<ManuallyTiming>?
)

/**
 * operateTime and modifyDate may be null, so callers must handle a missing date.
 */
data class ManuallyTiming(
    val id: Int,
    val operateTime: Date?,
    val modifyDate: Date?,
    val timingDuration: Int
)

//工时类型 0 一键记工时 1 手动记工时
const val TIMING_TYPE_ONE_CLICK = 0
/**
 * These two values tell one-click and manual timing apart and must stay distinct.
 */
const val TIMING_TYPE_MANUAL = 1
