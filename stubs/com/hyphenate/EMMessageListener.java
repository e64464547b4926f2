// Stand-in for the Easemob (Hyphenate) chat SDK: told of the messages that arrive for the logged-in
// user (on the main thread).
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
