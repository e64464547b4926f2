/*
 * Pairs a login screen with its presenter for number-authentication login: the presenter sends the
 * token and reports back through onLoginSuccess or onLoginError.
 */
package cn.renravex.szjob.ui.me.activity;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.OceanEngineParams;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 本机号码一键登录
 */
public interface LoginContract {

    /**
     * Extending AutoDisposeProvider lets the presenter bind its request to the view's lifetime
     * through autoDisposer.
     */
    interface View extends AutoDisposeProvider {
        void onLoginSuccess(MemberInfo data);

        void onLoginError(HttpException ex);
    }

    interface Presenter extends Cancellable {
        /**
         * @param loginToken        一键登录授权页返回的 token
         * @param clientId          极光推送 registrationId
         * @param city              当前城市名
         * @param oceanEngineParams 巨量引擎参数，非广告渠道为 null
         */
        void oneKeyLogin(String loginToken, String clientId, String city, OceanEngineParams oceanEngineParams);
    }
}
