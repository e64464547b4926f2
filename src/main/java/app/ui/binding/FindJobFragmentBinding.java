/*
 * Collects typed references to the eleven views of the find_job_fragment layout: the
 * ConstraintLayout root plus ten views found beneath it, such as the app bar, filter bar, refresh
 * layout and RecyclerView. inflate delegates to inflateWithParent, which inflates the layout and
 * passes the root to bind. bind resolves each view by ID in a fixed order and constructs the
 * binding only after all ten are found; otherwise it throws before any binding exists. The
 * references are final, so one binding always points at the views of the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.home.widget.QuickTypeView;
import cn.renravex.szjob.widget.AreaScopeTab;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.BusinessTopSearchView;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.HomeSignInLayout;
import cn.renravex.szjob.widget.WechatView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FindJobFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AreaScopeTab areaScopeTab;

    @NonNull
    public final FilterBar filterBar;

    @NonNull
    public final BackTopView ivBackTop;

    @NonNull
    public final HomeSignInLayout ivInvite;

    @NonNull
    public final QuickTypeView quickTypeView;

    @NonNull
    public final RecyclerView recyclerViewFindjob;

    @NonNull
    public final SmartRefreshLayout refreshLayoutFindjob;

    @NonNull
    public final BusinessTopSearchView searchView;

    @NonNull
    public final WechatView wechatView;

    /**
     * Arguments are matched to fields purely by position. Every one must be a view from the same
     * inflated tree as rootView, because nothing here checks how they relate to each other.
     */
    public FindJobFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AreaScopeTab areaScopeTab,
            @NonNull FilterBar filterBar, @NonNull BackTopView ivBackTop,
            @NonNull HomeSignInLayout ivInvite, @NonNull QuickTypeView quickTypeView,
            @NonNull RecyclerView recyclerViewFindjob, @NonNull SmartRefreshLayout refreshLayoutFindjob,
            @NonNull BusinessTopSearchView searchView, @NonNull WechatView wechatView) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.areaScopeTab = areaScopeTab;
        this.filterBar = filterBar;
        this.ivBackTop = ivBackTop;
        this.ivInvite = ivInvite;
        this.quickTypeView = quickTypeView;
        this.recyclerViewFindjob = recyclerViewFindjob;
        this.refreshLayoutFindjob = refreshLayoutFindjob;
        this.searchView = searchView;
        this.wechatView = wechatView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FindJobFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, equivalent to inflateWithParent(inflater, null, false).
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FindJobFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root, which bind needs in
        // order to cast it. The parent only contributes layout params here. Attaching is done
        // afterwards through addView, so a true attachToParent requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.find_job_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindJobFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before it searches. A null result leaves the labelled block with id
        // still naming the view that was not found, and any later views are never looked up.
        missingId: {
            id = R.id.app_bar_layout;
            // The search covers every descendant of rootView but not rootView itself. This is why
            // views nested inside the app bar or refresh layout are still found by their ID alone.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.areaScopeTab;
            AreaScopeTab appbarAreaScopeTab = ViewBindings.findChildViewById(rootView, id);
            if (appbarAreaScopeTab == null) {
                break missingId;
            }

            id = R.id.filter_bar;
            FilterBar appbarFilterBar = ViewBindings.findChildViewById(rootView, id);
            if (appbarFilterBar == null) {
                break missingId;
            }

            id = R.id.iv_back_top;
            BackTopView ivBackTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackTop == null) {
                break missingId;
            }

            id = R.id.iv_invite;
            // The local pbSignInLayout becomes the ivInvite field and rvFindjob becomes
            // recyclerViewFindjob. The binding exposes only the field names.
            HomeSignInLayout pbSignInLayout = ViewBindings.findChildViewById(rootView, id);
            if (pbSignInLayout == null) {
                break missingId;
            }

            id = R.id.quickTypeView;
            QuickTypeView quickTypeView = ViewBindings.findChildViewById(rootView, id);
            if (quickTypeView == null) {
                break missingId;
            }

            id = R.id.recycler_view_findjob;
            RecyclerView rvFindjob = ViewBindings.findChildViewById(rootView, id);
            if (rvFindjob == null) {
                break missingId;
            }

            id = R.id.refresh_layout_findjob;
            // The order of these lookups decides which ID the error names when several views are
            // missing at once. For example, if both refresh_layout_findjob and wechatView are
            // absent, only refresh_layout_findjob is reported.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_view;
            BusinessTopSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.wechatView;
            WechatView wechatView = ViewBindings.findChildViewById(rootView, id);
            if (wechatView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root of the layout is not a
            // ConstraintLayout.
            return new FindJobFragmentBinding((ConstraintLayout) rootView, appbar, appbarAreaScopeTab, appbarFilterBar, ivBackTop, pbSignInLayout, quickTypeView, rvFindjob, refreshLayout, searchView, wechatView);
        }
        // Converts the numeric ID into its package:id/entry name so the exception message names
        // the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
