/*
 * Runs a WeChat or QQ login inside a window shrunk to one pixel. onFirstResume reads the requested
 * type and starts Umeng's platform authorization. Its onComplete maps the returned fields into a
 * ThirdPartyLogin and passes it to the presenter with the JPush registration id. Results come back
 * through onMemberInfo or onLoginError. If a phone must be bound, BindPhoneActivity runs and
 * reports back through onActivityResult; otherwise, or after binding, finishLogin saves the
 * member, posts the login events and closes. thirdPartyLogin is shared state: it is set in
 * onComplete and read by onMemberInfo and finishLogin.
 */
package cn.renravex.module_login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.base.AutoDisposeActivity;

import cn.jpush.android.api.JPushInterface;
import cn.renravex.lib_common.analytics.common.EvLoginType;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ChannelChecker;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.module_login.activity.BindPhoneActivity;
import cn.renravex.module_login.bean.ThirdPartyLogin;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import event.LoginSuccessEvent;

import java.util.Map;

/**
 * 第三方登录页
 */
public class ThirdPartyLoginActivity extends AutoDisposeActivity implements ThirdPartyLoginContract.View {

    public static final String TAG = "ThirdPartyLoginActivity";

    public static final String EXTRA_LOGIN_TYPE = "extra_login_type";
    public static final String EXTRA_SOURCE = "extra_source";
    public static final String EXTRA_NEED_BIND_PHONE = "extra_need_bind_phone";

    /**
     * With SOURCE_PHONE_AUTH, finishLogin posts "phone_auth_third_login_success" instead of
     * setting RESULT_OK.
     */
    public static final int SOURCE_DEFAULT = 0;
    public static final int SOURCE_PHONE_AUTH = 1;

    /**
     * 1 means WeChat and 2 means QQ, matching the values ThirdPartyLoginView emits.
     */
    public int loginType;
    public boolean needBindPhone;
    public int source = SOURCE_DEFAULT;

    public ThirdPartyLoginContract.Presenter presenter;
    /**
     * Must be non-null before finishLogin runs, because finishLogin reads its thirdType without a
     * check.
     */
    public ThirdPartyLogin thirdPartyLogin;
    /**
     * The same request code is also handed to UMShareAPI.onActivityResult, along with every other
     * result.
     */
    public static final int REQUEST_CODE_BIND_PHONE = 101;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isPortraitOnly() {
        return false;
    }

    @Override
    public void onFirstResume() {
        Intent intent = getIntent();
        if (intent != null) {
            // -1 marks a missing type, and the check below then closes the activity without
            // contacting any platform.
            loginType = intent.getIntExtra(EXTRA_LOGIN_TYPE, -1);
            source = intent.getIntExtra(EXTRA_SOURCE, SOURCE_DEFAULT);
        }
        if (loginType == -1) {
            finish();
            return;
        }
        // Created before authorization starts, because onComplete calls
        // presenter.loginByThirdParty.
        presenter = new ThirdPartyLoginPresenter(this);
        // Any value other than 1 or 2 starts nothing, and the activity stays open.
        switch (loginType) {
            case 1:
                startPlatformLogin(SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                startPlatformLogin(SHARE_MEDIA.QQ);
                break;
            default:
                break;

        }
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        // Pins the window to the top-left corner at 1x1 pixel, so nothing visible shows while the
        // platform's own screens handle authorization.
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        Intent intent = getIntent();
        if (intent != null) {
            // When true, onMemberInfo sends the user to bind a phone whatever the channel.
            needBindPhone = intent.getBooleanExtra(EXTRA_NEED_BIND_PHONE, false);
        }
    }

    @Override
    public void onMemberInfo(MemberInfo memberInfo) {
        // A null result returns without finishing, so the invisible activity stays open.
        if (memberInfo == null) {
            return;
        }
        // Binding is required when the channel check is true and the member has no bound phone, or
        // when the caller requested it through EXTRA_NEED_BIND_PHONE.
        if ((ChannelChecker.isKuaishouOrDouyin() && !memberInfo.isBindPhone()) || needBindPhone) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            // BindPhoneActivity receives the platform profile and the member's third id, and its
            // result returns to onActivityResult under REQUEST_CODE_BIND_PHONE.
            intent.putExtra("extra_login_info", thirdPartyLogin);
            intent.putExtra("extra_third_id", memberInfo.getMemberThirdId());
            startActivityForResult(intent, REQUEST_CODE_BIND_PHONE);
        } else {
            finishLogin(memberInfo);
        }
    }

