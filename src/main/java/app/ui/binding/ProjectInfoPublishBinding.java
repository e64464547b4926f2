/*
 * Binds the project info publish layout, a form with description, media, location, phone and
 * verification-code sections plus two buttons, to 29 typed child fields. inflate creates the
 * layout and passes the root to bind, and bind can also wrap a root inflated elsewhere. bind looks
 * up each child by id in a fixed order, stops and throws at the first one missing, and otherwise
 * hands every view to the constructor in one call. The fields are final, so the binding keeps the
 * views it found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChooseMediaView;
import cn.renravex.szjob.widget.SendVcodeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProjectInfoPublishBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout; getRoot returns this
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 语音录入
   */
  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnSubmit;

  /**
   * clLocation and clPhone are nested ConstraintLayouts inside the root. They are looked up by id
   * like any other child, apart from the root cast.
   */
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * The four divider fields are typed as plain View, so a view of any class in the layout
   * satisfies their lookup.
   */
  @NonNull
  public final View descDivider;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVcode;

  /**
   * guideLeft and guideRight are ConstraintLayout Guidelines. bind finds them as ordinary child
   * views, so the layout must give each one its id.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivLocationMore;

  @NonNull
  public final View locationDivider;

  /**
   * mediaView must be a ChooseMediaView. The generic lookup casts on assignment, so a view of
   * another class under this id makes bind throw ClassCastException rather than return.
   */
  @NonNull
  public final ChooseMediaView mediaView;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final RelativeLayout rlVcode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDescLabelPoint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvLocationLabelPoint;

  @NonNull
  public final TextView tvMediaLabel;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneLabelPoint;

  /**
   * tvSendVcode must be a SendVcodeTextView in the layout; a plain TextView under that id fails
   * the same assignment cast inside bind.
   */
  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  @NonNull
  public final View vcodeDivider;

  /**
   * Parameters are positional, and eleven of them are plain TextView and four plain View. Swapping
   * two of the same type still compiles but wires the wrong widgets, so the order here must match
   * the call at the end of bind.
   */
  public ProjectInfoPublishBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAsr,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clPhone, @NonNull View descDivider, @NonNull EditText etDesc,
      @NonNull EditText etPhone, @NonNull EditText etVcode, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView ivLocationMore,
      @NonNull View locationDivider, @NonNull ChooseMediaView mediaView,
      @NonNull View phoneDivider, @NonNull RelativeLayout rlVcode, @NonNull TitleView titleView,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDescLabelPoint,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvLocationLabelPoint, @NonNull TextView tvMediaLabel,
      @NonNull TextView tvPhoneExplain, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhoneLabelPoint, @NonNull SendVcodeTextView tvSendVcode,
      @NonNull TextView tvVcodeLabel, @NonNull TextView tvVcodePoint, @NonNull View vcodeDivider) {
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnSubmit = btnSubmit;
    this.clLocation = clLocation;
    this.clPhone = clPhone;
    this.descDivider = descDivider;
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivLocationMore = ivLocationMore;
    this.locationDivider = locationDivider;
    this.mediaView = mediaView;
    this.phoneDivider = phoneDivider;
    this.rlVcode = rlVcode;
    this.titleView = titleView;
    this.tvDescLabel = tvDescLabel;
    this.tvDescLabelPoint = tvDescLabelPoint;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvLocationLabelPoint = tvLocationLabelPoint;
    this.tvMediaLabel = tvMediaLabel;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneLabelPoint = tvPhoneLabelPoint;
    this.tvSendVcode = tvSendVcode;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.vcodeDivider = vcodeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectInfoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectInfoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind casts.
    // Attaching separately still honours attachToParent, and a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.projectinfo_publish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectInfoPublishBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each null breaks out with id still holding that view's
    // id. If etDesc and tvLocation were both missing, only etDesc would be reported, because its
    // step comes first.
    missingId: {
      id = R.id.btnAsr;
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.descDivider;
      View descDivider = ViewBindings.findChildViewById(rootView, id);
      if (descDivider == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The lookup uses the snake_case id et_vcode, while the field and constructor parameter use
      // etVcode; a search for an id named etVcode would not match this view.
      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivLocationMore;
      ImageView ivLocationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMore == null) {
        break missingId;
      }

      id = R.id.locationDivider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.mediaView;
      ChooseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.phoneDivider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.rlVcode;
      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, id);
      if (rlVcode == null) {
        break missingId;
      }

      // titleView is typed as the common library's TitleView while its id comes from the app's R
      // class, so the view under this id must be of that class.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDescLabel;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tvDescLabelPoint;
      TextView tvDescLabelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabelPoint == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationLabel;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationLabelPoint;
      TextView tvLocationLabelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabelPoint == null) {
        break missingId;
      }

      id = R.id.tvMediaLabel;
      TextView tvMediaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneExplain;
      TextView tvPhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneExplain == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabelPoint;
      TextView tvPhoneLabelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabelPoint == null) {
        break missingId;
      }

      // The last three verification-code views use snake_case ids (tv_send_vcode, tv_vcode_label,
      // tv_vcode_point), unlike their camelCase fields.
      id = R.id.tv_send_vcode;
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_vcode_label;
      TextView tvVcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_vcode_point;
      TextView tvVcodePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvVcodePoint == null) {
        break missingId;
      }

      id = R.id.vcodeDivider;
      View vcodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vcodeDivider == null) {
        break missingId;
      }

      // This is reached only after all 29 lookups succeed, so no field of the new binding is null.
      // The root cast throws if the layout's root is not a ConstraintLayout.
      return new ProjectInfoPublishBinding((ConstraintLayout) rootView, btnAsr, btnSubmit,
          clLocation, clPhone, descDivider, etDesc, etPhone, etVcode, guideLeft, guideRight,
          ivLocationMore, locationDivider, mediaView, phoneDivider, rlVcode, titleView, tvDescLabel,
          tvDescLabelPoint, tvLocation, tvLocationLabel, tvLocationLabelPoint, tvMediaLabel,
          tvPhoneExplain, tvPhoneLabel, tvPhoneLabelPoint, tvSendVcode, tvVcodeLabel, tvVcodePoint,
          vcodeDivider);
    }
    // getResourceName turns the integer id of the first missing view into its package:id/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
