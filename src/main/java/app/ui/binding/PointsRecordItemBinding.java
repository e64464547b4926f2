/*
 * Binds the points_recharge_record_item layout, a ConstraintLayout row with nine required
 * children: a Barrier, six TextViews and two PreSufTextViews. Both inflate overloads funnel into
 * bind. bind resolves the children in field order and throws with the resource name of the first
 * one it cannot find. A caller holding a root built elsewhere can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

public final class PointsRecordItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierPoints;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvInfo;

  /**
   * tvMoney and tvPoints are typed as PreSufTextView, so the views under these ids must be that
   * class or a subclass. A different class throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PreSufTextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final PreSufTextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes positional parameters in field order. tvMoney and tvPoints share a type, so swapping
   * them would compile without complaint.
   */
  public PointsRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPoints, @NonNull TextView tvCopy, @NonNull TextView tvDatetime,
      @NonNull TextView tvFailedReason, @NonNull TextView tvInfo, @NonNull PreSufTextView tvMoney,
      @NonNull TextView tvOrderNo, @NonNull PreSufTextView tvPoints, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierPoints = barrierPoints;
    this.tvCopy = tvCopy;
    this.tvDatetime = tvDatetime;
    this.tvFailedReason = tvFailedReason;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root. If attachToParent is true, the row
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.points_recharge_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, so a break carries the missing view's id out of the block.
    // For example, with every view up to tv_money present but tv_order_no absent, six lookups
    // succeed and the message ends with the tv_order_no resource name.
    missingId: {
      id = R.id.barrier_points;
      Barrier barrierPoints = ViewBindings.findChildViewById(rootView, id);
      if (barrierPoints == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_failed_reason;
      TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      PreSufTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_points;
      PreSufTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returned only after all nine lookups succeed, so no field of the binding is ever null.
      return new PointsRecordItemBinding((ConstraintLayout) rootView, barrierPoints, tvCopy,
          tvDatetime, tvFailedReason, tvInfo, tvMoney, tvOrderNo, tvPoints, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
