// Stand-in for the unserved Aliyun player SDK (a video engine that cannot run here): player settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Whether the last frame is cleared when playback stops. */
    public boolean mClearFrameWhenStop;
}
