package cn.renravex.szjob.widget.bean

/**
 * An industry a company can choose on the company authentication screen.
 */
data class IndustryItem(
    val id: Long,
    val name: String?,
    val remark: String?
)
