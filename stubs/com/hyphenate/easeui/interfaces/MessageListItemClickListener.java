// Stand-in for EaseIMKit (the Easemob chat UI kit): clicks on a row of the message list.
package com.hyphenate.easeui.interfaces;

import com.hyphenate.chat.EMMessage;

public interface MessageListItemClickListener {
    /** True when the click was handled. */
    default boolean onBubbleClick(EMMessage message) {
        return false;
    }

    default void onUserAvatarClick(String username) {
    }
}
