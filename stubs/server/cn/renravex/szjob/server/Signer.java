// Stand-in for the app's backend (not the real service): checks the "sign" header the way the app
// makes it in cn.renravex.lib_common.network.ApiEncrypt / ApiParams.
package cn.renravex.szjob.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * sign = UPPER(md5hex(paramsString + salt)). The params string is, as the app's clients build it:
 * the JSON of the body (Gson, HTML escaping off) for a body request, or "k=v&..." of the query keys
 * in order (ApiParams.ofGet()); a few clients sign their query values as a JSON object, and a
 * null query value is left out of the URL but signed as "k=".
 */
public final class Signer {

    /** ApiConfig.getSalt() of the app. */
    public static final String SALT = "YOUR_PARAMS_SALT";

    private static final Gson PLAIN = new GsonBuilder().disableHtmlEscaping().create();

    private Signer() {
    }

    public static String sign(String params) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest((params + SALT).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString().toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "k=v&..." of the map in order, as ApiParams.ofGet() gives it. */
    public static String formString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append('&').append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.length() > 0 ? sb.substring(1) : "";
    }

    /** JSON of a body, HTML escaping off, as ApiParams (POST) gives it. */
    public static String jsonString(JsonElement body) {
        return PLAIN.toJson(body);
    }

    /** True when the sign matches one of the strings the app's clients sign for this request. */
    public static boolean verify(String sign, String rawBody, JsonElement body, Map<String, String> query,
                                 List<String[]> declaredQueryKeys) {
        if (sign == null || sign.isEmpty()) {
            return false;
        }
        for (String candidate : candidates(rawBody, body, query, declaredQueryKeys)) {
            if (sign(candidate).equals(sign)) {
                return true;
            }
        }
        return false;
    }

    static Set<String> candidates(String rawBody, JsonElement body, Map<String, String> query,
                                  List<String[]> declaredQueryKeys) {
        Set<String> out = new LinkedHashSet<>();
        if (body != null && !body.isJsonNull()) {
            out.add(jsonString(body));
        }
        if (rawBody != null && !rawBody.isEmpty()) {
            out.add(rawBody.trim());
        }
        List<Map<String, String>> queries = new ArrayList<>();
        queries.add(query);
        for (String[] keys : declaredQueryKeys) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : keys) {
                m.put(k, query.getOrDefault(k, ""));
            }
            queries.add(m);
        }
        for (Map<String, String> q : queries) {
            out.add(formString(q));
            Map<String, String> nonEmpty = new LinkedHashMap<>();
            q.forEach((k, v) -> {
                if (v != null && !v.isEmpty()) {
                    nonEmpty.put(k, v);
                }
            });
            out.add(formString(nonEmpty));
            out.add(jsonString(toJson(nonEmpty, true)));
            out.add(jsonString(toJson(nonEmpty, false)));
            out.addAll(mixedJson(nonEmpty));
            if (!q.containsValue(null)) {
                // a client that signs its query values as JSON, empty ones included
                out.add(jsonString(toJson(q, true)));
            }
        }
        out.add("{}");
        return out;
    }

    /**
     * The JSON of the values with some numeric ones as numbers and the others as strings, as a
     * client signs a long id beside a phone number kept as text (ApiRepository.queryRecruitmentPhone).
     */
    private static List<String> mixedJson(Map<String, String> q) {
        List<String> keys = new ArrayList<>(q.keySet());
        keys.removeIf(k -> !q.get(k).matches("-?\\d{1,18}"));
        List<String> out = new ArrayList<>();
        if (keys.size() < 2 || keys.size() > 6) {
            return out;
        }
        for (int mask = 1; mask < (1 << keys.size()) - 1; mask++) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : q.entrySet()) {
                int i = keys.indexOf(e.getKey());
                if (i >= 0 && (mask & (1 << i)) != 0) {
                    o.add(e.getKey(), JsonParser.parseString(e.getValue()));
                } else {
                    o.addProperty(e.getKey(), e.getValue());
                }
            }
            out.add(jsonString(o));
        }
        return out;
    }

    private static JsonObject toJson(Map<String, String> q, boolean numbers) {
        JsonObject o = new JsonObject();
        q.forEach((k, v) -> {
            if (numbers && v.matches("-?\\d{1,18}")) {
                o.add(k, JsonParser.parseString(v));
            } else if (numbers && (v.equals("true") || v.equals("false"))) {
                o.addProperty(k, Boolean.parseBoolean(v));
            } else {
                o.addProperty(k, v);
            }
        });
        return o;
    }
}
