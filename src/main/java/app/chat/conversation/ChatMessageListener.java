/*
 * Forwards each batch of received chat messages, together with the fragment stored in handler at
 * construction, to ChatConversationFragment.updateConversations.
 */
package app.chat.conversation;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public final class ChatMessageListener implements EMMessageListener {

    public final ChatConversationFragment handler;

    public ChatMessageListener(ChatConversationFragment fragment) {
        handler = fragment;
    }

    @Override
    public final void onMessageReceived(List<EMMessage> list) {
        ChatConversationFragment.updateConversations(handler, list);
    }
}
