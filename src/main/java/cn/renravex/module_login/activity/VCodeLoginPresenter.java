/*
 * Runs SMS-code login through MemberLoginClient in two calls: requesting a code, then logging in
 * with it. Unlike the other screens' code requests, this one shows a loading dialog during the
 * request. Every result is routed to one view callback after the dialog is dismissed.
 */
package cn.renravex.module_login.activity;

import app.base.DisposableCanceller;
import app.member.MemberLoginClient;

import cn.renravex.lib_common.bean.IpAddress;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.LocationCache;

/**
 * 验证码登录
 */
public class VCodeLoginPresenter extends DisposableCanceller implements VCodeLoginContract.Presenter {

    private final VCodeLoginContract.View view;
    private final MemberLoginClient client = new MemberLoginClient();

    public VCodeLoginPresenter(VCodeLoginContract.View view) {
        this.view = view;
    }

    @Override
    public void requestVCode(String phone) {
        IpAddress ipAddress = LocationCache.getIpAddress();
        // If no IP address is cached, an empty string is sent in its place.
        String ip = ipAddress != null ? ipAddress.getIp() : "";
        client.getVerificationCode(phone, ip, "")
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading is shown for the code request here and dismissed on both
                        // outcomes.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        // resetVCode is reached only on a successful send, so the resend countdown
                        // never starts after a failure.
                        view.resetVCode();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onVCodeError(e);
                    }
                });
    }

    @Override
    public void loginByVCode(String phone, String vcode, double lat, double lng, String clientId,
            String city, String deviceParams) {
        // All seven arguments are sent exactly as given, including the latitude and longitude
        // doubles and the city string.
        ApiParams params = ApiEncrypt.ofParams()
                .fluentPut("phone", phone)
                .fluentPut("code", vcode)
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("clientId", clientId)
                .fluentPut("city", city)
                .fluentPut("deviceParams", deviceParams);
        // The login uses client.login and is tied to the view through autoDisposer().
        client.login(params)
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
