/*
 * Binds the vip_package_item layout: the root ConstraintLayout, exposed twice as rootView and
 * itemView, two guidelines, and four text views, one of them a PreSufTextView from the project.
 * inflate constructs the tree and passes it to bind. bind resolves the six children by id in
 * order, recording each id first so that the NullPointerException it throws names the first
 * missing one, and builds the holder only when every lookup succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

public final class VipPackageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideLeft;
    @NonNull
    public final Guideline guideRight;
    /**
     * The same object as rootView; bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout itemView;
    @NonNull
    public final TextView tvOldPrice;
    /**
     * A project widget class; the cast in bind requires the layout to declare this class or a
     * subclass.
     */
    @NonNull
    public final PreSufTextView tvPrice;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    public VipPackageItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLeft,
            @NonNull Guideline guideRight, @NonNull ConstraintLayout itemView, @NonNull TextView tvOldPrice,
            @NonNull PreSufTextView tvPrice, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.itemView = itemView;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VipPackageItemBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.guideLeft;
        // A view bound to this id but of another type throws ClassCastException here rather than
        // reporting a missing id.
        Guideline guideLeft = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideLeft);
        if (guideLeft != null) {
            id = R.id.guideRight;
            Guideline guideRight = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideRight);
            if (guideRight != null) {
                // the root layout doubles as the item view
                ConstraintLayout itemView = (ConstraintLayout) rootView;
                id = R.id.tvOldPrice;
                TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOldPrice);
                if (tvOldPrice != null) {
                    id = R.id.tvPrice;
                    // Cast to the project class; a plain TextView carrying this id would fail the
                    // cast.
                    PreSufTextView tvPrice = (PreSufTextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                    if (tvPrice != null) {
                        id = R.id.tvSubTitle;
                        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
                        if (tvSubTitle != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                            if (tvTitle != null) {
                                // itemView fills both the root and the item slots, so the two
                                // fields refer to one view and a change made through either shows
                                // in both.
                                return new VipPackageItemBinding(itemView, guideLeft, guideRight, itemView,
                                        tvOldPrice, tvPrice, tvSubTitle, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: both guides, tvOldPrice and tvPrice are present and tvSubTitle is absent, so id
        // is R.id.tvSubTitle and tvTitle is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static VipPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only gives layout params, because attachToRoot is false; attaching happens
        // below.
        View view = inflater.inflate(R.layout.vip_package_item, parent, false);
        // Needs a non-null parent when attachToParent is true; bind then runs after the view is
        // already attached.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
