/*
 * Phone and verification-code login screen, registered under the route "user_login". Asking for a
 * code first checks the phone number, then calls presenter.requestVCode; resetVCode starts the
 * countdown on the code field. A login tap needs privacy agreement and valid input, then collects
 * location and device ids before calling presenter.loginByVCode. On success it stores the member
 * info, posts a LoginSuccessEvent on the "login_success" bus and finishes. Password login and
 * third-party login are other routes, and the needBindPhone flag from the intent is passed on to
 * both.
 */
package cn.renravex.module_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.route.Route;

import app.base.AutoDisposeActivity;

import cn.jpush.android.api.JPushInterface;
import cn.renravex.lib_common.analytics.common.EvLoginType;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.BackPressExitHelper;
import cn.renravex.lib_common.util.ChannelChecker;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.DeviceInfoCollector;
import cn.renravex.lib_common.util.DeviceParamUtil;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.module_login.R;
import cn.renravex.module_login.fragment.ThirdPartyLoginActivity;
import cn.renravex.module_login.widget.LoginPrivacyView;
import cn.renravex.module_login.widget.LoginTopBar;
import cn.renravex.module_login.widget.ThirdPartyLoginView;
import cn.renravex.module_login.widget.VCodeEditText;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import androidx.annotation.Nullable;

import event.LoginSuccessEvent;

import cn.renravex.lib_common.util.StringUtils;

@Route(name = "user_login")
public class VCodeLoginActivity extends AutoDisposeActivity implements VCodeLoginContract.View {

    public static final String EXTRA_NEED_BIND_PHONE = "extra_need_bind_phone";
    /**
     * Request code for the third-party login screen, matched in onActivityResult.
     */
    public static final int REQUEST_LOGIN = 101;

    @BindView(R.id.top_bar)
    public LoginTopBar mTopBar;

    @BindView(R.id.vcode_edit_text)
    public VCodeEditText mVCodeEditText;

    @BindView(R.id.et_phone_input)
    public EditText mEtPhoneInput;

    @BindView(R.id.third_party_login)
    public ThirdPartyLoginView mThirdPartyLoginView;

    @BindView(R.id.login_privacy)
    public LoginPrivacyView mLoginPrivacyView;

    /**
     * Assigned in onFirstResume, and sendVCode and submitLogin call it directly, so it must be set
     * before either of them runs.
     */
    public VCodeLoginContract.Presenter presenter;

    /**
     * Created on the first back press, and only on the path where needConfirmExit is true.
     */
    public BackPressExitHelper exitHelper;

    /**
     * Fixed when the activity is built, from the channel check. When it is true, back presses go
     * through exitHelper instead of the default behaviour.
     */
    public final boolean needConfirmExit = ChannelChecker.isKuaishouOrDouyin();

