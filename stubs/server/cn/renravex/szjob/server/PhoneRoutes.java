// Stand-in for the app's backend (not the real service): real phone numbers of members and posts,
// and invitations to open real-phone calls.
package cn.renravex.szjob.server;

/**
 * A member's own number costs {@link Store#PHONE_COST} points the first time (a call record of
 * business type {@link #MEMBER}); a post's real number is given to whom already paid for the post.
 */
public class PhoneRoutes implements Routes {

    /** Business type of the call records on a member (not on a post). */
    public static final int MEMBER = 3;

    static Store.Member member(Store s, Call c) {
        Store.Member m = s.members.get(c.needLong("memberId"));
        if (m == null) throw ApiError.notFound("用户");
        return m;
    }

    static Store.Post post(Store s, Call c) {
        int type = c.integer("businessTypeId", 0);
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

    @Override
    public void register(Router r, Store s) {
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

        r.get("/business/getMemberRealPhone", c -> {
            Store.Member me = c.me();
            Store.Member m = member(s, c);
            if (me.id != m.id && s.find(s.calls, me.id, m.id, MEMBER) == null) {
                throw ApiError.badInput("请先查看联系电话");
            }
            return m.phone;
        }).member().query("memberId");

        r.get("/business/getBusinessRealPhone", c -> {
            Store.Post p = post(s, c);
            Posts.needCalled(s, c, p);
            return phoneOf(p);
        }).member().query("businessId", "businessTypeId");

        r.get("/business/inviteOpenRealPhoneAuth", c -> {
            Store.Post p = post(s, c);
            return invite(s, c.me(), p.memberId, "「" + Views.title(s, p) + "」");
        }).member().query("businessId", "businessTypeId");

        r.get("/business/member/inviteOpenRealPhoneAuth", c -> invite(s, c.me(), member(s, c).id, "您的名片"))
                .member().query("memberId");
    }
}
