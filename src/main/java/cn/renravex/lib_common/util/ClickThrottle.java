/*
 * Counts clicks per instance. With times 5, five clicks each within 500 ms of the previous one run
 * the action on the fifth click. A longer pause starts the count again at one. A times of 1 or
 * less runs the action on every click.
 */
package cn.renravex.lib_common.util;

/**
 * 连续快速点击计数：间隔都不超过 INTERVAL 的第 times 次点击时执行动作，然后重新计数。
 */
public class ClickThrottle {

    private static final long INTERVAL = 500L;

    private int count;

    private long lastClickTime;

    public void checkRapidClick(int times, Runnable action) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > INTERVAL) {
            count = 0;
        }
        lastClickTime = now;
        count++;
        if (count >= times) {
            count = 0;
            action.run();
        }
    }
}
