/*
 * Builds the one-key login request, sends it through MemberLoginClient and forwards the outcome to
 * the view. oneKeyLogin collects the token, push id and city, and adds ad-attribution fields only
 * when they are given. It then subscribes with a NetSubscriber that shows a loading state on start
 * and hides it before either result callback.
 */
package cn.renravex.szjob.ui.me.activity;

import app.base.DisposableCanceller;
import app.member.MemberLoginClient;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.OceanEngineParams;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 一键登录：把授权页拿到的 token 交给服务端换取会员信息
 */
public class LoginPresenter extends DisposableCanceller implements LoginContract.Presenter {

    private final LoginContract.View view;
    private final MemberLoginClient client = new MemberLoginClient();

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
    }

    @Override
    public void oneKeyLogin(String loginToken, String clientId, String city, OceanEngineParams oceanEngineParams) {
        ApiParams params = ApiEncrypt.ofParams()
                .fluentPut("loginToken", loginToken)
                .fluentPut("clientId", clientId)
                .fluentPut("city", city);
        // With null oceanEngineParams none of the six device fields is put into the request at
        // all, rather than being sent empty.
        if (oceanEngineParams != null) {
            params.fluentPut("oaid", oceanEngineParams.getOaid())
                    .fluentPut("androidId", oceanEngineParams.getAndroidId())
                    .fluentPut("imei", oceanEngineParams.getImei())
                    .fluentPut("mac", oceanEngineParams.getMac())
                    .fluentPut("os", oceanEngineParams.getOs())
                    .fluentPut("channel", oceanEngineParams.getChannel());
        }
        // The subscription is bound through view.autoDisposer(), so its lifetime follows the
        // view's rather than this presenter's.
        client.loginByNumAuth(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MemberInfo>() {
                    @Override
                    public void onStart() {
                        // super.onStart runs first, so NetSubscriber's own start handling happens
                        // before the loading indicator appears.
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(MemberInfo data) {
                        // Loading is dismissed before the result is handed over, on success and
                        // failure alike, so the view does not have to hide it in its callbacks.
                        view.dismissLoading();
                        view.onLoginSuccess(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onLoginError(e);
                    }
                });
    }
}
