/*
 * Binds a watermark layout holding tvHourMinute, tvDate and tvWeek texts, a divider view, and a
 * LinearLayoutCompat container under a ConstraintLayout root. inflate creates the layout,
 * optionally adds it to a parent, and delegates to bind. bind resolves the five children in a
 * fixed order, then either builds the binding or throws with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimePlaceWatermarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the container is exposed. Any views placed inside it are reached through this field, not
   * through their own fields.
   */
  @NonNull
  public final LinearLayoutCompat compsContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View timeDivider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHourMinute;

  @NonNull
  public final TextView tvWeek;

  /**
   * Stores views that were already found. Direct use skips bind's lookups and its error message.
   */
  public TimePlaceWatermarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat compsContainer, @NonNull View timeDivider,
      @NonNull TextView tvDate, @NonNull TextView tvHourMinute, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.compsContainer = compsContainer;
    this.timeDivider = timeDivider;
    this.tvDate = tvDate;
    this.tvHourMinute = tvHourMinute;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePlaceWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePlaceWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the watermark's root, which bind then casts.
    View root = inflater.inflate(R.layout.time_place_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePlaceWatermarkBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id set to that view's id. compsContainer is checked first
    // and tvWeek last.
    missingId: {
      id = R.id.compsContainer;
      LinearLayoutCompat compsContainer = ViewBindings.findChildViewById(rootView, id);
      if (compsContainer == null) {
        break missingId;
      }

      id = R.id.timeDivider;
      View timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHourMinute;
      TextView tvHourMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvHourMinute == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new TimePlaceWatermarkBinding((ConstraintLayout) rootView, compsContainer, timeDivider,
          tvDate, tvHourMinute, tvWeek);
    }
    // If timeDivider and tvWeek are both absent, the message names timeDivider, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
