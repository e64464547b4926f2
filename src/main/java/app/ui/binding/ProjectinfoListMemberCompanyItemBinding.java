/*
 * Wraps a list-item layout whose only referenced view is its ConstraintLayout root. inflate
 * creates it, optionally attaches it, and passes it to bind, which performs no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.szjob.R;

import androidx.viewbinding.ViewBinding;

public final class ProjectinfoListMemberCompanyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ProjectinfoListMemberCompanyItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectinfoListMemberCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectinfoListMemberCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's root, not the parent.
    View root = inflater.inflate(R.layout.projectinfo_list_member_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectinfoListMemberCompanyItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast. Casting null
    // succeeds, so without this check a null root would be stored silently instead of failing with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new ProjectinfoListMemberCompanyItemBinding((ConstraintLayout) rootView);
  }
}
