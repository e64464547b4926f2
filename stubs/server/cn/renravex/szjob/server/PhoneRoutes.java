// Stand-in for the app's backend (not the real service): real phone numbers of members and posts,
// and invitations to open real-phone calls.
package cn.renravex.szjob.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's own number costs {@link Store#PHONE_COST} points the first time (a call record of
 * business type {@link #MEMBER}); a post's real number is given to whom already paid for the post.
 */
public class PhoneRoutes implements Routes {

    /** Business type of the call records on a member (not on a post). */
    public static final int MEMBER = 3;

    /** privacyTypeId of a post whose poster pays so that callers dial for free. */
    public static final int FREE_DIAL = 3;

    /** Free-dial plans: {privacyIntegralConfigId, days, points, points before the discount}. */
    public static final int[][] FREE_DIAL_PLANS = {{1, 3, 10, 15}, {2, 7, 20, 30}, {3, 15, 40, 60}};

    static int[] plan(long id) {
        for (int[] plan : FREE_DIAL_PLANS) {
            if (plan[0] == id) return plan;
        }
        throw ApiError.badInput("请选择免费拨打的天数");
    }

    static Store.Member member(Store s, Call c) {
        Store.Member m = s.members.get(c.needLong("memberId"));
        if (m == null) throw ApiError.notFound("用户");
        return m;
    }

    /** Invitations to open the real phone of a post: who asked, for which post, when. */
    static class Invite {
        long id;
        long memberId;
        Store.Post post;
        long time;
    }

    private final java.util.List<Invite> invites = new java.util.ArrayList<>();

    /** A privacy number: calls from caller to virtualNumber are put through to callee. */
    public static class PrivacyBinding {
        public String virtualNumber;
        public String caller;
        public String callee;
    }

    private static final java.util.Map<Store, List<PrivacyBinding>> BINDINGS = new java.util.WeakHashMap<>();

    public static List<PrivacyBinding> bindings(Store s) {
        synchronized (BINDINGS) {
            return BINDINGS.computeIfAbsent(s, k -> new ArrayList<>());
        }
    }

    /**
     * The number a member dials for post p whose poster's number is phone: for a privacy post
     * (isPrivacy) a virtual number bound from the caller's phone (the request's phone, else the
     * member's own) to the poster's, the same one on each call; else the poster's number.
     */
    static String numberToDial(Store s, Call c, Store.Post p, String phone) {
        String caller = c.str("phone", "").trim();
        return dialFor(s, c.me(), caller.isEmpty() ? c.me().phone : caller, p, phone);
    }

    /** The number the member dials from the caller phone for post p (see numberToDial). */
    static String dialFor(Store s, Store.Member me, String caller, Store.Post p, String phone) {
        boolean privacy = p.fields.has("isPrivacy") && p.fields.get("isPrivacy").getAsBoolean();
        if (!privacy || me.id == p.memberId) return phone;
        List<PrivacyBinding> bindings = bindings(s);
        synchronized (bindings) {
            for (PrivacyBinding b : bindings) {
                if (b.caller.equals(caller) && b.callee.equals(phone)) return b.virtualNumber;
            }
            PrivacyBinding b = new PrivacyBinding();
            b.virtualNumber = String.format("170%08d", bindings.size() + 1);
            b.caller = caller;
            b.callee = phone;
            bindings.add(b);
            return b.virtualNumber;
        }
    }

    /** The invite records list names a recruitment post 6 and a job-seeker card 7. */
    static final int INVITE_RECRUIT = 6;
    static final int INVITE_FIND_JOB = 7;

    static Store.Post post(Store s, Call c) {
        int type = c.integer("businessTypeId", 0);
        if (type == INVITE_RECRUIT) type = Store.RECRUIT;
        if (type == INVITE_FIND_JOB) type = Store.FIND_JOB;
        if (type != Store.RECRUIT && type != Store.FIND_JOB) throw ApiError.badInput("业务类型不正确");
        return s.post(c.needLong("businessId"), type);
    }

    static String phoneOf(Store.Post p) {
        return Json.s(p.fields, p.businessType == Store.RECRUIT ? "contactNumber" : "phone");
    }

    static long invite(Store s, Store.Member from, long to, String what) {
        return s.addMessage(to, 2, "有人邀请您开启真实号码通话",
                from.nickname + " 想直接与您通话，邀请您为" + what + "开启真实号码", 0, 0).id;
    }

    /** The newest post of poster that me called (paid for or dialled), or null. */
    static Store.Post calledPost(Store s, Store.Member me, Store.Member poster) {
        synchronized (s) {
            for (Store.Rec r : s.calls) {
                Store.Post p = s.posts.get(r.businessId);
                if (r.memberId == me.id && r.businessType != MEMBER && p != null && !p.deleted
                        && p.businessType == r.businessType && p.memberId == poster.id) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Lists the invitation id that me sent for post p (one per member and post, newest first). */
    private long listInvite(Store.Member me, Store.Post p, long id) {
        synchronized (invites) {
            invites.removeIf(i -> i.memberId == me.id && i.post == p);
            Invite i = new Invite();
            i.id = id;
            i.memberId = me.id;
            i.post = p;
            i.time = System.currentTimeMillis();
            invites.add(0, i);
        }
        return id;
    }

    @Override
    public void register(Router r, Store s) {
        // PrivacyPhoneSetting3: the virtual-number option and the free-dial plans, with whether the
        // member has the points for each
        r.get("/phonePrivacyProtection/queryPrivacyConfig/v3", c -> {
            int points = c.member == null ? 0 : c.member.points;
            com.google.gson.JsonArray plans = new com.google.gson.JsonArray();
            for (int[] plan : FREE_DIAL_PLANS) {
                plans.add(Json.obj("id", plan[0], "name", plan[1] + "天", "days", plan[1],
                        "currentIntegralVal", String.valueOf(plan[2]), "originIntegralVal", String.valueOf(plan[3]),
                        "isIntegralEnough", points >= plan[2]));
            }
            return Json.obj("virtualConfig", Json.obj("title", "隐私号码保护", "text", "对方拨打的是虚拟号码，保护您的真实号码"),
                    "freeConfig", Json.obj("title", "免费拨打", "text", "由您支付积分，工友查看您的电话不扣积分",
                            "integralConfig", plans));
        }).query("businessTypeId");

        r.get("/business/member/call", c -> {
            Store.Member me = c.me();
            Store.Member m = member(s, c);
            if (me.id != m.id && s.find(s.calls, me.id, m.id, MEMBER) == null) {
                s.spendPoints(me, Store.PHONE_COST, "查看用户电话：" + m.nickname);
                m.callNum++;
            }
            s.touch(s.calls, me.id, m.id, MEMBER);
            return m.phone;
        }).member().query("memberId");

        // the member's own number once paid for; to the caller of one of the member's posts, the
        // number while the member has opened real-phone calls, else "" (the app then offers an invitation)
        r.get("/business/getMemberRealPhone", c -> {
            Store.Member me = c.me();
            Store.Member m = member(s, c);
            if (me.id == m.id || s.find(s.calls, me.id, m.id, MEMBER) != null) {
                return m.phone;
            }
            if (calledPost(s, me, m) == null) {
                throw ApiError.badInput("请先查看联系电话");
            }
            return m.openRealPhoneAuth ? m.phone : "";
        }).member().query("memberId");

        r.get("/business/getBusinessRealPhone", c -> {
            Store.Post p = post(s, c);
            Posts.needCalled(s, c, p);
            return phoneOf(p);
        }).member().query("businessId", "businessTypeId");

        r.get("/business/inviteOpenRealPhoneAuth", c -> {
            Store.Post p = post(s, c);
            return listInvite(c.me(), p, invite(s, c.me(), p.memberId, "「" + Views.title(s, p) + "」"));
        }).member().query("businessId", "businessTypeId");

        // my invitations, by day: the post, and whether its poster has opened the real phone
        r.post("/memberOpenPhoneRecord/getBusinessOpenPhoneRecord", c -> {
            Store.Member me = c.me();
            List<Object> items = new ArrayList<>();
            synchronized (invites) {
                for (Invite i : invites) {
                    if (i.memberId != me.id || i.post.deleted) continue;
                    Store.Post p = i.post;
                    Store.Member poster = s.members.get(p.memberId);
                    boolean open = poster != null && poster.openRealPhoneAuth;
                    JsonObject item = p.businessType == Store.RECRUIT ? Views.recruitItem(s, p, me)
                            : Views.findJobItem(s, p, me);
                    if (p.businessType == Store.FIND_JOB) {
                        item.add("realName", item.get("realname"));
                    }
                    item.addProperty("businessId", p.id);
                    item.addProperty("businessTypeId", p.businessType == Store.RECRUIT ? INVITE_RECRUIT : INVITE_FIND_JOB);
                    item.addProperty("inviteTime", Views.dateTime(i.time));
                    item.addProperty("dataStatus", open ? 2 : 1);
                    item.addProperty("phone", open ? phoneOf(p) : "");
                    items.add(Views.withDate(item, i.time));
                }
            }
            return Posts.page(RecordRoutes.byDate(items), c);
        }).member();

        // an invitation to the member; listed under the member's post that the inviter called
        r.get("/business/member/inviteOpenRealPhoneAuth", c -> {
            Store.Member m = member(s, c);
            Store.Post p = calledPost(s, c.me(), m);
            long id = invite(s, c.me(), m.id, p == null ? "您的名片" : "「" + Views.title(s, p) + "」");
            return p == null ? id : listInvite(c.me(), p, id);
        }).member().query("memberId");
    }
}
