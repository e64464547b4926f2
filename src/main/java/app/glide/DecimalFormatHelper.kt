/*
 * Turns nullable BigDecimal or Float values into display strings, cutting them to two decimals
 * instead of rounding.
 */
package app.glide

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 格式化为钱的格式
 */
fun formatMoney(decimal: BigDecimal?): String {
    if (decimal == null) return "0.00"
    // ROUND_DOWN truncates toward zero, so 1.999 becomes "1.99" and -1.999 becomes "-1.99".
    val it = decimal.setScale(2, BigDecimal.ROUND_DOWN)
    return DecimalFormat("0.00").format(it.toDouble())
}

/**
 * 格式化小数
 */
fun formatDecimal(decimal: BigDecimal?): String {
    if (decimal == null) return "0"
    val it = decimal.setScale(2, BigDecimal.ROUND_DOWN)
    // The pattern "0.##" drops trailing zeros, so 2.50 shows as "2.5" and 3.00 as "3".
    return DecimalFormat("0.##").format(it.toDouble())
}

fun formatFloat(float: Float?): String {
    return formatDecimal(float?.toString()?.toBigDecimal())
}
