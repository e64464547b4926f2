/*
 * Turns an inflated galvirex_debt_create_item layout into one object holding typed references to
 * its root and sixteen child views found by id. Both inflate overloads end in bind, which looks up
 * each child id in a fixed order. It then either calls the constructor with all of them or throws,
 * naming the first id it could not find. The constructor only stores its arguments, so an instance
 * from bind always has every field filled, while one built by calling the constructor directly
 * holds whatever the caller passed. Nothing is cached: every bind call repeats the lookups against
 * the view it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChooseMediaView;

/**
 * Binding for one entry of the galvirex_debt_create_item layout. Its root is a LinearLayout,
 * unlike the other bindings here, so getRoot() and the cast in bind() both use that type.
 */
public final class GalvirexDebtCreateItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnAsr;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etProjectName;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ChooseMediaView mediaView;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final TextView tvAmountLabel;

    @NonNull
    public final TextView tvAmountUnit;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateLabel;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvProjectChoose;

    @NonNull
    public final TextView tvProjectClear;

    @NonNull
    public final TextView tvProjectLabel;

    @NonNull
    public final TextView tvRemarkClear;

    @NonNull
    public final TextView tvRemarkLabel;

    public GalvirexDebtCreateItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAsr,
        @NonNull EditText etAmount, @NonNull EditText etProjectName, @NonNull EditText etRemark,
        @NonNull ChooseMediaView mediaView, @NonNull RelativeLayout rlDate,
        @NonNull TextView tvAmountLabel, @NonNull TextView tvAmountUnit, @NonNull TextView tvDate,
        @NonNull TextView tvDateLabel, @NonNull TextView tvDelete,
        @NonNull TextView tvProjectChoose, @NonNull TextView tvProjectClear,
        @NonNull TextView tvProjectLabel, @NonNull TextView tvRemarkClear,
        @NonNull TextView tvRemarkLabel) {
        this.rootView = rootView;
        this.btnAsr = btnAsr;
        this.etAmount = etAmount;
        this.etProjectName = etProjectName;
        this.etRemark = etRemark;
        this.mediaView = mediaView;
        this.rlDate = rlDate;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAmountUnit = tvAmountUnit;
        this.tvDate = tvDate;
        this.tvDateLabel = tvDateLabel;
        this.tvDelete = tvDelete;
        this.tvProjectChoose = tvProjectChoose;
        this.tvProjectClear = tvProjectClear;
        this.tvProjectLabel = tvProjectLabel;
        this.tvRemarkClear = tvRemarkClear;
        this.tvRemarkLabel = tvRemarkLabel;
    }

    /**
     * The covariant LinearLayout return lets typed callers skip a cast, while code holding only a
     * ViewBinding still gets the same root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the success of the one before, so the walk stops at the first
     * missing view. A found view whose class does not match its local variable fails at that
     * assignment with ClassCastException, because the generic result is cast there.
     */
    @NonNull
    public static GalvirexDebtCreateItemBinding bind(@NonNull View rootView) {
        // Set just before each lookup and never after a failure, so once control leaves the nest
        // it holds the id that was not found.
        int id;
        id = R.id.btn_asr;
        Button btnAsr = ViewBindings.findChildViewById(rootView, id);
        if (btnAsr != null) {
            id = R.id.et_amount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount != null) {
                id = R.id.et_project_name;
                EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
                if (etProjectName != null) {
                    id = R.id.et_remark;
                    EditText etRemark = ViewBindings.findChildViewById(rootView, id);
                    if (etRemark != null) {
                        id = R.id.media_view;
                        ChooseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
                        if (mediaView != null) {
                            id = R.id.rl_date;
                            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
                            if (rlDate != null) {
                                id = R.id.tv_amount_label;
                                TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
                                if (tvAmountLabel != null) {
                                    id = R.id.tv_amount_unit;
                                    TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAmountUnit != null) {
                                        id = R.id.tv_date;
                                        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                        if (tvDate != null) {
                                            id = R.id.tv_date_label;
                                            TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDateLabel != null) {
                                                id = R.id.tv_delete;
                                                TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDelete != null) {
                                                    id = R.id.tv_project_choose;
                                                    TextView tvProjectChoose = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvProjectChoose != null) {
                                                        id = R.id.tv_project_clear;
                                                        TextView tvProjectClear = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvProjectClear != null) {
                                                            id = R.id.tv_project_label;
                                                            TextView tvProjectLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvProjectLabel != null) {
                                                                id = R.id.tv_remark_clear;
                                                                TextView tvRemarkClear = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvRemarkClear != null) {
                                                                    id = R.id.tv_remark_label;
                                                                    TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvRemarkLabel != null) {
                                                                        // Reached only when all sixteen lookups succeed; the
                                                                        // cast needs bind to have been given the layout's
                                                                        // own root, and any other view that is not a
                                                                        // LinearLayout throws ClassCastException here.
                                                                        return new GalvirexDebtCreateItemBinding((LinearLayout) rootView, btnAsr, etAmount, etProjectName, etRemark, mediaView, rlDate, tvAmountLabel, tvAmountUnit, tvDate, tvDateLabel, tvDelete, tvProjectChoose, tvProjectClear, tvProjectLabel, tvRemarkClear, tvRemarkLabel);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_asr, et_amount and et_project_name are found but et_remark is not, id
        // still equals R.id.et_remark, so getResourceName gives that entry's full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception at bind time, so a missing view fails here rather than as a null
        // field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GalvirexDebtCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params, and
        // the caller has to attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexDebtCreateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: a given parent only supplies layout params, and inflate
        // returns the layout's own root instead of the parent, which is the view bind must
        // receive.
        View root = inflater.inflate(R.layout.galvirex_debt_create_item, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, a root already added above stays inside parent; nothing here
        // removes it.
        return bind(root);
    }
}