    /**
     * Read from the intent with a default of false, and passed on to the password and third-party
     * login screens.
     */
    public boolean needBindPhone = false;

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .titleBar(R.id.iv_top_bg)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onFirstResume() {
        presenter = new VCodeLoginPresenter(this);
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTopBar.setOnCloseClickListener(this::onCloseClick);
        mVCodeEditText.setSendCodeListener(this::sendVCode);
        mThirdPartyLoginView.setOnLoginClickListener(this::startThirdPartyLogin);
        Intent intent = getIntent();
        if (intent != null){
            needBindPhone = intent.getBooleanExtra(EXTRA_NEED_BIND_PHONE, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_vcode_login;
    }

    @OnClick(R.id.btn_login_now)
    public void onLoginClick(View view) {
        // Drops rapid repeat clicks, on top of the debouncing listener attached by the binding.
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        // Returns with no toast from this method when the privacy terms are not agreed.
        if (!mLoginPrivacyView.isAgreed()) {
            return;
        }
        if (!checkVCodeInput()) {
            return;
        }

        String phone = mEtPhoneInput.getText().toString().trim();
        String vcode = mVCodeEditText.getVCode();
        Region region = LocationCache.getRegion();
        // With no cached region, the coordinates fall back to 0 and the city, in submitLogin,
        // falls back to "".
        double lat = region != null ? region.getLat() : 0;
        double lng = region != null ? region.getLng() : 0;

        // phone and vcode are captured now, so edits made while device info is being collected are
        // not sent. Login is submitted only from the collector's callback.
        new DeviceInfoCollector().collect(this,
                (androidId, mac, svn) -> submitLogin(phone, vcode, lat, lng, region, androidId, mac, svn));

    }

    private void submitLogin(String phone, String vcode, double lat, double lng, Region region,
            String androidId, String mac, String svn) {
        String regId = JPushInterface.getRegistrationID(this);
        String city = region != null ? region.getSafeName() : "";
        // The presenter gets the city name instead of the Region, and the android id after it
        // passes through DeviceParamUtil.encode.
        presenter.loginByVCode(phone, vcode, lat, lng, regId, city,
                DeviceParamUtil.encode(this, androidId));
    }

    @OnClick(R.id.tv_switch_password_login)
    public void onSwitchPwdLogin(View view) {
        // This screen finishes right after launching the password screen, so only one login screen
        // stays on the stack, and the flag travels with it.
        Intent intent = new Intent(this, PasswordLoginActivity.class);
        intent.putExtra(EXTRA_NEED_BIND_PHONE, needBindPhone);
        startActivity(intent);
        finish();
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void sendVCode() {
        if (checkPhoneInput()) {
            String phone = mEtPhoneInput.getText().toString().trim();
            presenter.requestVCode(phone);
        }
    }

    public final boolean checkPhoneInput() {
        String phone = mEtPhoneInput.getText().toString().trim();
        // Only the trimmed length is checked, so any 11 characters pass, while a 10-digit entry
        // such as "1380000000" fails with a toast.
        if (phone.length() != 11) {
            ToastUtil.makeFromRes(R.string.login_please_enter_correct_phone_number).show();
            return false;
        }
        return true;
    }

    /**
     * The phone is checked first, so a bad phone shows only the phone message and the code is
     * never examined.
     */
    public final boolean checkVCodeInput() {
        if (!checkPhoneInput()) {
            return false;
        }
        String vCode = mVCodeEditText.getVCode();
        if (StringUtils.isEmpty(vCode)) {
            ToastUtil.makeFromRes(R.string.login_please_enter_correct_vcode).show();
            return false;
        }
        return true;
    }

    private void startThirdPartyLogin(int loginType) {
        if (!mLoginPrivacyView.isAgreed()) {
            return;
        }
        Intent intent = new Intent(this, ThirdPartyLoginActivity.class);
        // loginType is the value passed back by ThirdPartyLoginView and is forwarded unchanged.
        intent.putExtra("extra_login_type", loginType);
        intent.putExtra(EXTRA_NEED_BIND_PHONE, needBindPhone);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    public void resetVCode() {
        mVCodeEditText.startCountdown();
    }

    @Override
    public void onLoginError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onVCodeError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onLoginSuccess(MemberInfo memberInfo) {
        ToastUtil.makeFromRes(R.string.login_success).show();
        MemberManager.saveMemberInfo(memberInfo);
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting the event and finishing are deferred 10 ms on the main looper, so they run after
        // this callback has returned and after the toast and save.
        handler.postDelayed(() -> notifyLoginSuccess(memberInfo), 10);
    }

    private void notifyLoginSuccess(MemberInfo memberInfo) {
        LoginSuccessEvent event = new LoginSuccessEvent(memberInfo, EvLoginType.CODE_LOGIN);
        // Subscribers to "login_success" receive the member info tagged with CODE_LOGIN as the
        // login type.
        LiveEventBus.get("login_success").post(event);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the third-party login request closes this screen; any other result
        // leaves it open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_LOGIN) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (needConfirmExit) {
            if (null == exitHelper) {
                exitHelper = new BackPressExitHelper();
            }
            // The screen finishes only when handleBackPress returns true; otherwise the press is
            // absorbed and the screen stays open.
            if (exitHelper.handleBackPress()) {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
