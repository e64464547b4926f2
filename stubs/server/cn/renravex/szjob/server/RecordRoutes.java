// Stand-in for the app's backend (not the real service): favourites, interested, browse and call
// records of the member.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

public class RecordRoutes implements Routes {

    /** The post a record request names with businessId + businessTypeId. */
    static Store.Post target(Store s, Call c) {
        long id = c.needLong("businessId");
        int type = c.integer("businessTypeId", c.integer("businessType", 0));
        if (type != Store.RECRUIT && type != Store.FIND_JOB) {
            Store.Post p = s.posts.get(id);
            if (p == null) throw ApiError.notFound("信息");
            type = p.businessType;
        }
        return s.post(id, type);
    }

    /** The member's records of a type as list items (newest first), with or without the date. */
    static List<Object> items(Store s, Call c, List<Store.Rec> table, int type, boolean withDate) {
        return s.recordsOf(table, c.me().id, type).stream()
                .filter(rec -> s.posts.containsKey(rec.businessId) && !s.posts.get(rec.businessId).deleted)
                .map(rec -> {
                    Store.Post p = s.posts.get(rec.businessId);
                    JsonObject item = type == Store.RECRUIT ? Views.recruitItem(s, p, c.member)
                            : Views.findJobItem(s, p, c.member);
                    return withDate ? Views.withDate(item, rec.time) : item;
                }).collect(Collectors.toList());
    }

    /**
     * Records with a date as the app's date groups: {frmDate, records} per day, newest day first
     * (the records come newest first).
     */
    static List<Object> byDate(List<Object> dated) {
        java.util.LinkedHashMap<String, JsonArray> days = new java.util.LinkedHashMap<>();
        for (Object o : dated) {
            JsonObject item = (JsonObject) o;
            days.computeIfAbsent(item.get("date").getAsString(), d -> new JsonArray()).add(item);
        }
        List<Object> groups = new java.util.ArrayList<>();
        days.forEach((day, records) -> groups.add(Json.obj("frmDate", day, "records", records)));
        return groups;
    }

    static Object remove(Store s, Call c, List<Store.Rec> table) {
        Store.Member me = c.me();
        int type = c.integer("businessTypeId", c.integer("businessType", 0));
        if (c.has("businessId")) {
            long id = c.needLong("businessId");
            table.removeIf(r -> r.memberId == me.id && r.businessId == id && (type == 0 || r.businessType == type));
        } else if (type != 0) {
            table.removeIf(r -> r.memberId == me.id && r.businessType == type);
        } else {
            throw ApiError.badInput("缺少参数：businessId");
        }
        return null;
    }

    @Override
    public void register(Router r, Store s) {
        String fav = "/member/memberFavouriteRecord/";
        r.post(fav + "saveMemberFavouriteRecord", c -> {
            Store.Post p = target(s, c);
            s.touch(s.favourites, c.me().id, p.id, p.businessType);
            return null;
        }).member();
        r.post(fav + "deleteMemberFavouriteRecruitment", c -> remove(s, c, s.favourites)).member();
        r.post(fav + "queryMemberFavouriteRecruitment",
                c -> Posts.page(items(s, c, s.favourites, Store.RECRUIT, false), c))
                .member().query("pageNum", "pageSize");
        r.post(fav + "queryMemberFavouriteHunting",
                c -> Posts.page(items(s, c, s.favourites, Store.FIND_JOB, false), c))
                .member().query("pageNum", "pageSize");

        String interested = "/member/interestedRecord/";
        r.post(interested + "saveInterestedRecord", c -> {
            Store.Post p = target(s, c);
            s.touch(s.interested, c.me().id, p.id, p.businessType);
            return null;
        }).member();
        r.post(interested + "deleteMemberInterested", c -> remove(s, c, s.interested)).member();
        r.post(interested + "queryInterestedRecruitment",
                c -> Posts.page(items(s, c, s.interested, Store.RECRUIT, false), c))
                .member().query("pageNum", "pageSize");
        r.post(interested + "queryInterestedJobHunting",
                c -> Posts.page(items(s, c, s.interested, Store.FIND_JOB, false), c))
                .member().query("pageNum", "pageSize");

        String browse = "/member/memberBrowseRecord/";
        r.post(browse + "queryRecruitmentMemberBrowse",
                c -> Posts.page(byDate(items(s, c, s.browses, Store.RECRUIT, true)), c))
                .member().query("pageNum", "pageSize");
        r.post(browse + "queryHuntingMemberBrowse",
                c -> Posts.page(byDate(items(s, c, s.browses, Store.FIND_JOB, true)), c))
                .member().query("pageNum", "pageSize");
        r.post(browse + "deleteRecruitmentMemberBrowse", c -> remove(s, c, s.browses)).member();

        String call = "/member/memberCallRecord/";
        r.post(call + "queryMemberRecruitmentCall",
                c -> Posts.page(byDate(items(s, c, s.calls, Store.RECRUIT, true)), c))
                .member().query("pageNum", "pageSize");
        r.post(call + "queryMemberJobHuntingCall",
                c -> Posts.page(byDate(items(s, c, s.calls, Store.FIND_JOB, true)), c))
                .member().query("pageNum", "pageSize");
        r.post(call + "deleteCallRecord", c -> remove(s, c, s.calls)).member();
        r.get(call + "getCalledBusiness", c -> s.calls.stream().filter(rec -> rec.memberId == c.me().id)
                .map(rec -> Json.obj("businessId", rec.businessId, "businessTypeId", rec.businessType,
                        "callTime", rec.time))
                .collect(Collectors.toList())).unsigned().member();
    }
}
