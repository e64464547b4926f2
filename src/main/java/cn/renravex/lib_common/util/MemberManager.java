/*
 * Keeps the logged-in member in a static field backed by the key-value store, and loads it lazily
 * on first read. Every query goes through getMemberInfo, so a stored value survives process
 * restarts. logout clears both the field and the stored copy.
 */
package cn.renravex.lib_common.util;

import cn.renravex.lib_common.bean.Member;
import cn.renravex.lib_common.bean.MemberInfo;

/**
 * 当前登录会员。登录成功后 saveMemberInfo 存下会员信息，退出登录时 logout 清除。
 */
public class MemberManager {

    private static final String KEY_MEMBER_INFO = "key_member_info";

    private static MemberInfo sMemberInfo;

    public static void saveMemberInfo(MemberInfo memberInfo) {
        sMemberInfo = memberInfo;
        // Passing null clears the field and removes the stored key, the same as logout.
        MmkvUtil.getInstance().putParcelable(KEY_MEMBER_INFO, memberInfo);
    }

    public static MemberInfo getMemberInfo() {
        // While nothing is stored the field stays null, so each call reads the store again.
        if (sMemberInfo == null) {
            sMemberInfo = MmkvUtil.getInstance().getParcelable(KEY_MEMBER_INFO, MemberInfo.class);
        }
        return sMemberInfo;
    }

    /**
     * 只在已登录时调用
     */
    public static MemberInfo requireMemberInfo() {
        MemberInfo memberInfo = getMemberInfo();
        if (memberInfo == null) {
            throw new IllegalStateException("未登录");
        }
        return memberInfo;
    }

    public static Member getMember() {
        MemberInfo memberInfo = getMemberInfo();
        return memberInfo == null ? null : memberInfo.getMember();
    }

    /**
     * 只在已登录时调用
     */
    public static Member requireMember() {
        Member member = requireMemberInfo().getMember();
        if (member == null) {
            throw new IllegalStateException("未登录");
        }
        return member;
    }

    public static boolean hasMember() {
        return getMember() != null;
    }

    public static boolean isLoggedIn() {
        // Logged in means a MemberInfo exists, even if its inner Member is null; hasMember is the
        // stricter check.
        return getMemberInfo() != null;
    }

    public static boolean isNotLoggedIn() {
        return !isLoggedIn();
    }

    public static boolean needLogin() {
        return isNotLoggedIn();
    }

    public static void logout() {
        sMemberInfo = null;
        MmkvUtil.getInstance().removeKey(KEY_MEMBER_INFO);
    }
}
