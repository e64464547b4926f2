/*
 * Holds typed references to the label and work-type text views of the
 * find_job_detail_work_type_layout layout, under a ConstraintLayout root. Both inflate overloads
 * funnel into bind, which is also the entry point for a view tree built elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindJobDetailWorkTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvWorkType;

  public FindJobDetailWorkTypeBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView tvLabel, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindJobDetailWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindJobDetailWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_job_detail_work_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindJobDetailWorkTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on any break it still holds the id that returned
    // null, and the code after the block turns that id into a readable name. Lookups run in field
    // order, so if both views are missing only tv_label is reported.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkType == null) {
        break missingId;
      }

      // The root cast runs only after both lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FindJobDetailWorkTypeBinding((ConstraintLayout) rootView, tvLabel, tvWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
