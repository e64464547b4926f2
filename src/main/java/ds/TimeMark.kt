package ds

/**
 * Represents a mark at certain point of time, from which the amount of time that has passed since that mark can be measured.
 *
 * To get already elapsed duration, call the [elapsedNow] function. You can also check if the specific duration has already passed
 * on this time mark by calling the [hasPassedNow] or [hasNotPassedNow] functions.
 */

public interface TimeMark {
    /**
     * Amount of time elapsed since this time mark to the time when this function was called.
     */
    fun elapsedNow(): Long

    /**
     * Returns `true` if the amount of time since this mark to the moment of calling this function
     * is negative.
     *
     * That is [elapsedNow] is negative.
     */
    fun hasNotPassedNow(): Boolean = Durations.isNegative(elapsedNow())

    /**
     * Returns a time mark that is shifted further into the future by the given [duration].
     */
    operator fun plus(duration: Long): TimeMark = OffsetTimeMark(this, duration)

    /**
     * Returns a time mark that is shifted into the past by the given duration.
     */
    operator fun minus(duration: Long): TimeMark = plus(Durations.negate(duration))

    /**
     * Returns `true` if the amount of time since this mark to the moment of calling this function
     * is not negative.
     *
     * That is [elapsedNow] is not negative.
     */
    fun hasPassedNow(): Boolean = !Durations.isNegative(elapsedNow())
}
