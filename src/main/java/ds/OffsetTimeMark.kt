package ds

/**
 * Represents a time mark with an [offset] from an origin [timeMark].
 *
 * The origin of an offset time mark can be itself an offset time mark.
 */
public class OffsetTimeMark(public val timeMark: TimeMark, public val offset: Long) : TimeMark {

    override fun elapsedNow(): Long = Durations.minus(timeMark.elapsedNow(), offset)

    /**
     * This folds duration into offset, so repeated plus calls keep a single wrapper around
     * timeMark.
     */
    override operator fun plus(duration: Long): TimeMark = OffsetTimeMark(timeMark, Durations.plus(offset, duration))

}
