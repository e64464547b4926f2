// Stand-in for the app's backend (not the real service): the member's subscription to new
// recruitment posts (work types and cities, push and WeChat notification) and the posts matching it.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class SubscribeRoutes implements Routes {

    /** Subscriptions by member id, as the app sent them (isSubscribe, wechatNotify, id lists). */
    private final Map<Long, JsonObject> subscriptions = new LinkedHashMap<>();

    static Set<Long> ids(JsonObject sub, String key) {
        Set<Long> ids = new HashSet<>();
        JsonElement e = sub.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) ids.add(id.getAsLong());
        }
        return ids;
    }

    /** The subscription as the app reads it: the cities and work types as objects. */
    static JsonObject view(Store s, JsonObject sub) {
        JsonArray cities = new JsonArray();
        for (long id : ids(sub, "cityIdsList")) {
            JsonObject r = s.region(id);
            cities.add(r != null ? r.deepCopy() : Json.obj("id", id, "name", "全国", "level", 0));
        }
        JsonArray workTypes = new JsonArray();
        for (long id : ids(sub, "workTypeIdsList")) {
            JsonObject w = s.workType(id);
            if (w != null) workTypes.add(w.deepCopy());
        }
        return Json.obj("id", Json.l(sub, "id"), "isSubscribe", Json.l(sub, "isSubscribe"),
                "wechatNotify", Json.l(sub, "wechatNotify"), "cityIdsList", cities, "workTypeIdsList", workTypes);
    }

    /** A recruitment post matches when it has a subscribed work type and is in a subscribed city or province (or all). */
    static boolean matches(Store s, JsonObject sub, Store.Post p) {
        Set<Long> types = ids(sub, "workTypeIdsList");
        Set<Long> cities = ids(sub, "cityIdsList");
        boolean typeOk = false;
        JsonElement postTypes = p.fields.get("workTypeIds");
        if (postTypes != null && postTypes.isJsonArray()) {
            for (JsonElement t : postTypes.getAsJsonArray()) typeOk |= types.contains(t.getAsLong());
        }
        JsonObject city = Views.city(s, p);
        boolean cityOk = cities.isEmpty() || cities.stream().anyMatch(id -> id <= 0)
                || (city != null && (cities.contains(Json.l(city, "id")) || cities.contains(Json.l(city, "pid"))));
        return typeOk && cityOk;
    }

    @Override
    public void register(Router r, Store s) {
        String base = "/member/subscribe/";
        r.get(base + "isSubscribe", c -> {
            JsonObject sub = subscriptions.get(c.me().id);
            return sub != null && Json.l(sub, "isSubscribe") == 1;
        }).unsigned().member();

        r.get(base + "getSubscribe", c -> {
            JsonObject sub = subscriptions.get(c.me().id);
            return sub == null ? null : view(s, sub);
        }).unsigned().member();

        r.get(base + "wechatNotify", c -> {
            JsonObject sub = subscriptions.get(c.me().id);
            return sub == null ? 2 : Json.l(sub, "wechatNotify");
        }).unsigned().member();

        r.get(base + "quickWorkTypes", c -> s.workTypes.stream().filter(w -> Json.l(w, "isHot") == 1)
                .map(w -> Json.obj("workId", Json.l(w, "id"), "name", Json.s(w, "name"), "workPId", Json.l(w, "pid")))
                .collect(Collectors.toList())).unsigned();

        r.post(base + "save", c -> {
            if (c.arr("workTypeIdsList").size() == 0) throw ApiError.badInput("请选择订阅工种");
            if (c.arr("cityIdsList").size() == 0) throw ApiError.badInput("请选择订阅地区");
            long memberId = c.me().id;
            JsonObject old = subscriptions.get(memberId);
            JsonObject sub = Json.obj("id", old != null ? Json.l(old, "id") : s.nextId(),
                    "isSubscribe", c.integer("isSubscribe", 1), "wechatNotify", c.integer("wechatNotify", 2),
                    "cityIdsList", c.arr("cityIdsList"), "workTypeIdsList", c.arr("workTypeIdsList"));
            subscriptions.put(memberId, sub);
            return "订阅成功";
        }).member();

        r.post(base + "recruitmentList", c -> {
            JsonObject sub = subscriptions.get(c.me().id);
            List<Object> items = sub == null ? new java.util.ArrayList<>()
                    : s.publicPosts(Store.RECRUIT, p -> matches(s, sub, p)).stream()
                    .map(p -> Views.recruitItem(s, p, c.member)).collect(Collectors.toList());
            return Posts.page(items, c);
        }).member();
    }
}
