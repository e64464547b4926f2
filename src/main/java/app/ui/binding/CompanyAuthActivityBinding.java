/*
 * Gives typed, final references to the views of the company_auth_activity layout, so callers need
 * no per-view lookups. Control runs from either inflate overload into bind, which searches the
 * inflated tree for 34 ids in a fixed order. Only when every one is found does bind pass them,
 * with the root, to the constructor. The first id that is not found ends the search and becomes a
 * NullPointerException naming that id, so a returned instance always has every field set. The
 * object holds no other state and does nothing after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChildClickableLinearLayout;
import cn.renravex.szjob.widget.TopMessageView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from. Inflating the layout again yields a new instance rather than updating
 * this one.
 */
public final class CompanyAuthActivityBinding implements ViewBinding {
  /**
   * This is the same object bind received, narrowed to ConstraintLayout. getRoot hands it back,
   * and every other field is a view found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCommission;

  @NonNull
  public final ImageView ivIndustryMore;

  @NonNull
  public final ImageView ivLicense;

  /**
   * Declared as the ChildClickableLinearLayout widget, so the view carrying ll_container must be
   * of that class or a subclass. Anything else fails in bind with a ClassCastException when the
   * found view is assigned.
   */
  @NonNull
  public final ChildClickableLinearLayout llContainer;

  @NonNull
  public final RadioButton rbLegalPerson;

  @NonNull
  public final RadioButton rbMandator;

  /**
   * rgApplicant and its two radio buttons are each looked up separately from the root, so the
   * binding itself does not check that rbLegalPerson and rbMandator sit inside this group.
   */
  @NonNull
  public final RadioGroup rgApplicant;

  @NonNull
  public final RelativeLayout rlChooseAddress;

  @NonNull
  public final RelativeLayout rlMandatorCommission;

