// Stand-in for the unserved Aliyun player SDK (a video engine that cannot run here): a list player
// that decodes nothing. It keeps its urls and settings and walks through the player states the app
// listens for: moveTo prepares the chosen url (and starts it when auto-play is on), start / pause /
// clear / release move the state on, and the first start reports that rendering began.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.nativeclass.PlayerConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class AliListPlayer implements IPlayer {
    private final Map<String, String> mUrls = new LinkedHashMap<>();
    private PlayerConfig mConfig = new PlayerConfig();
    private String mCurrentUrl;
    private boolean mAutoPlay;
    private boolean mLoop;
    private boolean mHardwareDecoder;
    private int mPreloadCount;
    private Surface mSurface;
    private int mState = idle;
    private boolean mRendered;
    private OnPreparedListener mOnPreparedListener;
    private OnRenderingStartListener mOnRenderingStartListener;
    private OnStateChangedListener mOnStateChangedListener;

    AliListPlayer() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        mOnRenderingStartListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void enableHardwareDecoder(boolean enable) {
        mHardwareDecoder = enable;
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    /**
     * Only stored in this stub: playback never reaches an end, so nothing loops.
     */
    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return mAutoPlay;
    }

    public void setPreloadCount(int count) {
        mPreloadCount = count;
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    /**
     * Does nothing in this stub, as no frame is ever drawn to the surface.
     */
    public void redraw() {
    }

    public void addUrl(String url, String uid) {
        mUrls.put(uid, url);
    }

    public void moveTo(String uid) {
        mCurrentUrl = mUrls.get(uid);
        if (mCurrentUrl != null) {
            prepare();
            if (mAutoPlay) {
                start();
            }
        }
    }

    public void clear() {
        mUrls.clear();
        mCurrentUrl = null;
        setState(stopped);
    }

    /**
     * In this stub onPrepared fires at once on the caller's thread, while the real player loads
     * the url first and reports later.
     */
    public void prepare() {
        if (mCurrentUrl == null) {
            return;
        }
        mRendered = false;
        setState(prepared);
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
    }

    public void start() {
        if (mState != prepared && mState != paused) {
            return;
        }
        setState(started);
        if (!mRendered) {
            mRendered = true;
            if (mOnRenderingStartListener != null) {
                mOnRenderingStartListener.onRenderingStart();
            }
        }
    }

    public void pause() {
        if (mState == started) {
            setState(paused);
        }
    }

    public void release() {
        mUrls.clear();
        mCurrentUrl = null;
        mSurface = null;
        mState = idle;
    }

    private void setState(int state) {
        mState = state;
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }
}
