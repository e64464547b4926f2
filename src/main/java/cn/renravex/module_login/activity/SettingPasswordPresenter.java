/*
 * Submits a new password for a verified phone as encrypted ApiParams through resetPassword. It
 * shows a loading dialog for the duration of the call. A success returns member info, which is
 * handed on to the view as a login.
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
 * 设置新密码，成功后服务端返回登录后的会员信息
 */
public class SettingPasswordPresenter extends DisposableCanceller implements SettingPasswordContract.Presenter {

    private final SettingPasswordContract.View view;
    private final MemberLoginClient client = new MemberLoginClient();

    public SettingPasswordPresenter(SettingPasswordContract.View view) {
        this.view = view;
    }

    @Override
    public void submitPassword(String phone, String password) {
        // Only the phone and password are sent. No code is included, because verification already
        // happened on the previous screen.
        ApiParams params = ApiEncrypt.ofParams()
                .fluentPut("phone", phone)
                .fluentPut("password", password);
        client.resetPassword(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MemberInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(MemberInfo data) {
                        view.dismissLoading();
                        // Loading is dismissed on both paths, and the member info is passed to the
                        // view unchanged.
                        view.onLoginSuccess(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onError(e);
                    }
                });
    }
}
