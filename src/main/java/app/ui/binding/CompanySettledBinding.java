/*
 * Holds typed references to the views of the company_settled_activity layout, so callers can reach
 * its form fields, labels, radio group and custom title and message views without repeated id
 * lookups. A binding is made either through inflate, which builds the view tree and hands its root
 * to bind, or by calling bind directly on a tree that already exists. bind resolves 39 required
 * child ids in a fixed order. It either returns a binding whose fields all point into that one
 * tree or throws, naming the first id it could not find. Once built, the binding holds no state
 * beyond its final fields, which never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.renravex.szjob.widget.TopMessageView;

public final class CompanySettledBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etIdCardName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCommission;

  @NonNull
  public final ImageView ivIndustryMore;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RadioButton rbLegalPerson;

  @NonNull
  public final RadioButton rbMandator;

  @NonNull
  public final RadioGroup rgApplicant;

  @NonNull
  public final RelativeLayout rlChooseAddress;

  @NonNull
  public final RelativeLayout rlMandatorCommission;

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
  public final TextView tvCommissionDownloadCopy;

  @NonNull
  public final TextView tvCommissionLabel;

  @NonNull
  public final TextView tvCommissionPoint;

  @NonNull
  public final TextView tvCompanyNameLabel;

  @NonNull
  public final TextView tvCompanyNamePoint;

  @NonNull
  public final TextView tvIdCardLabel;

  @NonNull
  public final TextView tvIdCardPoint;

  @NonNull
  public final TextView tvIndustryLabel;

  @NonNull
  public final TextView tvIndustryName;

  @NonNull
  public final TextView tvIndustryPoints;

  @NonNull
  public final TextView tvLicenseLabel;

  @NonNull
  public final TextView tvLicensePoint;

  @NonNull
  public final TextView tvLicenseSubLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNamePoint;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhonePoint;

  /**
   * Only stores the references it is given and does no lookup or null checking itself, so code
   * calling it directly must pass views from the same tree. bind is the path that confirms all 39
   * children were found before this runs.
   */
  public CompanySettledBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCompanyName, @NonNull EditText etIdCardName, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivCommission,
      @NonNull ImageView ivIndustryMore, @NonNull ImageView ivLicense,
      @NonNull LinearLayout llContainer, @NonNull RadioButton rbLegalPerson,
      @NonNull RadioButton rbMandator, @NonNull RadioGroup rgApplicant,
      @NonNull RelativeLayout rlChooseAddress, @NonNull RelativeLayout rlMandatorCommission,
      @NonNull TitleView titleView, @NonNull TopMessageView topMsgView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressChoose, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressPoint, @NonNull TextView tvApplicantLabel,
      @NonNull TextView tvApplicantRedPoint, @NonNull TextView tvCommissionDownloadCopy,
      @NonNull TextView tvCommissionLabel, @NonNull TextView tvCommissionPoint,
      @NonNull TextView tvCompanyNameLabel, @NonNull TextView tvCompanyNamePoint,
      @NonNull TextView tvIdCardLabel, @NonNull TextView tvIdCardPoint,
      @NonNull TextView tvIndustryLabel, @NonNull TextView tvIndustryName,
      @NonNull TextView tvIndustryPoints, @NonNull TextView tvLicenseLabel,
      @NonNull TextView tvLicensePoint, @NonNull TextView tvLicenseSubLabel,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNamePoint, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhonePoint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCompanyName = etCompanyName;
    this.etIdCardName = etIdCardName;
    this.etName = etName;
    this.etPhone = etPhone;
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
    this.tvCommissionDownloadCopy = tvCommissionDownloadCopy;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvCommissionPoint = tvCommissionPoint;
    this.tvCompanyNameLabel = tvCompanyNameLabel;
    this.tvCompanyNamePoint = tvCompanyNamePoint;
    this.tvIdCardLabel = tvIdCardLabel;
    this.tvIdCardPoint = tvIdCardPoint;
    this.tvIndustryLabel = tvIndustryLabel;
    this.tvIndustryName = tvIndustryName;
    this.tvIndustryPoints = tvIndustryPoints;
    this.tvLicenseLabel = tvLicenseLabel;
    this.tvLicensePoint = tvLicensePoint;
    this.tvLicenseSubLabel = tvLicenseSubLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvNamePoint = tvNamePoint;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhonePoint = tvPhonePoint;
  }

  /**
   * Returns the same ConstraintLayout stored at construction, which satisfies ViewBinding so
   * generic code can attach or show the whole tree through this one call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent, LayoutInflater has nothing to build
   * LayoutParams from, so the layout_ attributes on the root element are not applied until the
   * caller adds the root somewhere.
   */
  @NonNull
  public static CompanySettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; parent, when given, only supplies layout parameters for the
   * root here, and attaching happens separately below.
   */
  @NonNull
  public static CompanySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; bind needs that root both to search for the children and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.company_settled_activity, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added with
    // parent.addView, and a null parent makes that call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout with all 39 ids below it; it
   * creates no views, so calling it twice on the same root yields two bindings that point at the
   * same view objects.
   */
  @NonNull
  public static CompanySettledBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The labeled block lets each failed check leave with a single break, which skips the
    // constructor call and falls through to the error code after the block, where id still holds
    // the id that failed.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views below rootView. The cast runs before the null check,
      // so a view that has this id but is not a Button fails with ClassCastException instead of
      // the missing-view message, while a null result passes the cast and reaches the check.
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view, so only one id is ever reported even when several
      // are absent, and the order of these blocks decides which one.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_id_card_name;
      EditText etIdCardName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdCardName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_commission;
      ImageView ivCommission = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommission == null) {
        break missingId;
      }

      id = R.id.iv_industry_more;
      ImageView ivIndustryMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryMore == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The two radio buttons and their group are bound as independent references; nothing here
      // links a button to the group or sets which one is checked.
      id = R.id.rb_legal_person;
      RadioButton rbLegalPerson = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLegalPerson == null) {
        break missingId;
      }

      id = R.id.rb_mandator;
      RadioButton rbMandator = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMandator == null) {
        break missingId;
      }

      id = R.id.rg_applicant;
      RadioGroup rgApplicant = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgApplicant == null) {
        break missingId;
      }

      id = R.id.rl_choose_address;
      RelativeLayout rlChooseAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAddress == null) {
        break missingId;
      }

      id = R.id.rl_mandator_commission;
      RelativeLayout rlMandatorCommission = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMandatorCommission == null) {
        break missingId;
      }

      // TitleView and TopMessageView are custom classes, so the casts here succeed only if the
      // layout declares those classes, or subclasses of them, for these ids.
      id = R.id.title_view;
      TitleView titleView = (TitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_msg_view;
      TopMessageView topMsgView = (TopMessageView) ViewBindings.findChildViewById(rootView, id);
      if (topMsgView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_choose;
      TextView tvAddressChoose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChoose == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_point;
      TextView tvAddressPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPoint == null) {
        break missingId;
      }

      id = R.id.tv_applicant_label;
      TextView tvApplicantLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantLabel == null) {
        break missingId;
      }

      id = R.id.tv_applicant_red_point;
      TextView tvApplicantRedPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_commission_download_copy;
      TextView tvCommissionDownloadCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDownloadCopy == null) {
        break missingId;
      }

      id = R.id.tv_commission_label;
      TextView tvCommissionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tv_commission_point;
      TextView tvCommissionPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPoint == null) {
        break missingId;
      }

      id = R.id.tv_company_name_label;
      TextView tvCompanyNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_company_name_point;
      TextView tvCompanyNamePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNamePoint == null) {
        break missingId;
      }

      id = R.id.tv_id_card_label;
      TextView tvIdCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_id_card_point;
      TextView tvIdCardPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardPoint == null) {
        break missingId;
      }

      id = R.id.tv_industry_label;
      TextView tvIndustryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryLabel == null) {
        break missingId;
      }

      id = R.id.tv_industry_name;
      TextView tvIndustryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryName == null) {
        break missingId;
      }

      id = R.id.tv_industry_points;
      TextView tvIndustryPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryPoints == null) {
        break missingId;
      }

      id = R.id.tv_license_label;
      TextView tvLicenseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tv_license_point;
      TextView tvLicensePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePoint == null) {
        break missingId;
      }

      id = R.id.tv_license_sub_label;
      TextView tvLicenseSubLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseSubLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_point;
      TextView tvNamePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamePoint == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // Last of the 39 lookups. Adding a view to the layout means adding a field, a constructor
      // parameter and a block like this one, and the constructor call below must list the new
      // local in the same position as its parameter.
      id = R.id.tv_phone_point;
      TextView tvPhonePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePoint == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView itself is the last
      // check and throws ClassCastException if the root is not a ConstraintLayout, even though all
      // children were found.
      return new CompanySettledBinding((ConstraintLayout) rootView, btnSubmit, etCompanyName,
          etIdCardName, etName, etPhone, ivCommission, ivIndustryMore, ivLicense, llContainer,
          rbLegalPerson, rbMandator, rgApplicant, rlChooseAddress, rlMandatorCommission, titleView,
          topMsgView, tvAddress, tvAddressChoose, tvAddressLabel, tvAddressPoint, tvApplicantLabel,
          tvApplicantRedPoint, tvCommissionDownloadCopy, tvCommissionLabel, tvCommissionPoint,
          tvCompanyNameLabel, tvCompanyNamePoint, tvIdCardLabel, tvIdCardPoint, tvIndustryLabel,
          tvIndustryName, tvIndustryPoints, tvLicenseLabel, tvLicensePoint, tvLicenseSubLabel,
          tvNameLabel, tvNamePoint, tvPhoneLabel, tvPhonePoint);
    }
    // Example: if btn_submit through et_id_card_name are found but et_name is absent, the break
    // leaves id equal to R.id.et_name, and getResourceName turns it into a name of the
    // package:id/et_name form for the message. getResourceName itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers of bind and
    // inflate never receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
