/*
 * Holds typed references to the nine views of the company_card_item layout: the ConstraintLayout
 * root and eight views found beneath it. inflate and inflateWithParent build the view tree from
 * the layout and pass its root to bind. bind looks up each child by ID and hands the results to
 * the constructor, and it can also be called on its own for a tree that already exists. Every
 * field is final and set once, so a binding describes a single inflated tree, and getRoot returns
 * the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.DialButton;

public final class CompanyCardItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DialButton btnDial;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivVideoSign;

    /**
     * Barrier is a ConstraintLayout helper whose position follows the views it references. bind
     * still requires both barriers to be present in the layout, and a missing one fails the bind
     * like any other view.
     */
    @NonNull
    public final Barrier locationBarrier;

    @NonNull
    public final Barrier titleBarrier;

    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLocation;

    /**
     * Stores the views as given, without any checks. Only bind guarantees that each argument was
     * actually found in the layout, so code that calls this constructor directly must supply the
     * right non-null views itself.
     */
    public CompanyCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull DialButton btnDial,
            @NonNull ImageView ivCover, @NonNull ImageView ivVideoSign,
            @NonNull Barrier locationBarrier, @NonNull Barrier titleBarrier,
            @NonNull TextView tvDatetime, @NonNull TextView tvDesc, @NonNull TextView tvLocation) {
        this.root = rootView;
        this.btnDial = btnDial;
        this.ivCover = ivCover;
        this.ivVideoSign = ivVideoSign;
        this.locationBarrier = locationBarrier;
        this.titleBarrier = titleBarrier;
        this.tvDatetime = tvDatetime;
        this.tvDesc = tvDesc;
        this.tvLocation = tvLocation;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CompanyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container. The call is
        // equivalent to inflateWithParent(inflater, null, false).
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CompanyCardItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout params
        // and returns the layout's own root rather than the parent. Attaching happens separately
        // through addView, which means parent must be non-null whenever attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.company_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyCardItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup returns null and the block is left, id still
        // holds the ID of the missing view, so only the first missing view in this order is
        // reported.
        int id;
        missingId: {
            id = R.id.btnDial;
            // findChildViewById searches the descendants of rootView at any depth and returns null
            // when no view carries the ID.
            DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
            if (btnDial == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivVideoSign;
            ImageView ivVideoSign = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoSign == null) {
                break missingId;
            }

            id = R.id.locationBarrier;
            Barrier locationBarrier = ViewBindings.findChildViewById(rootView, id);
            if (locationBarrier == null) {
                break missingId;
            }

            id = R.id.titleBarrier;
            Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (titleBarrier == null) {
                break missingId;
            }

            id = R.id.tv_datetime;
            TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvDatetime == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CompanyCardItemBinding((ConstraintLayout) rootView, btnDial, ivCover, ivVideoSign, locationBarrier, titleBarrier, tvDatetime, tvDesc, tvLocation);
        }
        // getResourceName turns the numeric ID back into its full name in the form
        // package:id/entry. For example, a missing tv_desc produces a message ending in
        // ":id/tv_desc".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
