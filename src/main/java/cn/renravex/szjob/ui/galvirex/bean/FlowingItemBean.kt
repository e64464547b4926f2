/*
 * One entry as shown in the entry lists, carrying its date, member, amount text and pictures;
 * hasImage says whether any pictures are attached.
 */
package cn.renravex.szjob.ui.galvirex.bean

/**
 * 一条流水
 *
 * @property type Int? 0 记工时 1 计件 2 记事 3 借支
 * @property title String? 内容
 * @property value String? 计量（工数、件数、金额）
 * @property images List<String>? 图片
 */
data class FlowingItem(
    val id: Long,
    val type: Int?,
    val recordDate: String?,
    val title: String?,
    val value: String?,
    val remarks: String?,
    val memberName: String?,
    val projectMemberId: Long?,
    val images: List<String>?,
) {
    /**
     * Returns false for both a null and an empty image list.
     */
    fun hasImage(): Boolean {
        return !images.isNullOrEmpty()
    }
}
