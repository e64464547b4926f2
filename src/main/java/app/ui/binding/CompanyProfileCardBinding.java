/*
 * Gives typed access to the seven required child views of the company_profile_card_view layout,
 * including an AnoLabelView from a separate library. inflate creates the view tree and passes its
 * root to bind, which looks up the children one by one and builds the binding only when every one
 * is found. The fields are final and set once in the constructor, so a binding keeps pointing at
 * the views of the tree it was made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;
import cn.renravex.szjob.R;

public final class CompanyProfileCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCompanyTag;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AnoLabelView labelView;

  @NonNull
  public final TextView tvIdentityVal;

  @NonNull
  public final TextView tvName;

  public CompanyProfileCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCompanyTag, @NonNull ImageView ivDial,
      @NonNull ImageView ivMore, @NonNull AnoLabelView labelView,
      @NonNull TextView tvIdentityVal, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCompanyTag = ivCompanyTag;
    this.ivDial = ivDial;
    this.ivMore = ivMore;
    this.labelView = labelView;
    this.tvIdentityVal = tvIdentityVal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent. The addView below attaches it only on request, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.company_profile_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from iv_avatar to tv_name. If several views are missing, only
    // the first in that order is reported: a layout lacking both iv_dial and tv_name fails naming
    // iv_dial.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_company_tag;
      ImageView ivCompanyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyTag == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The generic lookup is assigned to an AnoLabelView, so a view with this id of some other
      // class fails with a ClassCastException rather than the missing-view error.
      id = R.id.labelView;
      AnoLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tvIdentityVal;
      TextView tvIdentityVal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityVal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CompanyProfileCardBinding((ConstraintLayout) rootView, ivAvatar, ivCompanyTag,
          ivDial, ivMore, labelView, tvIdentityVal, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
