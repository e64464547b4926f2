// Stand-in for the app's backend (not the real service): turns its records into the JSON the
// app's beans read (MemberInfo, RecruitmentItem/Detail, FindJobItem/Detail/Card, ...).
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.renravex.szjob.server.Store.Post;

public final class Views {

    private Views() {
    }

    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    public static String dateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** 138****0000 */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static JsonObject member(Store.Member m) {
        return Json.obj("id", m.id, "phone", m.phone, "nickname", m.nickname, "realname", m.realname,
                "avatar", m.avatar, "gender", m.gender, "cityId", m.cityId, "gmtCreate", dateTime(m.gmtCreate),
                "token", m.token, "dataStatus", 1, "isActivated", 1, "integral", m.points);
    }

    /**
     * MemberInfo: the member, the login token and the member's state. bindPhoneFlag 0 = a phone is
     * bound; busCardStatus 1 = a normal account (the stand-in blocks no account).
     */
    public static JsonObject memberInfo(Store s, Store.Member m, boolean isNew) {
        JsonObject o = Json.obj("bindPhoneFlag", m.phone.isEmpty() ? 1 : 0, "member", member(m), "mtoken", m.token,
                "isRegister", isNew ? 1 : 0, "isSign", s.today.equals(m.lastSignIn) ? 1 : 0,
                "completionRate", completion(m), "busCardStatus", 1,
                "isCompany", m.company != null && Json.l(m.company, "status") == 1,
                "isMemberAuth", m.memberAuth,
                "companyApplyStatus", m.company == null ? 0 : Json.l(m.company, "status"),
                "isCopartner", PartnerRoutes.book(s).partners.contains(m.id),
                "openRealPhoneAuth", m.openRealPhoneAuth, "callNum", m.callNum);
        boolean vip = m.vipUntil != null && !m.vipUntil.isBefore(s.today);
        o.add("vipInfo", Json.obj("vip", vip,
                "vipDay", vip ? (int) java.time.temporal.ChronoUnit.DAYS.between(s.today, m.vipUntil) : 0));
        ChatRoutes.addAccount(s, m, o);
        return o;
    }

    static int completion(Store.Member m) {
        int done = 1;
        if (!m.nickname.isEmpty()) done++;
        if (!m.realname.isEmpty()) done++;
        if (!m.avatar.isEmpty()) done++;
        if (m.gender != 0) done++;
        return done * 100 / 5;
    }

    public static JsonArray pictures(Post p) {
        JsonArray out = new JsonArray();
        JsonElement pics = p.fields.get("pictures");
        if (pics != null && pics.isJsonArray()) {
            long i = 0;
            for (JsonElement e : pics.getAsJsonArray()) {
                JsonObject pic = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : Json.obj("url", e.getAsString());
                pic.addProperty("id", p.id * 100 + (++i));
                pic.addProperty("businessId", p.id);
                pic.addProperty("businessTypeId", p.businessType);
                out.add(pic);
            }
        }
        return out;
    }

