// Stand-in for the app's backend (not the real service): system and business messages, unread
// counts.
package cn.renravex.szjob.server;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Kind 1 = system messages (welcome, ...), kind 2 = business messages about the member's posts
 * (published, someone asked for the phone). Reading a page marks its messages read.
 */
public class MessageRoutes implements Routes {

    static List<Store.Message> of(Store s, Store.Member m, int kind) {
        return s.messages.stream().filter(x -> x.memberId == m.id && (kind == 0 || x.kind == kind))
                .collect(Collectors.toList());
    }

    static Object item(Store.Message x) {
        return Json.obj("id", x.id, "title", x.title, "content", x.content, "businessId", x.businessId,
                "businessTypeId", x.businessType, "isRead", x.read ? 1 : 0, "gmtCreate", x.time,
                "createTime", Views.dateTime(x.time));
    }

    static Object readPage(Store s, Call c, int kind) {
        List<Store.Message> all = of(s, c.me(), kind);
        int from = Math.min(all.size(), (c.pageNum() - 1) * c.pageSize());
        List<Object> items = all.stream().map(MessageRoutes::item).collect(Collectors.toList());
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
