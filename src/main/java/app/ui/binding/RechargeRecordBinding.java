/*
 * Binds the recharge record screen. It is a ConstraintLayout holding a title view, a top divider,
 * a filter bar with three dropdowns, and a refresh layout around a RecyclerView of records.
 * inflate creates the layout and passes its root to bind. bind resolves all eight children by id
 * before constructing the binding, and any absent child aborts binding with a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.FilterDropDownView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeRecordBinding implements ViewBinding {
    @NonNull
    public final FilterDropDownView dateDropdown;
    @NonNull
    public final FilterDropDownView payMethodDropdown;
    @NonNull
    public final FilterDropDownView rechargeStateDropdown;
    @NonNull
    public final FilterBar filterBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order, and
     * several names are shortened on assignment. For example, filterDropdownDate becomes
     * dateDropdown and rvRecord becomes recordList.
     */
    public RechargeRecordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FilterBar filterBar,
            @NonNull FilterDropDownView filterDropdownDate,
            @NonNull FilterDropDownView filterDropdownPayMethod,
            @NonNull FilterDropDownView filterDropdownRechargeState,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvRecord,
            @NonNull TitleView titleView,
            @NonNull View topDivider) {
        root = rootView;
        this.filterBar = filterBar;
        dateDropdown = filterDropdownDate;
        payMethodDropdown = filterDropdownPayMethod;
        rechargeStateDropdown = filterDropdownRechargeState;
        this.refreshLayout = refreshLayout;
        recordList = rvRecord;
        this.titleView = titleView;
        this.topDivider = topDivider;
    }

    @NonNull
    public static RechargeRecordBinding bind(@NonNull View view) {
        // Each nested check continues only if the previous child was found. id is updated before
        // each lookup, so on failure it still holds the id that returned null.
        int id = R.id.filter_bar;
        FilterBar filterBar = ViewBindings.findChildViewById(view, id);
        if (filterBar != null) {
            id = R.id.filter_dropdown_date;
            FilterDropDownView filterDropdownDate = ViewBindings.findChildViewById(view, id);
            if (filterDropdownDate != null) {
                id = R.id.filter_dropdown_pay_method;
                FilterDropDownView filterDropdownPayMethod = ViewBindings.findChildViewById(view, id);
                if (filterDropdownPayMethod != null) {
                    id = R.id.filter_dropdown_recharge_state;
                    FilterDropDownView filterDropdownRechargeState = ViewBindings.findChildViewById(view, id);
                    if (filterDropdownRechargeState != null) {
                        id = R.id.refresh_layout;
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                        if (refreshLayout != null) {
                            id = R.id.rv_record;
                            RecyclerView rvRecord = ViewBindings.findChildViewById(view, id);
                            if (rvRecord != null) {
                                id = R.id.title_view;
                                TitleView titleView = ViewBindings.findChildViewById(view, id);
                                if (titleView != null) {
                                    id = R.id.top_divider;
                                    View topDivider = ViewBindings.findChildViewById(view, id);
                                    if (topDivider != null) {
                                        // The root cast happens only after all eight children are
                                        // found, so a wrong root type shows up as
                                        // ClassCastException rather than as a missing-view error.
                                        return new RechargeRecordBinding((ConstraintLayout) view, filterBar, filterDropdownDate, filterDropdownPayMethod, filterDropdownRechargeState, refreshLayout, rvRecord, titleView, topDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, a missing refresh layout leaves id at R.id.refresh_layout, and the message ends
        // with that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RechargeRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RechargeRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated detached. When attachToParent is true it is added to
        // viewGroup afterward, so viewGroup must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.points_activity_recharge_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
