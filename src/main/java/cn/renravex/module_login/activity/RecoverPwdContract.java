/*
 * Links the phone-verification step of password recovery to its presenter. The view is told when a
 * code has been sent, when it has been verified, and about either failure.
 */
package cn.renravex.module_login.activity;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 找回/设置密码的第一步：验证手机号
 */
public interface RecoverPwdContract {

    interface View extends AutoDisposeProvider {
        /**
         * 验证码已发出，开始倒计时
         */
        void onVCodeSent();

        void onVCodeError(HttpException e);

        /**
         * 验证码校验通过，可以设置新密码
         */
        void onVCodeVerified(String phone);

        void onVerifyError(HttpException e);
    }

    interface Presenter extends Cancellable {
        void requestVCode(String phone);

        void verifyVCode(String phone, String vcode);
    }
}
