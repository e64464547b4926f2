/*
 * Immutable event carrying the member info from a login and the way the user logged in; both
 * values are fixed at construction and returned as given.
 */
package event;

import cn.renravex.lib_common.analytics.common.EvLoginType;
import cn.renravex.lib_common.bean.MemberInfo;

/**
 * 登录成功事件（LiveEventBus "login_success"）：登录得到的会员信息与登录方式。
 */
public class LoginSuccessEvent {

    private final MemberInfo memberInfo;

    private final EvLoginType loginType;

    public LoginSuccessEvent(MemberInfo memberInfo, EvLoginType loginType) {
        this.memberInfo = memberInfo;
        this.loginType = loginType;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public EvLoginType getLoginType() {
        return loginType;
    }
}
