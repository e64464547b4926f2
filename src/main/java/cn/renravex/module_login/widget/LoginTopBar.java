/*
 * Top bar with a close button. initView inflates login_include_top_bar into this FrameLayout and
 * binds the click through ButterKnife. It also sizes a status-bar spacer to the device's status
 * bar height. Clicks on the close view reach onCloseClick, which forwards them to the listener
 * given to setOnCloseClickListener; with none set, clicks do nothing.
 */
package cn.renravex.module_login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.module_login.R;

/**
 * 包含关闭按钮的顶部栏
 */
public class LoginTopBar extends FrameLayout {

    public OnClickListener closeClickListener;

    public LoginTopBar(Context context) {
        // Each constructor chains to the three-argument one, so initView runs once per instance.
        this(context, null);
    }

    public LoginTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.login_include_top_bar, this);
        ButterKnife.bind(this, this);
        final View statusBarSpace = findViewById(R.id.status_bar_space);
        // Deferred with post, so the height is applied in a later UI-thread message after
        // construction completes.
        post(new Runnable() {
            @Override
            public void run() {
                applyStatusBarHeight(statusBarSpace, context);
            }
        });
    }

    public static void applyStatusBarHeight(View statusBarSpace, Context context) {
        // The cast requires the spacer's parent in the layout to be a ConstraintLayout; any other
        // parent would throw ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) statusBarSpace.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(context);
        statusBarSpace.setLayoutParams(params);
    }

    /**
     * LoginTopBar_ViewBinding wires the view iv_top_close to this method through a debouncing
     * listener.
     */
    @OnClick({4121})
    public void onCloseClick(View v) {
        if (closeClickListener != null) {
            closeClickListener.onClick(v);
        }
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        this.closeClickListener = listener;
    }
}
