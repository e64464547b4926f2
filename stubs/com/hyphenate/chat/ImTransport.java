// Stand-in for the Easemob (Hyphenate) chat SDK: its connection to the chat server. Here the chat
// server is the app's backend stand-in (its /im/* endpoints), at the address of the system property
// "szjob.api" or else ApiConfig.getApi(). Requests are JSON posts; answers are the backend's
// NetResponse {code, data, msg}.
package com.hyphenate.chat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import cn.renravex.lib_common.network.ApiConfig;

final class ImTransport {

    static final Gson GSON = new Gson();

    /** A failed call: code is the backend's error code, or EMError.SERVER_NOT_REACHABLE. */
    static final class ImException extends Exception {
        final int code;

        ImException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ImTransport() {
    }

    static String baseUrl() {
        String base = System.getProperty("szjob.api");
        if (base == null || base.isEmpty()) {
            base = ApiConfig.getApi();
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /** Posts the body to the path and returns the answer's data. */
    static JsonElement post(String path, JsonObject body) throws ImException {
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
            int code = answer.get("code").getAsInt();
            if (code != 0) {
                JsonElement msg = answer.get("msg");
                throw new ImException(code, msg == null || msg.isJsonNull() ? "error " + code : msg.getAsString());
            }
            return answer.get("data");
        } catch (IOException | RuntimeException e) {
            throw new ImException(com.hyphenate.EMError.SERVER_NOT_REACHABLE, String.valueOf(e));
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
    }

    static JsonObject toJson(EMMessage m) {
        JsonObject o = new JsonObject();
        o.addProperty("msgId", m.getMsgId());
        o.addProperty("from", m.getFrom());
        o.addProperty("to", m.getTo());
        o.addProperty("chatType", m.getChatType().name());
        o.addProperty("type", m.getType().name());
        o.addProperty("time", m.getMsgTime());
        if (m.getBody() instanceof EMTextMessageBody) {
            o.addProperty("txt", ((EMTextMessageBody) m.getBody()).getMessage());
        } else if (m.getBody() instanceof EMCustomMessageBody) {
            EMCustomMessageBody b = (EMCustomMessageBody) m.getBody();
            o.addProperty("event", b.event());
            o.add("params", GSON.toJsonTree(b.getParams()));
        }
        o.add("attrs", GSON.toJsonTree(m.ext()));
        return o;
    }

    /** A message the server holds, as the given user sees it (sent by them, or received). */
    static EMMessage fromJson(JsonObject o, String me) {
        String from = str(o, "from");
        EMMessage.Direct direct = from != null && from.equals(me) ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE;
        EMMessage m = new EMMessage(EMMessage.Type.valueOf(str(o, "type")), direct);
        m.setMsgId(str(o, "msgId"));
        m.setFrom(from);
        m.setTo(str(o, "to"));
        m.setChatType(EMMessage.ChatType.valueOf(str(o, "chatType")));
        m.setMsgTime(o.get("time").getAsLong());
        m.setStatus(EMMessage.Status.SUCCESS);
        if (o.has("txt")) {
            m.addBody(new EMTextMessageBody(str(o, "txt")));
        } else if (o.has("event")) {
            EMCustomMessageBody b = new EMCustomMessageBody(str(o, "event"));
            Map<String, String> params = new java.util.LinkedHashMap<>();
            if (o.has("params") && o.get("params").isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("params").entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            }
            b.setParams(params);
            m.addBody(b);
        }
        if (o.has("attrs") && o.get("attrs").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("attrs").entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                    m.setAttribute(e.getKey(), v.getAsLong());
                } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
                    m.setAttribute(e.getKey(), v.getAsBoolean());
                } else if (!v.isJsonNull()) {
                    m.setAttribute(e.getKey(), v.getAsString());
                }
            }
        }
        return m;
    }

    static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
