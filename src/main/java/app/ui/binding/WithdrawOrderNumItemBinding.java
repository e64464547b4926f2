/*
 * Binds the withdraw_order_num_item layout, exposing an expand toggle and four text views for
 * amount, time, order number and status under a ConstraintLayout root. inflate creates the view
 * tree and calls bind. bind looks up the five children by their snake_case ids in a fixed order. A
 * binding is built only when all five exist, and the first absent one is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class WithdrawOrderNumItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a CheckedTextView found under ctv_expand, so it carries a checked state in addition to
   * its text.
   */
  @NonNull
  public final CheckedTextView expand;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView status;

  /**
   * The parameters arrive in bind's lookup order, and each is stored in the field with the shorter
   * name, for example tvOrderNo into orderNo.
   */
  public WithdrawOrderNumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvExpand, @NonNull TextView tvAmount, @NonNull TextView tvDatetime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.expand = ctvExpand;
    this.amount = tvAmount;
    this.datetime = tvDatetime;
    this.orderNo = tvOrderNo;
    this.status = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawOrderNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawOrderNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so it can be added explicitly below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.withdraw_order_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawOrderNumItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      CheckedTextView ctvExpand = ViewBindings.findChildViewById(rootView, R.id.ctv_expand);
      if (ctvExpand == null) {
        id = R.id.ctv_expand;
        break missingId;
      }

      TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }

      TextView tvDatetime = ViewBindings.findChildViewById(rootView, R.id.tv_datetime);
      if (tvDatetime == null) {
        id = R.id.tv_datetime;
        break missingId;
      }

      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, R.id.tv_order_no);
      if (tvOrderNo == null) {
        id = R.id.tv_order_no;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      return new WithdrawOrderNumItemBinding((ConstraintLayout) rootView, ctvExpand, tvAmount,
          tvDatetime, tvOrderNo, tvStatus);
    }
    // For example, a row layout missing only tv_status passes the first four lookups and reports
    // tv_status here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
