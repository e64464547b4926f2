// Stand-in for the Xiaomi MiPush SDK, which cannot run here: a pushed message (none arrives).
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;
    private String messageId;
    private int notifyId;

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getNotifyId() {
        return notifyId;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", notifyId=" + notifyId + ", content=" + content + "}";
    }
}
