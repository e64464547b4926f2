/*
 * A checkbox for the user agreement and privacy policy, inflated from its own layout. Login
 * screens call isAgreed before acting, and it shows a prompt whenever the box is unchecked.
 */
package cn.renravex.module_login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.module_login.R;

/**
 * 登录页底部的用户协议与隐私政策勾选
 */
public class LoginPrivacyView extends FrameLayout {

    public CheckBox mCbAgree;

    public LoginPrivacyView(Context context) {
        // Both shorter constructors delegate down to the three-argument one, so inflation happens
        // on every path.
        this(context, null);
    }

    public LoginPrivacyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginPrivacyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById call below can find the checkbox.
        LayoutInflater.from(context).inflate(R.layout.login_privacy_view, this, true);
        mCbAgree = findViewById(R.id.cb_agree);
    }

    /**
     * 是否已勾选协议，未勾选时提示先阅读并同意
     */
    public boolean isAgreed() {
        // Each unchecked call shows the toast again, so callers should call this once per action.
        if (!mCbAgree.isChecked()) {
            ToastUtil.makeFromRes(R.string.login_check_agreement_down).show();
            return false;
        }
        return true;
    }
}
