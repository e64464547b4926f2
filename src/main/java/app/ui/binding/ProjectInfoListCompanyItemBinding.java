/*
 * Binds projectinfo_list_company_item, a layout whose header comes from an included layout. The
 * include is found by id and wrapped in its own CompanyHeaderBinding, so this binding nests
 * another one. The divider and the include are both required, and every inflate path ends in bind.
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

public final class ProjectInfoListCompanyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View headerDivider;

  /**
   * Holds a nested binding rather than a view. The header's own children are reached through it.
   */
  @NonNull
  public final CompanyHeaderBinding includeHeader;

  public ProjectInfoListCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull CompanyHeaderBinding includeHeader) {
    this.root = rootView;
    this.headerDivider = headerDivider;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectInfoListCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoListCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Adding the root happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.projectinfo_list_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoListCompanyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The include id resolves to the root of the included layout, which is then handed to
      // CompanyHeaderBinding.bind.
      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // If CompanyHeaderBinding.bind throws, the exception leaves this method directly rather than
      // through the missing-id path below.
      CompanyHeaderBinding binding_includeHeader = CompanyHeaderBinding.bind(includeHeader);

      return new ProjectInfoListCompanyItemBinding((ConstraintLayout) rootView, headerDivider,
          binding_includeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
