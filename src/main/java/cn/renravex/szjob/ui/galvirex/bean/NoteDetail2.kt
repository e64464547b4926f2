/*
 * A note record with its project, its member, its remarks and its picture addresses.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class NoteDetail2(
    val id: Long,
    val workdate: Long?,
    val recordProject: GalvirexProject?,
    val projectMember: RecordMember?,
    val remarks: String?,
    val images: List<String>?,
)
