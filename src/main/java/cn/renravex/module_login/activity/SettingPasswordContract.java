/*
 * Links the new-password screen to its presenter. The presenter submits the phone and password;
 * the view receives member info on success, or an error.
 */
package cn.renravex.module_login.activity;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 找回密码：为已验证的手机号设置新密码
 */
public interface SettingPasswordContract {

    interface View extends AutoDisposeProvider {
        void onLoginSuccess(MemberInfo memberInfo);

        void onError(HttpException e);
    }

    interface Presenter extends Cancellable {
        void submitPassword(String phone, String password);
    }
}