  /**
   * titleView and topMsgView use widget classes from outside the framework. As with llContainer,
   * the layout must declare those exact types or subclasses under title_view and top_msg_view.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TopMessageView topMsgView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressChoose;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressPoint;

  @NonNull
  public final TextView tvApplicantLabel;

  @NonNull
  public final TextView tvApplicantRedPoint;

  @NonNull
  public final TextView tvCommissionDownload;

  @NonNull
  public final TextView tvCommissionLabel;

  @NonNull
  public final TextView tvCommissionPoint;

  @NonNull
  public final TextView tvCompanyAuthLabel;

  @NonNull
  public final TextView tvCompanyNameLabel;

  @NonNull
  public final TextView tvCompanyNamePoint;

  @NonNull
  public final TextView tvIndustryLabel;

  @NonNull
  public final TextView tvIndustryName;

  @NonNull
  public final TextView tvIndustryPoints;

  @NonNull
  public final TextView tvLabelSub;

  @NonNull
  public final TextView tvLicensePhotoLabel;

  @NonNull
  public final TextView tvLicensePhotoPoint;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNamePoint;

  /**
   * Stores the given references as they are, with no lookup or null check of its own. Argument
   * order follows field order, and bind is the path that ensures each view was found under
   * rootView.
   */
  public CompanyAuthActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCompanyName, @NonNull EditText etName, @NonNull ImageView ivCommission,
      @NonNull ImageView ivIndustryMore, @NonNull ImageView ivLicense,
      @NonNull ChildClickableLinearLayout llContainer, @NonNull RadioButton rbLegalPerson,
      @NonNull RadioButton rbMandator, @NonNull RadioGroup rgApplicant,
      @NonNull RelativeLayout rlChooseAddress, @NonNull RelativeLayout rlMandatorCommission,
      @NonNull TitleView titleView, @NonNull TopMessageView topMsgView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressChoose, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressPoint, @NonNull TextView tvApplicantLabel,
      @NonNull TextView tvApplicantRedPoint, @NonNull TextView tvCommissionDownload,
      @NonNull TextView tvCommissionLabel, @NonNull TextView tvCommissionPoint,
      @NonNull TextView tvCompanyAuthLabel, @NonNull TextView tvCompanyNameLabel,
      @NonNull TextView tvCompanyNamePoint, @NonNull TextView tvIndustryLabel,
      @NonNull TextView tvIndustryName, @NonNull TextView tvIndustryPoints,
      @NonNull TextView tvLabelSub, @NonNull TextView tvLicensePhotoLabel,
      @NonNull TextView tvLicensePhotoPoint, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNamePoint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCompanyName = etCompanyName;
    this.etName = etName;
    this.ivCommission = ivCommission;
    this.ivIndustryMore = ivIndustryMore;
    this.ivLicense = ivLicense;
    this.llContainer = llContainer;
    this.rbLegalPerson = rbLegalPerson;
    this.rbMandator = rbMandator;
    this.rgApplicant = rgApplicant;
    this.rlChooseAddress = rlChooseAddress;
    this.rlMandatorCommission = rlMandatorCommission;
    this.titleView = titleView;
    this.topMsgView = topMsgView;
    this.tvAddress = tvAddress;
    this.tvAddressChoose = tvAddressChoose;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressPoint = tvAddressPoint;
    this.tvApplicantLabel = tvApplicantLabel;
    this.tvApplicantRedPoint = tvApplicantRedPoint;
    this.tvCommissionDownload = tvCommissionDownload;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvCommissionPoint = tvCommissionPoint;
    this.tvCompanyAuthLabel = tvCompanyAuthLabel;
    this.tvCompanyNameLabel = tvCompanyNameLabel;
    this.tvCompanyNamePoint = tvCompanyNamePoint;
    this.tvIndustryLabel = tvIndustryLabel;
    this.tvIndustryName = tvIndustryName;
    this.tvIndustryPoints = tvIndustryPoints;
    this.tvLabelSub = tvLabelSub;
    this.tvLicensePhotoLabel = tvLicensePhotoLabel;
    this.tvLicensePhotoPoint = tvLicensePhotoPoint;
    this.tvNameLabel = tvNameLabel;
    this.tvNamePoint = tvNamePoint;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, which the ViewBinding interface
   * allows through a covariant return, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the layout_
   * attributes on the layout's root element are ignored and nothing is attached.
   */
  @NonNull
  public static CompanyAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout parameters from the parent without
    // attaching. With true it would return the parent itself, which bind would then search and
    // cast instead of the new layout root.
    View root = inflater.inflate(R.layout.company_auth_activity, parent, false);
    // Attaching happens here, after inflation, so the returned root is always the new view. parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from company_auth_activity, not only one made by inflate.
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static CompanyAuthActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Leaving this block with break skips the constructor and falls through to the error path,
    // while finishing all lookups returns from inside it. The block therefore acts as one shared
    // failure exit for every lookup.
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so only one id is ever
      // reported. If et_name and tv_address were both absent, the search stops at et_name, the
      // third lookup, and tv_address is never tried.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_commission;
      ImageView ivCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivCommission == null) {
        break missingId;
      }

      id = R.id.iv_industry_more;
      ImageView ivIndustryMore = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryMore == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // findChildViewById is generic, so the declared type here decides the cast. A view with this
      // id but of another class throws ClassCastException rather than making the lookup return
      // null.
      ChildClickableLinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rb_legal_person;
      RadioButton rbLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbLegalPerson == null) {
        break missingId;
      }

      id = R.id.rb_mandator;
      RadioButton rbMandator = ViewBindings.findChildViewById(rootView, id);
      if (rbMandator == null) {
        break missingId;
      }

      id = R.id.rg_applicant;
      RadioGroup rgApplicant = ViewBindings.findChildViewById(rootView, id);
      if (rgApplicant == null) {
        break missingId;
      }

      id = R.id.rl_choose_address;
      RelativeLayout rlChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAddress == null) {
        break missingId;
      }

      id = R.id.rl_mandator_commission;
      RelativeLayout rlMandatorCommission = ViewBindings.findChildViewById(rootView, id);
      if (rlMandatorCommission == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_msg_view;
      TopMessageView topMsgView = ViewBindings.findChildViewById(rootView, id);
      if (topMsgView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_choose;
      TextView tvAddressChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChoose == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_point;
      TextView tvAddressPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPoint == null) {
        break missingId;
      }

      id = R.id.tv_applicant_label;
      TextView tvApplicantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantLabel == null) {
        break missingId;
      }

      id = R.id.tv_applicant_red_point;
      TextView tvApplicantRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_commission_download;
      TextView tvCommissionDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDownload == null) {
        break missingId;
      }

      id = R.id.tv_commission_label;
      TextView tvCommissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tv_commission_point;
      TextView tvCommissionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPoint == null) {
        break missingId;
      }

      id = R.id.tv_company_auth_label;
      TextView tvCompanyAuthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAuthLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_name_label;
      TextView tvCompanyNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_name_point;
      TextView tvCompanyNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNamePoint == null) {
        break missingId;
      }

      id = R.id.tv_industry_label;
      TextView tvIndustryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryLabel == null) {
        break missingId;
      }

      id = R.id.tv_industry_name;
      TextView tvIndustryName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryName == null) {
        break missingId;
      }

      id = R.id.tv_industry_points;
      TextView tvIndustryPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_sub;
      TextView tvLabelSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSub == null) {
        break missingId;
      }

      id = R.id.tv_license_photo_label;
      TextView tvLicensePhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_license_photo_point;
      TextView tvLicensePhotoPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePhotoPoint == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_point;
      TextView tvNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePoint == null) {
        break missingId;
      }

      // Reached only after all 34 lookups returned non-null, so every constructor argument is set.
      return new CompanyAuthActivityBinding((ConstraintLayout) rootView, btnSubmit, etCompanyName,
          etName, ivCommission, ivIndustryMore, ivLicense, llContainer, rbLegalPerson, rbMandator,
          rgApplicant, rlChooseAddress, rlMandatorCommission, titleView, topMsgView, tvAddress,
          tvAddressChoose, tvAddressLabel, tvAddressPoint, tvApplicantLabel, tvApplicantRedPoint,
          tvCommissionDownload, tvCommissionLabel, tvCommissionPoint, tvCompanyAuthLabel,
          tvCompanyNameLabel, tvCompanyNamePoint, tvIndustryLabel, tvIndustryName, tvIndustryPoints,
          tvLabelSub, tvLicensePhotoLabel, tvLicensePhotoPoint, tvNameLabel, tvNamePoint);
    }
    // id still holds the value of the failing lookup. getResourceName turns it into the
    // package:id/entry form, so a missing tv_label_sub yields a name ending in :id/tv_label_sub.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. The failure then surfaces
    // when the binding is made, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
