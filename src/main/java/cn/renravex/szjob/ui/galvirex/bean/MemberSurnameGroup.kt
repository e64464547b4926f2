/*
 * An initial-letter header row for the member list. It starts expanded, and its members go in
 * itemSublist, which is empty until assigned.
 */
package cn.renravex.szjob.ui.galvirex.bean

import com.drake.brv.item.ItemExpand

/**
 * 按姓名首字母分组的成员（字母行，下面列出这一组的成员）
 *
 * @property surname String 首字母
 */
class MemberSurnameGroup(val surname: String) : ItemExpand {
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = true
    override var itemSublist: List<Any?>? = emptyList<MemberItem>()
}
