// Stand-in for the app's backend (not the real service): system and business messages, unread
// counts.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

/**
 * Kind 1 = system messages (welcome, ...), kind 2 = business messages about the member's posts
 * (published, someone asked for the phone). Reading a page marks its messages read.
 */
public class MessageRoutes implements Routes {

    /** The clickable parts of business messages and the appeals against reports, per store. */
    public static final class MessageData {
        /** message id -> its clickable parts ({text, classify, businessId, businessTypeId}). */
        final Map<Long, JsonArray> links = new HashMap<>();
        /** report id -> the member whose post was reported. */
        final Map<Long, Long> reported = new HashMap<>();
        public final List<JsonObject> appeals = new ArrayList<>();
    }

    private static final Map<Store, MessageData> DATA = new WeakHashMap<>();

    public static MessageData data(Store s) {
        synchronized (DATA) {
            return DATA.computeIfAbsent(s, k -> new MessageData());
        }
    }

    /**
     * A report of a post tells its owner in a business message with an appeal link (classify 3,
     * the report's id); an appeal must name a report of one of the member's own posts.
     */
    static void onReport(Store s, Call c, String kind, JsonObject report) {
        MessageData d = data(s);
        if (kind.equals("appeal")) {
            long reportId = c.lng("reportId", 0);
            if (d.reported.getOrDefault(reportId, -1L) != c.me().id) throw ApiError.notFound("举报");
            synchronized (d) {
                d.appeals.add(report);
            }
            return;
        }
        int type = c.integer("type", 0);
        Store.Post p = s.posts.get(c.lng("businessId", 0));
        if (!kind.equals("feedback") || p == null || p.businessType != type) return;
        long reportId = s.nextId();
        report.addProperty("id", reportId);
        Store.Message m = s.addMessage(p.memberId, 2, "您发布的信息被举报",
                "您发布的「" + Views.title(s, p) + "」被举报：" + report.get("content").getAsString() + "。如有异议，请%s",
                p.id, p.businessType);
        JsonArray links = new JsonArray();
        links.add(Json.obj("text", "申诉", "classify", 3, "businessId", reportId, "businessTypeId", p.businessType));
        synchronized (d) {
            d.reported.put(reportId, p.memberId);
            d.links.put(m.id, links);
        }
    }

    static List<Store.Message> of(Store s, Store.Member m, int kind) {
        return s.messages.stream().filter(x -> x.memberId == m.id && (kind == 0 || x.kind == kind))
                .collect(Collectors.toList());
    }

    static Object item(Store.Message x) {
        return Json.obj("id", x.id, "title", x.title, "content", x.content, "businessId", x.businessId,
                "businessTypeId", x.businessType, "isRead", x.read ? 1 : 0, "gmtCreate", x.time,
                "createTime", Views.dateTime(x.time));
    }

    /** A business message as the app reads it: parts of text, each with its clickable words. */
    static Object businessItem(Store s, Store.Message x) {
        JsonArray links = data(s).links.get(x.id);
        return Json.obj("id", x.id, "messageTypeIcon", "", "title", Json.obj("text", x.title),
                "content", Json.obj("text", x.content, "info", links), "dateTime", x.time);
    }

    static Object readPage(Store s, Call c, int kind) {
        List<Store.Message> all = of(s, c.me(), kind);
        int from = Math.min(all.size(), (c.pageNum() - 1) * c.pageSize());
        List<Object> items = all.stream().map(x -> kind == 2 ? businessItem(s, x) : item(x)).collect(Collectors.toList());
        Object page = Posts.page(items, c);
        all.subList(from, Math.min(all.size(), from + c.pageSize())).forEach(x -> x.read = true);
        return page;
    }

    static long unread(Store s, Store.Member m, int kind) {
        return m == null ? 0 : of(s, m, kind).stream().filter(x -> !x.read).count();
    }

    @Override
    public void register(Router r, Store s) {
        r.get("/system/message/getUnreadCount", c -> (int) unread(s, c.member, 0)).unsigned();

        r.post("/member/querySystemMessage", c -> readPage(s, c, 1)).member();
        r.post("/system/getBusinessMessage", c -> readPage(s, c, 2)).member();

        r.get("/system/deleteBusinessMessage", c -> {
            long id = c.needLong("id");
            if (!s.messages.removeIf(x -> x.id == id && x.memberId == c.me().id)) {
                throw ApiError.notFound("消息");
            }
            return "删除成功";
        }).member().query("id");

        r.post("/member/getUserInfoByWechatTelInfo", c -> {
            Store.Member m = c.me();
            List<Store.Message> sys = of(s, m, 1);
            List<Store.Message> biz = of(s, m, 2);
            return Json.obj("systemUnreadCount", unread(s, m, 1), "businessUnreadCount", unread(s, m, 2),
                    "systemMessage", sys.isEmpty() ? null : item(sys.get(0)),
                    "systemNotice", sys.isEmpty() ? null : item(sys.get(sys.size() - 1)),
                    "businessMessage", biz.isEmpty() ? null : item(biz.get(0)));
        }).unsigned().member();

        r.get("/member/getHomeMessage", c -> {
            List<Object> items = c.member == null ? List.of()
                    : of(s, c.member, 0).stream().map(MessageRoutes::item).collect(Collectors.toList());
            return Json.page(items, 1, 20);
        }).unsigned();

        // a push the member opened: its message is read
        r.get("/system/push", c -> {
            long id = c.needLong("pushId");
            s.messages.stream().filter(x -> x.id == id).forEach(x -> x.read = true);
            return "ok";
        }).query("pushId");
    }
}
