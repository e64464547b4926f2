/*
 * Extension shortcuts over TextUtils for digit-only checks and for trimmed length.
 */
package app.core.text

import android.text.TextUtils

/**
 * 判断目标字符是否是数字
 */
fun CharSequence.isDigitsOnly(): Boolean = TextUtils.isDigitsOnly(this)

fun CharSequence.getTrimmedLength(): Int = TextUtils.getTrimmedLength(this)
