// Stand-in for EaseIMKit (the Easemob chat UI kit): the fragment holding an EaseChatLayout for the
// conversation given in its arguments.
package com.hyphenate.easeui.modules.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class EaseChatFragment extends Fragment {
    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_CHAT_TYPE = "chatType";

    protected EaseChatLayout chatLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        chatLayout = new EaseChatLayout(requireContext());
        Bundle args = getArguments();
        if (args != null) {
            chatLayout.init(args.getString(EXTRA_CONVERSATION_ID), args.getInt(EXTRA_CHAT_TYPE, 1));
        }
        return chatLayout;
    }

    public EaseChatLayout getChatLayout() {
        return chatLayout;
    }
}
