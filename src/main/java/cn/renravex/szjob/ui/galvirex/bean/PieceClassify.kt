package cn.renravex.szjob.ui.galvirex.bean

/**
 * 计件分类
 */
data class PieceClassify(
    val id: Long?,
    val noteType: String?,
)
