/*
 * Binds the partner_fragment_withdraw_detail layout, whose CoordinatorLayout root holds a
 * FilterBar, a Space, a SmartRefreshLayout and a RecyclerView. inflate creates the layout and
 * gives its root to bind. bind looks up the four children in that order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.FilterBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawDetailBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final FilterBar filterBar;

    @NonNull
    public final Space filterSpace;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Looked up under cn.renravex.lib_common.R.id.rv, the same id the ProjectInfoBrowseBinding
     * list uses, not under an id of the app's R class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the references unchecked; the last parameter, rv, lands in the recyclerView field.
     */
    public WithdrawDetailBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull FilterBar filterBar,
            @NonNull Space filterSpace,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv) {
        this.root = rootView;
        this.filterBar = filterBar;
        this.filterSpace = filterSpace;
        this.refreshLayout = refreshLayout;
        this.recyclerView = rv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the new layout rather than parent. When
        // attachToParent is true, parent must be non-null because the view is added to it
        // directly.
        View root = inflater.inflate(R.layout.partner_fragment_withdraw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found,
        // and no later lookup runs.
        missingId: {
            id = R.id.filter_bar;
            FilterBar filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }

            id = R.id.filter_space;
            Space filterSpace = ViewBindings.findChildViewById(rootView, id);
            if (filterSpace == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = cn.renravex.lib_common.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Reached only when all four views were found; throws ClassCastException when the root
            // is not a CoordinatorLayout.
            return new WithdrawDetailBinding((CoordinatorLayout) rootView, filterBar, filterSpace,
                    refreshLayout, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
