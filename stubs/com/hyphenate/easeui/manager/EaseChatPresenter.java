// Stand-in for EaseIMKit (the Easemob chat UI kit): the app-wide listener of new messages, added
// with EaseIM.addChatPresenter.
package com.hyphenate.easeui.manager;

import android.content.Context;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class EaseChatPresenter implements EMMessageListener {
    protected Context context;
    protected EaseNotifier notifier;

    public void attachApp(Context context) {
        this.context = context.getApplicationContext();
        this.notifier = new EaseNotifier(this.context);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
    }
}
