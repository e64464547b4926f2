// Stand-in for the app's backend (not the real service): one request as the routes read it.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Parameters are read from the JSON body first, then from the query string.
 */
public class Call {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, List<String>> headers;
    public final byte[] bodyBytes;
    public final String rawBody;
    /** The parsed JSON body, or null. */
    public final JsonElement body;
    public final String contentType;
    /** Base address of this server, "http://127.0.0.1:port". */
    public final String baseUrl;
    /** The member of the mtoken header, or null. */
    public final Store.Member member;
    public final Store store;

    Call(String method, String path, Map<String, String> query, Map<String, List<String>> headers,
         byte[] bodyBytes, String rawBody, JsonElement body, String contentType, String baseUrl,
         Store.Member member, Store store) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.bodyBytes = bodyBytes;
        this.rawBody = rawBody;
        this.body = body;
        this.contentType = contentType;
        this.baseUrl = baseUrl;
        this.member = member;
        this.store = store;
    }

    /** The logged-in member; routes marked member() always have one. */
    public Store.Member me() {
        if (member == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        }
        return member;
    }

    public JsonObject obj() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    public JsonElement el(String key) {
        JsonObject o = obj();
        if (o.has(key) && !o.get(key).isJsonNull()) {
            return o.get(key);
        }
        String q = query.get(key);
        return q == null ? null : new com.google.gson.JsonPrimitive(q);
    }

    public boolean has(String key) {
        JsonElement e = el(key);
        return e != null && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    public String str(String key) {
        JsonElement e = el(key);
        if (e == null) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String str(String key, String def) {
        String s = str(key);
        return s == null || s.isEmpty() ? def : s;
    }

    public String need(String key) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) {
            throw ApiError.badInput("缺少参数：" + key);
        }
        return s.trim();
    }

    public long lng(String key, long def) {
        String s = str(key);
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiError.badInput("参数格式错误：" + key);
        }
    }

    public long needLong(String key) {
        need(key);
        return lng(key, 0);
    }

    public int integer(String key, int def) {
        return (int) lng(key, def);
    }

    public double dbl(String key, double def) {
        String s = str(key);
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiError.badInput("参数格式错误：" + key);
        }
    }

    public boolean bool(String key, boolean def) {
        String s = str(key);
        if (s == null || s.isEmpty()) {
            return def;
        }
        return s.equals("true") || s.equals("1");
    }

    /** A list parameter: a JSON array, or "1,2,3". */
    public JsonArray arr(String key) {
        JsonElement e = el(key);
        if (e == null) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        for (String part : e.getAsString().split(",")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim());
            }
        }
        return a;
    }

    public int pageNum() {
        return Math.max(1, integer("pageNum", 1));
    }

    public int pageSize() {
        int size = integer("pageSize", 20);
        return size <= 0 ? 20 : size;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }
}
