/*
 * Runs the two calls of the verification step through MemberLoginClient. One sends the SMS code;
 * the other checks it with getCaptchaVerificationCode. Each result goes to one matching view
 * callback.
 */
package cn.renravex.module_login.activity;

import app.base.DisposableCanceller;
import app.member.MemberLoginClient;

import cn.renravex.lib_common.bean.IpAddress;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.LocationCache;

/**
 * 发送并校验找回密码的短信验证码
 */
public class RecoverPwdPresenter extends DisposableCanceller implements RecoverPwdContract.Presenter {

    private final RecoverPwdContract.View view;
    private final MemberLoginClient client = new MemberLoginClient();

    public RecoverPwdPresenter(RecoverPwdContract.View view) {
        this.view = view;
    }

    @Override
    public void requestVCode(String phone) {
        IpAddress ipAddress = LocationCache.getIpAddress();
        // If no IP address is cached, an empty string is sent instead.
        String ip = ipAddress != null ? ipAddress.getIp() : "";
        client.getVerificationCode(phone, ip, "")
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.onVCodeSent();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.onVCodeError(e);
                    }
                });
    }

    @Override
    public void verifyVCode(String phone, String vcode) {
        client.getCaptchaVerificationCode(phone, vcode)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onStart() {
                        // Loading is dismissed on both paths before the view is notified.
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        // The phone captured by this call is passed on, so the next screen
                        // receives exactly the verified number, whatever the input field holds
                        // now.
                        view.onVCodeVerified(phone);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onVerifyError(e);
                    }
                });
    }
}
