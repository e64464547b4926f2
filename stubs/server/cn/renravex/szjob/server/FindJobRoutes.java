// Stand-in for the app's backend (not the real service): job-seeker posts (找活 / galvivia).
package cn.renravex.szjob.server;

import com.google.gson.JsonObject;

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

        // the member's card to edit: the published one, else the draft
        r.post("/member/newJobHunting/detail", c -> {
            Store.Post p = card(s, c.me());
            if (p != null) return Views.findJobCard(s, p);
            JsonObject draft = s.drafts.get(Store.FIND_JOB + ":" + c.me().id);
            return draft;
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

        r.post("/jobHuntingNew/queryJobHuntingList", c -> {
            List<Object> items = s.publicPosts(Store.FIND_JOB, Posts.filter(s, c)).stream()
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
    }
}
