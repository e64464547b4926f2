// Stand-in for the app's backend (not the real service): the chat server of the chat SDK
// stand-in (com.hyphenate.chat, /im/*) and the app's chat endpoints (ChatApi, /member/chat/*).
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Every member has a chat account: user name "sz" + member id and a random password, given to the
 * app in MemberInfo (emchatUserName / emchatPassword). The chat SDK stand-in logs in with them,
 * sends messages (im/send) and collects the ones addressed to it (im/pull, each delivered once).
 */
public class ChatRoutes implements Routes {

    /** One server's chat data. */
    public static final class ChatData {
        final Map<Long, String> passwords = new LinkedHashMap<>();
        /** Every message sent, in order; "delivered" once its receiver pulled it. */
        public final List<JsonObject> messages = new ArrayList<>();
        /** Chat records the app saved (postChatParams). */
        public final List<JsonObject> saved = new ArrayList<>();
        /** "memberId:username": the member replied to that chat user. */
        public final List<String> replies = new ArrayList<>();
        /** Members with a WeChat number. */
        public final Map<Long, String> wechatNums = new LinkedHashMap<>();
    }

    private static final Map<Store, ChatData> DATA = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static ChatData data(Store s) {
        synchronized (DATA) {
            return DATA.computeIfAbsent(s, k -> new ChatData());
        }
    }

    public static String username(Store.Member m) {
        return "sz" + m.id;
    }

    /** The member's chat password, made on first use. */
    public static String password(Store s, Store.Member m) {
        return data(s).passwords.computeIfAbsent(m.id, id -> Long.toHexString(RANDOM.nextLong()));
    }

    /** Adds the member's chat account to a MemberInfo. */
    public static void addAccount(Store s, Store.Member m, JsonObject memberInfo) {
        memberInfo.addProperty("emchatUserName", username(m));
        memberInfo.addProperty("emchatPassword", password(s, m));
    }

    static Store.Member byUsername(Store s, String username) {
        if (username == null || !username.startsWith("sz")) {
            return null;
        }
        try {
            return s.members.get(Long.parseLong(username.substring(2)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The chat account of the request (username + password in the body). */
    private static Store.Member account(Store s, Call c) {
        Store.Member m = byUsername(s, c.need("username"));
        if (m == null || !password(s, m).equals(c.need("password"))) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "聊天账号或密码错误");
        }
        return m;
    }

    static JsonObject chatUser(Store.Member m) {
        return Json.obj("memberId", m.id, "username", username(m),
                "realname", m.realname == null || m.realname.isEmpty() ? m.nickname : m.realname,
                "avatar", m.avatar);
    }

    private static Store.Member member(Store s, long id) {
        Store.Member m = s.members.get(id);
        if (m == null) {
            throw ApiError.notFound("会员");
        }
        return m;
    }

    @Override
    public void register(Router r, Store s) {
        // ---- the chat SDK stand-in's server
        r.post("/im/login", c -> {
            Store.Member m = account(s, c);
            return Json.obj("username", username(m));
        }).unsigned();

        r.post("/im/send", c -> {
            Store.Member m = account(s, c);
            JsonElement e = c.el("message");
            if (e == null || !e.isJsonObject()) {
                throw ApiError.badInput("缺少参数：message");
            }
            JsonObject msg = e.getAsJsonObject().deepCopy();
            if (byUsername(s, Json.s(msg, "to")) == null) {
                throw ApiError.notFound("聊天用户");
            }
            msg.addProperty("from", username(m));
            msg.addProperty("time", Store.now());
            msg.addProperty("delivered", false);
            data(s).messages.add(msg);
            return Json.obj("msgId", Json.s(msg, "msgId"), "time", Json.l(msg, "time"));
        }).unsigned();

        r.post("/im/pull", c -> {
            String me = username(account(s, c));
            JsonArray out = new JsonArray();
            for (JsonObject msg : data(s).messages) {
                if (me.equals(Json.s(msg, "to")) && !msg.get("delivered").getAsBoolean()) {
                    msg.addProperty("delivered", true);
                    out.add(msg);
                }
            }
            return out;
        }).unsigned();

        r.post("/im/history", c -> {
            String me = username(account(s, c));
            JsonArray out = new JsonArray();
            for (JsonObject msg : data(s).messages) {
                if (me.equals(Json.s(msg, "to")) || me.equals(Json.s(msg, "from"))) {
                    out.add(msg);
                }
            }
            return out;
        }).unsigned();

        // ---- the app's chat endpoints (ChatApi)
        r.get("/member/chat/getChatUser", c -> chatUser(member(s, c.needLong("memberId"))))
                .member().query("memberId");

        r.post("/member/chat/getChatUsers", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement name : c.arr("usernames")) {
                Store.Member m = byUsername(s, name.getAsString());
                if (m != null) {
                    out.add(chatUser(m));
                }
            }
            return out;
        }).member();

        // my real phone, to send to the member of "id"
        r.post("/member/chat/getOwnRealPhone", c -> {
            member(s, c.needLong("id"));
            return Json.obj("phone", c.me().phone);
        }).member();

        // my real phone, in answer to the real-phone invite record "id"
        r.post("/member/chat/getOwnRealPhoneById", c -> {
            c.needLong("id");
            return Json.obj("phone", c.me().phone);
        }).member();

        r.get("/member/chat/getOwnWechatNum", c -> {
            Store.Member m = member(s, c.needLong("memberId"));
            if (m.id != c.me().id) {
                throw ApiError.badInput("只能查看自己的微信号");
            }
            return Json.obj("wechatNum", data(s).wechatNums.get(m.id));
        }).member().query("memberId");

        r.get("/member/chat/getWechatNumState", c -> {
            Store.Member other = member(s, c.needLong("memberId"));
            Map<Long, String> nums = data(s).wechatNums;
            return Json.obj("isSetWechatNum", nums.containsKey(c.me().id),
                    "targetIsSetWechatNum", nums.containsKey(other.id));
        }).member().query("memberId");

        // the WeChat number of a member who sent it in a chat with me
        r.get("/member/chat/getWechatNumByMember", c -> {
            Store.Member other = member(s, c.needLong("memberId"));
            return Json.obj("wechatNum", data(s).wechatNums.get(other.id));
        }).member().query("memberId");

        r.post("/member/chat/saveMessage", c -> {
            JsonObject o = c.obj().deepCopy();
            o.addProperty("memberId", c.me().id);
            o.addProperty("time", Store.now());
            data(s).saved.add(o);
            return null;
        }).member();

        // the member replied to the chat user: their name is answered
        r.post("/member/chat/getUserInfoByUsername", c -> {
            Store.Member other = byUsername(s, c.need("username"));
            if (other == null) {
                throw ApiError.notFound("聊天用户");
            }
            String key = c.me().id + ":" + username(other);
            if (!data(s).replies.contains(key)) {
                data(s).replies.add(key);
            }
            return chatUser(other).get("realname").getAsString();
        }).member();
    }
}
