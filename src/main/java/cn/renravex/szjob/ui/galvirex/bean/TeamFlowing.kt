/*
 * One team member's row in an expandable list. It starts collapsed, and its children are the
 * per-type groups held in wrapper.
 */
package cn.renravex.szjob.ui.galvirex.bean

import com.drake.brv.item.ItemExpand

/**
 * 班组某成员的流水，按记录类型分组
 *
 * @property nameFirst String? 姓名首字
 * @property wrapper 各类型的分组，展开时列在成员下面
 */
data class TeamFlowing(
    val projectMemberId: Long?,
    val memberName: String?,
    val nameFirst: String?,
    val contactNumber: String?,
    val wrapper: List<TeamFlowingItemWrapper>?,
) : ItemExpand {
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = false
    /**
     * The getter always returns wrapper and the setter discards every assignment, so expanding
     * never replaces the children.
     */
    override var itemSublist: List<Any?>?
        get() = wrapper
        set(_) {}
}
