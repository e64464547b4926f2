// Stand-in for the app's backend (not the real service): points (积分): daily sign-in, totals,
// records, costs.
package cn.renravex.szjob.server;

import com.google.gson.JsonArray;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The app's points interface (model.MemberApi) is not in the tree: signIn, getTotalTempIntegral
 * and queryIntegralConfigCategory are as declared, the sign-in info, record and cost paths are
 * this server's own (listed in the README).
 */
public class PointsRoutes implements Routes {

    public static final int AD_POINTS = 5;
    public static final int AD_TIMES = 5;

    static String signedText(Store.Member m) {
        return "已连续签到" + m.signDays + "天";
    }

    @Override
    public void register(Router r, Store s) {
        // once a day: adds SIGN_IN_POINTS; a second call the same day adds nothing
        r.post("/member/signIn", c -> {
            Store.Member m = c.me();
            if (s.today.equals(m.lastSignIn)) {
                throw ApiError.badInput("今天已经签到过了");
            }
            m.signDays = s.today.minusDays(1).equals(m.lastSignIn) ? m.signDays + 1 : 1;
            m.lastSignIn = s.today;
            s.addPoints(m, Store.SIGN_IN_POINTS, 1, "每日签到");
            return Json.obj("continuousString", signedText(m),
                    "goOnString", "明天签到可再得" + Store.SIGN_IN_POINTS + "积分", "totalIntegral", m.points);
        }).unsigned().member();

        r.get("/member/integral/getSignInInfo", c -> {
            Store.Member m = c.me();
            boolean today = s.today.equals(m.lastSignIn);
            boolean streak = today || s.today.minusDays(1).equals(m.lastSignIn);
            return Json.obj("isSign", today, "signDays", streak ? m.signDays : 0, "points", Store.SIGN_IN_POINTS,
                    "totalIntegral", m.points, "formalIntegral", m.points, "tempIntegral", 0,
                    "isCanSign", today ? 0 : 1);
        }).unsigned().member();

        r.get("/member/integral/getTotalTempIntegral", c -> c.me().points).unsigned().member();
        r.get("/member/integral/getTotalIntegral", c -> c.me().points).unsigned().member();

        r.get("/member/integral/queryIntegralConfigCategory", c -> {
            JsonArray a = new JsonArray();
            a.add(Json.obj("id", 1, "name", "获得", "checked", false));
            a.add(Json.obj("id", 2, "name", "消耗", "checked", false));
            return a;
        }).unsigned();

        // records: all, or by integralSourceType (1 earned / 2 spent) / categoryIds
        r.post("/member/integral/queryIntegralRecord", c -> {
            Store.Member m = c.me();
            int type = c.integer("integralSourceType", 0);
            List<Long> cats = DictRoutes.ids(c.arr("categoryIds")).stream().collect(Collectors.toList());
            List<Object> items = s.points.stream().filter(p -> p.memberId == m.id)
                    .filter(p -> type == 0 || p.type == type)
                    .filter(p -> cats.isEmpty() || cats.contains((long) p.type))
                    .map(p -> Json.obj("id", p.id, "title", p.title, "points", p.amount, "integral", p.amount,
                            "type", p.type, "gmtCreate", p.time, "date", Views.dateTime(p.time)))
                    .collect(Collectors.toList());
            return Posts.page(items, c);
        }).member();

        // what things cost
        r.get("/member/integral/queryCostConfig", c -> Json.obj("phoneCost", Store.PHONE_COST,
                "signInPoints", Store.SIGN_IN_POINTS, "registerPoints", Store.REGISTER_POINTS)).unsigned();

        // a rewarded ad watched to the end: AD_POINTS, at most AD_TIMES a day
        Router.Handler ad = c -> {
            Store.Member m = c.me();
            String title = "观看广告奖励";
            long today = s.points.stream().filter(p -> p.memberId == m.id && title.equals(p.title)
                    && Views.date(p.time).equals(s.today.toString())).count();
            if (today >= AD_TIMES) {
                throw ApiError.badInput("今天的广告奖励已领完，明天再来");
            }
            s.addPoints(m, AD_POINTS, 1, title);
            return "获得" + AD_POINTS + "积分";
        };
        r.post("/member/advertisingRecord/saveAdvertising", ad).member();
        r.post("/member/advertisingRecord/saveWfIntegralGetRecord", ad).member();

        // points paid for a share / action
        r.post("/member/memberShareRecord/integralPay", c -> {
            int amount = c.integer("integral", c.integer("points", 0));
            if (amount <= 0) throw ApiError.badInput("积分数量不正确");
            s.spendPoints(c.me(), amount, c.str("title", "积分支付"));
            return "支付成功";
        }).member();

    }
}