    private static JsonArray workTypes(Store s, Post p) {
        JsonArray out = new JsonArray();
        JsonElement ids = p.fields.get("workTypeIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                JsonObject w = s.workType(e.getAsLong());
                if (w != null) {
                    out.add(w.deepCopy());
                }
            }
        }
        return out;
    }

    /** The post's work types under their parents (childList), as the recruitment detail lists them. */
    private static JsonArray workTypeTree(Store s, Post p) {
        Map<Long, JsonObject> parents = new LinkedHashMap<>();
        for (JsonElement e : workTypes(s, p)) {
            JsonObject w = e.getAsJsonObject();
            JsonObject parent = parents.computeIfAbsent(Json.l(w, "pid"), pid -> {
                JsonObject found = s.workType(pid);
                JsonObject o = found != null ? found.deepCopy() : Json.obj("id", pid, "name", Json.s(w, "pname"));
                o.add("childList", new JsonArray());
                return o;
            });
            parent.getAsJsonArray("childList").add(w);
        }
        JsonArray out = new JsonArray();
        parents.values().forEach(out::add);
        return out;
    }

    private static List<String> workTypeNames(Store s, Post p) {
        JsonElement ids = p.fields.get("workTypeIds");
        return s.workTypeNames(ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : null);
    }

    /** The city of a post: its expectCityId / cityId, else its cityName. */
    public static JsonObject city(Store s, Post p) {
        JsonObject r = null;
        long id = Json.l(p.fields, "expectCityId");
        if (id == 0) {
            id = Json.l(p.fields, "cityId");
        }
        if (id != 0) {
            r = s.region(id);
        }
        if (r == null) {
            r = s.regionByName(Json.s(p.fields, "cityName"));
        }
        return r;
    }

    private static String cityName(Store s, Post p) {
        JsonObject r = city(s, p);
        return r != null ? Json.s(r, "name") : Json.s(p.fields, "cityName");
    }

    private static boolean called(Store s, Store.Member viewer, Post p) {
        return viewer != null && (viewer.id == p.memberId || dialled(s, viewer, p));
    }

    /** Whether the viewer has a call record of the post (the app's 已联系); an owner has none. */
    private static boolean dialled(Store s, Store.Member viewer, Post p) {
        return viewer != null && s.find(s.calls, viewer.id, p.id, p.businessType) != null;
    }

    /** The number the viewer dials, once called: for a privacy post the viewer's privacy number. */
    private static String realPhone(Store s, Store.Member viewer, Post p, String phone) {
        return called(s, viewer, p) ? PhoneRoutes.dialFor(s, viewer, viewer.phone, p, phone) : "";
    }

    /** The points a call costs the viewer: none when called before, own post or free dial. */
    private static int callCost(Store s, Store.Member viewer, Post p) {
        return called(s, viewer, p) || p.freeDialUntil > Store.now() ? 0 : Store.PHONE_COST;
    }

    /** Whether the post's owner passed the real-name verification. */
    private static boolean ownerAuth(Store s, Post p) {
        Store.Member owner = s.members.get(p.memberId);
        return owner != null && owner.memberAuth;
    }

    /** The name of a job seeker's work identity (dictionary type 3). */
    private static String workIdentityName(Store s, Post p) {
        long id = Json.l(p.fields, "workIdentity");
        for (JsonObject d : s.dicts) {
            if (Json.l(d, "dictionaryTypeId") == 3 && Json.l(d, "id") == id) return Json.s(d, "name");
        }
        return "";
    }

    private static int favouriteNum(Store s, Post p) {
        int n = 0;
        for (Store.Rec r : s.favourites) {
            if (r.businessId == p.id && r.businessType == p.businessType) n++;
        }
        return n;
    }

    private static int state(Post p) {
        return p.draft ? 0 : (p.hidden || p.stopped ? 2 : 1);
    }

    // ---------------------------------------------------------------- recruitment

    public static JsonObject recruitItem(Store s, Post p, Store.Member viewer) {
        Store.Member owner = s.members.get(p.memberId);
        JsonObject city = city(s, p);
        String contact = Json.s(p.fields, "contactNumber");
        JsonObject o = Json.obj("id", p.id, "memberId", p.memberId,
                "avatar", owner == null ? "" : owner.avatar,
                "realName", Json.s(p.fields, "contactName"),
                "nickname", owner == null ? "" : owner.nickname,
                "hiddenPhone", hidePhone(contact),
                "cityId", city == null ? 0 : Json.l(city, "id"),
                "province", city == null ? "" : Json.s(city, "pname"),
                "cityName", cityName(s, p), "cityNameDesc", cityName(s, p),
                "lastLoginTime", p.refreshTime, "location", Json.s(p.fields, "location"),
                "lat", p.fields.has("lat") ? p.fields.get("lat").getAsDouble() : 0,
                "lng", p.fields.has("lng") ? p.fields.get("lng").getAsDouble() : 0,
                "title", title(s, p), "description", Json.s(p.fields, "description"),
                "contactName", Json.s(p.fields, "contactName"),
                "contactNumber", called(s, viewer, p) ? contact : hidePhone(contact),
                "favouriteNum", favouriteNum(s, p), "browseNum", p.browseNum, "callNum", p.callNum,
                "isActivated", p.hidden ? 0 : 1, "dataStatus", state(p),
                "gmtCreate", p.gmtCreate, "gmtModified", p.gmtModified, "refreshTime", p.refreshTime,
                "activeState", "", "isStop", p.stopped ? 2 : 1, "isTop", FindJobRoutes.isTop(p),
                "isCompany", owner != null && owner.company != null && Json.l(owner.company, "status") == 1,
                "workTypeIdList", p.fields.has("workTypeIds") ? p.fields.get("workTypeIds") : new JsonArray(),
                "workTypes", Json.array(workTypeNames(s, p)),
                "isMemberAuth", ownerAuth(s, p), "privacyTypeId", (int) Json.l(p.fields, "privacyTypeId"),
                "isPrivacy", p.fields.has("isPrivacy") && p.fields.get("isPrivacy").getAsBoolean(),
                "pictures", pictures(p), "isCalled", dialled(s, viewer, p), "lineStatus", 0);
        return o;
    }

    /** "招木工、钢筋工" from a post's work types (a job card's, as its card shows them: "木工、钢筋工"), else the start of the description. */
    public static String title(Store s, Post p) {
        List<String> names = workTypeNames(s, p);
        if (!names.isEmpty()) {
            return (p.businessType == Store.FIND_JOB ? "" : "招") + String.join("、", names);
        }
        String d = Json.s(p.fields, "description");
        return d.length() > 20 ? d.substring(0, 20) : d;
    }

    public static JsonObject recruitDetail(Store s, Post p, Store.Member viewer) {
        JsonObject o = recruitItem(s, p, viewer);
        String contact = Json.s(p.fields, "contactNumber");
        o.addProperty("realPhone", realPhone(s, viewer, p, contact));
        o.addProperty("workType", String.join("、", workTypeNames(s, p)));
        // the poster's card under 联系人: 1 a person, 2 a company
        o.addProperty("identity", o.get("isCompany").getAsBoolean() ? 2 : 1);
        o.addProperty("identityVal", "");
        o.addProperty("isFavourite", viewer != null && s.find(s.favourites, viewer.id, p.id, p.businessType) != null ? 1 : 0);
        o.addProperty("isCall", dialled(s, viewer, p) ? 1 : 0);
        o.add("wfWorkTypeVOS", workTypeTree(s, p));
        JsonArray recommend = new JsonArray();
        for (Post other : s.publicPosts(Store.RECRUIT, q -> q.id != p.id)) {
            if (recommend.size() >= 5) break;
            recommend.add(recruitItem(s, other, viewer));
        }
        o.add("recommend", recommend);
        return o;
    }

    /** RecruitmentEditDetail: what the member published, to edit it. */
    public static JsonObject recruitEdit(Store s, Post p) {
        JsonObject o = p.fields.deepCopy();
        o.addProperty("id", p.id);
        o.addProperty("cityName", cityName(s, p));
        o.add("wfWorkTypeVOS", workTypes(s, p));
        o.add("pictures", pictures(p));
        return o;
    }

    // ---------------------------------------------------------------- job seekers

    public static JsonObject findJobItem(Store s, Post p, Store.Member viewer) {
        Store.Member owner = s.members.get(p.memberId);
        JsonObject city = city(s, p);
        String phone = Json.s(p.fields, "phone");
        return Json.obj("id", p.id, "memberId", p.memberId,
                "realname", Json.s(p.fields, "userName"),
                "nickname", owner == null ? "" : owner.nickname,
                "avatar", owner == null ? "" : owner.avatar,
                "gender", (int) Json.l(p.fields, "gender"), "age", age(p),
                "nationalityId", (int) Json.l(p.fields, "nationalityId"), "nationalityName", nationality(s, p),
                "hiddenPhone", hidePhone(phone), "workingYears", (int) Json.l(p.fields, "workAge"),
                "workTypeNames", String.join("、", workTypeNames(s, p)),
                "description", Json.s(p.fields, "description"),
                "location", cityName(s, p), "state", (int) Json.l(p.fields, "workStatus"),
                "workIdentity", (int) Json.l(p.fields, "workIdentity"), "workIdentityName", workIdentityName(s, p),
                "workIdentityValueId", 0, "workIdentityValueName", "", "integralPoint", callCost(s, viewer, p),
                "gmtModified", p.refreshTime, "dataStatus", state(p), "isActivated", p.hidden ? 0 : 1,
                "expectCityId", city == null ? 0 : Json.l(city, "id"),
                "teamNumber", (int) Json.l(p.fields, "teamNumber"),
                "workTypeIdList", p.fields.has("workTypeIds") ? p.fields.get("workTypeIds") : new JsonArray(),
                "cityName", cityName(s, p), "isTop", FindJobRoutes.isTop(p), "isMemberAuth", ownerAuth(s, p),
                "privacyTypeId", (int) Json.l(p.fields, "privacyTypeId"),
                "isPrivacy", p.fields.has("isPrivacy") && p.fields.get("isPrivacy").getAsBoolean(),
                "pictures", pictures(p), "isCalled", dialled(s, viewer, p), "lineStatus", 0);
    }

    static int age(Post p) {
        long birthday = Json.l(p.fields, "birthday");
        if (birthday <= 0) {
            return (int) Json.l(p.fields, "age");
        }
        return (int) ((Store.now() - birthday) / (365.25 * 24 * 3600 * 1000));
    }

    static String nationality(Store s, Post p) {
        long id = Json.l(p.fields, "nationalityId");
        for (JsonObject n : s.nationalities) {
            if (Json.l(n, "id") == id) return Json.s(n, "nationalityName");
        }
        return "";
    }

    private static JsonObject expectCity(Store s, JsonObject city) {
        if (city == null) {
            return null;
        }
        // cites: the region's parent (when it has one), then the region itself
        JsonArray cites = new JsonArray();
        JsonObject parent = Json.l(city, "pid") == 0 ? null : s.region(Json.l(city, "pid"));
        if (parent != null) cites.add(parent);
        cites.add(city);
        return Json.obj("id", Json.l(city, "id"), "cityId", Json.l(city, "id"), "pullCityName",
                (Json.s(city, "pname").equals(Json.s(city, "name")) ? "" : Json.s(city, "pname")) + Json.s(city, "name"),
                "pullCityIds", Json.l(city, "pid") + "," + Json.l(city, "id"),
                "cites", cites);
    }

    public static JsonObject findJobDetail(Store s, Post p, Store.Member viewer) {
        JsonObject o = findJobItem(s, p, viewer);
        String phone = Json.s(p.fields, "phone");
        Store.Member owner = s.members.get(p.memberId);
        o.addProperty("favouriteNum", favouriteNum(s, p));
        o.addProperty("isFavourite", viewer != null && s.find(s.favourites, viewer.id, p.id, p.businessType) != null ? 1 : 0);
        o.addProperty("lastLoginTime", owner == null ? 0 : p.refreshTime);
        o.addProperty("realPhone", realPhone(s, viewer, p, phone));
        o.addProperty("activeState", "");
        o.addProperty("workersNum", (int) Json.l(p.fields, "teamNumber"));
        o.add("wfWorkTypeVOS", workTypes(s, p));
        o.add("hometown", null);
        JsonObject city = city(s, p);
        o.add("expectCity", expectCity(s, city));
        JsonArray addresses = new JsonArray();
        if (city != null) {
            addresses.add(expectCity(s, city));
        }
        o.add("wfJobExpectAddressVO", addresses);
        o.addProperty("gmtRelease", p.gmtCreate);
        o.add("wfJobExperienceVO", new JsonArray());
        o.add("wfJobSkillsVO", new JsonArray());
        return o;
    }

    /** FindJobCard: the member's own job-seeker card, as published. */
    public static JsonObject findJobCard(Store s, Post p) {
        JsonObject o = Json.obj("id", p.id, "workStatus", (int) Json.l(p.fields, "workStatus"),
                "age", age(p), "avatar", s.members.containsKey(p.memberId) ? s.members.get(p.memberId).avatar : "",
                "birthday", Json.l(p.fields, "birthday"), "userName", Json.s(p.fields, "userName"),
                "gender", (int) Json.l(p.fields, "gender"), "nationalityId", (int) Json.l(p.fields, "nationalityId"),
                "nationalityName", nationality(s, p), "phone", Json.s(p.fields, "phone"),
                "wfWorkTypeVOS", workTypes(s, p), "teamNumber", (int) Json.l(p.fields, "teamNumber"),
                "workAge", (int) Json.l(p.fields, "workAge"), "description", Json.s(p.fields, "description"),
                "wfJobExperienceVO", new JsonArray(), "wfJobSkillsVO", new JsonArray(),
                "completionRate", cardCompletion(p), "callNum", p.callNum,
                "workIdentity", (int) Json.l(p.fields, "workIdentity"), "workIdentityValueId", 0,
                "workIdentityName", workIdentityName(s, p), "privacyTypeId", (int) Json.l(p.fields, "privacyTypeId"),
                "privacyIntegralConfigId", Json.l(p.fields, "privacyIntegralConfigId"),
                "isPrivacy", p.fields.has("isPrivacy") && p.fields.get("isPrivacy").getAsBoolean(),
                "isExhibition", !p.hidden, "isMemberAuth", ownerAuth(s, p), "isTop", FindJobRoutes.isTop(p), "pictures", pictures(p),
                "dataStatus", state(p));
        JsonObject city = city(s, p);
        o.addProperty("expectCityId", city == null ? 0 : Json.l(city, "id"));
        o.add("expectCity", expectCity(s, city));
        JsonArray addresses = new JsonArray();
        if (city != null) addresses.add(expectCity(s, city));
        o.add("wfJobExpectAddressVO", addresses);
        return o;
    }

    static int cardCompletion(Post p) {
        String[] keys = {"userName", "phone", "gender", "workTypeIds", "description", "birthday", "nationalityId",
                "expectCityId", "pictures", "workIdentity"};
        int done = 0;
        for (String k : keys) {
            JsonElement e = p.fields.get(k);
            if (e != null && !e.isJsonNull() && !(e.isJsonArray() && e.getAsJsonArray().size() == 0)
                    && !(e.isJsonPrimitive() && e.getAsString().isEmpty())) {
                done++;
            }
        }
        return done * 100 / keys.length;
    }

    /** A list item with the date it was recorded ("...WithDate" / "...ByDate" beans). */
    public static JsonObject withDate(JsonObject item, long time) {
        JsonObject o = item.deepCopy();
        o.addProperty("browseDate", date(time));
        o.addProperty("date", date(time));
        o.addProperty("recordTime", time);
        return o;
    }

}
