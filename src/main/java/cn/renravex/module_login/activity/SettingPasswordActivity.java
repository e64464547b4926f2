/*
 * Lets a user set a new password for a phone number passed in the launching intent, checking two
 * typed copies on the device before handing the first to the presenter. The phone is read in
 * onFirstResume and the title bar is wired in initData2. A submit tap runs checkInput and then
 * presenter.submitPassword. The presenter answers through onLoginSuccess, which stores the member
 * info and closes the screen with RESULT_OK, or through onError, which shows the server's message.
 */
package cn.renravex.module_login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.AutoDisposeActivity;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.module_login.R;

import androidx.annotation.Nullable;

import cn.renravex.lib_common.util.StringUtils;

public class SettingPasswordActivity extends AutoDisposeActivity implements SettingPasswordContract.View {

    /**
     * Intent extra key under which the caller passes the phone number that is later copied into
     * phone.
     */
    public static final String EXTRA_PHONE = "extra_phone";

    @BindView(R.id.title_view)
    public TitleView mTitleView;

    @BindView(R.id.et_pwd_input)
    public EditText mEtPwdInput;

    @BindView(R.id.et_pwd_input_again)
    public EditText mEtPwdInput2;

    /**
     * Built when the field is initialised, with this activity as its view, so it already exists by
     * the time any click can reach it.
     */
    public SettingPasswordPresenter presenter = new SettingPasswordPresenter(this);
    /**
     * Stays null if the intent carries no EXTRA_PHONE, and is handed to submitPassword as it is.
     */
    public String phone;

    @Override
    public void onFirstResume() {
        if (getIntent() != null) {
            phone = getIntent().getStringExtra(EXTRA_PHONE);
        }
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.login_recover_pwd_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_setting_password;
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick(View view) {
        // checkInput has already shown a toast for the failing rule, so the method only has to
        // stop here.
        if (!checkInput()) {
            return;
        }
        // Trimmed in the same way checkInput trimmed it, so the value sent is exactly the value
        // that passed the checks.
        String pwd1 = mEtPwdInput.getText().toString().trim();

        presenter.submitPassword(phone, pwd1);
    }

    /**
     * Returns true only when both fields, after trimming, are non-empty, 6 to 20 characters long
     * and equal. Each rule shows one toast and returns at the first failure. For example, "abc" in
     * the first field fails the 6-character rule before the second field is checked.
     */
    public final boolean checkInput() {
        String pwd1 = mEtPwdInput.getText().toString().trim();
        String pwd2 = mEtPwdInput2.getText().toString().trim();

        if (StringUtils.isEmpty(pwd1)) {
            ToastUtil.makeFromRes(R.string.login_pwd_cant_be_empty).show();
            return false;
        }

        if (pwd1.length() < 6) {
            ToastUtil.makeFromRes(R.string.login_pwd_cant_less_than_6).show();
            return false;
        }

        if (pwd1.length() > 20) {
            ToastUtil.makeFromRes(R.string.login_pwd_cant_more_than_20).show();
            return false;
        }

        if (StringUtils.isEmpty(pwd2)) {
            ToastUtil.makeFromRes(R.string.login_pwd_cant_be_empty).show();
            return false;
        }

        if (pwd2.length() < 6) {
            ToastUtil.makeFromRes(R.string.login_pwd_cant_less_than_6).show();
            return false;
        }

        if (pwd2.length() > 20) {
            ToastUtil.makeFromRes(R.string.login_pwd_cant_more_than_20).show();
            return false;
        }

        // Reached only when both copies already have valid lengths, so "secret1" against "secret2"
        // fails here with the mismatch message.
        if (!pwd1.equals(pwd2)) {
            ToastUtil.makeFromRes(R.string.login_pwd_is_not_equals).show();
            return false;
        }

        return true;
    }

    @Override
    public void onLoginSuccess(MemberInfo memberInfo) {
        // The member info is saved before finishing, and RESULT_OK tells the launching screen that
        // the step succeeded.
        MemberManager.saveMemberInfo(memberInfo);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }
}
