// Stand-in for the app's backend (not the real service): what recruitment and job-seeker posts
// share: publishing, list filters and paging, browsing, phone queries that cost points.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public final class Posts {

    private Posts() {
    }

    /** Fields the server sets itself, never taken from a publish request. */
    private static final String[] SERVER_FIELDS = {"id", "memberId", "captchaCode", "code"};

    /** Copies the request's fields into the post (all but the server's own). */
    static void fill(Store.Post p, Call c) {
        for (String key : c.obj().keySet()) {
            boolean own = false;
            for (String f : SERVER_FIELDS) own |= f.equals(key);
            if (!own) p.fields.add(key, c.obj().get(key).deepCopy());
        }
    }

    /** A new or updated post of the member (an id edits the member's own post). */
    static Store.Post save(Store s, Call c, int type, long id) {
        Store.Member me = c.me();
        Store.Post p;
        Store.Post old = id > 0 ? s.post(id, type) : null;
        if (old != null && old.memberId != me.id) {
            throw new ApiError(ApiError.BAD_INPUT, "只能修改自己发布的信息");
        }
        long freeDialUntil = old == null ? 0 : old.freeDialUntil;
        if (c.integer("privacyTypeId", 0) == PhoneRoutes.FREE_DIAL && freeDialUntil < Store.now()) {
            // free dial is paid by the poster when publishing (20105 when the points are short)
            int[] plan = PhoneRoutes.plan(c.lng("privacyIntegralConfigId", 0));
            s.spendPoints(me, plan[2], "免费拨打" + plan[1] + "天");
            freeDialUntil = Store.now() + plan[1] * 24L * 3600 * 1000;
        }
        if (old != null) {
            p = old;
            p.fields = new JsonObject();
        } else {
            p = new Store.Post();
            p.id = s.nextId();
            p.businessType = type;
            p.memberId = me.id;
            p.gmtCreate = Store.now();
            s.posts.put(p.id, p);
        }
        fill(p, c);
        p.freeDialUntil = freeDialUntil;
        p.draft = false;
        p.gmtModified = Store.now();
        p.refreshTime = p.gmtModified;
        s.drafts.remove(type + ":" + me.id);
        return p;
    }

    /** A contact phone other than the member's own needs the SMS code sent to it. */
    static void checkContactPhone(Call c, String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.badInput("请输入正确的手机号");
        }
        if (!phone.equals(c.me().phone)) {
            LoginRoutes.checkCode(c, phone);
        }
    }

    static void needWorkTypes(Store s, Call c) {
        JsonArray ids = c.arr("workTypeIds");
        if (ids.size() == 0) {
            throw ApiError.badInput("请选择工种");
        }
        for (JsonElement e : ids) {
            if (s.workType(e.getAsLong()) == null) {
                throw ApiError.badInput("工种不存在：" + e.getAsString());
            }
        }
    }

    /** Keeps a draft of what the member typed, one per member and type. */
    static String saveDraft(Store s, Call c, int type) {
        JsonObject d = c.obj().deepCopy();
        d.remove("captchaCode");
        d.addProperty("memberId", c.me().id);
        d.addProperty("gmtModified", Store.now());
        s.drafts.put(type + ":" + c.me().id, d);
        return "草稿已保存";
    }

    /** The list filters the app sends: city, work types, search text. */
    static Predicate<Store.Post> filter(Store s, Call c) {
        Set<Long> workTypes = DictRoutes.ids(c.arr("workTypeIds"));
        workTypes.addAll(DictRoutes.ids(c.arr("workCIds")));
        long cityId = c.lng("cityId", 0);
        // cityLevel (the list's scope tab): 0 the whole country, 1 the city's province, 2 the city
        int cityLevel = c.integer("cityLevel", -1);
        JsonObject named = cityId != 0 ? s.region(cityId) : s.regionByName(c.str("cityName"));
        JsonObject province = named == null || Json.l(named, "pid") == 0 ? null : s.region(Json.l(named, "pid"));
        JsonObject city = cityLevel == 0 ? null : (cityLevel == 1 && province != null ? province : named);
        String search = c.str("searchContent", "").trim();
        return p -> {
            if (!workTypes.isEmpty()) {
                boolean any = false;
                JsonElement ids = p.fields.get("workTypeIds");
                if (ids != null && ids.isJsonArray()) {
                    for (JsonElement e : ids.getAsJsonArray()) {
                        JsonObject w = s.workType(e.getAsLong());
                        any |= workTypes.contains(e.getAsLong()) || (w != null && workTypes.contains(Json.l(w, "pid")));
                    }
                }
                if (!any) return false;
            }
            if (city != null) {
                JsonObject pc = Views.city(s, p);
                if (pc == null) return false;
                long cid = Json.l(city, "id");
                JsonObject parent = s.region(Json.l(pc, "pid"));
                boolean in = Json.l(pc, "id") == cid || Json.l(pc, "pid") == cid
                        || (parent != null && Json.l(parent, "pid") == cid);
                if (!in) return false;
            }
            if (!search.isEmpty()) {
                String text = Json.s(p.fields, "description") + " " + Views.title(s, p) + " "
                        + String.join(" ", s.workTypeNames(p.fields.has("workTypeIds") ? p.fields.getAsJsonArray("workTypeIds") : null));
                if (!text.contains(search)) return false;
            }
            return true;
        };
    }

    /** Opening a post's detail: a browse record for the member and one more view. */
    static void browse(Store s, Call c, Store.Post p) {
        if (c.member != null && c.member.id != p.memberId) {
            s.touch(s.browses, c.member.id, p.id, p.businessType);
        }
        p.browseNum++;
    }

    /**
     * The post's real phone: free for its owner, for one who paid for it before and while the poster
     * pays for free dial, else it costs
     * {@link Store#PHONE_COST} points (20105 when the member has too few) and leaves a call record.
     */
    static String queryPhone(Store s, Call c, Store.Post p, String phoneField) {
        Store.Member me = c.me();
        String phone = Json.s(p.fields, phoneField);
        if (me.id == p.memberId || s.find(s.calls, me.id, p.id, p.businessType) != null
                || p.freeDialUntil > Store.now()) {
            if (me.id != p.memberId) {
                if (s.find(s.calls, me.id, p.id, p.businessType) == null) {
                    p.callNum++;
                }
                s.touch(s.calls, me.id, p.id, p.businessType);
            }
            return PhoneRoutes.numberToDial(s, c, p, phone);
        }
        Store.PointsRec rec = s.spendPoints(me, Store.PHONE_COST, (p.businessType == Store.RECRUIT ? "查看招工电话："
                : p.businessType == ProjectInfoRoutes.PROJECT_INFO ? "查看工程信息电话：" : "查看找活电话：") + Views.title(s, p));
        rec.kind = p.businessType == Store.RECRUIT ? 11 : p.businessType == Store.FIND_JOB ? 12
                : p.businessType == ProjectInfoRoutes.PROJECT_INFO ? 37 : 0;
        rec.businessId = p.id;
        s.touch(s.calls, me.id, p.id, p.businessType);
        p.callNum++;
        me.callNum++;
        s.addMessage(p.memberId, 2, "有人查看了您的电话",
                me.nickname + " 查看了您发布的信息「" + Views.title(s, p) + "」的联系电话", p.id, p.businessType);
        return PhoneRoutes.numberToDial(s, c, p, phone);
    }

    /** The detail of a post the member paid to call. */
    static void needCalled(Store s, Call c, Store.Post p) {
        Store.Member me = c.me();
        if (me.id != p.memberId && s.find(s.calls, me.id, p.id, p.businessType) == null) {
            throw ApiError.badInput("请先查看联系电话");
        }
    }

    static JsonObject page(List<?> items, Call c) {
        return Json.page(items, c.pageNum(), c.pageSize());
    }
}
