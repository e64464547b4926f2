/*
 * Holds typed references to the points_recharge_bottom_view layout: a constraint-layout root with
 * a recharge button, a total-amount PreSufTextView and a total label. Both inflate methods inflate
 * the layout detached and hand the result to bind, which finds the three children by id, casts the
 * root and builds the binding, or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

public final class PointsRechargeBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final PreSufTextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalLabel;

  public PointsRechargeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecharge, @NonNull PreSufTextView tvTotalAmount,
      @NonNull TextView tvTotalLabel) {
    this.root = rootView;
    this.btnRecharge = btnRecharge;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointsRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_recharge_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRechargeBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookups run button, amount, label; the first null leaves id at that entry, so a layout
    // lacking only tv_total_label passes two lookups and reports tv_total_label.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      PreSufTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here
      // after all the children were found.
      return new PointsRechargeBottomBinding((ConstraintLayout) rootView, btnRecharge, tvTotalAmount, tvTotalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
