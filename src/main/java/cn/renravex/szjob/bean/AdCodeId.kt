package cn.renravex.szjob.bean

/**
 * 广告代码位：字典 id 与代码位值
 */
data class AdCodeId(
    val id: Long = 0,
    val value: String? = null
)
