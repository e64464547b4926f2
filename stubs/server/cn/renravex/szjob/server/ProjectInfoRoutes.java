// Stand-in for the app's backend (not the real service): project information (工程信息): the
// list by area and keyword, detail, publish and edit, put on / take off / delete my own, paying
// points to see the contact, and the member's browse, contact and favourite records of them.
package cn.renravex.szjob.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

public class ProjectInfoRoutes implements Routes {

    /** The business type the app gives project information. */
    static final int PROJECT_INFO = 13;

    static Store.Post project(Store s, long id) {
        Store.Post p = s.posts.get(id);
        if (p == null || p.deleted || p.businessType != PROJECT_INFO) throw ApiError.notFound("工程信息");
        return p;
    }

    /** Kilometres between two points, rounded, as the app's distance field (0 without a location). */
    static long distance(Call c, Store.Post p) {
        if (!c.has("lat") || !p.fields.has("lat")) return 0;
        double lat1 = Math.toRadians(c.dbl("lat", 0)), lng1 = Math.toRadians(c.dbl("lng", 0));
        double lat2 = Math.toRadians(p.fields.get("lat").getAsDouble());
        double lng2 = Math.toRadians(p.fields.get("lng").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
        return Math.round(6371 * 2 * Math.asin(Math.sqrt(a)));
    }

    static boolean called(Store s, Store.Member viewer, Store.Post p) {
        return viewer != null && (viewer.id == p.memberId || s.find(s.calls, viewer.id, p.id, PROJECT_INFO) != null);
    }

    static JsonObject item(Store s, Call c, Store.Post p) {
        Store.Member owner = s.members.get(p.memberId);
        boolean company = owner != null && owner.company != null && Json.l(owner.company, "status") == 1;
        return Json.obj("id", p.id, "memberId", p.memberId,
                "nickname", owner == null ? "" : owner.nickname,
                "realName", owner == null ? "" : owner.realname,
                "avatarUrl", owner == null ? "" : owner.avatar,
                "browseNum", p.browseNum, "city", Json.s(p.fields, "cityName"),
                "description", Json.s(p.fields, "description"),
                "distance", distance(c, p), "isCompany", company,
                "refreshTime", p.refreshTime, "refreshTimeFormatStr", Views.dateTime(p.refreshTime),
                "pictureVOs", Views.pictures(p), "workTypes", new com.google.gson.JsonArray(),
                "location", Json.s(p.fields, "location"),
                "status", p.hidden ? 2 : 1, "isMemberAuth", owner != null && owner.memberAuth);
    }

    static JsonObject detail(Store s, Call c, Store.Post p) {
        JsonObject o = item(s, c, p);
        String phone = Json.s(p.fields, "contactNumber");
        o.addProperty("title", Views.title(s, p));
        o.addProperty("contactNumber", called(s, c.member, p) ? phone : Views.hidePhone(phone));
        o.addProperty("isFavourite", c.member != null && s.find(s.favourites, c.member.id, p.id, PROJECT_INFO) != null);
        o.addProperty("lat", p.fields.has("lat") ? p.fields.get("lat").getAsDouble() : 0);
        o.addProperty("lng", p.fields.has("lng") ? p.fields.get("lng").getAsDouble() : 0);
        o.addProperty("dataStatus", p.hidden ? 2 : 1);
        return o;
    }

    /** The member's records (browse, contact) of project information as date groups. */
    static List<Object> records(Store s, Call c, List<Store.Rec> table) {
        return RecordRoutes.byDate(s.recordsOf(table, c.me().id, PROJECT_INFO).stream()
                .filter(rec -> s.posts.containsKey(rec.businessId) && !s.posts.get(rec.businessId).deleted)
                .map(rec -> Views.withDate(item(s, c, s.posts.get(rec.businessId)), rec.time))
                .collect(Collectors.toList()));
    }

    /** The member's own post of the given type. */
    static Store.Post own(Store s, Call c) {
        Store.Post p = s.posts.get(c.needLong("id"));
        if (p == null || p.deleted || p.businessType != c.integer("businessTypeId", PROJECT_INFO)) {
            throw ApiError.notFound("信息");
        }
        if (p.memberId != c.me().id) throw ApiError.badInput("只能操作自己发布的信息");
        return p;
    }

    @Override
    public void register(Router r, Store s) {
        String base = "/projectInformation/";
        r.post(base + "list", c -> {
            String text = c.str("searchContent", "").trim();
            String city = c.str("cityName", "");
            int level = c.integer("cityLevel", -1);
            JsonObject named = s.regionByName(city);
            List<Object> items = s.publicPosts(PROJECT_INFO, p -> text.isEmpty()
                            || Json.s(p.fields, "description").contains(text) || Json.s(p.fields, "location").contains(text))
                    .stream()
                    .filter(p -> level != 2 || city.isEmpty() || Json.s(p.fields, "cityName").equals(city))
                    .filter(p -> level != 1 || named == null || Views.city(s, p) != null
                            && Json.l(Views.city(s, p), "pid") == Json.l(named, "pid"))
                    .map(p -> item(s, c, p)).collect(Collectors.toList());
            return Posts.page(items, c);
        });

        r.post(base + "myList", c -> Posts.page(s.postsOf(c.me().id, PROJECT_INFO).stream()
                .map(p -> item(s, c, p)).collect(Collectors.toList()), c)).member();

        r.post(base + "save", c -> {
            if (c.str("description", "").trim().isEmpty()) throw ApiError.badInput("请输入项目描述");
            Posts.checkContactPhone(c, c.str("contactNumber", ""));
            Store.Post p = Posts.save(s, c, PROJECT_INFO, c.lng("id", 0));
            return String.valueOf(p.id);
        }).member();

        r.post(base + "detail", c -> {
            Store.Post p = project(s, c.needLong("id"));
            Posts.browse(s, c, p);
            return detail(s, c, p);
        });

        r.get(base + "editDetail", c -> {
            Store.Post p = project(s, c.needLong("id"));
            if (p.memberId != c.me().id) throw ApiError.badInput("只能修改自己发布的信息");
            return detail(s, c, p);
        }).member().query("id");

        r.get(base + "called/detail", c -> {
            Store.Post p = project(s, c.needLong("id"));
            Posts.needCalled(s, c, p);
            return detail(s, c, p);
        }).member().query("id");

        r.post(base + "queryPhone", c -> Posts.queryPhone(s, c, project(s, c.needLong("id")), "contactNumber")).member();

        r.post("/member/memberBrowseRecord/queryProjectInformationBrowse",
                c -> Posts.page(records(s, c, s.browses), c)).member();
        r.post("/member/memberCallRecord/queryProjectInformationCall",
                c -> Posts.page(records(s, c, s.calls), c)).member();
        r.post("/member/memberFavouriteRecord/queryMemberFavouriteProjectInformation",
                c -> Posts.page(s.recordsOf(s.favourites, c.me().id, PROJECT_INFO).stream()
                        .filter(rec -> s.posts.containsKey(rec.businessId) && !s.posts.get(rec.businessId).deleted)
                        .map(rec -> item(s, c, s.posts.get(rec.businessId))).collect(Collectors.toList()), c)).member();

        // put on / take off / delete my own post (ApiService, this server's own paths)
        r.post("/member/business/putWay", c -> {
            own(s, c).hidden = false;
            return null;
        }).member();
        r.post("/member/business/outWay", c -> {
            own(s, c).hidden = true;
            return null;
        }).member();
        r.post("/member/business/delete", c -> {
            own(s, c).deleted = true;
            return null;
        }).member();
    }
}
