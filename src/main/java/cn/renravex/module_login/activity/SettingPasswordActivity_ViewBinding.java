/*
 * Connects SettingPasswordActivity's title view and two password fields to its fields, and routes
 * submit-button taps to onSubmitClick. The one-argument constructor searches the window's decor
 * view. Each lookup throws if a required id is missing or has the wrong type. unbind reverses both
 * the field assignments and the listener.
 */
package cn.renravex.module_login.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.module_login.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
    public SettingPasswordActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    public View submitView;

    @UiThread
    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mEtPwdInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'mEtPwdInput'", EditText.class);
        target.mEtPwdInput2 = Utils.findRequiredViewAsType(source, R.id.et_pwd_input_again, "field 'mEtPwdInput2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
        submitView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPasswordActivity target = this.target;
        // unbind works only once; target is cleared on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mEtPwdInput = null;
        target.mEtPwdInput2 = null;

        // Removing the listener drops the anonymous listener's hold on the activity before the
        // reference is cleared.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
