/*
 * Formats optional worker figures into Chinese display text. It gives null for absent or
 * non-positive values so callers can hide the field. The Int? extensions below forward to this
 * object.
 */
package app.glide

/**
 * 工人资料（工龄、年龄、性别）的展示文字；没有值时返回 null
 */
object WorkerInfoFormatter {

    @JvmStatic
    fun formatWorkingYears(years: Int?): String? =
        if (years == null || years <= 0) null else "${years}年工龄"

    @JvmStatic
    fun formatAge(age: Int?): String? =
        if (age == null || age <= 0) null else "${age}岁"

    @JvmStatic
    fun formatGender(gender: Int?): String? = when (gender) {
        // Only 1 and 2 are mapped. Any other code, null included, gives null.
        1 -> "男"
        2 -> "女"
        else -> null
    }
}

fun Int?.formatWorkingYears(): String? = WorkerInfoFormatter.formatWorkingYears(this)

fun Int?.formatAge(): String? = WorkerInfoFormatter.formatAge(this)

fun Int?.formatGender(): String? = WorkerInfoFormatter.formatGender(this)
