/*
 * Links the bind-phone screen to its presenter. The view receives the code-sent, bind-success and
 * failure callbacks. The presenter sends code requests and the bind call, which takes ApiParams
 * already built by the view.
 */
package cn.renravex.module_login.activity;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 绑定手机号
 */
public interface BindPhoneContract {

    interface View extends AutoDisposeProvider {
        void onVCodeSent();

        void onVCodeError(HttpException e);

        void onBindSuccess(MemberInfo memberInfo);

        void onBindError(HttpException e);
    }

    interface Presenter extends Cancellable {
        void requestVCode(String phone);

        void bindPhone(ApiParams params);
    }
}
