/*
 * Says whether a list holds regular items, collected ones or browse history.
 */
package cn.renravex.szjob.constant

/**
 * 列表数据的来源：普通列表、我的收藏、浏览记录
 */
enum class BusinessSource {
    NORMAL,
    COLLECTED,
    BROWSE
}
