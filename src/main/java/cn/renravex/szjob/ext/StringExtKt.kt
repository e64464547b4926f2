/*
 * Checks that a nullable string holds only digits.
 */
@file:JvmName("StringExtKt")

package cn.renravex.szjob.ext

/** 检查字符串是否为数字 */
fun String?.isNumeric(): Boolean {
    this ?: return false
    for (c in this.toCharArray()) {
        if (!c.isDigit()) return false
    }
    // An empty string returns true, and Unicode digits pass.
    return true
}
