// Stand-in for EaseIMKit (the Easemob chat UI kit): message and conversation helpers.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public final class EaseCommonUtils {
    private EaseCommonUtils() {
    }

    /** 1 single chat, 2 group chat, 3 chat room. */
    public static int getChatType(EMConversation conversation) {
        switch (conversation.getType()) {
            case GroupChat:
                return 2;
            case ChatRoom:
                return 3;
            default:
                return 1;
        }
    }

    /** The short text a conversation list shows for a message. */
    public static String getMessageDigest(EMMessage message) {
        if (message == null) {
            return "";
        }
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getBody() instanceof EMCustomMessageBody) {
            return "[消息]";
        }
        // Any other body gives empty text here, unlike EaseIMKit, whose version also takes a
        // Context and gives a bracketed label for image, voice, video, location and file messages.
        return "";
    }
}
