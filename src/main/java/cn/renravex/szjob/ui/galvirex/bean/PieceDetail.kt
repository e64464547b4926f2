/*
 * Holds an immutable id with a reassignable, nullable project id and name; data-class equality
 * compares all three.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class PieceDetail(
    val id: Long,
    var projectId: Long?,
    var projectName: String?,
)
