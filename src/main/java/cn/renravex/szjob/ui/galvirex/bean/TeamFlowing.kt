package cn.renravex.szjob.ui.galvirex.bean

/**
 * 班组某成员的流水
 */
data class TeamFlowing(
    val projectMemberId: Long?,
    val memberName: String?,
    val flowingList: List<FlowingItem>?,
)
