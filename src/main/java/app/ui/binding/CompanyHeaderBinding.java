/*
 * Wraps the business_item_company_header layout, whose root is a FrameLayout, in an object with
 * final references to six child views. inflate builds the tree and calls bind. bind looks the
 * children up in a fixed order, from cl_company_header to tvNickname, and stops at the first one
 * it cannot find. The binding holds only references: it neither creates nor changes views after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lannetix.lib.AnoLabelView;
import cn.renravex.szjob.R;

public final class CompanyHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout companyHeader;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView companyTag;

  @NonNull
  public final ImageView dialIcon;

  @NonNull
  public final AnoLabelView labelView;

  @NonNull
  public final TextView nickname;

  public CompanyHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCompanyHeader, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCompanyTag, @NonNull ImageView ivDial, @NonNull AnoLabelView labelView,
      @NonNull TextView tvNickname) {
    this.root = rootView;
    this.companyHeader = clCompanyHeader;
    this.avatar = ivAvatar;
    this.companyTag = ivCompanyTag;
    this.dialIcon = ivDial;
    this.labelView = labelView;
    this.nickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompanyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent. The
    // manual addView below means a null parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.business_item_company_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Because id is set before each search, the order of these lookups decides which id is
    // reported when several views are absent.
    missingId: {
      id = R.id.cl_company_header;
      ConstraintLayout companyHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivCompanyTag;
      ImageView companyTag = ViewBindings.findChildViewById(rootView, id);
      if (companyTag == null) {
        break missingId;
      }

      id = R.id.ivDial;
      ImageView dialIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialIcon == null) {
        break missingId;
      }

      id = R.id.labelView;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id fails with a ClassCastException rather than a null.
      AnoLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type throws
      // here.
      return new CompanyHeaderBinding((FrameLayout) rootView, companyHeader, avatar, companyTag,
          dialIcon, labelView, nickname);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
