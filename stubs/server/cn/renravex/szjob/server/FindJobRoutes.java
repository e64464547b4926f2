// Stand-in for the app's backend (not the real service): job-seeker posts (找活 / galvivia).
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A member has one job-seeker card: save publishes or updates it, hide / delete act on it.
 */
public class FindJobRoutes implements Routes {

    static Store.Post card(Store s, Store.Member m) {
        List<Store.Post> mine = s.postsOf(m.id, Store.FIND_JOB);
        return mine.isEmpty() ? null : mine.get(0);
    }

    static Store.Post needCard(Store s, Call c) {
        Store.Post p = card(s, c.me());
        if (p == null) {
            throw ApiError.badInput("您还没有发布找活名片");
        }
        return p;
    }

    /** The days a card can be pinned for. */
    static final List<Integer> TOP_DAYS = Arrays.asList(1, 3, 7, 15, 30);
    /** Points a pinned day costs: nationwide, or for each chosen city. */
    static final int TOP_NATIONWIDE_DAY = 30;
    static final int TOP_CITY_DAY = 10;

    static boolean isTop(Store.Post p) {
        return Json.l(p.fields, "topUntil") > Store.now();
    }

    static int topCost(Call c) {
        int days = c.integer("days", 0);
        if (!TOP_DAYS.contains(days)) {
            throw ApiError.badInput("请选择置顶时间");
        }
        JsonArray cities = c.arr("cityIds");
        int cityCount = cities == null ? 0 : cities.size();
        return days * (cityCount == 0 ? TOP_NATIONWIDE_DAY : TOP_CITY_DAY * cityCount);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    @Override
    public void register(Router r, Store s) {
        r.post("/member/newJobHunting/save", c -> {
            c.need("userName");
            c.need("description");
            Posts.needWorkTypes(s, c);
            Posts.checkContactPhone(c, c.need("phone"));
            if (!c.has("expectCityId") && !c.has("cityName")) {
                throw ApiError.badInput("请选择期望工作地");
            }
            Store.Post old = card(s, c.me());
            Store.Post p = Posts.save(s, c, Store.FIND_JOB, old == null ? 0 : old.id);
            p.hidden = !c.bool("isExhibition", true);
            s.addMessage(p.memberId, 2, "找活名片发布成功", "您的找活名片「" + Views.title(s, p) + "」已展示", p.id, Store.FIND_JOB);
            return String.valueOf(p.id);
        }).member();

        r.post("/member/newJobHunting/saveDraft", c -> Posts.saveDraft(s, c, Store.FIND_JOB)).member();

        // the member's card to edit: the published one, else the draft, else an empty card (id 0
        // marks it new; the publish screen shows a new card as visible)
        r.post("/member/newJobHunting/detail", c -> {
            Store.Post p = card(s, c.me());
            if (p != null) return Views.findJobCard(s, p);
            JsonObject draft = s.drafts.get(Store.FIND_JOB + ":" + c.me().id);
            if (draft == null) return Json.obj("id", 0, "isExhibition", true);
            // the draft keeps the fields as the screen sent them: answered in the card's form
            Store.Post d = new Store.Post();
            d.memberId = c.me().id;
            d.fields = draft;
            d.draft = true;
            return Views.findJobCard(s, d);
        }).unsigned().member();

        r.post("/member/newJobHunting/card", c -> {
            Store.Post p = card(s, c.me());
            return p == null ? null : Views.findJobCard(s, p);
        }).unsigned().member();

        r.post("/member/newJobHunting/queryJobHunting", c -> {
            Store.Post p = c.has("id") ? s.post(c.needLong("id"), Store.FIND_JOB) : needCard(s, c);
            JsonObject o = Views.findJobDetail(s, p, c.member);
            o.addProperty("identityId", Json.l(p.fields, "workIdentity"));
            o.addProperty("phone", Json.s(o, "realPhone"));
            return o;
        }).member();

        r.get("/member/newJobHunting/delete", c -> {
            needCard(s, c).deleted = true;
            return "删除成功";
        }).unsigned().member();

        r.get("/member/newJobHunting/hide", c -> {
            Store.Post p = needCard(s, c);
            p.hidden = true;
            p.gmtModified = Store.now();
            return "名片已隐藏";
        }).unsigned().member();

        r.get("/member/newJobHunting/detail/Refresh", c -> {
            Store.Post p = s.post(c.needLong("jobId"), Store.FIND_JOB);
            if (p.memberId != c.me().id) throw ApiError.badInput("只能刷新自己的名片");
            p.refreshTime = Store.now();
            return "刷新成功";
        }).member().query("jobId");

        // currentId: the card a detail screen shows, left out of its similar workers
        r.post("/jobHuntingNew/queryJobHuntingList", c -> {
            long currentId = c.lng("currentId", 0);
            List<Object> items = s.publicPosts(Store.FIND_JOB, Posts.filter(s, c).and(p -> p.id != currentId)).stream()
                    .sorted(Comparator.comparing((Store.Post p) -> !isTop(p)))
                    .map(p -> Views.findJobItem(s, p, c.member)).collect(Collectors.toList());
            return Json.obj("nationalities", Json.array(s.nationalities), "pageInfo", Posts.page(items, c),
                    "identitys", Json.array(s.dicts.stream()
                            .filter(d -> Json.l(d, "dictionaryTypeId") == 55)
                            .map(d -> Json.obj("id", Json.l(d, "id"), "name", Json.s(d, "name"),
                                    "child", new com.google.gson.JsonArray()))
                            .collect(Collectors.toList())));
        });

        r.post("/jobHunting/queryJobHuntingInvitedList", c -> {
            List<Object> items = s.recordsOf(s.interested, c.me().id, Store.FIND_JOB).stream()
                    .map(rec -> s.posts.get(rec.businessId)).filter(p -> p != null && !p.deleted)
                    .map(p -> Views.findJobItem(s, p, c.member)).collect(Collectors.toList());
            return Posts.page(items, c);
        }).member();

        r.post("/jobHuntingNew/queryJobHuntingNewDetailsById", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.FIND_JOB);
            if ((p.hidden || p.draft) && (c.member == null || c.member.id != p.memberId)) {
                throw ApiError.notFound("找活信息");
            }
            Posts.browse(s, c, p);
            return Views.findJobDetail(s, p, c.member);
        }).query("id");

