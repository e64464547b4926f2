package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;
import app.annotations.n0_2;
import app.annotations.p0_2;
import i3.c_2;
import i3.d_2;

/**
 * Holds the 10 views of R.layout.galvirex_create_header_view, found once in bind.
 */
public final class GalvirexCreateHeaderBinding implements c_2 {
  @n0_2
  public final ConstraintLayout rootView;

  @n0_2
  public final RecyclerView rvMember;

  @n0_2
  public final TextView tvAddMember;

  @n0_2
  public final TextView tvAddMemberIcon;

  @n0_2
  public final TextView tvCheckAll;

  @n0_2
  public final TextView tvChooseMemberLabel;

  @n0_2
  public final TextView tvDatetime;

  @n0_2
  public final TextView tvDatetimeLabel;

  @n0_2
  public final TextView tvMinusMember;

  @n0_2
  public final TextView tvMinusMemberIcon;

  @n0_2
  public final Group visibleGroup;

  public GalvirexCreateHeaderBinding(@n0_2 ConstraintLayout rootView,
      @n0_2 RecyclerView rvMember, @n0_2 TextView tvAddMember,
      @n0_2 TextView tvAddMemberIcon, @n0_2 TextView tvCheckAll,
      @n0_2 TextView tvChooseMemberLabel, @n0_2 TextView tvDatetime,
      @n0_2 TextView tvDatetimeLabel, @n0_2 TextView tvMinusMember,
      @n0_2 TextView tvMinusMemberIcon, @n0_2 Group visibleGroup) {
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.tvAddMember = tvAddMember;
    this.tvAddMemberIcon = tvAddMemberIcon;
    this.tvCheckAll = tvCheckAll;
    this.tvChooseMemberLabel = tvChooseMemberLabel;
    this.tvDatetime = tvDatetime;
    this.tvDatetimeLabel = tvDatetimeLabel;
    this.tvMinusMember = tvMinusMember;
    this.tvMinusMemberIcon = tvMinusMemberIcon;
    this.visibleGroup = visibleGroup;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static GalvirexCreateHeaderBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static GalvirexCreateHeaderBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching happens separately so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.galvirex_create_header_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static GalvirexCreateHeaderBinding bind(@n0_2 View rootView) {
    // On the first missing view, id names it for the exception below.
    int id;
    // A lookup that returns null breaks out with id still set, so the exception reports exactly
    // that view.
    missingId: {
      id = R.ViewIds.rvMember;
      // The cast assumes the view under this id is a RecyclerView; any other type throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView rvMember = (RecyclerView) d_2.a(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.ViewIds.tvAddMember;
      TextView tvAddMember = (TextView) d_2.a(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.ViewIds.tvAddMemberIcon;
      TextView tvAddMemberIcon = (TextView) d_2.a(rootView, id);
      if (tvAddMemberIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tvCheckAll;
      TextView tvCheckAll = (TextView) d_2.a(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.ViewIds.tvChooseMemberLabel;
      TextView tvChooseMemberLabel = (TextView) d_2.a(rootView, id);
      if (tvChooseMemberLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvDatetime;
      TextView tvDatetime = (TextView) d_2.a(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.ViewIds.tvDatetimeLabel;
      TextView tvDatetimeLabel = (TextView) d_2.a(rootView, id);
      if (tvDatetimeLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tvMinusMember;
      TextView tvMinusMember = (TextView) d_2.a(rootView, id);
      if (tvMinusMember == null) {
        break missingId;
      }

      id = R.ViewIds.tvMinusMemberIcon;
      TextView tvMinusMemberIcon = (TextView) d_2.a(rootView, id);
      if (tvMinusMemberIcon == null) {
        break missingId;
      }

      id = R.ViewIds.visibleGroup;
      // visibleGroup is a ConstraintLayout Group and is found by id like any other view.
      Group visibleGroup = (Group) d_2.a(rootView, id);
      if (visibleGroup == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field is null.
      return new GalvirexCreateHeaderBinding((ConstraintLayout) rootView, rvMember, tvAddMember,
          tvAddMemberIcon, tvCheckAll, tvChooseMemberLabel, tvDatetime, tvDatetimeLabel,
          tvMinusMember, tvMinusMemberIcon, visibleGroup);
    }
    // Also throws if id is not a resource name known to these resources, so the message needs a
    // real id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