    public final void finishLogin(MemberInfo memberInfo) {
        // A null member is not saved, but it is still passed in the LoginSuccessEvent.
        if (memberInfo != null) {
            MemberManager.saveMemberInfo(memberInfo);
        }
        // WX_LOGIN is the default, so any thirdType other than 2 is reported as a WeChat login.
        EvLoginType loginType = EvLoginType.WX_LOGIN;
        switch (thirdPartyLogin.getThirdType()) {
            case 1:
                loginType = EvLoginType.WX_LOGIN;
                break;
            case 2:
                loginType = EvLoginType.QQ_LOGIN;
                break;
            default:
                break;
        }
        LoginSuccessEvent onLoginSuccessEvent = new LoginSuccessEvent(memberInfo, loginType);
        LiveEventBus.get("login_success").post(onLoginSuccessEvent);
        // Phone-auth callers learn of success through the bus event; other callers get RESULT_OK.
        if (source == SOURCE_PHONE_AUTH) {
            LiveEventBus.get("phone_auth_third_login_success").post(null);
        } else {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public void onLoginError(HttpException ex) {
        // Shows the display message from the HTTP error, then closes without posting any login
        // event.
        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to Umeng so the platform authorization can deliver its
        // callback. Only REQUEST_CODE_BIND_PHONE is handled below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BIND_PHONE) {
            // Cancelling the bind step, a null Intent or a missing "data" extra each close the
            // activity without a login event.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    finish();
                    return;
                }
                MemberInfo memberInfo = data.getParcelableExtra("data");
                if (memberInfo != null) {
                    finishLogin(memberInfo);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void startPlatformLogin(SHARE_MEDIA platform) {
        if (this.getActivity() == null) {
            return;
        }
        UMShareConfig config = new UMShareConfig();
        // Requires authorization whenever user info is fetched, and the config is applied to the
        // shared UMShareAPI before getPlatformInfo.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareAPI = UMShareAPI.get(this.getActivity());
        umShareAPI.setShareConfig(config);
        // The outcome arrives through exactly one of onComplete, onError or onCancel on this
        // listener.
        umShareAPI.getPlatformInfo(this.getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.debug(TAG, "第三方登录：onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                LogUtils.debug(TAG, "第三方登录：onComplete->" + share_media);
                // 只记录返回的字段名，不记录令牌等内容
                LogUtils.debug(TAG, "第三方登录：onComplete->" + data.keySet().toString());
                // Stays null for platforms other than QQ and WeChat. thirdPartyLogin is then
                // cleared, no request is sent, and the activity stays open.
                ThirdPartyLogin login = null;
                // Both branches read the same keys from the platform map and differ only in
                // thirdType: 2 for QQ, 1 for WeChat.
                if (share_media == SHARE_MEDIA.QQ) {
                    login = new ThirdPartyLogin();
                    login.setNickname(data.get("name"));
                    login.setOpenId(data.get("openid"));
                    login.setUnionId(data.get("unionid"));
                    login.setAvatar(data.get("profile_image_url"));
                    login.setThirdType(2);
                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                    login = new ThirdPartyLogin();
                    login.setNickname(data.get("name"));
                    login.setOpenId(data.get("openid"));
                    login.setUnionId(data.get("unionid"));
                    login.setAvatar(data.get("profile_image_url"));
                    login.setThirdType(1);
                }
                thirdPartyLogin = login;
                if (login != null) {
                    presenter.loginByThirdParty(login, JPushInterface.getRegistrationID(ThirdPartyLoginActivity.this));
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LogUtils.debug(TAG, "第三方登录：登录失败：" + throwable.getMessage());
                // Both errors and cancellation show a toast and close the activity, so the caller
                // sees no result.
                ToastUtil.makeFromText("登录失败：" + throwable.getMessage()).show();
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LogUtils.debug(TAG, "第三方登录：取消登录");
                ToastUtil.makeFromText("取消登录").show();
                finish();
            }
        });
    }
}
