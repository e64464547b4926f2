// Stand-in for the app's backend (not the real service): member info, profile, company, reports.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MemberRoutes implements Routes {

    /** Reports, complaints and appeals the members sent. */
    public final List<JsonObject> reports = new ArrayList<>();

    /** Active recruitment posts a member may have at once. */
    public static final int RELEASE_LIMIT = 10;

    @Override
    public void register(Router r, Store s) {
        r.post("/member/getUserInfo", c -> Views.memberInfo(s, c.me(), false)).member();

        r.post("/member/queryMember", c -> person(s, c.me())).unsigned().member();

        r.post("/member/saveMember", c -> {
            Store.Member m = c.me();
            if (c.has("nickname")) m.nickname = c.str("nickname").trim();
            if (c.has("nickName")) m.nickname = c.str("nickName").trim();
            if (c.has("realname")) m.realname = c.str("realname").trim();
            if (c.has("realName")) m.realname = c.str("realName").trim();
            if (c.has("avatar")) m.avatar = c.str("avatar");
            if (c.has("gender")) m.gender = c.integer("gender", 0);
            if (c.has("wechatNum")) m.wechatNum = c.str("wechatNum").trim();
            if (c.has("nationalityId")) {
                long nationalityId = c.lng("nationalityId", 0);
                JsonObject nationality = s.nationalities.stream()
                        .filter(n -> Json.l(n, "id") == nationalityId).findFirst()
                        .orElseThrow(() -> ApiError.badInput("民族不存在"));
                m.nationalityId = nationalityId;
                m.nationalityName = Json.s(nationality, "nationalityName");
            }
            if (c.has("wechatNum")) ChatRoutes.data(s).wechatNums.put(m.id, c.str("wechatNum").trim());
            if (c.has("cityId")) {
                long cityId = c.lng("cityId", 0);
                if (s.region(cityId) == null) throw ApiError.badInput("城市不存在");
                m.cityId = cityId;
            }
            return null;
        }).member();

        r.post("/member/report/save", c -> report(c, "feedback")).member();
        r.post("/member/report/member", c -> report(c, "member")).member();
        r.post("/member/report/saveAppeal", c -> report(c, "appeal")).member();

        r.get("/member/getReleaseVerify", c -> {
            Store.Member m = c.me();
            long active = s.postsOf(m.id, Store.RECRUIT).stream().filter(p -> !p.draft && !p.stopped).count();
            long editing = c.lng("id", 0);
            return Json.obj("isSuspected", false, "isOverReleaseNum", editing == 0 && active >= RELEASE_LIMIT,
                    "isMemberAuth", m.memberAuth);
            // the app signs this only when editing (with an id); a first publish has no sign
        }).unsigned().member().query("id");

        r.get("/member/company/industryList", c -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < INDUSTRIES.length; i++) a.add(industry(i + 1));
            return a;
        }).unsigned();

        r.post("/member/company/admission", c -> {
            Store.Member m = c.me();
            JsonObject company = c.obj().deepCopy();
            if (!company.has("companyName") && !company.has("name") && !company.has("applyName")) {
                throw ApiError.badInput("请填写企业名称");
            }
            company.addProperty("memberId", m.id);
            company.addProperty("id", m.id);
            // the chosen industry ids come back as the industries the company record lists
            if (company.has("industryIds")) {
                JsonArray industries = new JsonArray();
                for (JsonElement id : company.getAsJsonArray("industryIds")) {
                    int i = id.getAsInt();
                    if (i < 1 || i > INDUSTRIES.length) throw ApiError.badInput("行业不存在");
                    industries.add(industry(i));
                }
                company.add("industries", industries);
            }
            // 0 审核中, 1 通过, 2 未通过 (CompanyApplyStatus)
            company.addProperty("status", 0);
            company.addProperty("applyStatus", 0);
            m.company = company;
            return "提交成功，请等待审核";
        }).member();

        r.get("/member/company/admissionInfo", c -> c.me().company).unsigned().member();

        // the real-phone switch: each call turns showing the real phone on or off, answering the new state
        r.get("/member/updateRealPhoneAuth", c -> {
            Store.Member m = c.me();
            m.openRealPhoneAuth = !m.openRealPhoneAuth;
            return m.openRealPhoneAuth;
        }).unsigned().member();

        // whether the member is in the partner programme (PartnerRoutes keeps who joined)
        r.get("/copartner", c -> c.member != null && PartnerRoutes.book(s).partners.contains(c.member.id)).unsigned();
    }

    private static final String[] INDUSTRIES = {"建筑施工", "装饰装修", "市政工程", "劳务派遣", "机械租赁", "建材贸易"};

    private static JsonObject industry(int id) {
        return Json.obj("id", id, "name", INDUSTRIES[id - 1]);
    }

    private Object report(Call c, String kind) {
        String content = c.str("content", c.str("reason", ""));
        if (content.trim().isEmpty()) {
            throw ApiError.badInput("请填写内容");
        }
        JsonObject o = c.obj().deepCopy();
        o.addProperty("kind", kind);
        o.addProperty("memberId", c.me().id);
        o.addProperty("time", Store.now());
        MessageRoutes.onReport(c.store, c, kind, o);
        reports.add(o);
        return "提交成功";
    }

    static JsonObject person(Store s, Store.Member m) {
        JsonObject city = m.cityId == 0 ? null : s.region(m.cityId);
        return Json.obj("id", m.id, "memberId", m.id, "nickName", m.nickname, "avatar", m.avatar, "age", 0,
                "birthday", "", "gender", m.gender, "nationalityId", m.nationalityId, "nationalityName", m.nationalityName,
                "phone", m.phone, "workingYears", 0, "hometown", "", "state", 1, "cityTree", city, "wechatNum", m.wechatNum,
                "realname", m.realname);
    }
}
