/*
 * A note record's id, work date and remarks text.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class NoteDetail(
    val id: Long,
    val workdate: Long?,
    val remarks: String?,
)
