/*
 * Sends a password login as encrypted ApiParams through MemberLoginClient. It shows a loading
 * dialog for the duration of the call and reports either member info or an error to the view.
 */
package cn.renravex.module_login.activity;

import app.base.DisposableCanceller;
import app.member.MemberLoginClient;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 密码登录
 */
public class PasswordLoginPresenter extends DisposableCanceller implements PasswordLoginContract.Presenter {

    private final PasswordLoginContract.View view;
    private final MemberLoginClient client = new MemberLoginClient();

    public PasswordLoginPresenter(PasswordLoginContract.View view) {
        this.view = view;
    }

    @Override
    public void loginByPassword(String phone, String password, String clientId) {
        // ApiEncrypt.ofParams() starts the parameter set, and the three fields are chained onto it
        // in one expression.
        ApiParams params = ApiEncrypt.ofParams()
                .fluentPut("phone", phone)
                .fluentPut("password", password)
                .fluentPut("clientId", clientId);
        client.loginByPassword(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MemberInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading is dismissed on both paths before the view callback runs.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(MemberInfo data) {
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
