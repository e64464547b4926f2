// Stand-in for EaseIMKit (the Easemob chat UI kit): the chat screen's body, the message list of one
// conversation above an input box and a send button. Shown messages are marked read.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EaseChatLayout extends LinearLayout {

    /** Told of each message this layout sends, before it goes out. */
    public interface OnChatLayoutListener {
        void onMessageSent(EMMessage message);
    }

    private final RecyclerView messageList;
    private final EditText inputView;
    private final Button sendButton;
    private final EaseMessageAdapter adapter = new EaseMessageAdapter();
    private String conversationId;
    private EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
    private OnChatLayoutListener chatLayoutListener;

    private final EMMessageListener messageListener = messages -> {
        for (EMMessage m : messages) {
            if (m.conversationId() != null && m.conversationId().equals(conversationId)) {
                loadDefaultData();
                return;
            }
        }
    };

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageList = new RecyclerView(context);
        messageList.setId(com.hyphenate.easeui.R_ids.MESSAGE_LIST);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputView = new EditText(context);
        inputView.setId(com.hyphenate.easeui.R_ids.INPUT);
        inputView.setHint("请输入消息");
        inputBar.addView(inputView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setId(com.hyphenate.easeui.R_ids.SEND);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = inputView.getText().toString();
            if (!text.trim().isEmpty()) {
                sendTextMessage(text);
                inputView.setText("");
            }
        });
        inputBar.addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The conversation shown: the other user name (or group id) and 1 single, 2 group, 3 room. */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType == 2 ? EMMessage.ChatType.GroupChat
                : chatType == 3 ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.chatLayoutListener = listener;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        adapter.setListItemClickListener(listener);
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendMessage(EMMessage message) {
        if (message.getTo() == null) {
            message.setTo(conversationId);
        }
        message.setChatType(chatType);
        if (chatLayoutListener != null) {
            chatLayoutListener.onMessageSent(message);
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                post(EaseChatLayout.this::loadDefaultData);
            }

            @Override
            public void onError(int code, String error) {
                post(EaseChatLayout.this::loadDefaultData);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        loadDefaultData();
    }

    /** Shows the conversation's messages and marks them read. */
    public void loadDefaultData() {
        EMConversation conversation = conversationId == null ? null
                : EMClient.getInstance().chatManager().getConversation(conversationId);
        List<EMMessage> messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        adapter.setData(messages);
        if (!messages.isEmpty()) {
            messageList.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        loadDefaultData();
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDetachedFromWindow();
    }
}
