/*
 * Binds company_zone_activity: a ConstraintLayout root with five required children, an
 * AreaScopeTab, a FilterBar, a SmartRefreshLayout, a RecyclerView and a BusinessTopSearchView.
 * inflate inflates the layout and delegates to bind. bind looks up each child in a fixed order and
 * either returns a binding holding all of them or throws for the first one it cannot find. All
 * fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.AreaScopeTab;
import cn.renravex.szjob.widget.BusinessTopSearchView;
import cn.renravex.szjob.widget.FilterBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for {@code company_zone_activity.xml}.
 */
public final class CompanyZoneActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AreaScopeTab areaScopeTab;

    @NonNull
    public final FilterBar filterBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final BusinessTopSearchView titleView;

    /**
     * Does no checks of its own; bind is the path that guarantees every argument was found.
     */
    public CompanyZoneActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AreaScopeTab areaScopeTab, @NonNull FilterBar filterBar,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull BusinessTopSearchView titleView) {
        this.rootView = rootView;
        this.areaScopeTab = areaScopeTab;
        this.filterBar = filterBar;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyZoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyZoneActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only yields layout params for the root; addView
        // below attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.company_zone_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyZoneActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each step assigns id before its lookup, so after a break id names the view that failed.
        // For example, if refresh_layout is missing, areaScopeTab and filterBar were found, the
        // message names refresh_layout, and rv_list and title_view are never searched.
        missingId: {
            id = R.id.areaScopeTab;
            AreaScopeTab areaScopeTab = ViewBindings.findChildViewById(rootView, id);
            if (areaScopeTab == null) {
                break missingId;
            }

            id = R.id.filter_bar;
            FilterBar filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_view;
            BusinessTopSearchView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed, so a
            // missing child is reported before a wrong root type would be.
            return new CompanyZoneActivityBinding((ConstraintLayout) rootView, areaScopeTab,
                    filterBar, refreshLayout, rvList, titleView);
        }
        // Reached only through a break; id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