        r.post("/member/newJobHunting/queryPhoneById", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.FIND_JOB);
            return Posts.queryPhone(s, c, p, "phone");
        }).member().query("id").query("id", "phone");

        r.get("/member/newJobHunting/called/detail", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.FIND_JOB);
            Posts.needCalled(s, c, p);
            return Views.findJobDetail(s, p, c.member);
        }).member().query("id");
            // pin my card to the top: the time choices, the cost, then paying with points
        r.get("/member/newJobHunting/top/detail", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.FIND_JOB);
            if (p.memberId != c.me().id) throw ApiError.badInput("只能置顶自己的名片");
            JsonObject item = Views.findJobItem(s, p, c.member);
            JsonObject city = Views.city(s, p);
            JsonObject info = Json.obj("userName", Json.s(p.fields, "userName"), "phone", Json.s(p.fields, "phone"),
                    "workTypeIdName", Json.s(item, "workTypeNames"),
                    "expectProvinceName", city == null ? "" : Json.s(city, "pname"),
                    "expectCityName", city == null ? "" : Json.s(city, "name"),
                    "description", Json.s(p.fields, "description"));
            return Json.obj("jobHunting", info, "topDays", Json.array(TOP_DAYS),
                    "topEndTime", isTop(p) ? time(Json.l(p.fields, "topUntil")) : null,
                    "integral", c.me().points);
        }).member().query("id");

        r.post("/member/newJobHunting/top/score", c -> topCost(c)).member();

        r.post("/member/newJobHunting/jobHuntingTop", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.FIND_JOB);
            if (p.memberId != c.me().id) throw ApiError.badInput("只能置顶自己的名片");
            if (p.hidden) throw ApiError.badInput("名片已隐藏，请先公开名片");
            int cost = topCost(c);
            s.spendPoints(c.me(), cost, "找活名片置顶");
            long from = Math.max(Store.now(), Json.l(p.fields, "topUntil"));
            p.fields.addProperty("topUntil", from + c.integer("days", 0) * 24L * 3600 * 1000);
            JsonElement cities = c.arr("cityIds");
            p.fields.add("topCityIds", cities == null ? new JsonArray() : cities);
            return "置顶成功";
        }).member();
    }
}
