/*
 * A debt entry that also carries its project, its member and a list of image strings, alongside
 * the amount and remarks.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class DebtDetail2(
    val id: Long,
    val workdate: Long?,
    val recordProject: GalvirexProject?,
    val projectMember: RecordMember?,
    val amount: String?,
    val remarks: String?,
    val images: List<String>?,
)
