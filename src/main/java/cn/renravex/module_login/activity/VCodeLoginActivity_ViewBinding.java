/*
 * Connects VCodeLoginActivity's top bar, code field, phone field, third-party view and privacy
 * view to its fields. Taps on the password-login switch and the login button are routed through
 * debouncing listeners to onSwitchPwdLogin and onLoginClick. The one-argument constructor searches
 * the window's decor view. Each lookup throws if a required id is missing or has the wrong type,
 * and unbind clears everything once.
 */
package cn.renravex.module_login.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import cn.renravex.module_login.R;
import cn.renravex.module_login.widget.LoginPrivacyView;
import cn.renravex.module_login.widget.LoginTopBar;
import cn.renravex.module_login.widget.ThirdPartyLoginView;
import cn.renravex.module_login.widget.VCodeEditText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VCodeLoginActivity_ViewBinding implements Unbinder {
    public VCodeLoginActivity target;

    /**
     * Both clickable views are held so that unbind can remove their listeners.
     */
    public View switchPasswordLoginView;
    public View loginNowView;

    @UiThread
    public VCodeLoginActivity_ViewBinding(VCodeLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VCodeLoginActivity_ViewBinding(final VCodeLoginActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", LoginTopBar.class);
        target.mVCodeEditText = Utils.findRequiredViewAsType(source, R.id.vcode_edit_text, "field 'mVCodeEditText'", VCodeEditText.class);
        target.mEtPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone_input, "field 'mEtPhoneInput'", EditText.class);
        target.mThirdPartyLoginView = Utils.findRequiredViewAsType(source, R.id.third_party_login, "field 'mThirdPartyLoginView'", ThirdPartyLoginView.class);
        target.mLoginPrivacyView = Utils.findRequiredViewAsType(source, R.id.login_privacy, "field 'mLoginPrivacyView'", LoginPrivacyView.class);
        view = Utils.findRequiredView(source, R.id.tv_switch_password_login, "method 'onSwitchPwdLogin'");
        switchPasswordLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchPwdLogin(p0);
            }
        });
        // The local view variable is reused for the second button after the first listener has
        // been attached.
        view = Utils.findRequiredView(source, R.id.btn_login_now, "method 'onLoginClick'");
        loginNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VCodeLoginActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mVCodeEditText = null;
        target.mEtPhoneInput = null;
        target.mThirdPartyLoginView = null;
        target.mLoginPrivacyView = null;

        // Detaching each listener drops its hold on the activity before the view reference is
        // cleared.
        switchPasswordLoginView.setOnClickListener(null);
        switchPasswordLoginView = null;
        loginNowView.setOnClickListener(null);
        loginNowView = null;
    }
}
