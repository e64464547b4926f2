package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.annotations.n0_2;
import app.annotations.p0_2;

import i3.c_2;
import i3.d_2;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.PointsTaskButton;

/**
 * Binds the recharge points fragment layout: a LinearLayout root with a button, an icon and two
 * text views.
 */
public final class RechargePointsBinding implements c_2 {
  @n0_2
  public final LinearLayout root;

  @n0_2
  public final PointsTaskButton rechargeButton;

  @n0_2
  public final ImageView rechargeIcon;

  @n0_2
  public final TextView rechargeExplain;

  @n0_2
  public final TextView rechargeTitle;

  public RechargePointsBinding(@n0_2 LinearLayout rootView,
      @n0_2 PointsTaskButton btnRecharge, @n0_2 ImageView ivRechargeIcon,
      @n0_2 TextView tvRechargeExplain, @n0_2 TextView tvRechargeTitle) {
    this.root = rootView;
    this.rechargeButton = btnRecharge;
    this.rechargeIcon = ivRechargeIcon;
    this.rechargeExplain = tvRechargeExplain;
    this.rechargeTitle = tvRechargeTitle;
  }

  @Override
  @n0_2
  public LinearLayout getRoot() {
    return root;
  }

  @n0_2
  public static RechargePointsBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static RechargePointsBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root is returned; addView below attaches it
    // only if asked.
    View root = inflater.inflate(R.layout.points_fragment_recharge_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static RechargePointsBinding bind(@n0_2 View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Each of the four lookups sets id first, so a break reports the view that is missing.
    missingId: {
      id = R.id.btn_recharge;
      PointsTaskButton rechargeButton = d_2.a(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      ImageView rechargeIcon = d_2.a(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.tv_recharge_explain;
      TextView rechargeExplain = d_2.a(rootView, id);
      if (rechargeExplain == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView rechargeTitle = d_2.a(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root type changes.
      return new RechargePointsBinding((LinearLayout) rootView, rechargeButton, rechargeIcon,
          rechargeExplain, rechargeTitle);
    }
    // Only runs after a break; the message holds the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
