/*
 * Holds one received push message: its id, read flag, expiry time and extra data, exposed through
 * getters only.
 */
package app.push;

import cn.renravex.szjob.push.bean.PushExtraWrapper;

/**
 * 推送消息：id（已读回执用）、是否已读、过期时间和推送数据
 */
public class PushMessage {
    private Long id;
    private boolean isRead;
    private Long expireTime;
    private PushExtraWrapper extraWrapper;

    public Long getId() {
        return id;
    }

    /**
     * 推送消息id，同 {@link #getId()}，文本形式
     */
    public String getMessageId() {
        return id == null ? null : String.valueOf(id);
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * 过期时间已过的推送不再打开
     */
    public boolean isExpired() {
        // A null expiry never expires. The value is compared against epoch milliseconds, and a
        // value equal to now is not yet expired.
        return expireTime != null && expireTime < System.currentTimeMillis();
    }

    public PushExtraWrapper getExtraWrapper() {
        return extraWrapper;
    }
}
