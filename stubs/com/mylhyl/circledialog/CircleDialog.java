// Stand-in for the unserved CircleDialog library: builds a confirm dialog (title, text, negative
// and positive buttons) or an item list dialog, shown as a DialogFragment.
package com.mylhyl.circledialog;

import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

/**
 * The Builder covers only title, text, items, two buttons, dismissal and cancel settings, whereas
 * the library's Builder also sets subtitles, inputs, progress, width and more.
 */
public class CircleDialog {

    public static class Builder {
        final BaseCircleDialog.Params params = new BaseCircleDialog.Params();

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setText(String text) {
            params.text = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(params.textParams);
            return this;
        }

        public Builder setItems(android.widget.BaseAdapter adapter, OnLvItemClickListener listener) {
            params.itemsAdapter = adapter;
            params.itemsListener = listener;
            return this;
        }

        public Builder configItems(ConfigItems configItems) {
            configItems.onConfig(params.itemsParams);
            return this;
        }

        /** Sizes and colours as CircleDimen and CircleColor hold them, which this stand-in always uses. */
        public Builder applyDefaults() {
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            params.negativeText = text;
            params.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            params.positiveText = text;
            params.positiveListener = listener;
            return this;
        }

        public Builder setOnDismissListener(android.content.DialogInterface.OnDismissListener listener) {
            params.dismissListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            params.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public BaseCircleDialog create() {
            return BaseCircleDialog.newInstance(params);
        }

        public BaseCircleDialog show(androidx.fragment.app.FragmentManager manager) {
            BaseCircleDialog dialog = create();
            dialog.show(manager);
            return dialog;
        }
    }
}
