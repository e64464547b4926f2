/*
 * Links the third-party login flow to its presenter. The presenter takes the authorised identity
 * and the push client id; the view receives member info or an error.
 */
package cn.renravex.module_login.fragment;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.module_login.bean.ThirdPartyLogin;

/**
 * 微信、QQ授权后用第三方身份登录
 */
public interface ThirdPartyLoginContract {

    interface View extends AutoDisposeProvider {
        void onMemberInfo(MemberInfo memberInfo);

        void onLoginError(HttpException e);
    }

    interface Presenter extends Cancellable {
        /**
         * @param clientId 极光推送 registrationId
         */
        void loginByThirdParty(ThirdPartyLogin login, String clientId);
    }
}
