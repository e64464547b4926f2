/*
 * Shows a list of choices in a CircleDialog, built either from a caller's adapter or from a string
 * array wrapped in a StringArrayAdapter. Item clicks go to the listener set with
 * setOnItemClickListener. On dismissal the dismiss listener runs, then the adapter and both
 * listeners are cleared. Each show first closes the builder's previous dialog, and the dialog
 * field then points at the newly built one.
 */
package cn.renravex.szjob.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.params.ItemsParams;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;

import com.mylhyl.circledialog.callback.ConfigItems;

import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

import app.filter.ui.StringArrayAdapter;

/**
 * Shows a list dialog built from an adapter or a string array.
 */
public class ListDialogBuilder {

    public BaseCircleDialog dialog;

    public BaseAdapter adapter;
    public OnLvItemClickListener onItemClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public String[] items;

    public static ListDialogBuilder create() {
        return new ListDialogBuilder();
    }

    public static ListDialogBuilder instance;

    public static ListDialogBuilder getInstance() {
        return getInstance(true);
    }

    /**
     * With singleton true the stored instance is discarded first, so each call returns a new
     * builder; false reuses the previous one.
     */
    public static ListDialogBuilder getInstance(boolean singleton) {
        synchronized (ListDialogBuilder.class) {
            if (singleton) {
                instance = null;
            }
            if (instance == null) {
                synchronized (ListDialogBuilder.class) {
                    if (instance == null) {
                        instance = new ListDialogBuilder();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Because of this clearing, a reused builder must be given its listeners again before the next
     * show.
     */
    private void onDismissed(DialogInterface dialog) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        adapter = null;
        onItemClickListener = null;
        onDismissListener = null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public ListDialogBuilder setItems(String[] items) {
        this.items = items;
        return this;
    }

    public ListDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public ListDialogBuilder setOnItemClickListener(OnLvItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ListDialogBuilder show(Context context, FragmentManager fragmentManager) {
        dismiss();
        // Items set with setItems become the adapter for this call; the overload below closes the
        // old dialog again and shows the new one.
        BaseAdapter adapter = new StringArrayAdapter(context, items);
        return show(adapter, fragmentManager);
    }

    public ListDialogBuilder show(BaseAdapter adapter, FragmentManager fragmentManager) {
        dismiss();
        this.adapter = adapter;
        final ListDialogBuilder self = this;
        // Holds the dialog built in this call so the dismiss callback can tell whether it is still
        // the current one. A one-element array is used because the lambda is created before the
        // dialog exists, and a captured local would have to stay unassigned.
        final BaseCircleDialog[] shown = new BaseCircleDialog[1];
        dialog = new CircleDialog.Builder()
                .setCanceledOnTouchOutside(true)
                .setCancelable(false)
                .setItems(this.adapter, new OnLvItemClickListener() {
                    @Override
                    public boolean onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (self.onItemClickListener != null) {
                            return self.onItemClickListener.onItemClick(parent, view, position, id);
                        }
                        return true;
                    }
                })
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        // Removes the bottom margin of the item list.
                        params.bottomMargin = 0;
                    }
                })
                .applyDefaults()
                .setOnDismissListener(dialog -> {
                    // Only a dialog that is still current clears the builder's state. If an older
                    // dialog's dismissal arrives after a later show has replaced self.dialog, the
                    // new adapter and listeners stay in place.
                    if (self.dialog == shown[0]) {
                        self.onDismissed(dialog);
                    }
                })
                .create();
        shown[0] = dialog;
        dialog.show(fragmentManager);
        return this;
    }
}
