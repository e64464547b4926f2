/*
 * Holds the other party's details. The constructor parameters label, country, tip, jobTypes and
 * distance are stored only as name, nation, description, workTypeNames and location, and every
 * value defaults to null, or to 0 for id.
 */
package cn.renravex.szjob.dialog.bean

/**
 * 拨打电话后反馈弹窗显示的对方信息：头像、名字、性别、民族、简介、工种与位置。
 */
class DialedData(
    val id: Long = 0,
    val avatar: String? = null,
    label: String? = null,
    country: String? = null,
    val gender: String? = null,
    tip: String? = null,
    jobTypes: List<String>? = null,
    distance: String? = null
) {
    val name: String? = label
    val nation: String? = country
    val description: String? = tip
    val workTypeNames: List<String>? = jobTypes
    val location: String? = distance
}
