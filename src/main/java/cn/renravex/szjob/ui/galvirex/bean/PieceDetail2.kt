package cn.renravex.szjob.ui.galvirex.bean

/**
 * 计件详情
 */
data class PieceDetail2(
    val id: Long,
    val workdate: Long?,
    val recordProject: GalvirexProject?,
    val projectMember: RecordMember?,
    val noteType: String?,
    val unit: Long?,
    val workNum: Int?,
    val remarks: String?,
    val images: List<String>?,
)
