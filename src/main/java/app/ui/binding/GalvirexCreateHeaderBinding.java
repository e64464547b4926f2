/*
 * Looks up the root and ten child views of the galvirex_create_header_view layout once and keeps
 * them in public final fields, so callers reach each view without searching again. Both inflate
 * overloads end in bind. bind searches the inflated root for each child id in a fixed order, then
 * either builds the binding with every view found or throws on the first one absent. The object
 * holds no other state, and its views belong to the hierarchy passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the 10 views of R.layout.galvirex_create_header_view, found once in bind.
 */
public final class GalvirexCreateHeaderBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvAddMemberIcon;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvChooseMemberLabel;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDatetimeLabel;

  @NonNull
  public final TextView tvMinusMember;

  @NonNull
  public final TextView tvMinusMemberIcon;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout.
   */
  @NonNull
  public final Group visibleGroup;

  /**
   * Assigns each field once; bind calls this only after every lookup returned a non-null view.
   */
  public GalvirexCreateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMember, @NonNull TextView tvAddMember,
      @NonNull TextView tvAddMemberIcon, @NonNull TextView tvCheckAll,
      @NonNull TextView tvChooseMemberLabel, @NonNull TextView tvDatetime,
      @NonNull TextView tvDatetimeLabel, @NonNull TextView tvMinusMember,
      @NonNull TextView tvMinusMemberIcon, @NonNull Group visibleGroup) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexCreateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexCreateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root as the inflated layout itself,
    // since LayoutInflater returns the parent instead when asked to attach; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.galvirex_create_header_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexCreateHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it for the exception below.
    int id;
    // Each break leaves this block and skips the return, so control reaches the throw with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.rvMember;
      // A view with this id but another type fails the cast with ClassCastException rather than
      // taking the null path.
      RecyclerView rvMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tvAddMember;
      TextView tvAddMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMember == null) {
        break missingId;
      }

      id = R.id.tvAddMemberIcon;
      TextView tvAddMemberIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddMemberIcon == null) {
        break missingId;
      }

      id = R.id.tvCheckAll;
      TextView tvCheckAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tvChooseMemberLabel;
      TextView tvChooseMemberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseMemberLabel == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvDatetimeLabel;
      TextView tvDatetimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.tvMinusMember;
      TextView tvMinusMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusMember == null) {
        break missingId;
      }

      id = R.id.tvMinusMemberIcon;
      TextView tvMinusMemberIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusMemberIcon == null) {
        break missingId;
      }

      id = R.id.visibleGroup;
      Group visibleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (visibleGroup == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new GalvirexCreateHeaderBinding((ConstraintLayout) rootView, rvMember, tvAddMember,
          tvAddMemberIcon, tvCheckAll, tvChooseMemberLabel, tvDatetime, tvDatetimeLabel,
          tvMinusMember, tvMinusMemberIcon, visibleGroup);
    }
    // For example, if tvDatetime is absent, id still holds R.id.tvDatetime and the message ends
    // with a name of the form package:id/tvDatetime; an earlier missing view such as rvMember
    // would be reported instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
