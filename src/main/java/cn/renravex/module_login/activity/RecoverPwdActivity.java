/*
 * First step of recovering or setting a password. The mode and phone come from the intent, and in
 * setting mode the current member's phone is used. An SMS code is requested and verified through
 * the presenter; only after verification does the screen open SettingPasswordActivity for a
 * result. A RESULT_OK from that screen posts login_success with the stored member info, then
 * closes this screen with RESULT_OK.
 */
package cn.renravex.module_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.base.AutoDisposeActivity;

import cn.renravex.lib_common.analytics.common.EvLoginType;
import cn.renravex.lib_common.bean.Member;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.module_login.R;
import cn.renravex.module_login.widget.VCodeEditText;

import com.jeremyliao.liveeventbus.LiveEventBus;

import event.LoginSuccessEvent;

/**
 * 找回密码（忘记密码）或设置密码（安全中心）：先用短信验证码验证手机号，再到
 * SettingPasswordActivity 设置新密码。新密码设置后服务端返回新的登录信息。
 */
public class RecoverPwdActivity extends AutoDisposeActivity implements RecoverPwdContract.View {

    public static final String EXTRA_MODE = "extra_mode";
    public static final String EXTRA_PHONE = "extra_phone";

    /**
     * 忘记密码，从密码登录进入
     */
    public static final int MODE_RECOVER = 1;
    /**
     * 设置/修改密码，从安全中心进入，手机号为当前会员的手机号
     */
    public static final int MODE_SETTING = 2;

    /**
     * The request code is matched in onActivityResult to recognise the result from the
     * password-setting screen.
     */
    public static final int REQUEST_SETTING_PASSWORD = 102;

    public TitleView mTitleView;
    public EditText mEtPhoneInput;
    public VCodeEditText mVCodeEditText;

    public RecoverPwdContract.Presenter presenter = new RecoverPwdPresenter(this);

    /**
     * Recover mode is the default, and getIntExtra falls back to it when the caller passes no
     * mode.
     */
    public int mode = MODE_RECOVER;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_recover_pwd;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView = findViewById(R.id.title_view);
        mEtPhoneInput = findViewById(R.id.et_phone_input);
        mVCodeEditText = findViewById(R.id.vcode_edit_text);
        findViewById(R.id.btn_next).setOnClickListener(this::onNextClick);
        mVCodeEditText.setSendCodeListener(this::sendVCode);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        String phone = null;
        Intent intent = getIntent();
        if (intent != null) {
            mode = intent.getIntExtra(EXTRA_MODE, MODE_RECOVER);
            phone = intent.getStringExtra(EXTRA_PHONE);
        }
        // In setting mode a stored member phone replaces any phone from the intent and locks the
        // input field.
        if (mode == MODE_SETTING) {
            mTitleView.setTitle(R.string.login_set_pwd_title);
            Member member = MemberManager.getMember();
            // With no member or an empty member phone, the input stays editable and the phone from
            // the intent, if any, is used.
            if (member != null && StringUtils.isNotEmpty(member.getPhone())) {
                // 设置密码只能给当前账号的手机号
                phone = member.getPhone();
                mEtPhoneInput.setEnabled(false);
            }
        } else {
            mTitleView.setTitle(R.string.login_recover_pwd_title);
        }
        // An empty or null phone leaves the field blank for the user to fill in.
        if (StringUtils.isNotEmpty(phone)) {
            mEtPhoneInput.setText(phone);
        }
    }

    private String getPhone() {
        return mEtPhoneInput.getText().toString().trim();
    }

    private boolean checkPhoneInput() {
        if (getPhone().length() != 11) {
            ToastUtil.makeFromRes(R.string.login_please_enter_correct_phone_number).show();
            return false;
        }
        return true;
    }

    private void sendVCode() {
        if (checkPhoneInput()) {
            presenter.requestVCode(getPhone());
        }
    }

    public void onNextClick(View view) {
        // A rapid repeat tap is dropped, so one press sends a single verify request.
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!checkPhoneInput()) {
            return;
        }
        String vcode = mVCodeEditText.getVCode();
        if (StringUtils.isEmpty(vcode)) {
            ToastUtil.makeFromRes(R.string.login_please_enter_correct_vcode).show();
            return;
        }
        // This step only verifies the code. The new password is entered on the next screen.
        presenter.verifyVCode(getPhone(), vcode);
    }

    @Override
    public void onVCodeSent() {
        mVCodeEditText.startCountdown();
    }

    @Override
    public void onVCodeError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onVCodeVerified(String phone) {
        Intent intent = new Intent(this, SettingPasswordActivity.class);
        intent.putExtra(SettingPasswordActivity.EXTRA_PHONE, phone);
        // The screen is started for a result so that success can be handled in onActivityResult.
        startActivityForResult(intent, REQUEST_SETTING_PASSWORD);
    }

    @Override
    public void onVerifyError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a back press on the password screen, leaves this screen open
        // so the user can verify again.
        if (requestCode == REQUEST_SETTING_PASSWORD && resultCode == RESULT_OK) {
            ToastUtil.makeFromRes(R.string.login_set_pwd_success).show();
            // SettingPasswordActivity 已保存新的会员信息；服务端换了 token，通知各处按新登录处理
            MemberInfo memberInfo = MemberManager.getMemberInfo();
            LiveEventBus.get("login_success").post(new LoginSuccessEvent(memberInfo, EvLoginType.CODE_LOGIN));
            // RESULT_OK tells the screen that started this one that the password was set.
            setResult(RESULT_OK);
            finish();
        }
    }
}
