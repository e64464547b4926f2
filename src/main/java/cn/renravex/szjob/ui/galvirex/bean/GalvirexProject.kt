/*
 * A project's id and name, as nested inside the detail records.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class GalvirexProject(
    val id: Long,
    val projectName: String?,
)
