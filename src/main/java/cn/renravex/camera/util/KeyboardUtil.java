/*
 * Static helpers for the soft keyboard. Hiding, showing and toggling go through
 * InputMethodManager. Keyboard height is estimated from the gap between the decor view's bottom
 * and the visible display frame, less the navigation-bar size that DisplayKt reports.
 * isKeyboardShowing, closeDialogKeyboard and openKeyboardIfHidden decide whether to toggle based
 * on that estimate. addKeyboardListener recomputes the height on every global layout pass through
 * notifyKeyboardHeight.
 */
package cn.renravex.camera.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class KeyboardUtil {

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(@NonNull Activity activity) {
        // With nothing focused there is no view whose window token can be passed to hideSoftInput.
        // A zero-size EditText tagged "keyboardTagView" is added at index 0 of the decor view to
        // take focus, and it is found by tag and reused on later calls.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
            view = view.findViewWithTag("keyboardTagView");
            // 创建一个临时 View 去获取焦点
            if (view == null) {
                view = new EditText(activity);
                view.setTag("keyboardTagView");
                ((ViewGroup) activity.getWindow().getDecorView()).addView(view, 0, 0);
            }
            view.requestFocus();
        }
        hideSoftInput(view);
    }

    public static void closeDialogKeyboard(@NonNull Dialog dialog) {
        Activity activity;
        // Uses the dialog's context when it is an Activity, falls back to the owner activity, and
        // otherwise does nothing.
        if (dialog.getContext() instanceof Activity) {   //使用getContext()方法来获取Activity
            activity = (Activity) dialog.getContext();
        } else if (dialog.getOwnerActivity() != null) {
            activity = dialog.getOwnerActivity();
        } else {
            activity = null;
        }
        if (activity == null) {
            return;

        }

        // Toggling is used only after the height check says the keyboard is up, since toggling a
        // hidden keyboard would open it.
        if (isKeyboardShowing(activity)) {//判断软键盘是否开启
            toggleKeyboard(dialog.getContext());//开启了就关闭 软键盘
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 算键盘的高度
     */
    public static int getKeyboardHeight(Activity activity) {
        return computeKeyboardHeight(activity.getWindow());
    }

    /**
     * 计算键盘的高度
     */
    public static int computeKeyboardHeight(Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: a decor bottom of 2400 and a visible bottom of 1500 give 900. With a visible
        // 120-pixel navigation bar the result is 780, while a gap of exactly 120 with the keyboard
        // closed becomes 0.
        int KeyboardHeight = Math.abs(decorView.getBottom() - rect.bottom);

        int navigationBarHeight = DisplayKt.getNavigationBarHeight(window.getContext());
        boolean isNavigationBarVisible = DisplayKt.isNavigationBarVisible(window);
        if (isNavigationBarVisible) {
            if (KeyboardHeight <= navigationBarHeight) {
                KeyboardHeight = 0;
            } else {
                KeyboardHeight -= navigationBarHeight;
            }
        }

        return KeyboardHeight;
    }

    /**
     * 判断键盘是否显示
     */
    public static boolean isKeyboardShowing(Activity activity) {
        // Any positive height after the navigation-bar correction counts as showing.
        return getKeyboardHeight(activity) > 0;
    }


    /**
     * 软件盘高度变更回调
     */
    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(boolean show, int keyboardHeight);
    }

    /**
     * 触发 KeyboardHeightListener
     */
    public static void notifyKeyboardHeight(KeyboardHeightListener listener, Activity activity) {
        if (listener == null) return;

        View decorView = activity.getWindow().getDecorView();

        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);

        // Uses the root view height and hasNavigationBar rather than the decor bottom and the
        // visibility check used by computeKeyboardHeight. Example: 2400 - 2280 - 120 = 0 reports
        // hidden, and a negative result is passed on with show=false.
        int screenHeight = decorView.getRootView().getHeight();
        int navigationBarHeight = DisplayKt.hasNavigationBar(activity)
                ? DisplayKt.getNavigationBarHeight(activity)
                : 0;

        // 键盘的高度
        int keyboardHeight = screenHeight - rect.bottom - navigationBarHeight;

        listener.onKeyboardHeightChanged(keyboardHeight > 0, keyboardHeight);
    }

    /**
     * 添加键盘显示或者隐藏监听
     */
    public static void addKeyboardListener(Activity activity, KeyboardHeightListener listener) {
        try {
            // 获取根布局
            View contentView = activity.findViewById(android.R.id.content);
            // Fires on every layout pass of the content tree, not just when the height changes, so
            // listeners can get repeated values.
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> notifyKeyboardHeight(listener, activity);
            // 添加监听
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            // 尝试注册生命周期监听
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions such as a missing content view are only printed, and no listener is
            // attached in that case.
            e.printStackTrace();
        }
    }


    /**
     * 如果键盘已经隐藏则打开
     */
    public static void openKeyboardIfHidden(Activity activity) {
        // 获取键盘是否已经显示
        boolean isShowing = isKeyboardShowing(activity);
        // 如果已经显示，就不再显示；反之，显示键盘
        if (!isShowing) {
            // A hidden keyboard is toggled open; one already showing is left as it is.
            toggleKeyboard(activity);
        }
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input method service is unavailable.
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 切换键盘
     */
    public static void toggleKeyboard(Context activity) {

        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        // Flags 0 flip the keyboard between shown and hidden, so callers check the current state
        // first.
        manager.toggleSoftInput(0, 0);

    }
}
