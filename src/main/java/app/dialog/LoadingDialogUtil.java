/*
 * Shows a single app-wide loading dialog with a rotating image and optional tip text, kept in a
 * static field. Each show first dismisses any dialog already showing, so at most one stays
 * visible, and dismiss() closes whichever one was shown last.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.lib_common.R;
import cn.renravex.lib_common.util.ActivityUtil;

/**
 * 加载中动画对话框
 */
@Deprecated
public class LoadingDialogUtil {

    /**
     * Only the most recently created dialog is held here. Its Context stays referenced until the
     * next show replaces it.
     */
    public static Dialog dialog;

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static Dialog show(Context context) {
        // An empty text hides the tip view. For example, show(ctx) leads to TextUtils.isEmpty("")
        // being true, which sets the view to GONE.
        return showWithTextAndCancelable(context, "", true);
    }

    public static Dialog showWithText(Context context, String text) {
        return showWithTextAndCancelable(context, text, true);
    }

    public static Dialog showWithTextAndCancelable(Context context, String text, boolean cancelable) {
        dismiss();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent drops the root's XML layout params, which is why
        // setContentView below passes MATCH_PARENT params explicitly.
        View layout = inflater.inflate(R.layout.sz_dialog_loading, null);  // 得到加载view
        LinearLayout dialogView = (LinearLayout) layout.findViewById(R.id.dialog_view);// 加载布局
        ImageView img = (ImageView) layout.findViewById(R.id.img);
        TextView tipTextView = (TextView) layout.findViewById(R.id.tipTextView);

        // 载入动画
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.sz_rotate_loading);
        img.startAnimation(anim);
        // 显示或隐藏文字
        if (TextUtils.isEmpty(text)) {
            tipTextView.setVisibility(View.GONE);
        } else {
            tipTextView.setVisibility(View.VISIBLE);
            tipTextView.setText(text);
        }

        // 创建自定义样式的Dialog
        dialog = new Dialog(context, R.style.SzAppTheme_Theme_Dialog_LoadDialog);
        dialog.setCancelable(cancelable);// 是否可以按“返回键”消失
        dialog.setCanceledOnTouchOutside(false);// 不是点击“触摸dialog外”消失
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // The dialog is only shown for a live context, but it is still stored and returned either
        // way.
        if (ActivityUtil.isAlive(context)) {
            dialog.show();
        }
        return dialog;
    }

}
