// Stand-in for the app's backend (not the real service): the partner programme. Who is a partner,
// the commissions a partner has earned, the withdraw accounts bound, withdraw orders and records.
// Joining the programme (the H5 apply form) and earning commissions (orders of the members a
// partner brought in) happen outside the app: the stand-in takes them through book(store).join /
// earn, which tests call, as a back office would; for a run, the setting
// -Dszjob.partner=PHONE[,PHONE] joins those members at their first login, with one commission each.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class PartnerRoutes implements Routes {

    /** Account types as the app binds them: 1 WeChat, 4 Alipay. */
    public static final long WECHAT = 1;
    public static final long ALIPAY = 4;

    /** Withdraw record status: 1 processing, 4 paid out. A commission in it shows 2 / 3. */
    public static final int WITHDRAW_PENDING = 1;
    public static final int WITHDRAW_DONE = 4;

    /** The least amount a withdraw order may take. */
    public static final BigDecimal MIN_WITHDRAW = BigDecimal.ONE;

    private static final Map<Store, Book> BOOKS = new WeakHashMap<>();

    /** The partner programme's data of one server. */
    public static synchronized Book book(Store s) {
        return BOOKS.computeIfAbsent(s, k -> new Book());
    }

    /** One commission a partner earned; withdrawId is 0 until a withdraw order takes it. */
    public static class Commission {
        public long id;
        public long memberId;
        public long typeId;
        public String typeName;
        public String description;
        public BigDecimal money;
        public long time;
        public long withdrawId;
    }

    public static class Withdrawal {
        public long id;
        public long memberId;
        public String orderNo;
        public BigDecimal money;
        public long time;
        public long payType;
        public int status = WITHDRAW_PENDING;
    }

    public static class Book {
        public final Set<Long> partners = ConcurrentHashMap.newKeySet();
        /** Bound withdraw accounts by member id and type, as the app sent them. */
        public final Map<Long, Map<Long, JsonObject>> accounts = new LinkedHashMap<>();
        public final List<Commission> commissions = new ArrayList<>();
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        /** The withdraw order made for a member (its dateTime) and the commissions it takes. */
        final Map<Long, Long> openOrderTime = new LinkedHashMap<>();
        final Map<Long, List<Commission>> openOrder = new LinkedHashMap<>();

        /** The member's application was accepted: the member is a partner from now on. */
        public void join(long memberId) {
            partners.add(memberId);
        }

        /** A commission for the partner, earned now. */
        public synchronized Commission earn(Store s, long memberId, long typeId, String typeName,
                                            String description, BigDecimal money) {
            Commission c = new Commission();
            c.id = s.nextId();
            c.memberId = memberId;
            c.typeId = typeId;
            c.typeName = typeName;
            c.description = description;
            c.money = money;
            c.time = Store.now();
            commissions.add(c);
            return c;
        }

        /** A withdraw order was paid out to the partner's account. */
        public synchronized void payOut(long withdrawId) {
            for (Withdrawal w : withdrawals) {
                if (w.id == withdrawId) w.status = WITHDRAW_DONE;
            }
        }

        synchronized List<Commission> of(long memberId) {
            List<Commission> out = new ArrayList<>();
            for (Commission c : commissions) {
                if (c.memberId == memberId) out.add(c);
            }
            return out;
        }

        synchronized List<Commission> unwithdrawn(long memberId) {
            List<Commission> out = new ArrayList<>();
            for (Commission c : of(memberId)) {
                if (c.withdrawId == 0) out.add(c);
            }
            return out;
        }

        synchronized List<Withdrawal> withdrawalsOf(long memberId) {
            List<Withdrawal> out = new ArrayList<>();
            for (Withdrawal w : withdrawals) {
                if (w.memberId == memberId) out.add(0, w);
            }
            return out;
        }

        synchronized Withdrawal withdrawal(long id) {
            for (Withdrawal w : withdrawals) {
                if (w.id == id) return w;
            }
            return null;
        }
    }

    /** The setting naming the phones of the members who joined the programme outside the app. */
    public static final String PARTNER_PROPERTY = "szjob.partner";

    /** At a login: joins the member when the setting names its phone and it has not joined yet. */
    static void joinFromSetting(Store s, Store.Member m) {
        Book book = book(s);
        for (String phone : System.getProperty(PARTNER_PROPERTY, "").split(",")) {
            if (!m.phone.isEmpty() && phone.trim().equals(m.phone) && !book.partners.contains(m.id)) {
                book.join(m.id);
                book.earn(s, m.id, 1, "邀请充值", "好友充值", new BigDecimal("12.50"));
            }
        }
    }

    @Override
    public void register(Router r, Store s) {
        Book book = book(s);

        r.get("/copartner/info", c -> {
            long me = c.me().id;
            Map<Long, JsonObject> bound;
            synchronized (book) {
                bound = new LinkedHashMap<>(book.accounts.getOrDefault(me, new LinkedHashMap<>()));
            }
            JsonObject wx = bound.get(WECHAT);
            JsonObject ali = bound.get(ALIPAY);
            JsonArray rules = new JsonArray();
            rules.add("1. 可提现金额满" + MIN_WITHDRAW + "元即可申请提现");
            rules.add("2. 提现前需先绑定微信或支付宝账号");
            List<Commission> all = book.of(me);
            LocalDate today = s.today;
            List<Commission> todays = new ArrayList<>();
            for (Commission cm : all) {
                if (day(cm.time).equals(today)) todays.add(cm);
            }
            BigDecimal canWithdraw = sum(book.unwithdrawn(me));
            BigDecimal withdrawn = BigDecimal.ZERO;
            for (Withdrawal w : book.withdrawalsOf(me)) withdrawn = withdrawn.add(w.money);
            return Json.obj("isBindingWeChat", wx != null, "isBindingAlipay", ali != null,
                    "weChatName", wx == null ? null : Json.s(wx, "name"),
                    "weChatAvatar", wx == null ? null : Json.s(wx, "avatar"),
                    "aliName", ali == null ? null : Json.s(ali, "name"),
                    "aliAvatar", ali == null ? null : Json.s(ali, "avatar"),
                    "withdrawalRule", rules, "isWithdrawal", canWithdraw.compareTo(MIN_WITHDRAW) >= 0,
                    "nickName", c.me().nickname,
                    "todayMoney", sum(todays), "totalMoney", sum(all),
                    "totalWithdrawalMoney", withdrawn, "withdrawalMoney", canWithdraw);
        }).unsigned().member();

        r.post("/copartner/bindAccount", c -> {
            JsonObject body = c.obj();
            long type = Json.l(body, "type");
            if (type != WECHAT && type != ALIPAY) throw ApiError.badInput("不支持的账号类型");
            if (Json.s(body, "openId").isEmpty()) throw ApiError.badInput("授权信息不完整");
            // Alipay's auth answers a user id and no name: the account shows as that id
            if (Json.s(body, "name").isEmpty()) body.addProperty("name", Json.s(body, "openId"));
            synchronized (book) {
                book.accounts.computeIfAbsent(c.me().id, k -> new LinkedHashMap<>()).put(type, body);
            }
            return body;
        }).member();

        r.get("/copartner/shareText", c -> "邀请好友加入工友圈，好友充值你拿佣金。邀请人：" + c.me().nickname)
                .unsigned().member();

        // a withdraw order over every commission not yet withdrawn; applyWithdraw takes it by its dateTime
        r.get("/copartner/withdrawInfo", c -> {
            long me = c.me().id;
            synchronized (book) {
                List<Commission> open = book.unwithdrawn(me);
                BigDecimal money = sum(open);
                if (money.compareTo(MIN_WITHDRAW) < 0) {
                    throw ApiError.badInput("可提现金额不足" + MIN_WITHDRAW + "元");
                }
                long time = Store.now();
                book.openOrderTime.put(me, time);
                book.openOrder.put(me, open);
                return Json.obj("orderNo", orderNo(me, time), "money", money, "dateTime", time,
                        "list", groups(open));
            }
        }).unsigned().member();

        r.post("/copartner/applyWithdraw", c -> {
            Store.Member m = c.me();
            if (!s.takeSmsCode(m.phone, c.str("captchaCode", ""))) {
                throw ApiError.badInput("验证码错误");
            }
            long payType = c.lng("payType", 0);
            long dateTime = c.lng("dateTime", 0);
            synchronized (book) {
                if (!book.accounts.getOrDefault(m.id, new LinkedHashMap<>()).containsKey(payType)) {
                    throw ApiError.badInput("请先绑定提现账号");
                }
                Long open = book.openOrderTime.get(m.id);
                if (open == null || open != dateTime) {
                    throw ApiError.badInput("提现单已失效，请重新申请");
                }
                List<Commission> taken = new ArrayList<>();
                for (Commission cm : book.openOrder.remove(m.id)) {
                    if (cm.withdrawId == 0) taken.add(cm);
                }
                book.openOrderTime.remove(m.id);
                Withdrawal w = new Withdrawal();
                w.id = s.nextId();
                w.memberId = m.id;
                w.time = dateTime;
                w.orderNo = orderNo(m.id, dateTime);
                w.money = sum(taken);
                w.payType = payType;
                for (Commission cm : taken) cm.withdrawId = w.id;
                book.withdrawals.add(w);
                return Json.obj("orderNo", w.orderNo, "money", w.money, "dateTime", w.time, "list", groups(taken));
            }
        }).member();

        // the commissions by type, all or those earned between beginTime and endTime's day
        r.post("/copartner/commissionDetail", c -> {
            List<Commission> in = new ArrayList<>();
            for (Commission cm : book.of(c.me().id)) {
                if (inRange(c, cm.time)) in.add(cm);
            }
            return Json.obj("total", sum(in), "list", groups(in));
        }).member();

        r.post("/copartner/withdrawRecords", c -> {
            long me = c.me().id;
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Withdrawal w : book.withdrawalsOf(me)) {
                if (!inRange(c, w.time)) continue;
                total = total.add(w.money);
                List<Commission> taken = new ArrayList<>();
                for (Commission cm : book.of(me)) {
                    if (cm.withdrawId == w.id) taken.add(cm);
                }
                rows.add(Json.obj("id", w.id, "money", w.money, "dateTimeStr", format(w.time),
                        "orderNo", w.orderNo, "dataStatus", w.status, "commissionDetails", groups(taken)));
            }
            return Json.obj("total", total, "list", Json.page(rows, c.pageNum(), c.pageSize()));
        }).member();

        // the single commissions of one type, of one withdraw order when withdrawId is given
        r.post("/copartner/commissionRecords", c -> {
            long me = c.me().id;
            long typeId = c.lng("commissionTypeId", 0);
            long withdrawId = c.lng("withdrawId", 0);
            List<JsonObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            String typeName = null;
            List<Commission> mine = book.of(me);
            for (int i = mine.size() - 1; i >= 0; i--) {
                Commission cm = mine.get(i);
                if (cm.typeId != typeId || (withdrawId != 0 && cm.withdrawId != withdrawId)) continue;
                total = total.add(cm.money);
                typeName = cm.typeName;
                Withdrawal w = cm.withdrawId == 0 ? null : book.withdrawal(cm.withdrawId);
                int status = w == null ? 0 : (w.status == WITHDRAW_DONE ? 3 : 2);
                rows.add(Json.obj("description", cm.description + " +" + cm.money.setScale(2) + "元",
                        "dateTimeStr", format(cm.time), "dataStatus", status));
            }
            return Json.obj("commissionTypeName", typeName, "total", total,
                    "list", Json.page(rows, c.pageNum(), c.pageSize()));
        }).member();
    }

    private static boolean inRange(Call c, long time) {
        long begin = c.lng("beginTime", 0);
        long end = c.lng("endTime", 0);
        if (begin == 0 || end == 0) return true;
        long endOfDay = day(end).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return time >= begin && time < endOfDay;
    }

    private static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    private static String orderNo(long memberId, long time) {
        return "TX" + time + memberId;
    }

    private static BigDecimal sum(List<Commission> list) {
        BigDecimal total = BigDecimal.ZERO;
        for (Commission cm : list) total = total.add(cm.money);
        return total;
    }

    /** The commissions summed by type, in the order the types were first earned. */
    private static JsonArray groups(List<Commission> list) {
        Map<Long, List<Commission>> byType = new LinkedHashMap<>();
        for (Commission cm : list) byType.computeIfAbsent(cm.typeId, k -> new ArrayList<>()).add(cm);
        List<JsonObject> out = new ArrayList<>();
        for (List<Commission> group : byType.values()) {
            Commission first = group.get(0);
            out.add(Json.obj("commissionTypeId", first.typeId, "commissionTypeName", first.typeName,
                    "description", "共" + group.size() + "笔", "money", sum(group)));
        }
        return Json.array(out);
    }
}
