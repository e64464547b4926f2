/*
 * Wraps the points_fragment_recharge_points layout, a LinearLayout root, in an object holding a
 * PointsTaskButton, an ImageView and two TextViews. inflate builds the tree and passes it to bind.
 * bind finds the four children by id in order and either builds the binding or throws naming the
 * first absent id. The fields are final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.PointsTaskButton;

public final class RechargePointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The view under btn_recharge must be a PointsTaskButton, the app's own widget class; a view of
   * another class under that id fails the cast in bind.
   */
  @NonNull
  public final PointsTaskButton rechargeButton;

  @NonNull
  public final ImageView rechargeIcon;

  @NonNull
  public final TextView rechargeExplain;

  @NonNull
  public final TextView rechargeTitle;

  /**
   * The arguments map one-to-one onto the fields in declaration order. The two TextViews share a
   * type, so swapping them still compiles.
   */
  public RechargePointsBinding(@NonNull LinearLayout rootView,
      @NonNull PointsTaskButton btnRecharge, @NonNull ImageView ivRechargeIcon,
      @NonNull TextView tvRechargeExplain, @NonNull TextView tvRechargeTitle) {
    this.root = rootView;
    this.rechargeButton = btnRecharge;
    this.rechargeIcon = ivRechargeIcon;
    this.rechargeExplain = tvRechargeExplain;
    this.rechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout params only. The root is added to it below when
    // attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.points_fragment_recharge_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Each lookup sets id first, so a break carries the failing id to the throw below.
    missingId: {
      id = R.id.btn_recharge;
      PointsTaskButton rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      ImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.tv_recharge_explain;
      TextView rechargeExplain = ViewBindings.findChildViewById(rootView, id);
      if (rechargeExplain == null) {
        break missingId;
      }

      // Example: if the first three views exist but tv_recharge_title does not, id holds the
      // tv_recharge_title id when the block exits.
      id = R.id.tv_recharge_title;
      TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new RechargePointsBinding((LinearLayout) rootView, rechargeButton, rechargeIcon,
          rechargeExplain, rechargeTitle);
    }
    // getResourceName gives the id's full package:type/entry name. Because bind throws rather than
    // returning null, a layout without one of these views fails as soon as it is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
