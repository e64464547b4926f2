/*
 * Formats distances, phone numbers and gender codes into display strings, reading string resources
 * through the app-wide context from AppUtils.
 */
package cn.renravex.szjob.ext

import cn.renravex.lib_common.util.AppUtils
import cn.renravex.szjob.R

import kotlin.math.roundToLong

/**
 * 格式化距离
 */
fun formatDistance(distance: Double): String {
    // Rounds to the nearest whole kilometre first, so 0.4 becomes 0 and gets the less-than-one
    // text, while 0.5 becomes 1.
    return formatDistanceKm(distance.roundToLong())
}

fun formatDistanceKm(distance: Long): String {
    // Negative values also take the less-than-one branch.
    return if (distance < 1) {
        AppUtils.getContext().getString(R.string.distance_less_than_one)
    } else {
        AppUtils.getContext().getString(R.string.distance_km, distance)
    }
}

/**
 * 把电话格式化成 xxx xxxx xxxx
 */
fun formatPhone(phone: String?) = formatPhoneWithSeparator(phone, " ")

/**
 * 把电话格式化成 xxx [separator] xxxx [separator] xxxx
 */
fun formatPhoneWithSeparator(phone: String?, separator: String): String? {
    // Null, empty, or any length other than 11 is returned unchanged.
    if (phone.isNullOrEmpty() || phone.length != 11) {
        return phone
    }
    val strBuilder = StringBuilder(phone)
    strBuilder.insert(3, separator)
    // The second index adds the first separator's length. With "12345678901" and " ", inserting at
    // 3 gives "123 45678901", then inserting at 8 gives "123 4567 8901".
    strBuilder.insert(7 + separator.length, separator)
    return strBuilder.toString()
}

/**
 * 性别转文字
 */
fun genderText(gender: Int): String {
    return if (gender == 2) "女" else "男"
}
