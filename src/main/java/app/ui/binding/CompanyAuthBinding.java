/*
 * Wraps the view tree of the company_auth_fragment layout in an object whose final fields point
 * straight at its 24 required child views plus the root, so callers skip repeated lookups. Data
 * flows one way: inflate builds the tree through LayoutInflater and may attach it, then hands the
 * root to bind. bind finds every child by id in a fixed order and passes them all to the
 * constructor. A binding exists only once every id has been found; the first absent one stops bind
 * with a NullPointerException naming that id. The class keeps no state beyond these references and
 * never reassigns them after construction.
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

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChildClickableLinearLayout;
import cn.renravex.szjob.widget.TopMessageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come from
 * bind, from inflate, or from the public constructor, which does no checks of its own.
 */
public final class CompanyAuthBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is typed as ConstraintLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCommission;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ChildClickableLinearLayout llContainer;

  @NonNull
  public final RadioButton rbLegalPerson;

  @NonNull
  public final RadioButton rbMandator;

  @NonNull
  public final RadioGroup rgApplicant;

  @NonNull
  public final RelativeLayout rlMandatorCommission;

  @NonNull
  public final TopMessageView topMsgView;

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
  public final TextView tvHint;

  @NonNull
  public final TextView tvIdCardLabel;

  @NonNull
  public final TextView tvIdCardPoint;

  @NonNull
  public final TextView tvLawHint;

  @NonNull
  public final TextView tvLicensePhotoLabel;

  @NonNull
  public final TextView tvLicensePhotoPoint;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNamePoint;

  public CompanyAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull ImageView ivCommission,
      @NonNull ImageView ivLicense, @NonNull ChildClickableLinearLayout llContainer,
      @NonNull RadioButton rbLegalPerson, @NonNull RadioButton rbMandator,
      @NonNull RadioGroup rgApplicant, @NonNull RelativeLayout rlMandatorCommission,
      @NonNull TopMessageView topMsgView, @NonNull TextView tvApplicantLabel,
      @NonNull TextView tvApplicantRedPoint, @NonNull TextView tvCommissionDownload,
      @NonNull TextView tvCommissionLabel, @NonNull TextView tvCommissionPoint,
      @NonNull TextView tvHint, @NonNull TextView tvIdCardLabel, @NonNull TextView tvIdCardPoint,
      @NonNull TextView tvLawHint, @NonNull TextView tvLicensePhotoLabel,
      @NonNull TextView tvLicensePhotoPoint, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNamePoint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.ivCommission = ivCommission;
    this.ivLicense = ivLicense;
    this.llContainer = llContainer;
    this.rbLegalPerson = rbLegalPerson;
    this.rbMandator = rbMandator;
    this.rgApplicant = rgApplicant;
    this.rlMandatorCommission = rlMandatorCommission;
    this.topMsgView = topMsgView;
    this.tvApplicantLabel = tvApplicantLabel;
    this.tvApplicantRedPoint = tvApplicantRedPoint;
    this.tvCommissionDownload = tvCommissionDownload;
    this.tvCommissionLabel = tvCommissionLabel;
    this.tvCommissionPoint = tvCommissionPoint;
    this.tvHint = tvHint;
    this.tvIdCardLabel = tvIdCardLabel;
    this.tvIdCardPoint = tvIdCardPoint;
    this.tvLawHint = tvLawHint;
    this.tvLicensePhotoLabel = tvLicensePhotoLabel;
    this.tvLicensePhotoPoint = tvLicensePhotoPoint;
    this.tvNameLabel = tvNameLabel;
    this.tvNamePoint = tvNamePoint;
  }

  /**
   * Returns the same ConstraintLayout on every call, the one set at construction; this is the view
   * to add to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent the inflater cannot
   * build layout params, so the root's layout_ attributes in the XML are not applied until it is
   * added to a container.
   */
  @NonNull
  public static CompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params for the root, but
    // attach is always false here. Attaching is done by hand below, so bind always receives this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.company_auth_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from company_auth_fragment. It fails unless all 24 ids are
   * found under that root and the root is a ConstraintLayout.
   */
  @NonNull
  public static CompanyAuthBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still holds the id that failed,
    // which the error message below uses.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw. The block ends only by return or by break.
    missingId: {
      id = R.id.btnSubmit;
      // The cast trusts the layout: a view found under this id but of another class raises
      // ClassCastException, not the missing-view error.
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivCommission;
      ImageView ivCommission = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommission == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.llContainer;
      ChildClickableLinearLayout llContainer = (ChildClickableLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rbLegalPerson;
      RadioButton rbLegalPerson = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLegalPerson == null) {
        break missingId;
      }

      id = R.id.rbMandator;
      RadioButton rbMandator = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMandator == null) {
        break missingId;
      }

      id = R.id.rgApplicant;
      RadioGroup rgApplicant = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgApplicant == null) {
        break missingId;
      }

      id = R.id.rlMandatorCommission;
      RelativeLayout rlMandatorCommission = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMandatorCommission == null) {
        break missingId;
      }

      id = R.id.topMsgView;
      TopMessageView topMsgView = (TopMessageView) ViewBindings.findChildViewById(rootView, id);
      if (topMsgView == null) {
        break missingId;
      }

      // This id is in snake_case unlike its neighbours, so the field tvApplicantLabel is looked up
      // under tv_applicant_label.
      id = R.id.tv_applicant_label;
      TextView tvApplicantLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantLabel == null) {
        break missingId;
      }

      id = R.id.tvApplicantRedPoint;
      TextView tvApplicantRedPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantRedPoint == null) {
        break missingId;
      }

      id = R.id.tvCommissionDownload;
      TextView tvCommissionDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDownload == null) {
        break missingId;
      }

      id = R.id.tvCommissionLabel;
      TextView tvCommissionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionLabel == null) {
        break missingId;
      }

      id = R.id.tvCommissionPoint;
      TextView tvCommissionPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPoint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvIdCardLabel;
      TextView tvIdCardLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardLabel == null) {
        break missingId;
      }

      id = R.id.tvIdCardPoint;
      TextView tvIdCardPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardPoint == null) {
        break missingId;
      }

      id = R.id.tvLawHint;
      TextView tvLawHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLawHint == null) {
        break missingId;
      }

      id = R.id.tvLicensePhotoLabel;
      TextView tvLicensePhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePhotoLabel == null) {
        break missingId;
      }

      id = R.id.tvLicensePhotoPoint;
      TextView tvLicensePhotoPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePhotoPoint == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvNamePoint;
      TextView tvNamePoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamePoint == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed. The root is cast to ConstraintLayout only at
      // this point, so a root of the wrong type with every id present gives a ClassCastException
      // here.
      return new CompanyAuthBinding((ConstraintLayout) rootView, btnSubmit, etIdCard, etName,
          ivCommission, ivLicense, llContainer, rbLegalPerson, rbMandator, rgApplicant,
          rlMandatorCommission, topMsgView, tvApplicantLabel, tvApplicantRedPoint,
          tvCommissionDownload, tvCommissionLabel, tvCommissionPoint, tvHint, tvIdCardLabel, tvIdCardPoint,
          tvLawHint, tvLicensePhotoLabel, tvLicensePhotoPoint, tvNameLabel, tvNamePoint);
    }
    // getResourceName turns the int id into its full package:type/entry name. The checks run top
    // to bottom, so if etName and tvHint were both absent the message would name etName, the
    // earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
