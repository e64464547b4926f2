/*
 * Binds the partner total-withdraw layout: a root ConstraintLayout with a FilterBar, a
 * PreSufTextView, a SmartRefreshLayout, a RecyclerView, a spacer view and a label TextView.
 * inflate creates R.layout.partner_fragment_total_withdraw and delegates to bind. bind looks up
 * the six children in order, breaks out at the first one it cannot find, and throws with that id's
 * resource name. All references are final and fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.FilterBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PartnerFragmentTotalWithdrawBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FilterBar filterBar;

    @NonNull
    public final PreSufTextView pstvWithdraw;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final View spaceTop;

    @NonNull
    public final TextView tvWithdrawLabel;

    public PartnerFragmentTotalWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull FilterBar filterBar,
            @NonNull PreSufTextView pstvWithdraw, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv, @NonNull View spaceTop, @NonNull TextView tvWithdrawLabel) {
        this.rootView = rootView;
        this.filterBar = filterBar;
        this.pstvWithdraw = pstvWithdraw;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.spaceTop = spaceTop;
        this.tvWithdrawLabel = tvWithdrawLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartnerFragmentTotalWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartnerFragmentTotalWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The parent only shapes layout params, and the manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.partner_fragment_total_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartnerFragmentTotalWithdrawBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is assigned before every lookup, so after a break it still identifies the view that
        // was not found.
        missingId: {
            id = R.id.filter_bar;
            // The generic lookup casts to FilterBar at this assignment. A view of another class
            // under this id throws ClassCastException instead of being reported as missing.
            FilterBar filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }

            id = R.id.pstv_withdraw;
            PreSufTextView pstvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (pstvWithdraw == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // This id comes from the library module's R class rather than the app's. The search
            // still runs under this rootView, and an error message names the library resource.
            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.space_top;
            // Typed as plain View, so any view class under space_top satisfies this lookup.
            View spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_label;
            TextView tvWithdrawLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new PartnerFragmentTotalWithdrawBinding((ConstraintLayout) rootView, filterBar, pstvWithdraw,
                    refreshLayout, rv, spaceTop, tvWithdrawLabel);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to this view's
        // resources, which would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
