// Stand-in for the app's backend (not the real service): dictionaries, regions, cities, work types,
// hot keys, nationalities.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DictRoutes implements Routes {

    @Override
    public void register(Router r, Store s) {
        r.post("/dictionary/queryDictionaryList", c -> {
            if (c.body == null || !c.body.isJsonArray()) {
                throw ApiError.badInput("请传入字典类型");
            }
            Set<Long> types = new LinkedHashSet<>();
            for (JsonElement e : c.body.getAsJsonArray()) types.add(e.getAsLong());
            JsonArray out = new JsonArray();
            for (JsonObject d : s.dicts) {
                if (types.contains(Json.l(d, "dictionaryTypeId"))) out.add(d.deepCopy());
            }
            return out;
        });

        r.post("/hotKey/queryNewHotKeyList", c -> {
            Set<Long> parents = ids(c.arr("workCIds"));
            JsonArray out = new JsonArray();
            for (JsonObject k : s.hotKeys) {
                if (parents.isEmpty() || parents.contains(Json.l(k, "workPId")) || parents.contains(Json.l(k, "workId"))) {
                    out.add(k.deepCopy());
                }
            }
            return out;
        });

        r.post("/system/queryNationalityList", c -> Json.array(s.nationalities));

        r.post("/work/queryWorkTreeNew", c -> workTree(s, c, "")).unsigned();
        r.post("/work/queryWorkTree", c -> workTree(s, c, c.str("workName", "")))
                .query("workName", "recentBrowse");
        r.get("/work/queryRecentBrowse", c -> recentWorkTypes(s, c.member)).unsigned();
        r.post("/work/queryHotKeysForRelease", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : s.workTypes) {
                if (Json.l(w, "pid") != 0 && Json.l(w, "isHot") == 1) out.add(w.deepCopy());
            }
            return out;
        });

        // regions
        r.post("/system/queryByChat", c -> {
            String name = c.need("name");
            JsonArray out = new JsonArray();
            for (JsonObject g : s.regions) {
                if (Json.s(g, "name").contains(name) || Json.s(g, "shortName").contains(name)
                        || Json.s(g, "firstLetter").equalsIgnoreCase(name)) {
                    out.add(g.deepCopy());
                }
            }
            return out;
        });
        // the region picker: {hots: hot cities, letters: [{letter, cityVos: provinces}]}
        r.post("/system/queryLetterCitys", c -> {
            JsonArray hots = new JsonArray();
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonObject g : s.regions) {
                if (Json.l(g, "level") == 2 && g.has("isHot")) {
                    hots.add(g.deepCopy());
                }
                if (Json.l(g, "level") == 1) {
                    byLetter.computeIfAbsent(Json.s(g, "firstLetter"), k -> new JsonArray()).add(g.deepCopy());
                }
            }
            JsonArray letters = new JsonArray();
            byLetter.forEach((letter, provinces) -> letters.add(Json.obj("letter", letter, "cityVos", provinces)));
            return Json.obj("hots", hots, "letters", letters);
        }).unsigned();
        r.post("/system/findByParent", c -> children(s, c.needLong("parentId"), false)).query("parentId");
        // the picker's city list: the province itself first (the whole province), then its cities
        r.post("/system/queryByPid", c -> {
            JsonArray out = new JsonArray();
            JsonObject parent = s.region(c.needLong("id"));
            if (parent != null) out.add(parent.deepCopy());
            out.addAll(children(s, c.needLong("id"), false));
            return out;
        }).query("id");
        r.post("/system/queryAllCity", c -> allCities(s)).unsigned();
        r.get("/system/queryAllCity", c -> allCities(s)).unsigned();
        r.get("/system/getCityByIp", c -> {
            String ip = c.need("ip");
            throw new ApiError(ApiError.NOT_FOUND, "无法确定IP所在城市：" + ip);
        }).query("ip");
    }

    static Set<Long> ids(JsonArray a) {
        Set<Long> out = new LinkedHashSet<>();
        for (JsonElement e : a) {
            try {
                out.add(e.getAsLong());
            } catch (RuntimeException ignored) {
                // not an id
            }
        }
        return out;
    }

    /** Every region as the scope drawer reads it: 全国 (id -1) first, each province's own row before its cities. */
    static JsonArray allCities(Store s) {
        JsonArray out = new JsonArray();
        out.add(Json.obj("id", -1, "name", "全国", "level", 0));
        for (JsonElement e : children(s, 0, true)) {
            JsonObject province = e.getAsJsonObject();
            JsonObject self = province.deepCopy();
            self.remove("child");
            JsonArray cities = new JsonArray();
            cities.add(self);
            cities.addAll(province.getAsJsonArray("child"));
            province.add("child", cities);
            out.add(province);
        }
        return out;
    }

    /** Regions under the parent (0 = provinces); with deep, each with its children. */
    static JsonArray children(Store s, long parentId, boolean deep) {
        JsonArray out = new JsonArray();
        for (JsonObject g : s.regions) {
            if (Json.l(g, "pid") == parentId) {
                JsonObject copy = g.deepCopy();
                if (deep) copy.add("child", children(s, Json.l(g, "id"), true));
                out.add(copy);
            }
        }
        return out;
    }

    /** WorkTypeDTO: the categories with their work types, the categories that hold work types (each with its childList), the member's recent ones. */
    static JsonObject workTree(Store s, Call c, String name) {
        JsonArray parents = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonObject p : s.workTypes) {
            if (Json.l(p, "pid") != 0) continue;
            JsonObject cat = p.deepCopy();
            JsonArray kids = new JsonArray();
            for (JsonObject w : s.workTypes) {
                if (Json.l(w, "pid") == Json.l(p, "id") && (name.isEmpty() || Json.s(w, "name").contains(name))) {
                    kids.add(w.deepCopy());
                }
            }
            cat.add("childList", kids);
            if (kids.size() > 0 || name.isEmpty()) parents.add(cat);
            if (kids.size() > 0) all.add(cat.deepCopy());
        }
        boolean withRecent = c.integer("recentBrowse", 1) != 0;
        return Json.obj("parentTypes", parents, "allTypes", all,
                "recentBrowse", withRecent ? recentWorkTypes(s, c.member) : new JsonArray());
    }

    /** Work types of the posts the member looked at lately, newest first. */
    static JsonArray recentWorkTypes(Store s, Store.Member m) {
        JsonArray out = new JsonArray();
        if (m == null) return out;
        Set<Long> seen = new LinkedHashSet<>();
        for (Store.Rec b : s.browses) {
            if (b.memberId != m.id) continue;
            Store.Post p = s.posts.get(b.businessId);
            if (p == null || !p.fields.has("workTypeIds")) continue;
            for (JsonElement e : p.fields.getAsJsonArray("workTypeIds")) {
                if (seen.add(e.getAsLong()) && s.workType(e.getAsLong()) != null) {
                    JsonObject w = s.workType(e.getAsLong()).deepCopy();
                    w.addProperty("recentBrowse", true);
                    out.add(w);
                }
            }
        }
        return out;
    }
}
