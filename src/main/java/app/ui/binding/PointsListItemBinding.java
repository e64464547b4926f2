/*
 * Holds the points_list_item layout's views as final fields: a ConstraintLayout root, five
 * TextViews and one PreSufTextView. inflate builds the layout and calls bind. bind resolves six
 * child ids in order and throws at the first missing one, so a returned binding has every field
 * set. The ids mix camelCase and snake_case names, and each must match the layout exactly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointsListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final PreSufTextView tvPoints;

  @NonNull
  public final TextView tvSourceType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views; bind ensures they are non-null.
   */
  public PointsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClick,
      @NonNull TextView tvDatetime, @NonNull TextView tvExtraInfo,
      @NonNull PreSufTextView tvPoints, @NonNull TextView tvSourceType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClick = tvClick;
    this.tvDatetime = tvDatetime;
    this.tvExtraInfo = tvExtraInfo;
    this.tvPoints = tvPoints;
    this.tvSourceType = tvSourceType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the root is added below only when requested, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.points_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvClick;
      // Uses the camelCase id tvClick while the next lookup uses tv_datetime; a rename in the
      // layout must be matched here.
      TextView tvClick = ViewBindings.findChildViewById(rootView, R.id.tvClick);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, R.id.tv_datetime);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, R.id.tv_extra_info);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_points;
      // Typed as PreSufTextView, so a plain TextView under tv_points would raise
      // ClassCastException at this assignment.
      PreSufTextView tvPoints = ViewBindings.findChildViewById(rootView, R.id.tv_points);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSourceType;
      TextView tvSourceType = ViewBindings.findChildViewById(rootView, R.id.tvSourceType);
      if (tvSourceType == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all five earlier lookups succeeded.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout.
      return new PointsListItemBinding((ConstraintLayout) rootView, tvClick, tvDatetime, tvExtraInfo,
          tvPoints, tvSourceType, tvTitle);
    }
    // Uses the name of the failed id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
