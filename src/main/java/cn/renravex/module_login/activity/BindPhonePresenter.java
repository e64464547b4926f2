/*
 * Runs the two network calls behind phone binding through MemberLoginClient. Each Rx chain is
 * composed with RxScheduler.flo_io_main(), tied to the view through autoDisposer(), and its result
 * is routed to exactly one view callback.
 */
package cn.renravex.module_login.activity;

import app.base.DisposableCanceller;
import app.member.MemberLoginClient;

import cn.renravex.lib_common.bean.IpAddress;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.LocationCache;

/**
 * 绑定手机号：发送验证码、提交绑定
 */
public class BindPhonePresenter extends DisposableCanceller implements BindPhoneContract.Presenter {

    private final BindPhoneContract.View view;
    private final MemberLoginClient client = new MemberLoginClient();

    public BindPhonePresenter(BindPhoneContract.View view) {
        this.view = view;
    }

    @Override
    public void requestVCode(String phone) {
        IpAddress ipAddress = LocationCache.getIpAddress();
        // If LocationCache has no IP address yet, an empty string is sent in its place.
        String ip = ipAddress != null ? ipAddress.getIp() : "";
        client.getVerificationCode(phone, ip, "")
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The code request shows no loading dialog. Only the bind call does.
                        view.onVCodeSent();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.onVCodeError(e);
                    }
                });
    }

    @Override
    public void bindPhone(ApiParams params) {
        client.bindPhone(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MemberInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading is shown when the request starts. Both outcome paths dismiss it
                        // before notifying the view, so an error never leaves the dialog up.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(MemberInfo data) {
                        view.dismissLoading();
                        view.onBindSuccess(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onBindError(e);
                    }
                });
    }
}
