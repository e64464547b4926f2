// Stand-in for the Easemob (Hyphenate) chat SDK: sends messages and keeps each user's
// conversations in memory, as the SDK keeps them on the device (those of the logged-in user are in
// use). Sent messages go to the backend stand-in (POST im/send); while a user is logged in, a
// worker asks it every second for the messages addressed to them (POST im/pull) and hands them to
// the listeners on the main thread.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class EMChatManager {

    /** How often the messages addressed to the logged-in user are asked for. */
    static final long PULL_INTERVAL_MS = 1000;

    private final EMClient client;
    /**
     * Conversations live only in memory, so they are gone when the process ends; the Easemob SDK
     * keeps them in a local database on the device.
     */
    private final Map<String, Map<String, EMConversation>> byUser = new LinkedHashMap<>();
    private Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ScheduledExecutorService puller = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "em-pull");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> pulling;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends the message from the logged-in user; its status callback is told the result. */
    public void sendMessage(EMMessage message) {
        String me = client.getCurrentUser();
        if (message.getFrom() == null) {
            message.setFrom(me);
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        message.setUnread(false);
        conversation(message.conversationId(), message.getChatType()).insert(message);
        client.worker.execute(() -> {
            EMCallBack callback = message.statusCallback();
            if (me == null) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(EMError.USER_NOT_LOGIN, "未登录");
                }
                return;
            }
            JsonObject body = auth(me);
            body.add("message", ImTransport.toJson(message));
            try {
                JsonElement data = ImTransport.post("im/send", body);
                if (data != null && data.isJsonObject() && data.getAsJsonObject().has("time")) {
                    message.setMsgTime(data.getAsJsonObject().get("time").getAsLong());
                }
                message.setStatus(EMMessage.Status.SUCCESS);
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (ImTransport.ImException e) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(e.code, e.getMessage());
                }
            }
        });
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                          boolean createIfNotExists) {
        synchronized (this) {
            EMConversation c = conversations.get(id);
            if (c != null || !createIfNotExists) {
                return c;
            }
            c = new EMConversation(id, type);
            conversations.put(id, c);
            return c;
        }
    }

    public synchronized int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations.values()) {
            n += c.getUnreadMsgCount();
        }
        return n;
    }

    /** Asks the server for every message the user sent or received; answers on the main thread. */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        String me = client.getCurrentUser();
        client.worker.execute(() -> {
            if (me == null) {
                main.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "未登录"));
                return;
            }
            try {
                JsonElement data = ImTransport.post("im/history", auth(me));
                Map<String, EMConversation> fetched = new LinkedHashMap<>();
                for (JsonElement e : ImTransport.array(data)) {
                    EMMessage m = ImTransport.fromJson(e.getAsJsonObject(), me);
                    EMConversation c = conversation(m.conversationId(), m.getChatType());
                    c.insert(m);
                    fetched.put(c.conversationId(), c);
                }
                main.post(() -> callback.onSuccess(fetched));
            } catch (ImTransport.ImException ex) {
                main.post(() -> callback.onError(ex.code, ex.getMessage()));
            }
        });
    }

    private synchronized EMConversation conversation(String id, EMMessage.ChatType chatType) {
        EMConversation c = conversations.get(id);
        if (c == null) {
            c = new EMConversation(id, EMConversation.typeOf(chatType));
            conversations.put(id, c);
        }
        return c;
    }

    private JsonObject auth(String me) {
        JsonObject body = new JsonObject();
        body.addProperty("username", me);
        body.addProperty("password", client.password());
        return body;
    }

    /** One pull: new messages addressed to the user, kept unread and told to the listeners. */
    void pull() {
        String me = client.getCurrentUser();
        if (me == null) {
            return;
        }
        JsonElement data;
        try {
            data = ImTransport.post("im/pull", auth(me));
        } catch (ImTransport.ImException e) {
            return;
        }
        List<EMMessage> received = new ArrayList<>();
        for (JsonElement e : ImTransport.array(data)) {
            EMMessage m = ImTransport.fromJson(e.getAsJsonObject(), me);
            m.setUnread(m.direct() == EMMessage.Direct.RECEIVE);
            if (conversation(m.conversationId(), m.getChatType()).insert(m)) {
                received.add(m);
            }
        }
        if (!received.isEmpty()) {
            // Listeners are called on the main thread here; the Easemob SDK calls
            // onMessageReceived on its own thread, not the main one.
            main.post(() -> {
                for (EMMessageListener l : listeners) {
                    l.onMessageReceived(new ArrayList<>(received));
                }
            });
        }
    }

    synchronized void onLogin() {
        conversations = byUser.computeIfAbsent(client.getCurrentUser(), k -> new LinkedHashMap<>());
        if (pulling == null) {
            pulling = puller.scheduleWithFixedDelay(this::pull, 0, PULL_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
    }

    synchronized void onLogout() {
        if (pulling != null) {
            pulling.cancel(false);
            pulling = null;
        }
        conversations = new LinkedHashMap<>();
    }
}
