/*
 * Maps list items into DialedData for the dialog, and the JvmName exposes these top-level
 * functions to Java as DialedDataKt.
 */
@file:JvmName("DialedDataKt")

package cn.renravex.szjob.dialog.bean

import cn.renravex.szjob.ui.findjob.bean.FindJobItem
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem

fun from(item: FindJobItem): DialedData {
    return DialedData(
        id = item.id,
        avatar = item.avatar,
        label = item.realname,
        country = item.nationalityName,
        gender = getGenderStr(item.gender),
        tip = item.description,
        jobTypes = item.workTypeNames?.split(","),
        distance = item.location
    )
}

fun from(item: RecruitmentItem): DialedData {
    return DialedData()
}

private fun getGenderStr(gender: Int): String {
    // Only 2 maps to 女, and every other code, including 0, gives 男.
    return if (gender == 2) "女" else "男"
}
