/*
 * Mutable node with an id, a parentId and a name; sub-items nest in child, which stays null until
 * it is set.
 */
package cn.renravex.szjob.dialog.bean

/**
 * A points category of the multiple-choice filter; child holds its sub-categories.
 */
class FilterMultipleItem {
    var id: Long = 0
    var parentId: Long = 0
    var name: String? = null
    var child: List<FilterMultipleItem>? = null
}
