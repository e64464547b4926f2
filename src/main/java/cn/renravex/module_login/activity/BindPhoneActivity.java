/*
 * Binds a phone number to an account in two steps: the user requests an SMS code for an 11-digit
 * phone, then submits the phone and the code. Both steps validate the input here and then hand off
 * to the presenter, which calls back through BindPhoneContract.View. When the launching intent
 * carries third-party login data or a third id, those values are added to the bind request. On
 * success the member info is saved and handed back to the caller as the "data" extra with
 * RESULT_OK.
 */
package cn.renravex.module_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.base.AutoDisposeActivity;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.network.ApiEncrypt;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.module_login.R;
import cn.renravex.module_login.bean.ThirdPartyLogin;
import cn.renravex.module_login.widget.VCodeEditText;

/**
 * 绑定手机号。第三方登录后需要绑定时带 extra_login_info / extra_third_id 进入，绑定成功把会员信息放在
 * 结果的 "data" 里返回；服务端要求绑定手机号时（no_bind_phone）直接进入，绑定当前账号。
 */
public class BindPhoneActivity extends AutoDisposeActivity implements BindPhoneContract.View {

    public static final String EXTRA_LOGIN_INFO = "extra_login_info";
    public static final String EXTRA_THIRD_ID = "extra_third_id";

    public TitleView mTitleView;
    public EditText mEtPhoneInput;
    public VCodeEditText mVCodeEditText;

    /**
     * The presenter is built at field initialisation with this view; it only calls back after a
     * network result arrives.
     */
    public BindPhoneContract.Presenter presenter = new BindPhonePresenter(this);

    public ThirdPartyLogin thirdPartyLogin;
    /**
     * -1 means no third id. getLongExtra also defaults to -1, so memberThirdId is sent only when
     * the caller supplied a value of 0 or more.
     */
    public long thirdId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_bind_phone;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView = findViewById(R.id.title_view);
        mEtPhoneInput = findViewById(R.id.et_phone_input);
        mVCodeEditText = findViewById(R.id.vcode_edit_text);
        mTitleView.setTitle(R.string.login_bind_phone_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
        // The send-code button goes through sendVCode, so the phone check runs before any code
        // request is made.
        mVCodeEditText.setSendCodeListener(this::sendVCode);
        findViewById(R.id.btn_submit).setOnClickListener(this::onSubmitClick);
        Intent intent = getIntent();
        // Without an intent the fields keep their defaults (null and -1), and the bind request
        // then carries only the phone and the code.
        if (intent != null) {
            thirdPartyLogin = intent.getParcelableExtra(EXTRA_LOGIN_INFO);
            thirdId = intent.getLongExtra(EXTRA_THIRD_ID, -1);
        }
    }

    private String getPhone() {
        return mEtPhoneInput.getText().toString().trim();
    }

    private boolean checkPhoneInput() {
        // Only the length after trimming is checked. For example, " 13800000000 " passes with 11
        // characters, while "1380000000" fails with 10. Non-digit characters are not rejected
        // here.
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

    public void onSubmitClick(View view) {
        // A rapid repeat tap is dropped, so one press sends a single bind request.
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
        ApiParams params = ApiEncrypt.ofParams()
                .fluentPut("phone", getPhone())
                .fluentPut("code", vcode);
        if (thirdId >= 0) {
            params.fluentPut("memberThirdId", thirdId);
        }
        // The third-party identity fields are copied from the parcelable. When it is absent, only
        // the phone, the code and any third id are sent.
        if (thirdPartyLogin != null) {
            params.fluentPut("openId", thirdPartyLogin.getOpenId())
                    .fluentPut("unionId", thirdPartyLogin.getUnionId())
                    .fluentPut("thirdType", thirdPartyLogin.getThirdType());
        }
        presenter.bindPhone(params);
    }

    @Override
    public void onVCodeSent() {
        // The countdown starts only after the server confirms the send, so a failed request leaves
        // the send button ready for another try.
        mVCodeEditText.startCountdown();
    }

    @Override
    public void onVCodeError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onBindSuccess(MemberInfo memberInfo) {
        ToastUtil.makeFromRes(R.string.login_bind_phone_success).show();
        // A null member info is not saved, but RESULT_OK is still returned, with a null "data"
        // extra.
        if (memberInfo != null) {
            MemberManager.saveMemberInfo(memberInfo);
        }
        Intent data = new Intent();
        data.putExtra("data", memberInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBindError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }
}
