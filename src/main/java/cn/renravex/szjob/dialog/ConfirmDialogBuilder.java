/*
 * Runs an action behind a confirmation dialog about placing a phone call, or runs it at once.
 * Callers set a click listener and optionally a dismiss listener, then call show. When noDialog is
 * true and a listener is set, the listener runs at once with a null view. Otherwise a CircleDialog
 * with OK and cancel buttons appears, and its OK button forwards to the listener. On dismissal the
 * dismiss listener runs and both listeners are cleared, so a reused builder needs them set again
 * before the next show.
 */
package cn.renravex.szjob.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.renravex.szjob.R;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;

/**
 * Asks for confirmation before a phone call; with noDialog set, the click listener runs directly.
 */
public class ConfirmDialogBuilder {

    public BaseCircleDialog dialog;

    /**
     * Defaults to true, so unless setNoDialog(false) is called the dialog is skipped whenever a
     * click listener is present.
     */
    public boolean noDialog = true;
    public View.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public static ConfirmDialogBuilder create() {
        return new ConfirmDialogBuilder();
    }

    public static ConfirmDialogBuilder instance;

    public static ConfirmDialogBuilder getInstance() {
        return getInstance(true);
    }

    /**
     * With singleton true the stored instance is dropped first, so every call gets a fresh
     * builder; only false reuses the previous one.
     */
    public static ConfirmDialogBuilder getInstance(boolean singleton) {
        synchronized (ConfirmDialogBuilder.class) {
            if (singleton) {
                instance = null;
            }
            if (instance == null) {
                synchronized (ConfirmDialogBuilder.class) {
                    if (instance == null) {
                        instance = new ConfirmDialogBuilder();
                    }
                }
            }
        }
        return instance;
    }

    private boolean onPositiveClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        return true;
    }

    public static boolean onNegativeClick(View view) {
        return true;
    }

    private void onDismissed(DialogInterface dialog) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        onClickListener = null;
        onDismissListener = null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isNoDialog() {
        return noDialog;
    }

    public ConfirmDialogBuilder setNoDialog(boolean noDialog) {
        this.noDialog = noDialog;
        return this;
    }

    public ConfirmDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public ConfirmDialogBuilder setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public ConfirmDialogBuilder show(Context context, FragmentManager fragmentManager) {
        // Closes a dialog left open by an earlier show on this builder before anything else
        // happens.
        dismiss();
        if (noDialog && onClickListener != null) {
            // The listener gets a null view here, so it must not rely on its argument.
            onClickListener.onClick(null);
            return this;
        }
        final ConfirmDialogBuilder self = this;
        dialog = new CircleDialog.Builder()
                .setTitle(context.getString(R.string.call_phone_notice_title))
                .setText(context.getString(R.string.call_phone_notice_content))
                .setPositive(context.getString(R.string.act_ok), view -> self.onPositiveClick(view))
                .setNegative(context.getString(R.string.act_cancle), view -> onNegativeClick(view))
                .setOnDismissListener(dialog -> self.onDismissed(dialog))
                .create();
        dialog.show(fragmentManager);
        return this;
    }
}
