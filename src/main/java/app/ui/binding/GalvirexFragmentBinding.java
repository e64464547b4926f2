/*
 * Binds the galvirex_fragment layout and exposes its buttons, text views, list, helpers and spacer
 * views as typed fields. The two inflate overloads create the tree and pass its root to bind. Bind
 * looks up seventeen children in a fixed order and passes them with the ConstraintLayout root to
 * the constructor. Any absent id stops the chain, and bind throws NullPointerException with that
 * id's resource name, so callers can rely on every field being set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * @see R.layout#galvirex_fragment
 */
public final class GalvirexFragmentBinding implements ViewBinding {
    /**
     * Holds all galvirex_fragment views; each is required, so bind fails unless all seventeen
     * children and a ConstraintLayout root are present.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View, so any view class under bottom_space is accepted; code needing a
     * subtype must cast it.
     */
    @NonNull
    public final View bottomSpace;

    @NonNull
    public final Button btnDebt;

    @NonNull
    public final Button btnMakeOne;

    @NonNull
    public final Button btnStat;

    /**
     * A nested ConstraintLayout found by id; it is a different object from root.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Also typed as plain View; bind checks only that a view with id divider_btn exists.
     */
    @NonNull
    public final View dividerBtn;

    @NonNull
    public final FrameLayout flMask;

    @NonNull
    public final ImageView ivSwitch;

    /**
     * Its id comes from the lib_common R class rather than this module's R, so the layout must use
     * that library's rv id for the lookup to succeed.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * A ConstraintLayout Layer helper, bound like any other child, so removing it from the layout
     * makes bind throw.
     */
    @NonNull
    public final Layer switchLayer;

    /**
     * Plain View like bottomSpace; only its presence under titleSpace is checked.
     */
    @NonNull
    public final View titleSpace;

    @NonNull
    public final TextView tvAccountBook;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvNextMonth;

    @NonNull
    public final TextView tvPreMonth;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvSwitch;

    /**
     * Parameter order matches the field order and bind's call below. Several arguments share a
     * type, such as the six TextViews. Swapping two of them would still compile but would bind the
     * wrong views.
     */
    public GalvirexFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomSpace, @NonNull Button btnDebt, @NonNull Button btnMakeOne,
            @NonNull Button btnStat, @NonNull ConstraintLayout clTitle, @NonNull View dividerBtn,
            @NonNull FrameLayout flMask, @NonNull ImageView ivSwitch, @NonNull RecyclerView rv,
            @NonNull Layer switchLayer, @NonNull View titleSpace, @NonNull TextView tvAccountBook,
            @NonNull TextView tvDateTitle, @NonNull TextView tvNextMonth,
            @NonNull TextView tvPreMonth, @NonNull TextView tvProjectName,
            @NonNull TextView tvSwitch) {
        this.root = rootView;
        this.bottomSpace = bottomSpace;
        this.btnDebt = btnDebt;
        this.btnMakeOne = btnMakeOne;
        this.btnStat = btnStat;
        this.clTitle = clTitle;
        this.dividerBtn = dividerBtn;
        this.flMask = flMask;
        this.ivSwitch = ivSwitch;
        this.rv = rv;
        this.switchLayer = switchLayer;
        this.titleSpace = titleSpace;
        this.tvAccountBook = tvAccountBook;
        this.tvDateTitle = tvDateTitle;
        this.tvNextMonth = tvNextMonth;
        this.tvPreMonth = tvPreMonth;
        this.tvProjectName = tvProjectName;
        this.tvSwitch = tvSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GalvirexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root receives no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalvirexFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater does not attach. The parent, when given, only supplies
        // layout params, and attachment follows the flag on the next line.
        View root = inflater.inflate(R.layout.galvirex_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalvirexFragmentBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // Each id is stored before its lookup, so a break leaves id pointing at the first view
        // that was not found. For example, if tv_date_title and tvSwitch were both missing, the
        // message would name only tv_date_title, because the lookups stop there.
        missingId: {
            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.btn_debt;
            Button btnDebt = ViewBindings.findChildViewById(rootView, id);
            if (btnDebt == null) {
                break missingId;
            }

            id = R.id.btn_make_one;
            Button btnMakeOne = ViewBindings.findChildViewById(rootView, id);
            if (btnMakeOne == null) {
                break missingId;
            }

            id = R.id.btn_stat;
            Button btnStat = ViewBindings.findChildViewById(rootView, id);
            if (btnStat == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.divider_btn;
            View dividerBtn = ViewBindings.findChildViewById(rootView, id);
            if (dividerBtn == null) {
                break missingId;
            }

            id = R.id.fl_mask;
            FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
            if (flMask == null) {
                break missingId;
            }

            id = R.id.ivSwitch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            // This is the only lookup that uses an id from the lib_common R class. All others use
            // this module's R.
            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.switchLayer;
            Layer switchLayer = ViewBindings.findChildViewById(rootView, id);
            if (switchLayer == null) {
                break missingId;
            }

            id = R.id.titleSpace;
            View titleSpace = ViewBindings.findChildViewById(rootView, id);
            if (titleSpace == null) {
                break missingId;
            }

            id = R.id.tvAccountBook;
            TextView tvAccountBook = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBook == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tvNextMonth;
            TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvNextMonth == null) {
                break missingId;
            }

            id = R.id.tvPreMonth;
            TextView tvPreMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPreMonth == null) {
                break missingId;
            }

            id = R.id.tvProjectName;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tvSwitch;
            TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitch == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups return non-null. The ConstraintLayout cast
            // of the root happens here, so a wrong root type fails after the lookups.
            return new GalvirexFragmentBinding((ConstraintLayout) rootView, bottomSpace, btnDebt,
                    btnMakeOne, btnStat, clTitle, dividerBtn, flMask, ivSwitch, rv, switchLayer,
                    titleSpace, tvAccountBook, tvDateTitle, tvNextMonth, tvPreMonth,
                    tvProjectName, tvSwitch);
        }
        // Builds the error text from the full resource name of the saved id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
