/*
 * Binds the home_list_item_company_fold layout, which nests two included layouts and a top image.
 * bind finds each include by id and passes that subtree to the nested binding's own bind, so two
 * of the fields hold child bindings rather than raw views. A missing include or a missing image
 * throws a NullPointerException naming its id.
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

public final class HomeListItemCompanyFoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the binding for the subtree under include_body, as returned by
   * HomeListItemFoldBodyBinding.bind; reach the body's views through this field.
   */
  @NonNull
  public final HomeListItemFoldBodyBinding includeBody;

  /**
   * Holds the binding for the subtree under include_header, built the same way from its own bind.
   */
  @NonNull
  public final HomeListItemCompanyHeaderBinding2 includeHeader;

  @NonNull
  public final ImageView topImage;

  public HomeListItemCompanyFoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeListItemFoldBodyBinding includeBody,
      @NonNull HomeListItemCompanyHeaderBinding2 includeHeader, @NonNull ImageView ivTop) {
    this.root = rootView;
    this.includeBody = includeBody;
    this.includeHeader = includeHeader;
    this.topImage = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeListItemCompanyFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemCompanyFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_item_company_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListItemCompanyFoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The include is looked up as a plain View, because its concrete type belongs to the nested
      // layout and is checked by the nested bind.
      id = R.id.include_body;
      View includeBody = ViewBindings.findChildViewById(rootView, id);
      if (includeBody == null) {
        break missingId;
      }
      // The nested bind runs before the header lookup, so anything it throws leaves this method at
      // once, and later lookups are never tried.
      HomeListItemFoldBodyBinding binding_includeBody = HomeListItemFoldBodyBinding.bind(includeBody);

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      HomeListItemCompanyHeaderBinding2 binding_includeHeader = HomeListItemCompanyHeaderBinding2.bind(includeHeader);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Reached only when both includes and iv_top exist and both nested binds have returned.
      return new HomeListItemCompanyFoldBinding((ConstraintLayout) rootView, binding_includeBody,
          binding_includeHeader, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
