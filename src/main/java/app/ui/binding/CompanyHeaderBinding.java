package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.annotations.n0_2;
import app.annotations.p0_2;

import i3.c_2;
import i3.d_2;

import cn.lannetix.lib.AnoLabelView;
import cn.renravex.szjob.R;

/**
 * Binds the company header item; the root is a FrameLayout that wraps the cl_company_header
 * ConstraintLayout.
 */
public final class CompanyHeaderBinding implements c_2 {
  @n0_2
  public final FrameLayout root;

  @n0_2
  public final ConstraintLayout companyHeader;

  @n0_2
  public final ImageView avatar;

  @n0_2
  public final ImageView companyTag;

  @n0_2
  public final ImageView dialIcon;

  @n0_2
  public final AnoLabelView labelView;

  @n0_2
  public final TextView nickname;

  public CompanyHeaderBinding(@n0_2 FrameLayout rootView,
      @n0_2 ConstraintLayout clCompanyHeader, @n0_2 ImageView ivAvatar,
      @n0_2 ImageView ivCompanyTag, @n0_2 ImageView ivDial, @n0_2 AnoLabelView labelView,
      @n0_2 TextView tvNickname) {
    this.root = rootView;
    this.companyHeader = clCompanyHeader;
    this.avatar = ivAvatar;
    this.companyTag = ivCompanyTag;
    this.dialIcon = ivDial;
    this.labelView = labelView;
    this.nickname = tvNickname;
  }

  @Override
  @n0_2
  public FrameLayout getRoot() {
    return root;
  }

  @n0_2
  public static CompanyHeaderBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0_2
  public static CompanyHeaderBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.business_item_company_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0_2
  public static CompanyHeaderBinding bind(@n0_2 View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // The first missing id breaks out with id set, and the views after it are not looked up.
    missingId: {
      id = R.id.cl_company_header;
      ConstraintLayout companyHeader = d_2.a(rootView, id);
      if (companyHeader == null) {
        break missingId;
      }

      // These ids use camel case, unlike cl_company_header, and each lookup must use the id
      // exactly as it is written in the layout.
      id = R.id.ivAvatar;
      ImageView avatar = d_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivCompanyTag;
      ImageView companyTag = d_2.a(rootView, id);
      if (companyTag == null) {
        break missingId;
      }

      id = R.id.ivDial;
      ImageView dialIcon = d_2.a(rootView, id);
      if (dialIcon == null) {
        break missingId;
      }

      id = R.id.labelView;
      AnoLabelView labelView = d_2.a(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView nickname = d_2.a(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CompanyHeaderBinding((FrameLayout) rootView, companyHeader, avatar, companyTag,
          dialIcon, labelView, nickname);
    }
    // Reached only when a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
