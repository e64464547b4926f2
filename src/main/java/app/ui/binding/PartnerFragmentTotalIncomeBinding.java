/*
 * Binds the partner_fragment_total_income layout: a ConstraintLayout root with an income
 * PreSufTextView, a label, a spacer View, a SmartRefreshLayout and a RecyclerView. inflate and
 * inflateWithParent create the tree and call bind. bind finds the five children by ID in a fixed
 * order and builds the binding only when all are present. One of these IDs belongs to a library
 * resource class rather than the app's own, so the layout has to use that shared ID.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PartnerFragmentTotalIncomeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * PreSufTextView is imported from a shared widget package and is found by the pstv_income ID
     * like any other child.
     */
    @NonNull
    public final PreSufTextView pstvIncome;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * Typed as plain View, so any view class in the layout satisfies the lookup as long as it has
     * the space_top ID.
     */
    @NonNull
    public final View spaceTop;

    @NonNull
    public final TextView tvIncomeLabel;

    public PartnerFragmentTotalIncomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull PreSufTextView pstvIncome, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv, @NonNull View spaceTop, @NonNull TextView tvIncomeLabel) {
        this.root = rootView;
        this.pstvIncome = pstvIncome;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.spaceTop = spaceTop;
        this.tvIncomeLabel = tvIncomeLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PartnerFragmentTotalIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PartnerFragmentTotalIncomeBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root for bind. A true attachToParent then
        // calls addView on parent, which must not be null.
        android.view.View root = inflater.inflate(R.layout.partner_fragment_total_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartnerFragmentTotalIncomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup records its ID in id first, so a failed search leaves the block with the
            // ID of the missing view.
            id = R.id.pstv_income;
            PreSufTextView pstvIncome = ViewBindings.findChildViewById(rootView, id);
            if (pstvIncome == null) {
                break missingId;
            }

            // The refresh layout and the RecyclerView are separate lookups. A missing
            // refresh_layout stops bind before the RecyclerView is ever searched for.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // This ID comes from cn.renravex.lib_common.R, so the layout must use the ID declared in
            // that library for the RecyclerView. If it does not, the lookup returns null and bind
            // throws.
            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.space_top;
            View spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tv_income_label;
            TextView tvIncomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
            return new PartnerFragmentTotalIncomeBinding((ConstraintLayout) rootView, pstvIncome, refreshLayout, rv, spaceTop, tvIncomeLabel);
        }
        // Looks up the full package:id/entry name for the failing ID. For the RecyclerView, this
        // name comes from the library's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
