/*
 * Binds one day cell of a weekly sign-in row: a checkable points text and a date text under a
 * ConstraintLayout root. inflate creates the layout, optionally attaches it, and delegates to
 * bind. bind resolves both children or throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsSignInWeekItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CheckedTextView, so callers can set a checked state on it. This class itself never
   * touches that state.
   */
  @NonNull
  public final CheckedTextView ctvPoints;

  @NonNull
  public final TextView tvDate;

  public PointsSignInWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvPoints, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ctvPoints = ctvPoints;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSignInWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsSignInWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the cell's own root, which bind then casts.
    View root = inflater.inflate(R.layout.points_sign_in_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSignInWeekItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The layout ids use underscore names (ctv_points, tv_date), while the fields use camel
      // case.
      id = R.id.ctv_points;
      CheckedTextView ctvPoints = ViewBindings.findChildViewById(rootView, id);
      if (ctvPoints == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new PointsSignInWeekItemBinding((ConstraintLayout) rootView, ctvPoints, tvDate);
    }
    // If both children are missing, the message names ctv_points, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
