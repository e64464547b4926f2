// Stand-in for the app's backend (not the real service): points (积分): daily sign-in, totals,
// records, costs, recharge and VIP orders (paid by the pay stand-in's notice), share points.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The app's points interface (model.MemberApi) is not in the tree: signIn, getTotalTempIntegral
 * and queryIntegralConfigCategory are as declared, the sign-in info, record and cost paths are
 * this server's own (listed in the README).
 */
public class PointsRoutes implements Routes {

    public static final int AD_POINTS = 5;
    public static final int AD_TIMES = 5;

    /** Pay types as the app sends them: 4 Alipay, 5 WeChat Pay. */
    static final int ALIPAY = 4;
    static final int WECHAT = 5;
    /** Points for one yuan recharged. */
    static final int POINTS_PER_YUAN = 10;
    static final int[] FACE_VALUES = {6, 30, 68, 128};
    /** A timed refresh costs this many points a day. */
    static final int REFRESH_POINTS_PER_DAY = 2;
    /** Points for a share, at most SHARE_TIMES a day. */
    public static final int SHARE_POINTS = 2;
    public static final int SHARE_TIMES = 3;
    /** VIP packages: id, name, days, price, original price; 1-3 for bosses, 11-13 for workers. */
    static final Object[][] VIP_PACKAGES = {
            {1L, "月卡", 30, 30, 45}, {2L, "季卡", 90, 78, 135}, {3L, "年卡", 365, 268, 540},
            {11L, "月卡", 30, 15, 25}, {12L, "季卡", 90, 38, 75}, {13L, "年卡", 365, 128, 300}};

    /** A recharge or VIP order; it stays unpaid (status 0) until a payment notice says paid (1). */
    static class Order {
        long id;
        long memberId;
        double price;
        int payType;
        int points;
        int present;
        String kind;
        int days;
        long time;
        int status;
    }

    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Object> refreshConfigs = new LinkedHashMap<>();
    /** Kinds of records met so far: a record's title before "：" (查看招工电话：招木工 is 查看招工电话). */
    private final List<String> kinds = new ArrayList<>();

    /** The record's kind as a category id of 积分明细 › 分类: 3 + its place in {@link #kinds}. */
    synchronized int kind(Store.PointsRec p) {
        String name = p.title.split("：")[0];
        if (!kinds.contains(name)) kinds.add(name);
        return 3 + kinds.indexOf(name);
    }

    static int presented(int price) {
        return price >= 68 ? price : price >= 30 ? price / 2 : 0;
    }

    static Object faceValue(int price) {
        int original = price * POINTS_PER_YUAN;
        return Json.obj("id", price, "price", price, "integralOriginal", original,
                "presenterIntegral", presented(price), "totalIntegral", original + presented(price));
    }

    /** What the client needs to open the chosen pay app for an order (for WeChat Pay the app's own
     * WeChat app id); notify is where the pay service posts the result. */
    static Object paySign(Order o, Call c) {
        if (o.payType == WECHAT) {
            // WeChat Pay's app payment takes a prepay id issued by WeChat's unified order and a
            // request signed with the merchant key; here the prepay id is made from the order id,
            // and partnerid and sign are fixed empty strings.
            return Json.obj("appid", app.sdk.ThirdPartyKeys.wechatAppId, "partnerid", "", "prepayid", "prepay" + o.id, "noncestr",
                    Long.toHexString(o.time), "timestamp", String.valueOf(o.time / 1000), "package", "Sign=WXPay",
                    "sign", "");
        }
        String notify = "http://" + c.header("Host") + "/pay/notify";
        // Alipay's app payment takes a signed order string carrying the app id, method and
        // biz_content; this body holds only the trade number, amount, subject and notify address,
        // with no signature.
        return Json.obj("aliBody", "out_trade_no=" + o.id + "&total_amount=" + o.price + "&subject=" + o.kind
                + "&notify_url=" + URLEncoder.encode(notify, StandardCharsets.UTF_8));
    }

    synchronized Order newOrder(Store s, Store.Member m, double price, int payType, String kind) {
        if (price <= 0) throw ApiError.badInput("金额不正确");
        if (payType != ALIPAY && payType != WECHAT) throw ApiError.badInput("请选择支付方式");
        Order o = new Order();
        o.id = s.nextId();
        o.memberId = m.id;
        o.price = price;
        o.payType = payType;
        o.points = "积分充值".equals(kind) ? (int) price * POINTS_PER_YUAN : 0;
        o.present = "积分充值".equals(kind) ? presented((int) price) : 0;
        o.kind = kind;
        o.time = Store.now();
        orders.put(o.id, o);
        return o;
    }

