// Stand-in for the Easemob (Hyphenate) chat SDK: the client. It logs in to and carries messages
// through the app's backend stand-in (/im/* endpoints, see ImTransport) instead of Easemob's
// servers and native code. Callbacks of login/logout arrive on a worker thread, as in the SDK.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();
    private static final String PREFS = "em_client_stand_in";

    final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "em-client");
        t.setDaemon(true);
        return t;
    });
    private final EMChatManager chatManager = new EMChatManager(this);
    private Context context;
    private EMOptions options;
    private volatile boolean inited;
    private volatile String currentUser;
    private volatile String password;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the options; with auto-login, the user logged in last time is logged in again. */
    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options == null ? new EMOptions() : options;
        inited = true;
        SharedPreferences prefs = prefs();
        String user = prefs.getString("username", null);
        String pwd = prefs.getString("password", null);
        if (this.options.getAutoLogin() && user != null && pwd != null) {
            currentUser = user;
            password = pwd;
            chatManager.onLogin();
        }
    }

    public boolean isSdkInited() {
        return inited;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    String password() {
        return password;
    }

    /** Checks the name and password with the chat server, then starts receiving messages. */
    public void login(String username, String pwd, EMCallBack callback) {
        worker.execute(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("username", username);
            body.addProperty("password", pwd);
            try {
                ImTransport.post("im/login", body);
            } catch (ImTransport.ImException e) {
                if (callback != null) {
                    callback.onError(e.code, e.getMessage());
                }
                return;
            }
            synchronized (EMClient.this) {
                if (currentUser != null && !currentUser.equals(username)) {
                    chatManager.onLogout();
                }
                currentUser = username;
                password = pwd;
                if (context != null) {
                    prefs().edit().putString("username", username).putString("password", pwd).apply();
                }
            }
            chatManager.onLogin();
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** Stops receiving messages and forgets the user; the user's conversations stay kept. */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
            password = null;
            if (context != null) {
                prefs().edit().clear().apply();
            }
        }
        chatManager.onLogout();
        // Always returns 0 (no error) in this stub, and unbindToken is ignored; in the SDK, logout
        // unbinds the device's push token from the server when unbindToken is true and returns an
        // EMError code if the call fails.
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            worker.execute(callback::onSuccess);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
