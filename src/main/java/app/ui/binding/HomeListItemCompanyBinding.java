/*
 * Binds a home_list_item_company item whose root is a ConstraintLayout holding two included
 * sub-layouts and an ImageView. bind finds each include's root by id and hands it to the matching
 * nested binding's bind, so this binding exposes those sub-bindings rather than raw views. inflate
 * creates the tree and binds it the same way. A missing id stops bind with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class HomeListItemCompanyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the binding of the include_body subtree, not to a view, so the included views are
   * reached through this object.
   */
  @NonNull
  public final HomeListItemBodyBinding includeBody;

  @NonNull
  public final HomeListItemCompanyHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivTop;

  public HomeListItemCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeListItemBodyBinding includeBody,
      @NonNull HomeListItemCompanyHeaderBinding includeHeader, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.includeBody = includeBody;
    this.includeHeader = includeHeader;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_body;
      // The include's root is fetched as a plain View with no cast, because it is only handed on
      // to the nested binding below, which takes a View.
      View includeBody = ViewBindings.findChildViewById(rootView, id);
      if (includeBody == null) {
        break missingId;
      }
      // The nested bind runs before include_header is looked up. Anything it raises about its own
      // layout therefore comes before the checks of include_header and iv_top.
      HomeListItemBodyBinding binding_includeBody = HomeListItemBodyBinding.bind(includeBody);

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      HomeListItemCompanyHeaderBinding binding_includeHeader = HomeListItemCompanyHeaderBinding.bind(includeHeader);

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      return new HomeListItemCompanyBinding((ConstraintLayout) rootView, binding_includeBody,
          binding_includeHeader, ivTop);
    }
    // id holds whichever of include_body, include_header or iv_top was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
