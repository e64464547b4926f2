/*
 * Binds home_recycle_item: a LinearLayout root with five TextViews (tv_item_address,
 * tv_item_content, tv_item_date, tv_item_status, tv_item_title) plus a plain View with id
 * view_divider_inner. inflate inflates the layout and delegates to bind. bind looks up the six
 * children in a fixed order and either returns the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * ViewBinding for {@code home_recycle_item.xml}.
 */
public final class HomeRecycleItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvItemAddress;

    @NonNull
    public final TextView tvItemContent;

    @NonNull
    public final TextView tvItemDate;

    @NonNull
    public final TextView tvItemStatus;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * Typed as plain View, so a view of any class that carries this id satisfies the lookup.
     */
    @NonNull
    public final View viewDividerInner;

    /**
     * Assigns the views without checks; only bind ensures they were all found under one root.
     */
    public HomeRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemAddress,
            @NonNull TextView tvItemContent, @NonNull TextView tvItemDate,
            @NonNull TextView tvItemStatus, @NonNull TextView tvItemTitle,
            @NonNull View viewDividerInner) {
        this.rootView = rootView;
        this.tvItemAddress = tvItemAddress;
        this.tvItemContent = tvItemContent;
        this.tvItemDate = tvItemDate;
        this.tvItemStatus = tvItemStatus;
        this.tvItemTitle = tvItemTitle;
        this.viewDividerInner = viewDividerInner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only shapes the root's layout params; addView
        // runs only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_recycle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecycleItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each step sets id before searching, so a break reports that view. For example, if
        // tv_item_date is missing, address and content were found, the message names tv_item_date,
        // and the last three ids are never searched.
        missingId: {
            id = R.id.tv_item_address;
            TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAddress == null) {
                break missingId;
            }

            id = R.id.tv_item_content;
            TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_date;
            TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDate == null) {
                break missingId;
            }

            id = R.id.tv_item_status;
            TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvItemStatus == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            // As with the other TextView lookups, a view with this id but of another class throws
            // ClassCastException at this assignment instead of breaking.
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.view_divider_inner;
            // Unlike the TextView lookups, this one accepts any View subclass, so only the absence
            // of the id can make it fail.
            View viewDividerInner = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerInner == null) {
                break missingId;
            }

            // The LinearLayout cast on the root runs only after all six children have been found.
            return new HomeRecycleItemBinding((LinearLayout) rootView, tvItemAddress, tvItemContent,
                    tvItemDate, tvItemStatus, tvItemTitle, viewDividerInner);
        }
        // Reached only through a break; id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
