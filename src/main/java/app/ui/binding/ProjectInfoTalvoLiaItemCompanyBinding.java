/*
 * Binds projectinfo_dial_record_item_company: a ConstraintLayout root with a divider View and an
 * included header. bind finds both by id, in that order, and wraps the header's root in its own
 * CompanyHeaderBinding, so header views are reached through includeHeader rather than as fields
 * here. A missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ProjectInfoTalvoLiaItemCompanyBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under headerDivider is accepted.
   */
  @NonNull public final View headerDivider;

  @NonNull public final CompanyHeaderBinding includeHeader;

  public ProjectInfoTalvoLiaItemCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull CompanyHeaderBinding includeHeader) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoTalvoLiaItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoTalvoLiaItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.projectinfo_dial_record_item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoTalvoLiaItemCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // An include's id is applied to the included layout's root, so this finds the header's root
      // view itself.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // This method checks only that the include root exists; what lies inside it is handled by
      // CompanyHeaderBinding.bind, whose own exceptions are not caught here and pass straight to
      // the caller.
      CompanyHeaderBinding binding_includeHeader = CompanyHeaderBinding.bind(includeHeader);

      return new ProjectInfoTalvoLiaItemCompanyBinding((ConstraintLayout) rootView, headerDivider,
          binding_includeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
