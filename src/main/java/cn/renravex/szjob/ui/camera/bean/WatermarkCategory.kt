package cn.renravex.szjob.ui.camera.bean

/**
 * 水印分类
 */
data class WatermarkCategory(
    val id: Long = 0,
    val categoryName: String? = null,
)
