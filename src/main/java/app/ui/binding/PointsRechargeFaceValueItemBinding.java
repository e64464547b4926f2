/*
 * Wraps one face-value item layout, exposing its three CheckedTextView children alongside the
 * ConstraintLayout root. inflate builds the layout and delegates to bind. bind resolves the
 * children in order and throws on the first one that is absent, naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class PointsRechargeFaceValueItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvMoney;

  @NonNull
  public final CheckedTextView ctvPoints;

  @NonNull
  public final CheckedTextView ctvPointsExtra;

  public PointsRechargeFaceValueItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PointsRechargeFaceValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRechargeFaceValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if requested, happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.points_recharge_face_value_item_96dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRechargeFaceValueItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookups run money, then points, then points extra. If the first two exist but
      // ctv_points_extra does not, id is left at R.id.ctv_points_extra and the message names it.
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

      // findChildViewById searches below the given view, so the root is cast rather than looked
      // up. The root passed to bind must itself be a ConstraintLayout.
      return new PointsRechargeFaceValueItemBinding((ConstraintLayout) rootView, ctvMoney,
          ctvPoints, ctvPointsExtra);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
