/*
 * Lets each activity pass isTrackable once until release takes it out of the set again.
 */
package tracker

import android.app.Activity
import app.event.needTrack
import java.util.Collections
import java.util.WeakHashMap

/**
 * 页面跳转埋点：一个页面从可见到停止只统计一次
 */
object ActivityTracker {

    /**
     * Weak keys: an activity that is never released drops out once it is garbage-collected,
     * instead of being held by this set.
     */
    private val tracked: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    /**
     * 需要埋点且本次可见期间还未统计过时返回 true，并记为已统计
     */
    @JvmStatic
    fun isTrackable(activity: Activity): Boolean {
        if (!needTrack(activity.javaClass)) {
            return false
        }
        // add returns false when the activity is already present, so a second call before release
        // gives false.
        return tracked.add(activity)
    }

    @JvmStatic
    fun release(activity: Activity) {
        tracked.remove(activity)
    }
}
