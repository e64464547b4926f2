// Stand-in for the unserved CircleDialog library: the dialog a CircleDialog.Builder creates, drawn
// with plain views in the colours and sizes of CircleColor and CircleDimen.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.res.values.CircleColor;
import com.mylhyl.circledialog.res.values.CircleDimen;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

/**
 * Builds only a title, a text, an item list and two footer buttons from plain views, whereas the
 * CircleDialog library also offers subtitles, input boxes, progress and a neutral button.
 */
public class BaseCircleDialog extends DialogFragment {

    static class Params {
        String title;
        String text;
        final TextParams textParams = new TextParams();
        android.widget.BaseAdapter itemsAdapter;
        OnLvItemClickListener itemsListener;
        final ItemsParams itemsParams = new ItemsParams();
        String negativeText;
        OnButtonClickListener negativeListener;
        String positiveText;
        OnButtonClickListener positiveListener;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        android.content.DialogInterface.OnDismissListener dismissListener;
    }

    private Params params = new Params();

    static BaseCircleDialog newInstance(Params params) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.params = params;
        return dialog;
    }

    public void show(FragmentManager manager) {
        show(manager, "circleDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(params.cancelable);
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(CircleDimen.radius);
        root.setBackground(background);
        int padding = dp(16);
        if (params.title != null) {
            TextView title = new TextView(requireContext());
            title.setText(params.title);
            title.setTextColor(CircleColor.titleColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, CircleDimen.titleSize);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, padding, padding, 0);
            root.addView(title);
        }
        if (params.text != null) {
            TextView text = new TextView(requireContext());
            text.setText(params.text);
            text.setTextColor(CircleColor.contentColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, CircleDimen.textSize);
            text.setLineSpacing(0, CircleDimen.lineSpacing);
            text.setGravity(params.textParams.gravity);
            text.setPadding(padding, padding, padding, padding);
            root.addView(text);
        }
        if (params.itemsAdapter != null) {
            android.widget.ListView items = new android.widget.ListView(requireContext());
            items.setAdapter(params.itemsAdapter);
            items.setOnItemClickListener((parent, view, position, id) -> {
                if (params.itemsListener == null || params.itemsListener.onItemClick(parent, view, position, id)) {
                    dismissAllowingStateLoss();
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = params.itemsParams.bottomMargin;
            root.addView(items, lp);
        }
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (params.negativeText != null) {
            buttons.addView(button(params.negativeText, CircleColor.secondaryColor, params.negativeListener));
        }
        if (params.positiveText != null) {
            buttons.addView(button(params.positiveText, CircleColor.primaryColor, params.positiveListener));
        }
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (params.dismissListener != null) {
            params.dismissListener.onDismiss(dialog);
        }
    }

    private TextView button(String label, int color, OnButtonClickListener listener) {
        TextView button = new TextView(requireContext());
        button.setText(label);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, CircleDimen.textSize);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(12), 0, dp(12));
        button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        button.setOnClickListener(v -> {
            if (listener == null || listener.onClick(v)) {
                dismissAllowingStateLoss();
            }
        });
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
