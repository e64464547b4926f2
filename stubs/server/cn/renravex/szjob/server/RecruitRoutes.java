// Stand-in for the app's backend (not the real service): recruitment posts (招工).
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The app's recruitment interface (RecruitmentApi / CollectApi) is not in the tree, so the paths of
 * publish, draft, list, detail, refresh and delete are this server's own (listed in the README);
 * the declared ones (queryMemberRecruitmentList, ActivatedRecruitmentById, updateRecruitment,
 * queryPhoneById, called/detail) are as the app declares them.
 */
public class RecruitRoutes implements Routes {

    /** The banners' pictures (placeholder art: one solid colour each), made once and served as uploads. */
    private final java.util.Map<String, String> bannerPictures = new java.util.HashMap<>();

    private synchronized String bannerPicture(Store s, Call c, String name, int rgb) {
        String key = bannerPictures.computeIfAbsent(name, n -> {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1080, 380, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return s.putUpload("banner-" + n + ".png", "image/png", png.toByteArray());
        });
        return c.baseUrl + UploadRoutes.FILES + key;
    }

    @Override
    public void register(Router r, Store s) {
        // publish (with "id": edit) -> the post's id
        r.post("/member/recruitment/save", c -> {
            String description = c.need("description");
            c.need("contactName");
            Posts.needWorkTypes(s, c);
            Posts.checkContactPhone(c, c.need("contactNumber"));
            long id = c.lng("id", 0);
            for (Store.Post other : s.postsOf(c.me().id, Store.RECRUIT)) {
                if (other.id != id && !other.draft && !other.stopped
                        && description.equals(Json.s(other.fields, "description"))) {
                    throw new ApiError(ApiError.REPEATED, "您已发布过相同的招工信息");
                }
            }
            Store.Post p = Posts.save(s, c, Store.RECRUIT, id);
            s.addMessage(p.memberId, 2, "招工信息发布成功", "您发布的「" + Views.title(s, p) + "」已展示", p.id, Store.RECRUIT);
            return p.id;
        }).member();

        r.post("/member/recruitment/saveDraft", c -> Posts.saveDraft(s, c, Store.RECRUIT)).member();
        r.get("/member/recruitment/getDraft", c -> s.drafts.get(Store.RECRUIT + ":" + c.me().id)).unsigned().member();

        r.get("/member/recruitment/editDetail", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.RECRUIT);
            if (p.memberId != c.me().id) throw ApiError.badInput("只能修改自己发布的信息");
            return Views.recruitEdit(s, p);
        }).member().query("id");

        // public list with filters and paging, pinned posts first; memberId (a company card's
        // posts) and workTypeId narrow it, filterCondition "1" puts the newest refreshed first;
        // currentId (the post a detail screen shows) is left out of its recommendations
        r.post("/recruitment/queryRecruitmentList", c -> {
            long memberId = c.lng("memberId", 0);
            long currentId = c.lng("currentId", 0);
            long workTypeId = c.lng("workTypeId", -1);
            java.util.Comparator<Store.Post> order = java.util.Comparator.comparing((Store.Post p) -> !FindJobRoutes.isTop(p));
            if ("1".equals(c.str("filterCondition", ""))) {
                order = order.thenComparing((Store.Post p) -> -p.refreshTime);
            }
            List<Object> items = s.publicPosts(Store.RECRUIT, Posts.filter(s, c)).stream()
                    .filter(p -> (memberId == 0 || p.memberId == memberId) && p.id != currentId)
                    .filter(p -> workTypeId < 0 || hasWorkType(p, workTypeId))
                    .sorted(order)
                    .map(p -> Views.recruitItem(s, p, c.member)).collect(Collectors.toList());
            return Posts.page(items, c);
        });

        // 企业专区 (this server's own paths, company.CompanyRecruitRepository): members whose company
        // is approved and who have posts in the list's area, and one company's card
        r.post("/company/queryCompanyList", c -> {
            String search = c.str("companyName", "").trim();
            java.util.Map<Long, List<Store.Post>> byMember = new java.util.LinkedHashMap<>();
            for (Store.Post p : s.publicPosts(Store.RECRUIT, Posts.filter(s, c))) {
                Store.Member m = member(s, p.memberId);
                if (m == null || m.company == null || Json.l(m.company, "status") != 1) continue;
                if (!search.isEmpty() && !companyName(m).contains(search)) continue;
                byMember.computeIfAbsent(m.id, k -> new java.util.ArrayList<>()).add(p);
            }
            List<Object> items = new java.util.ArrayList<>();
            byMember.forEach((id, posts) -> {
                Store.Member m = member(s, id);
                java.util.Set<String> names = new java.util.LinkedHashSet<>();
                for (Store.Post p : posts) {
                    names.addAll(s.workTypeNames(p.fields.has("workTypeIds") ? p.fields.getAsJsonArray("workTypeIds") : null));
                }
                items.add(Json.obj("memberId", id, "companyName", companyName(m), "avatar", m.avatar,
                        "jobCount", posts.size(), "workTypes", Json.array(new java.util.ArrayList<>(names))));
            });
            return Posts.page(items, c);
        });

        r.get("/company/card", c -> {
            Store.Member m = member(s, c.needLong("memberId"));
            if (m == null) throw ApiError.notFound("企业");
            JsonObject company = m.company == null ? new JsonObject() : m.company;
            List<Store.Post> posts = s.publicPosts(Store.RECRUIT, p -> p.memberId == m.id);
            // the work types of its posts, each once: the card's position filter
            java.util.Map<Long, Object> types = new java.util.LinkedHashMap<>();
            for (Store.Post p : posts) {
                JsonElement ids = p.fields.get("workTypeIds");
                if (ids == null || !ids.isJsonArray()) continue;
                for (JsonElement e : ids.getAsJsonArray()) {
                    JsonObject w = s.workType(e.getAsLong());
                    if (w != null) types.putIfAbsent(e.getAsLong(), Json.obj("id", e.getAsLong(), "name", Json.s(w, "name")));
                }
            }
            return Json.obj("memberId", m.id, "companyName", companyName(m), "avatar", m.avatar,
                    "industry", Json.s(company, "industryName"), "address", Json.s(company, "address"),
                    "description", Json.s(company, "description"), "jobCount", posts.size(),
                    "positionTypes", Json.array(new java.util.ArrayList<>(types.values())));
        }).query("memberId");

        r.post("/recruitment/queryRecruitmentDetailsById", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.RECRUIT);
            if ((p.hidden || p.stopped || p.draft) && (c.member == null || c.member.id != p.memberId)) {
                throw ApiError.notFound("招工信息");
            }
            Posts.browse(s, c, p);
            return Views.recruitDetail(s, p, c.member);
        }).query("id");

        // the member's own posts; isStop as the app reads it: 1 hiring, 2 stopped
        r.post("/member/recruitment/queryMemberRecruitmentList", c -> {
            int isStop = c.integer("isStop", -1);
            List<Object> items = s.postsOf(c.me().id, Store.RECRUIT).stream()
                    .filter(p -> isStop < 0 || (p.stopped ? 2 : 1) == isStop)
                    .map(p -> Views.recruitItem(s, p, c.member)).collect(Collectors.toList());
            return Posts.page(items, c);
        }).member();

        r.post("/member/recruitment/ActivatedRecruitmentById", c -> {
            Store.Post p = own(s, c);
            p.stopped = false;
            p.hidden = false;
            p.refreshTime = Store.now();
            return "刷新成功";
        }).member().query("id");

        r.post("/member/recruitment/refresh", c -> {
            Store.Post p = own(s, c);
            p.refreshTime = Store.now();
            return "刷新成功";
        }).member().query("id");

        r.post("/member/recruitment/updateRecruitment", c -> {
            Store.Post p = own(s, c);
            p.stopped = c.integer("isStop", 2) == 2;
            p.gmtModified = Store.now();
            return p.stopped ? "已停止招工" : "已恢复招工";
        }).member().query("id", "isStop");

        r.post("/member/recruitment/delete", c -> {
            own(s, c).deleted = true;
            return "删除成功";
        }).member().query("id");

        r.post("/member/recruitment/queryPhoneById", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.RECRUIT);
            return Posts.queryPhone(s, c, p, "contactNumber");
        }).member().query("id", "phone");

        // ApiService.queryPhone(id, businessType), DialHelper.dialById: the phone of any kind of post
        // (this server's own path)
        r.post("/member/business/queryPhone", c -> {
            int type = c.integer("businessType", 0);
            Store.Post p = s.post(c.needLong("id"), type);
            return Posts.queryPhone(s, c, p, type == Store.FIND_JOB ? "phone" : "contactNumber");
        }).member().query("id", "businessType");

        r.get("/member/recruitment/called/detail", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.RECRUIT);
            Posts.needCalled(s, c, p);
            return Views.recruitDetail(s, p, c.member);
        }).member().query("id");

        // pin my post to the top (RecruitmentTopActivity, this server's own paths): the time
        // choices, the cost (as for job-seeker cards), then paying with points
        r.get("/member/recruitment/top/detail", c -> {
            Store.Post p = own(s, c);
            JsonObject info = Json.obj("description", Json.s(p.fields, "description"),
                    "contactName", Json.s(p.fields, "contactName"),
                    "contactNumber", Json.s(p.fields, "contactNumber"),
                    "location", Json.s(p.fields, "location"));
            return Json.obj("recruitment", info, "topDays", Json.array(FindJobRoutes.TOP_DAYS),
                    "topEndTime", FindJobRoutes.isTop(p) ? FindJobRoutes.time(Json.l(p.fields, "topUntil")) : null,
                    "integral", c.me().points);
        }).member().query("id");

        r.post("/member/recruitment/top/score", c -> FindJobRoutes.topCost(c)).member();

        r.post("/member/recruitment/recruitmentTop", c -> {
            Store.Post p = own(s, c);
            if (p.stopped) throw ApiError.badInput("已停止招工，请先恢复招工");
            int cost = FindJobRoutes.topCost(c);
            s.spendPoints(c.me(), cost, "招工信息置顶：" + Views.title(s, p));
            long from = Math.max(Store.now(), Json.l(p.fields, "topUntil"));
            p.fields.addProperty("topUntil", from + c.integer("days", 0) * 24L * 3600 * 1000);
            JsonElement cities = c.arr("cityIds");
            p.fields.add("topCityIds", cities == null ? new JsonArray() : cities);
            return "置顶成功";
        }).member();

        // the recruitment home (tab 0), this server's own paths: banners, category entries (one per
        // top-level work type, opening the recruitment list of its work types, then one per other
        // area) and the home config. The banners (HomeBanner types): 1 a web page, here a document
        // this server holds, served as a page; 10 the newest recruitment post (its id is the
        // advert's, /advert/call answers its number); 13 the partner apply page (the app's own).
        r.get("/home/banner/list", c -> {
            JsonArray banners = new JsonArray();
            JsonObject doc = s.docs.values().iterator().next();
            banners.add(Json.obj("id", 1, "title", Json.s(doc, "title"), "pictureUrl", bannerPicture(s, c, "doc", 0x2F7BF5),
                    "type", 1, "url", c.baseUrl + "/home/banner/page?id=" + Json.l(doc, "id"), "sort", 1));
            List<Store.Post> posts = s.publicPosts(Store.RECRUIT, p -> true);
            if (!posts.isEmpty()) {
                banners.add(Json.obj("id", posts.get(0).id, "title", Views.title(s, posts.get(0)),
                        "pictureUrl", bannerPicture(s, c, "recruit", 0xF5A623), "type", 10, "url", "", "sort", 2));
            }
            banners.add(Json.obj("id", 3, "title", "合伙人招募 邀请好友赚佣金", "pictureUrl", bannerPicture(s, c, "partner", 0x2EAD6B),
                    "type", 13, "url", "", "sort", 3));
            return banners;
        }).unsigned();

        r.get("/home/banner/page", c -> {
            JsonObject doc = s.docs.get(c.needLong("id"));
            if (doc == null) throw ApiError.notFound("页面");
            String html = "<html><head><meta charset=\"utf-8\"><title>" + Json.s(doc, "title") + "</title></head><body><h3>"
                    + Json.s(doc, "title") + "</h3><p>" + Json.s(doc, "content") + "</p></body></html>";
            return new Router.Raw(200, "text/html;charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }).unsigned();

        // a recruitment advert's call: the post's number (free, the advertiser pays), a call record
        r.get("/advert/call", c -> {
            Store.Post p = s.post(c.needLong("id"), Store.RECRUIT);
            if (c.me().id != p.memberId) {
                if (s.find(s.calls, c.me().id, p.id, Store.RECRUIT) == null) p.callNum++;
                s.touch(s.calls, c.me().id, p.id, Store.RECRUIT);
            }
            return PhoneRoutes.numberToDial(s, c, p, Json.s(p.fields, "contactNumber"));
        }).member().query("id");

        r.get("/home/category/list", c -> {
            JsonArray cates = new JsonArray();
            for (JsonObject parent : s.workTypes) {
                if (Json.l(parent, "pid") != 0) continue;
                JsonArray ids = new JsonArray();
                for (JsonObject w : s.workTypes) {
                    if (Json.l(w, "pid") == Json.l(parent, "id")) ids.add(Json.l(w, "id"));
                }
                cates.add(Json.obj("id", Json.l(parent, "id"), "pid", 0, "name", Json.s(parent, "name"),
                        "businessName", 1, "workTypes", ids, "workType", parent.deepCopy()));
            }
            // the entries of the other areas: documents (3), project information (9), quality workers (11)
            String[][] areas = {{"3", "资料"}, {"9", "工程信息"}, {"11", "优质工人"}};
            for (String[] a : areas) {
                cates.add(Json.obj("id", 9000 + Long.parseLong(a[0]), "pid", 0, "name", a[1],
                        "businessName", Integer.parseInt(a[0])));
            }
            return cates;
        }).unsigned();

        r.get("/home/config", c -> Json.obj("recruitmentSearchCityLevel", 2, "recruitmentDefaultCityLevel", 2,
                "jobSearchCityLevel", 2, "jobDefaultCityLevel", 2, "companyDefaultCityLevel", 2,
                "projectDefaultCityLevel", 2, "specialArea", new JsonArray(), "floatingInlet", new JsonArray(),
                "advertPosition", new JsonArray())).unsigned();

        // description analysis (DescAnalysis): the phone number and the first work type named in the text
        r.post("/member/recruitment/analyzeDescription", c -> {
            String text = c.need("content");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(text);
            com.google.gson.JsonObject type = null;
            for (com.google.gson.JsonObject w : s.workTypes) {
                if (Json.l(w, "pid") != 0 && text.contains(Json.s(w, "name"))) {
                    type = w.deepCopy();
                    break;
                }
            }
            return Json.obj("phone", m.find() ? m.group() : "", "workType", type);
        }).member();
    }

    static boolean hasWorkType(Store.Post p, long workTypeId) {
        JsonElement ids = p.fields.get("workTypeIds");
        if (ids == null || !ids.isJsonArray()) return false;
        for (JsonElement e : ids.getAsJsonArray()) {
            if (e.getAsLong() == workTypeId) return true;
        }
        return false;
    }

    static Store.Member member(Store s, long id) {
        synchronized (s) {
            return s.members.get(id);
        }
    }

    static String companyName(Store.Member m) {
        if (m.company == null) return m.realname == null ? "" : m.realname;
        String name = Json.s(m.company, "companyName");
        return name.isEmpty() ? Json.s(m.company, "name") : name;
    }

    static Store.Post own(Store s, Call c) {
        Store.Post p = s.post(c.needLong("id"), Store.RECRUIT);
        if (p.memberId != c.me().id) {
            throw ApiError.badInput("只能操作自己发布的信息");
        }
        return p;
    }
}
