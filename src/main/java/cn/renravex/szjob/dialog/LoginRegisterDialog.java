/*
 * Popup that signs in with a phone number and SMS code. It talks to VCodeLoginPresenter through
 * VCodeLoginContract: the send-code and login taps validate input and call the presenter. The
 * presenter answers through resetVCode, onVCodeError, onLoginSuccess and onLoginError. Before
 * calling loginByVCode, login gathers the cached region, the push registration id and the device
 * parameters. On success the member is saved, a login_success event is posted and the popup
 * closes; requests end with the view through autoDisposer.
 */
package cn.renravex.szjob.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.LoginRegisterDialogBinding;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.android.ViewScopeProvider;

import cn.jpush.android.api.JPushInterface;
import cn.renravex.lib_common.analytics.common.EvLoginType;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.DeviceInfoCollector;
import cn.renravex.lib_common.util.DeviceParamUtil;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.module_login.activity.PasswordLoginActivity;
import cn.renravex.module_login.activity.VCodeLoginContract;
import cn.renravex.module_login.activity.VCodeLoginPresenter;
import cn.renravex.szjob.R;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import event.LoginSuccessEvent;

/**
 * 注册登录弹窗：一键登录不可用时，用手机号 + 短信验证码登录（新号码即注册），也可转去密码登录
 */
public class LoginRegisterDialog extends CenterPopupView implements VCodeLoginContract.View {

    /**
     * Bound in onCreate and null before then; the presenter callbacks read it.
     */
    public LoginRegisterDialogBinding binding;
    /**
     * The presenter receives this view at construction, before binding exists.
     */
    public final VCodeLoginContract.Presenter presenter = new VCodeLoginPresenter(this);

    public LoginRegisterDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 弹出注册登录弹窗
     *
     * @param callback 弹窗显示、关闭的回调，可为 null
     */
    public static void show(Context context, @Nullable SimpleCallback callback) {
        // Outside taps do not close the popup, and it is destroyed on dismiss, so each call builds
        // a new instance.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(callback)
                .asCustom(new LoginRegisterDialog(context))
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.login_register_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the layout the popup has already inflated instead of inflating a second copy.
        binding = LoginRegisterDialogBinding.bind(getPopupImplView());
        binding.tvTitle.setText(R.string.login_register_title);
        binding.tvSendVcode.setOnClickListener(this::onSendVcodeClick);
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        binding.tvToPwdLogin.setOnClickListener(this::onToPwdLoginClick);
    }

    private void onSendVcodeClick(View view) {
        // Sending a code checks only the phone length; it skips the rapid-click and agreement
        // checks that login applies.
        if (checkPhoneInput()) {
            presenter.requestVCode(binding.etPhone.getText().toString().trim());
        }
    }

    private void onLoginClick(View view) {
        // The checks run in this order: rapid taps, privacy agreement, phone length and then code;
        // any failure stops the login.
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (!binding.loginPrivacy.isAgreed()) {
            return;
        }
        if (!checkPhoneInput()) {
            return;
        }
        String vcode = binding.etVcode.getText().toString().trim();
        if (StringUtils.isEmpty(vcode)) {
            ToastUtil.makeFromRes(R.string.login_please_enter_correct_vcode).show();
            return;
        }
        String phone = binding.etPhone.getText().toString().trim();
        Region region = LocationCache.getRegion();
        // Without a cached region, lat and lng are sent as 0 and the city is left blank.
        double lat = region != null ? region.getLat() : 0;
        double lng = region != null ? region.getLng() : 0;
        String city = region != null ? region.getSafeName() : "";
        // Login waits for the device collector's callback; only androidId is used, encoded with
        // the context, while mac and svn are ignored.
        new DeviceInfoCollector().collect(getContext(), (androidId, mac, svn) ->
                presenter.loginByVCode(phone, vcode, lat, lng, JPushInterface.getRegistrationID(getContext()),
                        city, DeviceParamUtil.encode(getContext(), androidId)));
    }

    private void onToPwdLoginClick(View view) {
        getContext().startActivity(new Intent(getContext(), PasswordLoginActivity.class));
        dismiss();
    }

    private boolean checkPhoneInput() {
        // Only the trimmed length is checked; exactly 11 characters passes, while 10 or 12 shows
        // the toast.
        if (binding.etPhone.getText().toString().trim().length() != 11) {
            ToastUtil.makeFromRes(R.string.login_please_enter_correct_phone_number).show();
            return false;
        }
        return true;
    }

    @Override
    public <T> AutoDisposeConverter<T> autoDisposer() {
        // Presenter requests are disposed when this view detaches, so a closed popup receives no
        // callbacks.
        return AutoDispose.autoDisposable(ViewScopeProvider.from(this));
    }

    @Override
    public void resetVCode() {
        // Presenter callback that starts the countdown on the send-code view.
        binding.tvSendVcode.startCountdown();
    }

    @Override
    public void onVCodeError(HttpException e) {
        // Both error paths only toast the server message; the entered phone and code stay for
        // another try.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onLoginSuccess(MemberInfo memberInfo) {
        ToastUtil.makeFromRes(R.string.login_success).show();
        MemberManager.saveMemberInfo(memberInfo);
        // 会员信息保存后再通知登录成功
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The event is posted 10 ms later on the main thread, and dismiss runs in the same
            // runnable, so the popup stays up until the event has been sent.
            LiveEventBus.get("login_success").post(new LoginSuccessEvent(memberInfo, EvLoginType.CODE_LOGIN));
            dismiss();
        }, 10);
    }

    @Override
    public void onLoginError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }
}
