/*
 * Login entry with WeChat and QQ buttons. Clicks on either button reach onWechatLoginClick. It
 * ignores clicks when no listener is set or when ClickFilter reports a rapid click. It then maps
 * the view id to login type 1 (WeChat) or 2 (QQ) and passes it to OnLoginClickListener;
 * ThirdPartyLoginActivity reads the same numbers as EXTRA_LOGIN_TYPE.
 */
package cn.renravex.module_login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.module_login.R;

/**
 * 第三方登录入口
 */
public class ThirdPartyLoginView extends FrameLayout {

    public OnLoginClickListener loginClickListener;


    public ThirdPartyLoginView(Context context) {
        this(context, null);
    }

    public ThirdPartyLoginView(Context context, AttributeSet attrs) {
        // Calls super directly instead of chaining, so each constructor path runs initView once.
        super(context, attrs);
        initView(context);
    }

    public ThirdPartyLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.login_third_party_login, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Handles both buttons despite its name; the view id decides the type.
     */
    @OnClick({4114, 4113})
    public void onWechatLoginClick(View v) {
        if (loginClickListener == null) {
            return;
        }
        // Checked after the listener test, so clicks that arrive with no listener never reach
        // ClickFilter.
        if (ClickFilter.isRapidClick(v)) {
            return;
        }
        int id = v.getId();
        // An id matching neither button produces no callback.
        if (id == R.id.iv_login_wechat) {
            loginClickListener.onLoginTypeSelected(1);
        } else if (id == R.id.iv_login_qq) {
            loginClickListener.onLoginTypeSelected(2);
        }
    }

    public void setOnLoginClickListener(OnLoginClickListener listener) {
        this.loginClickListener = listener;
    }

    /**
     * 第三方登录点击回调
     */
    public interface OnLoginClickListener {
        /**
         * @param loginType 登录类型
         *                  1、微信
         *                  2、QQ
         */
        void onLoginTypeSelected(int loginType);
    }
}