    static String signedText(Store.Member m) {
        return "已连续签到" + m.signDays + "天";
    }

    static String goOnText(Store s, Store.Member m) {
        return (s.today.equals(m.lastSignIn) ? "明天签到可再得" : "今天签到可得") + Store.SIGN_IN_POINTS + "积分";
    }

    /**
     * A member's temporary points (临时积分): the sum of the member's records that are not of formal
     * points; the rewarded ads' records are temporary, every other record is formal.
     */
    static int tempPoints(Store s, Store.Member m) {
        synchronized (s) {
            return s.points.stream().filter(p -> p.memberId == m.id && p.source != 1).mapToInt(p -> p.amount).sum();
        }
    }

    /** The daily tasks of 我的积分 this server rewards (PointsTask: 1 done today, 2 not yet). */
    static List<Object> tasks(Store s, Store.Member m) {
        long shares = s.points.stream().filter(p -> p.memberId == m.id && "分享奖励".equals(p.title)
                && Views.date(p.time).equals(s.today.toString())).count();
        List<Object> list = new ArrayList<>();
        list.add(Json.obj("type", "GET_INTEGRAL_NEW_REGISTER", "integral", Store.REGISTER_POINTS, "isComplete", 1,
                "completeCount", 1));
        list.add(Json.obj("type", "GET_INTEGRAL_SIGN_IN", "integral", Store.SIGN_IN_POINTS,
                "isComplete", s.today.equals(m.lastSignIn) ? 1 : 2, "completeCount", s.today.equals(m.lastSignIn) ? 1 : 0));
        list.add(Json.obj("type", "GET_INTEGRAL_SHARE", "integral", SHARE_POINTS,
                "isComplete", shares >= SHARE_TIMES ? 1 : 2, "completeCount", shares));
        return list;
    }

