/*
 * Runs the setup every screen inherits: orientation lock, optional layout and ButterKnife binding,
 * status bar styling, then the init hooks in a fixed order. The hooks are empty by default, so a
 * screen overrides only the ones it needs. firstResume drives onFirstResume, and unbinder is
 * released in onDestroy. showLoading and dismissLoading go through KeyboardUtils.
 */
package app.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.KeyboardUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the screens. When getLayoutId gives a layout it becomes the content view and the
 * {@code @BindView} fields are bound; screens that build their content themselves (view binding)
 * return 0 and call setContentView in their own onCreate.
 * <p>
 * onCreate then runs, in this order: initStatusBar (when isImmersionEnabled), initView,
 * initViews, initData(Bundle), initData2. initData() runs in onPostCreate, once the screen's own
 * onCreate has finished. onFirstResume runs once, on the first onResume.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Stays null when getLayoutId returned 0, since nothing was bound then.
     */
    private Unbinder unbinder;

    /**
     * Cleared in onResume before onFirstResume runs, so that hook fires once per activity
     * instance.
     */
    private boolean firstResume = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isPortraitOnly()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binding looks views up in the content, so it must follow setContentView; with layout
            // 0 nothing is bound here.
            unbinder = ButterKnife.bind(this);
        }
        if (isImmersionEnabled()) {
            // Runs before initView, so the status bar is styled before any view setup.
            initStatusBar();
        }
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initData(savedInstanceState);
        initData2(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass onCreate has returned, so content that a screen set itself
        // (layout 0) is already in place.
        initData();
    }

    /**
     * True until the first onResume has run (so also inside that first onResume, before super).
     */
    public boolean isFirstResume() {
        return firstResume;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            onFirstResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Unbinding clears the bound view fields; nulling the binder keeps any later call from
            // touching it again.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * @return the content layout, or 0 when the screen sets its content itself
     */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    /**
     * Locked to portrait unless a screen says otherwise.
     */
    public boolean isPortraitOnly() {
        return true;
    }

    /**
     * When false, initStatusBar is not called.
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    /**
     * 状态栏：白底深色字，内容不进入状态栏。
     */
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void initData2(@Nullable Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void onFirstResume() {
    }

    /**
     * 加载中对话框
     */
    public void showLoading() {
        KeyboardUtils.show(this);
    }

    public void dismissLoading() {
        KeyboardUtils.dismiss();
    }

    /**
     * Lets code written for fragments call getActivity and getContext on a screen too; both return
     * the screen itself.
     */
    public AppCompatActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
