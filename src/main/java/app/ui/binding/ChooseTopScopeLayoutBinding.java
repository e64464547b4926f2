/*
 * Binds choose_top_scope_layout, whose two required children are included layouts, each wrapped in
 * its own nested binding. bind finds each include's root view by id and hands it to that nested
 * binding's bind. The outer binding is built only after both succeed, and its root must be a
 * ConstraintLayout.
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

public final class ChooseTopScopeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding over the view found at include_data_layout, produced by
   * ChooseTopScopeDataBinding.bind.
   */
  @NonNull
  public final ChooseTopScopeDataBinding includeDataLayout;

  @NonNull
  public final ChooseTopScopeBinding includeDefaultLayout;

  public ChooseTopScopeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChooseTopScopeDataBinding includeDataLayout,
      @NonNull ChooseTopScopeBinding includeDefaultLayout) {
    this.root = rootView;
    this.includeDataLayout = includeDataLayout;
    this.includeDefaultLayout = includeDefaultLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseTopScopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attaching is done explicitly below. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_top_scope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopScopeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_data_layout;
      View includeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDataLayout == null) {
        break missingId;
      }
      // The first include is bound before the second is looked up, so an exception thrown inside
      // the nested bind leaves this method at once and include_default_layout is never checked.
      ChooseTopScopeDataBinding binding_includeDataLayout = ChooseTopScopeDataBinding.bind(includeDataLayout);

      id = R.id.include_default_layout;
      View includeDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeDefaultLayout == null) {
        break missingId;
      }
      ChooseTopScopeBinding binding_includeDefaultLayout = ChooseTopScopeBinding.bind(includeDefaultLayout);

      return new ChooseTopScopeLayoutBinding((ConstraintLayout) rootView,
          binding_includeDataLayout, binding_includeDefaultLayout);
    }
    // id holds whichever include id was absent at the break; if both are absent, it is
    // include_data_layout, since that is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
