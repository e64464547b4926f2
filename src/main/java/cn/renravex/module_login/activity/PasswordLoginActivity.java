/*
 * Logs in with a phone number and password. A tap on login checks the agreement, the phone and the
 * password in that order, then passes them to the presenter together with the JPush registration
 * id. On success the member info is saved and a login_success event is posted on LiveEventBus
 * before the screen closes. The screen can also switch to code login or open password recovery.
 */
package cn.renravex.module_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.base.AutoDisposeActivity;

import cn.jpush.android.api.JPushInterface;
import cn.renravex.lib_common.analytics.common.EvLoginType;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.module_login.R;
import cn.renravex.module_login.widget.LoginPrivacyView;
import cn.renravex.module_login.widget.LoginTopBar;

import com.jeremyliao.liveeventbus.LiveEventBus;

import event.LoginSuccessEvent;

/**
 * 手机号密码登录；可切回验证码登录，忘记密码时进入找回密码。
 */
public class PasswordLoginActivity extends AutoDisposeActivity implements PasswordLoginContract.View {

    public LoginTopBar mTopBar;
    public EditText mEtPhoneInput;
    public EditText mEtPwdInput;
    public LoginPrivacyView mLoginPrivacyView;

    public PasswordLoginContract.Presenter presenter = new PasswordLoginPresenter(this);

    /**
     * This flag is only read from the intent and passed on when switching to code login. Nothing
     * else on this screen reads it.
     */
    public boolean needBindPhone = false;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_password_login;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTopBar = findViewById(R.id.top_bar);
        mEtPhoneInput = findViewById(R.id.et_phone_input);
        mEtPwdInput = findViewById(R.id.et_pwd_input);
        mLoginPrivacyView = findViewById(R.id.login_privacy);
        mTopBar.setOnCloseClickListener(v -> onBackPressed());
        findViewById(R.id.btn_login_now).setOnClickListener(this::onLoginClick);
        findViewById(R.id.tv_switch_vcode_login).setOnClickListener(this::onSwitchVCodeLogin);
        findViewById(R.id.tv_forget_password).setOnClickListener(this::onForgetPasswordClick);
        Intent intent = getIntent();
        if (intent != null) {
            needBindPhone = intent.getBooleanExtra(VCodeLoginActivity.EXTRA_NEED_BIND_PHONE, false);
        }
    }

    public void onLoginClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        // Agreement is checked first. isAgreed shows its own toast, so no other message appears
        // here.
        if (!mLoginPrivacyView.isAgreed()) {
            return;
        }
        String phone = mEtPhoneInput.getText().toString().trim();
        // The same 11-character length check after trimming as the other phone screens. Digits are
        // not verified.
        if (phone.length() != 11) {
            ToastUtil.makeFromRes(R.string.login_please_enter_correct_phone_number).show();
            return;
        }
        // The password is trimmed, so surrounding spaces are never sent, and a password made only
        // of spaces is rejected as empty.
        String password = mEtPwdInput.getText().toString().trim();
        if (StringUtils.isEmpty(password)) {
            ToastUtil.makeFromRes(R.string.login_pwd_cant_be_empty).show();
            return;
        }
        presenter.loginByPassword(phone, password, JPushInterface.getRegistrationID(this));
    }

    public void onSwitchVCodeLogin(View view) {
        Intent intent = new Intent(this, VCodeLoginActivity.class);
        intent.putExtra(VCodeLoginActivity.EXTRA_NEED_BIND_PHONE, needBindPhone);
        startActivity(intent);
        // This activity finishes so the two login screens replace each other instead of stacking.
        finish();
    }

    public void onForgetPasswordClick(View view) {
        Intent intent = new Intent(this, RecoverPwdActivity.class);
        intent.putExtra(RecoverPwdActivity.EXTRA_MODE, RecoverPwdActivity.MODE_RECOVER);
        intent.putExtra(RecoverPwdActivity.EXTRA_PHONE, mEtPhoneInput.getText().toString().trim());
        // This activity does not finish, so returning from recovery lands back on this login
        // screen.
        startActivity(intent);
    }

    @Override
    public void onLoginSuccess(MemberInfo memberInfo) {
        ToastUtil.makeFromRes(R.string.login_success).show();
        // Member info is saved before the event is posted, so anything reacting to login_success
        // can already read it from MemberManager.
        MemberManager.saveMemberInfo(memberInfo);
        // 埋点的登录方式只分一键、手机号、微信、QQ，密码登录记为手机号登录
        LiveEventBus.get("login_success").post(new LoginSuccessEvent(memberInfo, EvLoginType.CODE_LOGIN));
        finish();
    }

    @Override
    public void onLoginError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }
}
