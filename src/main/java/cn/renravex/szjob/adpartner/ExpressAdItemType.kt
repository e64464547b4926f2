package cn.renravex.szjob.adpartner

/**
 * 列表条目类型：普通条目或穿山甲信息流广告
 */
enum class ExpressAdItemType {
    NORMAL,
    PANGLE_AD
}
