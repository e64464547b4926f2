/*
 * Wraps the one-click timing fragment layout in typed fields: a clock-in container, a project name
 * field with choose and clear text views, datetime, time and text views, a success image and text,
 * and two Groups. The inflate methods build the tree and defer to bind, which resolves thirteen
 * required children in order and casts the root to NestedScrollView only at the end. When a lookup
 * returns null, the search stops and a NullPointerException names that id's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

/**
 * Binding for galvirex_timing_one_click_fragment, whose root is a NestedScrollView rather than a
 * ConstraintLayout.
 */
public final class GalvirexTimingOneClickBinding implements ViewBinding {
  /**
   * A NestedScrollView holds one direct child, so every view below is found inside that child's
   * subtree.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clClockIn;

  /**
   * Typed as EditText, so a view of another class under et_project_name makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final EditText etProjectName;

  /**
   * groupClockIn and groupClockInSuccess are ConstraintLayout Groups; setting visibility on either
   * applies it to every view it references in the layout, so the two sets can be shown or hidden
   * as units.
   */
  @NonNull
  public final Group groupClockIn;

  @NonNull
  public final Group groupClockInSuccess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDatetimeLabel;

  @NonNull
  public final TextView tvProjectChoose;

  @NonNull
  public final TextView tvProjectClear;

  @NonNull
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores all thirteen child views and the root without checks; bind is the path that finds them.
   */
  public GalvirexTimingOneClickBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clClockIn, @NonNull EditText etProjectName,
      @NonNull Group groupClockIn, @NonNull Group groupClockInSuccess, @NonNull ImageView ivSuccess,
      @NonNull TextView tvDatetime, @NonNull TextView tvDatetimeLabel,
      @NonNull TextView tvProjectChoose, @NonNull TextView tvProjectClear,
      @NonNull TextView tvProjectLabel, @NonNull TextView tvSuccess, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clClockIn = clClockIn;
    this.etProjectName = etProjectName;
    this.groupClockIn = groupClockIn;
    this.groupClockInSuccess = groupClockInSuccess;
    this.ivSuccess = ivSuccess;
    this.tvDatetime = tvDatetime;
    this.tvDatetimeLabel = tvDatetimeLabel;
    this.tvProjectChoose = tvProjectChoose;
    this.tvProjectClear = tvProjectClear;
    this.tvProjectLabel = tvProjectLabel;
    this.tvSuccess = tvSuccess;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexTimingOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the scroll view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexTimingOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.galvirex_timing_one_click_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexTimingOneClickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and a failure here ends bind before any other child is
      // searched.
      id = R.id.cl_clock_in;
      ConstraintLayout clClockIn = ViewBindings.findChildViewById(rootView, id);
      if (clClockIn == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.group_clock_in;
      Group groupClockIn = ViewBindings.findChildViewById(rootView, id);
      if (groupClockIn == null) {
        break missingId;
      }

      id = R.id.group_clock_in_success;
      Group groupClockInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupClockInSuccess == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_datetime_label;
      TextView tvDatetimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_choose;
      TextView tvProjectChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectChoose == null) {
        break missingId;
      }

      id = R.id.tv_project_clear;
      TextView tvProjectClear = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectClear == null) {
        break missingId;
      }

      id = R.id.tv_project_label;
      TextView tvProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The NestedScrollView cast runs after all lookups succeed, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new GalvirexTimingOneClickBinding((NestedScrollView) rootView, clClockIn,
          etProjectName, groupClockIn, groupClockInSuccess, ivSuccess, tvDatetime, tvDatetimeLabel,
          tvProjectChoose, tvProjectClear, tvProjectLabel, tvSuccess, tvText, tvTime);
    }
    // id names the lookup that failed; if tv_success is absent, the ten earlier lookups have
    // passed, the message ends in id/tv_success, and tv_text and tv_time are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
