/*
 * Binds the recruitment_top_info_editable_layout, whose root contains two included layouts. bind
 * finds each include's root view by id and hands it to that layout's own binding class, so this
 * object exposes the two nested bindings instead of their child views. A missing include root
 * produces the shared missing-id exception, while anything thrown by the nested bind calls
 * propagates unchanged because no try block surrounds them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.szjob.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecruitmentTopInfoEditableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id include_default_layout; its child views are reached
   * through its own fields rather than through this class.
   */
  @NonNull
  public final RecruitmentTopInfoBinding includeDefaultLayout;

  @NonNull
  public final RecruitmentTopInfoEditBinding includeEditLayout;

  public RecruitmentTopInfoEditableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecruitmentTopInfoBinding includeDefaultLayout,
      @NonNull RecruitmentTopInfoEditBinding includeEditLayout) {
    this.rootView = rootView;
    this.includeDefaultLayout = includeDefaultLayout;
    this.includeEditLayout = includeEditLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentTopInfoEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentTopInfoEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recruitment_top_info_editable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentTopInfoEditableBinding bind(@NonNull View rootView) {
    // On the first missing view, id names it for the exception below.
    int id;
    missingId: {
      id = R.id.include_default_layout;
      // Kept as a plain View because only its presence is checked here;
      // RecruitmentTopInfoBinding.bind receives it as found.
      View includeDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDefaultLayout == null) {
        break missingId;
      }
      // Runs before include_edit_layout is searched, so an exception from this nested bind
      // surfaces even when the edit include is also missing.
      RecruitmentTopInfoBinding binding_includeDefaultLayout = RecruitmentTopInfoBinding.bind(includeDefaultLayout);

      id = R.id.include_edit_layout;
      View includeEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEditLayout == null) {
        break missingId;
      }
      RecruitmentTopInfoEditBinding binding_includeEditLayout = RecruitmentTopInfoEditBinding.bind(includeEditLayout);

      return new RecruitmentTopInfoEditableBinding((ConstraintLayout) rootView,
          binding_includeDefaultLayout, binding_includeEditLayout);
    }
    // Only the two include ids can reach here; ids inside the included layouts are handled by the
    // nested bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
