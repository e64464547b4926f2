/*
 * Plain Long arithmetic on durations; plus and minus wrap silently on overflow, negate of
 * Long.MIN_VALUE returns the same value, and zero is not negative.
 */
package ds

/**
 * Arithmetic on durations held as a Long count of time units, used by [TimeMark] and
 * [OffsetTimeMark].
 */
object Durations {

    fun plus(duration: Long, other: Long): Long = duration + other

    fun minus(duration: Long, other: Long): Long = duration - other

    fun negate(duration: Long): Long = -duration

    fun isNegative(duration: Long): Boolean = duration < 0
}
