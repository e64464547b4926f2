/*
 * Wraps the points_recharge_face_value_item layout in a binding whose ConstraintLayout root holds
 * three CheckedTextViews. inflate builds the tree and hands it to bind, which finds each
 * CheckedTextView or throws with the resource name of the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsRechargeFaceValueItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * As CheckedTextViews, all three carry a checked state separate from their text.
   */
  @NonNull
  public final CheckedTextView ctvMoney;

  @NonNull
  public final CheckedTextView ctvPoints;

  @NonNull
  public final CheckedTextView ctvPointsExtra;

  public PointsRechargeFaceValueItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvMoney, @NonNull CheckedTextView ctvPoints,
      @NonNull CheckedTextView ctvPointsExtra) {
    this.rootView = rootView;
    this.ctvMoney = ctvMoney;
    this.ctvPoints = ctvPoints;
    this.ctvPointsExtra = ctvPointsExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRechargeFaceValueItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height attributes are not turned into
    // layout params. For an item placed in a ViewGroup, the three-argument form with that group as
    // parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRechargeFaceValueItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_recharge_face_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRechargeFaceValueItemBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run money, then points, then points extra. If ctv_points and ctv_points_extra are
    // both absent, id stops at R.id.ctv_points and only that name appears in the message.
    missingId: {
      id = R.id.ctv_money;
      CheckedTextView ctvMoney = ViewBindings.findChildViewById(rootView, id);
      if (ctvMoney == null) {
        break missingId;
      }

      id = R.id.ctv_points;
      CheckedTextView ctvPoints = ViewBindings.findChildViewById(rootView, id);
      if (ctvPoints == null) {
        break missingId;
      }

      id = R.id.ctv_points_extra;
      CheckedTextView ctvPointsExtra = ViewBindings.findChildViewById(rootView, id);
      if (ctvPointsExtra == null) {
        break missingId;
      }

      return new PointsRechargeFaceValueItemBinding2((ConstraintLayout) rootView, ctvMoney,
          ctvPoints, ctvPointsExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
