/*
 * Binds the privacy phone settings layout. It has three InterceptedCheckBox options for free dial,
 * real phone and virtual numbers, each with its title or label, hint and check text. It also has
 * two dividers, a title mark image, a lack-point text and a RecyclerView of days. bind checks
 * seventeen children one after another and only then builds the binding; inflate creates the
 * layout detached and hands its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.InterceptedCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyPhoneSettingBinding2 implements ViewBinding {
    @NonNull
    public final InterceptedCheckBox freeDialCheckBox;
    @NonNull
    public final InterceptedCheckBox realPhoneCheckBox;
    @NonNull
    public final InterceptedCheckBox virtualCheckBox;
    @NonNull
    public final RecyclerView daysList;
    @NonNull
    public final TextView freeDialCheckText;
    @NonNull
    public final TextView freeDialHint;
    @NonNull
    public final TextView freeDialTitle;
    @NonNull
    public final TextView lackPointText;
    @NonNull
    public final TextView realPhoneCheckText;
    @NonNull
    public final TextView realPhoneHint;
    @NonNull
    public final TextView realPhoneLabel;
    @NonNull
    public final TextView virtualCheckText;
    @NonNull
    public final TextView virtualHint;
    @NonNull
    public final TextView virtualTitle;
    @NonNull
    public final View freeDialDivider;
    @NonNull
    public final View virtualDivider;
    /**
     * root is what getRoot returns. rootLayout holds the same ConstraintLayout instance, because
     * bind passes that view for both parameters.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView titleMark;

    /**
     * Parameters follow bind's lookup order, which differs from the field order above. The second
     * ConstraintLayout parameter fills rootLayout. Several views are renamed on assignment, for
     * example rvDays becomes daysList and tvLackPoint becomes lackPointText.
     */
    public PrivacyPhoneSettingBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull InterceptedCheckBox freeDialCheckBox,
            @NonNull View freeDialDivider,
            @NonNull ImageView ivTitleMark,
            @NonNull ConstraintLayout llRoot,
            @NonNull InterceptedCheckBox realPhoneCheckBox,
            @NonNull RecyclerView rvDays,
            @NonNull TextView tvFreeDialCheckText,
            @NonNull TextView tvFreeDialHint,
            @NonNull TextView tvFreeDialTitle,
            @NonNull TextView tvLackPoint,
            @NonNull TextView tvRealPhoneCheckText,
            @NonNull TextView tvRealPhoneHint,
            @NonNull TextView tvRealPhoneLabel,
            @NonNull TextView tvVirtualCheckText,
            @NonNull TextView tvVirtualHint,
            @NonNull TextView tvVirtualTitle,
            @NonNull InterceptedCheckBox virtualCheckBox,
            @NonNull View virtualDivider) {
        root = rootView;
        this.freeDialCheckBox = freeDialCheckBox;
        this.freeDialDivider = freeDialDivider;
        titleMark = ivTitleMark;
        rootLayout = llRoot;
        this.realPhoneCheckBox = realPhoneCheckBox;
        daysList = rvDays;
        freeDialCheckText = tvFreeDialCheckText;
        freeDialHint = tvFreeDialHint;
        freeDialTitle = tvFreeDialTitle;
        lackPointText = tvLackPoint;
        realPhoneCheckText = tvRealPhoneCheckText;
        realPhoneHint = tvRealPhoneHint;
        realPhoneLabel = tvRealPhoneLabel;
        virtualCheckText = tvVirtualCheckText;
        virtualHint = tvVirtualHint;
        virtualTitle = tvVirtualTitle;
        this.virtualCheckBox = virtualCheckBox;
        this.virtualDivider = virtualDivider;
    }

    @NonNull
    public static PrivacyPhoneSettingBinding2 bind(@NonNull View view) {
        // Lookups are chained so that each runs only if every earlier one found its view. Because
        // id is reassigned just before each lookup, it holds the id of the first null result when
        // the chain falls through to the throw.
        int id = R.id.freeDialCheckBox;
        // findChildViewById searches only the views below view, not view itself, and returns null
        // when view is not a ViewGroup. In that case binding fails on this first id.
        InterceptedCheckBox freeDialCheckBox = ViewBindings.findChildViewById(view, id);
        if (freeDialCheckBox != null) {
            id = R.id.freeDialDivider;
            View freeDialDivider = ViewBindings.findChildViewById(view, id);
            if (freeDialDivider != null) {
                id = R.id.ivTitleMark;
                ImageView ivTitleMark = ViewBindings.findChildViewById(view, id);
                if (ivTitleMark != null) {
                    // The root cast sits between the third and fourth lookups. A root that is not
                    // a ConstraintLayout therefore fails with ClassCastException only after
                    // freeDialCheckBox, freeDialDivider and ivTitleMark are found, and before the
                    // remaining children are checked.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.realPhoneCheckBox;
                    InterceptedCheckBox realPhoneCheckBox = ViewBindings.findChildViewById(view, id);
                    if (realPhoneCheckBox != null) {
                        id = R.id.rvDays;
                        RecyclerView rvDays = ViewBindings.findChildViewById(view, id);
                        if (rvDays != null) {
                            id = R.id.tvFreeDialCheckText;
                            TextView tvFreeDialCheckText = ViewBindings.findChildViewById(view, id);
                            if (tvFreeDialCheckText != null) {
                                id = R.id.tvFreeDialHint;
                                TextView tvFreeDialHint = ViewBindings.findChildViewById(view, id);
                                if (tvFreeDialHint != null) {
                                    id = R.id.tvFreeDialTitle;
                                    TextView tvFreeDialTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvFreeDialTitle != null) {
                                        id = R.id.tvLackPoint;
                                        TextView tvLackPoint = ViewBindings.findChildViewById(view, id);
                                        if (tvLackPoint != null) {
                                            id = R.id.tvRealPhoneCheckText;
                                            TextView tvRealPhoneCheckText = ViewBindings.findChildViewById(view, id);
                                            if (tvRealPhoneCheckText != null) {
                                                id = R.id.tvRealPhoneHint;
                                                TextView tvRealPhoneHint = ViewBindings.findChildViewById(view, id);
                                                if (tvRealPhoneHint != null) {
                                                    id = R.id.tvRealPhoneLabel;
                                                    TextView tvRealPhoneLabel = ViewBindings.findChildViewById(view, id);
                                                    if (tvRealPhoneLabel != null) {
                                                        id = R.id.tvVirtualCheckText;
                                                        TextView tvVirtualCheckText = ViewBindings.findChildViewById(view, id);
                                                        if (tvVirtualCheckText != null) {
                                                            id = R.id.tvVirtualHint;
                                                            TextView tvVirtualHint = ViewBindings.findChildViewById(view, id);
                                                            if (tvVirtualHint != null) {
                                                                id = R.id.tvVirtualTitle;
                                                                TextView tvVirtualTitle = ViewBindings.findChildViewById(view, id);
                                                                if (tvVirtualTitle != null) {
                                                                    id = R.id.virtualCheckBox;
                                                                    // The generic lookup is typed by this assignment. If
                                                                    // the view under this id is not an
                                                                    // InterceptedCheckBox, the assignment fails with
                                                                    // ClassCastException rather than with the
                                                                    // missing-view error.
                                                                    InterceptedCheckBox virtualCheckBox = ViewBindings.findChildViewById(view, id);
                                                                    if (virtualCheckBox != null) {
                                                                        id = R.id.virtualDivider;
                                                                        View virtualDivider = ViewBindings.findChildViewById(view, id);
                                                                        if (virtualDivider != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // views. Arguments match the constructor by
                                                                            // position, so reordering one side without the other
                                                                            // would put views into the wrong fields. The many
                                                                            // same-typed TextView parameters would still compile
                                                                            // in that case.
                                                                            return new PrivacyPhoneSettingBinding2(constraintLayout, freeDialCheckBox, freeDialDivider, ivTitleMark, constraintLayout, realPhoneCheckBox, rvDays, tvFreeDialCheckText, tvFreeDialHint, tvFreeDialTitle, tvLackPoint, tvRealPhoneCheckText, tvRealPhoneHint, tvRealPhoneLabel, tvVirtualCheckText, tvVirtualHint, tvVirtualTitle, virtualCheckBox, virtualDivider);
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
        }
        // For example, suppose every view up to tvLackPoint is found but tvRealPhoneCheckText is
        // absent. Then id equals R.id.tvRealPhoneCheckText here, and the message is the fixed
        // prefix followed by that id's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PrivacyPhoneSettingBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent, so nothing is attached and no parent layout params
        // apply.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PrivacyPhoneSettingBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached even when a parent is given, so inflate returns the
        // layout's own root and the parent only supplies layout params. Attaching, when asked, is
        // done by addView, which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.privacy_phone_setting_layout3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child is reported only after the view has
        // already been added to viewGroup.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
