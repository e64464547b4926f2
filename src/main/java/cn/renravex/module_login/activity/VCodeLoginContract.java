/*
 * Links the SMS-code login screen to its presenter. The view is told when a code has been sent,
 * about login success with member info, and about either failure. The login call carries location,
 * city, push id and encrypted device parameters along with the phone and code.
 */
package cn.renravex.module_login.activity;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 手机号 + 短信验证码登录
 */
public interface VCodeLoginContract {

    interface View extends AutoDisposeProvider {
        /**
         * 验证码已发出，开始重新获取的倒计时
         */
        void resetVCode();

        void onVCodeError(HttpException e);

        void onLoginSuccess(MemberInfo memberInfo);

        void onLoginError(HttpException e);
    }

    interface Presenter extends Cancellable {
        /**
         * 获取短信验证码
         */
        void requestVCode(String phone);

        /**
         * 验证码登录
         *
         * @param clientId     极光推送 registrationId
         * @param deviceParams 加密后的设备参数
         */
        void loginByVCode(String phone, String vcode, double lat, double lng, String clientId,
                String city, String deviceParams);
    }
}
