/*
 * Binds the points record screen layout. It holds a title view, a filter bar, two drop-down filter
 * views and a top divider, plus a SmartRefreshLayout around the record recycler view. inflate
 * creates points_activity_record and passes its root to bind. bind finds the seven children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Otherwise it
 * returns a holder whose fields never change.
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

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.FilterDropDownView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PointsRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilterBar filterBar;

  /**
   * One of two instances of the same drop-down type; this one is told apart from the points
   * drop-down only by its id filter_dropdown_date.
   */
  @NonNull
  public final FilterDropDownView filterDropdownDate;

  /**
   * The second FilterDropDownView, bound from filter_dropdown_points; swapping the two ids in the
   * layout would swap these fields without any error.
   */
  @NonNull
  public final FilterDropDownView filterDropdownPoints;

  /**
   * This refresh layout is a SmartRefreshLayout, unlike the paging refresh layout used in the list
   * screen binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topDivider;

  public PointsRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FilterBar filterBar,
      @NonNull FilterDropDownView filterDropdownDate,
      @NonNull FilterDropDownView filterDropdownPoints,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecord,
      @NonNull TitleView titleView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.filterDropdownDate = filterDropdownDate;
    this.filterDropdownPoints = filterDropdownPoints;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.titleView = titleView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching happens separately, and
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.points_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup. If filter_bar exists but
      // filter_dropdown_date does not, id holds R.id.filter_dropdown_date at the break, and the
      // message names that view.
      id = R.id.filter_bar;
      FilterBar filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_dropdown_date;
      FilterDropDownView filterDropdownDate = ViewBindings.findChildViewById(rootView, id);
      if (filterDropdownDate == null) {
        break missingId;
      }

      id = R.id.filter_dropdown_points;
      FilterDropDownView filterDropdownPoints = ViewBindings.findChildViewById(rootView, id);
      if (filterDropdownPoints == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only after all seven children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PointsRecordBinding((ConstraintLayout) rootView, filterBar, filterDropdownDate,
          filterDropdownPoints, refreshLayout, rvRecord, titleView, topDivider);
    }
    // Turns the stored id into a readable resource name, so the exception text says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
