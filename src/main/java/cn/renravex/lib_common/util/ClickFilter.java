/*
 * Remembers the last click time for each View in a WeakHashMap, so entries for views that are no
 * longer referenced drop out. isFastClick gives the same result as isRapidClick.
 */
package cn.renravex.lib_common.util;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 过滤快速重复点击。
 */
public class ClickFilter {

    /**
     * 同一 View 两次点击的最短间隔
     */
    private static final long MIN_INTERVAL = 500L;

    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    /**
     * 距同一 View 上次点击不到 MIN_INTERVAL 时为 true，调用方应忽略这次点击。
     */
    public static boolean isRapidClick(View view) {
        long now = System.currentTimeMillis();
        // The time is stored even for a rejected click. Example: taps every 300 ms stay filtered,
        // while a gap of 600 ms passes.
        Long last = LAST_CLICK.put(view, now);
        return last != null && now - last < MIN_INTERVAL;
    }

    public static boolean isFastClick(View view) {
        return isRapidClick(view);
    }
}