    @Override
    public void register(Router r, Store s) {
        // recharge: face values, points for an amount, orders and their records
        r.get("/member/recharge/queryFaceValues", c -> {
            List<Object> list = new ArrayList<>();
            for (int price : FACE_VALUES) list.add(faceValue(price));
            return list;
        }).unsigned();
        r.get("/member/recharge/getPointsByPrice", c -> faceValue(c.integer("price", 0))).unsigned();
        r.post("/member/recharge/createOrder", c -> paySign(newOrder(s, c.me(), c.dbl("originalPrice", 0),
                c.integer("payType", 0), "积分充值"), c)).member();
        r.post("/member/recharge/payOrder", c -> {
            Order o = orders.get(c.needLong("orderId"));
            if (o == null || o.memberId != c.me().id) throw ApiError.notFound("订单");
            o.payType = c.integer("payType", o.payType);
            return paySign(o, c);
        }).member();
        r.post("/member/recharge/queryRechargeRecord", c -> {
            long me = c.me().id;
            // filters of the records screen: payStatus 1 paid / 0 unpaid, type 1 WeChat / 2 Alipay
            String payStatus = c.str("payStatus");
            String type = c.str("type");
            List<Object> items = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.memberId != me || !"积分充值".equals(o.kind)) continue;
                int recordPayType = o.payType == WECHAT ? 1 : 2;
                if (payStatus != null && !payStatus.isEmpty() && Integer.parseInt(payStatus) != o.status) continue;
                if (type != null && !type.isEmpty() && Integer.parseInt(type) != recordPayType) continue;
                items.add(Json.obj("id", o.id, "memberId", o.memberId, "originalPrice", o.price,
                        "rechargePrice", o.price, "dealMoney", o.price, "payType", recordPayType, "payOrderNumber", String.valueOf(o.id),
                        "integralPoint", o.points, "integralPresent", o.present, "orderStatus", o.status, "gmtCreate", o.time,
                        "content", o.kind));
            }
            return Posts.page(items, c);
        }).member();

        // VIP: packages, and an order paid through the same pay apps
        r.get("/vipConfig/getRechargeConfig", c -> {
            List<Object> boss = new ArrayList<>();
            List<Object> worker = new ArrayList<>();
            for (Object[] p : VIP_PACKAGES) {
                Object item = Json.obj("id", p[0], "title", p[1], "subTitle", p[2] + "天", "days", p[2],
                        "price", p[3], "originalPrice", p[4]);
                ((long) p[0] < 10 ? boss : worker).add(item);
            }
            return Json.obj("bossPackages", boss, "workerPackages", worker,
                    "privilege", "免费查看联系电话、发布信息优先展示", "rightsInterests", "每日赠送积分、专属客服");
        }).unsigned();
        r.post("/vip/pay", c -> {
            long packageId = c.lng("packageId", 0);
            double price = c.dbl("price", 0);
            int days = 0;
            for (Object[] p : VIP_PACKAGES) {
                if ((long) p[0] == packageId) {
                    price = (int) p[3];
                    days = (int) p[2];
                }
            }
            Order o = newOrder(s, c.me(), price, c.integer("payType", 0), "VIP");
            o.days = days;
            return paySign(o, c);
        }).member();

        // the pay service's notice: a paid order adds its points or its VIP days, once
        r.post("/pay/notify", c -> {
            Order o = orders.get(c.needLong("out_trade_no"));
            if (o == null) throw ApiError.notFound("订单");
            if (o.status == 0 && "TRADE_SUCCESS".equals(c.str("trade_status"))) {
                o.status = 1;
                Store.Member m = s.members.get(o.memberId);
                if ("VIP".equals(o.kind)) {
                    LocalDate from = m.vipUntil != null && m.vipUntil.isAfter(s.today) ? m.vipUntil : s.today;
                    m.vipUntil = from.plusDays(o.days);
                } else {
                    s.addPoints(m, o.points + o.present, 1, "积分充值");
                }
            }
            return "success";
        }).unsigned();

        // timed refresh: points a day, the day options (dict items, value = days), a member's
        // setting per business type (7 job card, 6 recruitment), saving it spends the points
        r.get("/task/getRefreshIntegralConfig", c -> {
            List<Object> days = new ArrayList<>();
            for (int d : new int[]{1, 3, 7, 15, 30}) days.add(Json.obj("name", d + "天", "value", String.valueOf(d)));
            return Json.obj("timeRefreshIntegral", REFRESH_POINTS_PER_DAY, "timeRefreshConfig", days);
        }).query("businessTypeId").member();
        r.post("/task/getNewMemberTimeRefreshConfig",
                c -> refreshConfigs.get(c.me().id + ":" + c.integer("businessTypeId", 0))).member();
        r.post("/task/saveMemberTimeRefreshConfig", c -> {
            Store.Member m = c.me();
            int days = c.integer("timeDay", 0);
            if (days <= 0) throw ApiError.badInput("请选择刷新天数");
            JsonArray items = c.has("businessData") && c.el("businessData").isJsonArray()
                    ? c.el("businessData").getAsJsonArray() : new JsonArray();
            if (items.size() == 0) throw ApiError.badInput("请选择要刷新的数据");
            int type = items.get(0).getAsJsonObject().get("businessTypeId").getAsInt();
            s.spendPoints(m, days * REFRESH_POINTS_PER_DAY, "定时刷新");
            refreshConfigs.put(m.id + ":" + type, Json.obj("timeDay", String.valueOf(days), "timeHour",
                    c.str("timeHour", "0"), "timeMinute", c.str("minute", "0"), "businessData", items));
            return "设置成功";
        }).member();

        // once a day: adds SIGN_IN_POINTS; a second call the same day adds nothing
        r.post("/member/signIn", c -> {
            Store.Member m = c.me();
            if (s.today.equals(m.lastSignIn)) {
                throw ApiError.badInput("今天已经签到过了");
            }
            m.signDays = s.today.minusDays(1).equals(m.lastSignIn) ? m.signDays + 1 : 1;
            m.lastSignIn = s.today;
            s.addPoints(m, Store.SIGN_IN_POINTS, 1, "每日签到");
            return Json.obj("continuousString", signedText(m), "goOnString", goOnText(s, m), "totalIntegral", m.points);
        }).unsigned().member();

        Router.Handler signInInfo = c -> {
            Store.Member m = c.me();
            boolean today = s.today.equals(m.lastSignIn);
            boolean streak = today || s.today.minusDays(1).equals(m.lastSignIn);
            // the week (Monday to Sunday) with today marked, the days of the current streak signed (1),
            // the days missed before today (2) and the days still to sign (3)
            List<Object> week = new ArrayList<>();
            java.time.LocalDate monday = s.today.minusDays(s.today.getDayOfWeek().getValue() - 1);
            for (int i = 0; i < 7; i++) {
                java.time.LocalDate day = monday.plusDays(i);
                boolean signed = streak && m.lastSignIn != null && !day.isAfter(m.lastSignIn)
                        && day.isAfter(m.lastSignIn.minusDays(m.signDays));
                week.add(Json.obj("dateString", String.format("%02d.%02d", day.getMonthValue(), day.getDayOfMonth()),
                        "isNow", day.equals(s.today) ? 1 : 0, "isSign", signed ? 1 : day.isBefore(s.today) ? 2 : 3,
                        "integral", Store.SIGN_IN_POINTS));
            }
            return Json.obj("isSign", today, "signDays", streak ? m.signDays : 0, "points", Store.SIGN_IN_POINTS,
                    "totalIntegral", m.points, "integral", m.points, "formalIntegral", m.points,
                    "tempIntegral", tempPoints(s, m), "isCanSign", today ? 0 : 1, "signList", week,
                    "continuousString", signedText(m), "goOnString", goOnText(s, m), "completeList", tasks(s, m));
        };
        r.get("/member/integral/getSignInInfo", signInInfo).unsigned().member();
        r.post("/member/integral/getSignInInfoByType", signInInfo).member();

        r.get("/member/integral/getTotalTempIntegral", c -> tempPoints(s, c.me())).unsigned().member();
        r.get("/member/integral/getTotalIntegral", c -> c.me().points).unsigned().member();

        r.get("/member/integral/queryIntegralConfigCategory", c -> {
            JsonArray a = new JsonArray();
            a.add(Json.obj("id", 1, "name", "获得", "checked", false));
            a.add(Json.obj("id", 2, "name", "消耗", "checked", false));
            // under each, the kinds of the member's records earned / spent
            for (Store.PointsRec p : s.points) {
                if (c.member == null || p.memberId != c.member.id) continue;
                JsonObject parent = a.get(p.type - 1).getAsJsonObject();
                if (!parent.has("child")) parent.add("child", new JsonArray());
                int id = kind(p);
                JsonObject kind = Json.obj("id", id, "parentId", p.type, "name", kinds.get(id - 3));
                if (!parent.getAsJsonArray("child").contains(kind)) parent.getAsJsonArray("child").add(kind);
            }
            return a;
        }).unsigned();

        // records: all, or by integralSourceType (1 formal / 2 temporary) / categoryIds (1 earned / 2 spent / a kind)
        r.post("/member/integral/queryIntegralRecord", c -> {
            Store.Member m = c.me();
            int type = c.integer("integralSourceType", 0);
            List<Long> cats = DictRoutes.ids(c.arr("categoryIds")).stream().collect(Collectors.toList());
            // a task key such as GET_INTEGRAL_SIGN_IN keeps that task's records only
            String task = "GET_INTEGRAL_SIGN_IN".equals(c.str("type")) ? "每日签到" : null;
            List<Object> items = s.points.stream().filter(p -> p.memberId == m.id)
                    .filter(p -> type == 0 || (p.source == 1) == (type == 1))
                    .filter(p -> cats.isEmpty() || cats.contains((long) p.type) || cats.contains((long) kind(p)))
                    .filter(p -> task == null || task.equals(p.title))
                    .map(p -> Json.obj("id", p.id, "businessName", p.title, "points", p.amount,
                            "integral", p.amount, "integralPoint", p.amount, "integralSourceType", p.source,
                            "type", p.kind != 0 ? p.kind : p.type, "businessId", p.businessId, "gmtCreate", p.time, "gmtModified", p.time, "date", Views.dateTime(p.time)))
                    .collect(Collectors.toList());
            return Posts.page(items, c);
        }).member();

        // what things cost
        r.get("/member/integral/queryCostConfig", c -> Json.obj("phoneCost", Store.PHONE_COST,
                "signInPoints", Store.SIGN_IN_POINTS, "registerPoints", Store.REGISTER_POINTS)).unsigned();

        // a rewarded ad watched to the end: AD_POINTS temporary points, at most AD_TIMES a day
        Router.Handler ad = c -> {
            Store.Member m = c.me();
            String title = "观看广告奖励";
            long today = s.points.stream().filter(p -> p.memberId == m.id && title.equals(p.title)
                    && Views.date(p.time).equals(s.today.toString())).count();
            if (today >= AD_TIMES) {
                throw ApiError.badInput("今天的广告奖励已领完，明天再来");
            }
            s.addPoints(m, AD_POINTS, 1, title).source = 2;
            return "获得" + AD_POINTS + "积分";
        };
        r.post("/member/advertisingRecord/saveAdvertising", ad).member();
        r.post("/member/advertisingRecord/saveWfIntegralGetRecord", ad).member();

        // a share of a post or of the app: SHARE_POINTS, at most SHARE_TIMES a day
        r.post("/member/memberShareRecord/integralPay", c -> {
            Store.Member m = c.me();
            c.needLong("businessId");
            String title = "分享奖励";
            long today = s.points.stream().filter(p -> p.memberId == m.id && title.equals(p.title)
                    && Views.date(p.time).equals(s.today.toString())).count();
            if (today >= SHARE_TIMES) {
                return "今天的分享奖励已领完";
            }
            s.addPoints(m, SHARE_POINTS, 1, title);
            return "获得" + SHARE_POINTS + "积分";
        }).member();

    }
}
