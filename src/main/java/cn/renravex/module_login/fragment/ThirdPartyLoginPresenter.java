/*
 * Sends an authorised WeChat or QQ identity to loginByThirdParty and passes the member info or the
 * error straight to the view. No loading dialog is shown for this call.
 */
package cn.renravex.module_login.fragment;

import app.base.DisposableCanceller;
import app.member.MemberLoginClient;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.module_login.bean.ThirdPartyLogin;

/**
 * 第三方登录
 */
public class ThirdPartyLoginPresenter extends DisposableCanceller implements ThirdPartyLoginContract.Presenter {

    private final ThirdPartyLoginContract.View view;
    private final MemberLoginClient client = new MemberLoginClient();

    public ThirdPartyLoginPresenter(ThirdPartyLoginContract.View view) {
        this.view = view;
    }

    @Override
    public void loginByThirdParty(ThirdPartyLogin login, String clientId) {
        // login must not be null, because all five identity fields are read from it before any
        // request is made.
        ApiParams params = ApiEncrypt.ofParams()
                .fluentPut("openId", login.getOpenId())
                .fluentPut("unionId", login.getUnionId())
                .fluentPut("nickname", login.getNickname())
                .fluentPut("avatar", login.getAvatar())
                .fluentPut("thirdType", login.getThirdType())
                .fluentPut("clientId", clientId);
        client.loginByThirdParty(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MemberInfo>() {
                    @Override
                    public void onSuccess(MemberInfo data) {
                        // The result is passed on unchanged. What follows a third-party login is
                        // left to the view.
                        view.onMemberInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.onLoginError(e);
                    }
                });
    }
}
