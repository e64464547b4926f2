/*
 * Links the password-login screen to its presenter. The view receives success with member info or
 * an HttpException. The presenter takes the phone, the password and the push client id.
 */
package cn.renravex.module_login.activity;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 手机号 + 密码登录
 */
public interface PasswordLoginContract {

    interface View extends AutoDisposeProvider {
        void onLoginSuccess(MemberInfo memberInfo);

        void onLoginError(HttpException e);
    }

    interface Presenter extends Cancellable {
        /**
         * @param clientId 极光推送 registrationId
         */
        void loginByPassword(String phone, String password, String clientId);
    }
}
