package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;
import app.annotations.n0_2;
import app.annotations.p0_2;
import i3.c_2;
import i3.d_2;

/**
 * Wraps a layout holding two included layouts, each bound into its own child binding.
 */
public final class RecruitmentTopInfoEditableBinding implements c_2 {
  @n0_2
  public final ConstraintLayout rootView;

  @n0_2
  public final RecruitmentTopInfoBinding includeDefaultLayout;

  @n0_2
  public final RecruitmentTopInfoEditBinding includeEditLayout;

  public RecruitmentTopInfoEditableBinding(@n0_2 ConstraintLayout rootView,
      @n0_2 RecruitmentTopInfoBinding includeDefaultLayout,
      @n0_2 RecruitmentTopInfoEditBinding includeEditLayout) {
    this.rootView = rootView;
    this.includeDefaultLayout = includeDefaultLayout;
    this.includeEditLayout = includeEditLayout;
  }

  @Override
  @n0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @n0_2
  public static RecruitmentTopInfoEditableBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static RecruitmentTopInfoEditableBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached first so bind runs on the same view whether or not it is later added to
    // parent.
    View root = inflater.inflate(R.layout.recruitment_top_info_editable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static RecruitmentTopInfoEditableBinding bind(@n0_2 View rootView) {
    // On the first missing view, id names it for the exception below.
    int id;
    missingId: {
      // Each include is found by the id set on its include tag, not by an id inside the included
      // layout.
      id = R.ViewIds.include_default_layout;
      View includeDefaultLayout = d_2.a(rootView, id);
      if (includeDefaultLayout == null) {
        break missingId;
      }
      // The child bind runs before the next lookup, so a view missing inside the default layout
      // throws from there, before include_edit_layout is checked.
      RecruitmentTopInfoBinding binding_includeDefaultLayout = RecruitmentTopInfoBinding.bind(includeDefaultLayout);

      id = R.ViewIds.include_edit_layout;
      View includeEditLayout = d_2.a(rootView, id);
      if (includeEditLayout == null) {
        break missingId;
      }
      RecruitmentTopInfoEditBinding binding_includeEditLayout = RecruitmentTopInfoEditBinding.bind(includeEditLayout);

      return new RecruitmentTopInfoEditableBinding((ConstraintLayout) rootView,
          binding_includeDefaultLayout, binding_includeEditLayout);
    }
    // Only reached through break, so id holds a real view id that getResourceName can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
