/*
 * A piece-work record's id, together with the id and name of its project.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class PieceDetail(
    val id: Long,
    val projectId: Long?,
    val projectName: String?,
)
