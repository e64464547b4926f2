/*
 * Binds the company_industry_dialog layout: a divider view, a Guideline, a close ImageView and a
 * RecyclerView under a ConstraintLayout root. inflate inflates the layout without attaching it and
 * hands the root to bind. bind looks up the four children in field order and throws on the first
 * one that is missing. The ids are read from three different R classes, so the layout must use
 * exactly those ids for every lookup to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class CompanyIndustryDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline glHeaderDivider;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rv;

    public CompanyIndustryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull Guideline glHeaderDivider, @NonNull ImageView ivClose,
            @NonNull RecyclerView rv) {
        this.root = rootView;
        this.divider = divider;
        this.glHeaderDivider = glHeaderDivider;
        this.ivClose = ivClose;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CompanyIndustryDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // divider is typed as a plain View, so any view class carrying this id is accepted.
            id = cn.renravex.szjob.R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = cn.renravex.szjob.R.id.gl_header_divider;
            // A Guideline draws nothing, but it is still a child view and must be present like the
            // others.
            Guideline glHeaderDivider = ViewBindings.findChildViewById(rootView, id);
            if (glHeaderDivider == null) {
                break missingId;
            }

            // This id comes from a different R class than the app's own. The layout must reference
            // that same id, or the lookup returns null and bind throws.
            id = com.share_pay.sdklib.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Like iv_close, rv is read from yet another R class rather than the app's.
            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new CompanyIndustryDialogBinding((ConstraintLayout) rootView, divider,
                    glHeaderDivider, ivClose, rv);
        }
        // For example, if divider, the guideline and the close icon are found but rv is not, id
        // holds the rv id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CompanyIndustryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyIndustryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root, not the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.company_industry_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
