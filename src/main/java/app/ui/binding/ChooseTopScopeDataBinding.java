/*
 * Binds the inflated choose_top_scope_data_layout tree to its root ConstraintLayout and its one
 * required RecyclerView, rvRegion. inflate hands the new view to bind, which looks the list up
 * below the root and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class ChooseTopScopeDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvRegion;

  public ChooseTopScopeDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRegion) {
    this.root = rootView;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseTopScopeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have nothing to resolve against and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopScopeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_top_scope_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopScopeDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_region;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so rv_region must sit below the root; a null here leads to the exception after the
      // block.
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      return new ChooseTopScopeDataBinding((ConstraintLayout) rootView, rvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
