/*
 * Inflates the findjob_fragment_basic_info layout, whose root is a LinearLayout, and binds
 * twenty-eight descendants to final fields. They are two EditTexts, four ImageViews, four
 * RadioButtons, a RadioGroup, a RelativeLayout and sixteen TextViews. inflate creates the view
 * tree and passes its root to bind. bind looks up the children one id at a time, in alphabetical
 * order of the id names. It then either builds the binding from all of them or throws for the
 * first id not found. The object keeps no state beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

public final class FindJobBasicInfoBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind casts the given root to LinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every view field is final and non-null. bind either supplies all of them or throws before
   * construction, so no binding ever holds a partial set.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgeMore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarMore;

  @NonNull
  public final ImageView ivNationMore;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbFound;

  @NonNull
  public final RadioButton rbLooking;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlAvatar;

  /**
   * tvAge and tvNation are the only TextViews without a Label or RedPoint suffix. The other
   * fourteen form Label/RedPoint pairs for avatar, age, gender, name, nation, phone and status, so
   * 7 × 2 + 2 = 16.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvAgeRedPoint;

  @NonNull
  public final TextView tvAvatarLabel;

  @NonNull
  public final TextView tvAvatarRedPoint;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvGenderRedPoint;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameRedPoint;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationLabel;

  @NonNull
  public final TextView tvNationRedPoint;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneRedPoint;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvStatusRedPoint;

  /**
   * Parameters follow the field order and the order in which bind passes them. Swapping two
   * parameters of the same type, such as tvAge and tvAgeLabel, would still compile but would bind
   * each field to the wrong view.
   */
  public FindJobBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivAgeMore, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarMore, @NonNull ImageView ivNationMore,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbFound, @NonNull RadioButton rbLooking,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView tvAge, @NonNull TextView tvAgeLabel, @NonNull TextView tvAgeRedPoint,
      @NonNull TextView tvAvatarLabel, @NonNull TextView tvAvatarRedPoint,
      @NonNull TextView tvGenderLabel, @NonNull TextView tvGenderRedPoint,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNameRedPoint, @NonNull TextView tvNation,
      @NonNull TextView tvNationLabel, @NonNull TextView tvNationRedPoint,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvPhoneRedPoint,
      @NonNull TextView tvStatusLabel, @NonNull TextView tvStatusRedPoint) {
    // The constructor does no null checks of its own. The non-null guarantee comes from bind, so a
    // direct caller must supply every view itself.
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAgeMore = ivAgeMore;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMore = ivAvatarMore;
    this.ivNationMore = ivNationMore;
    this.rbFemale = rbFemale;
    this.rbFound = rbFound;
    this.rbLooking = rbLooking;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rlAvatar = rlAvatar;
    this.tvAge = tvAge;
    this.tvAgeLabel = tvAgeLabel;
    this.tvAgeRedPoint = tvAgeRedPoint;
    this.tvAvatarLabel = tvAvatarLabel;
    this.tvAvatarRedPoint = tvAvatarRedPoint;
    this.tvGenderLabel = tvGenderLabel;
    this.tvGenderRedPoint = tvGenderRedPoint;
    this.tvNameLabel = tvNameLabel;
    this.tvNameRedPoint = tvNameRedPoint;
    this.tvNation = tvNation;
    this.tvNationLabel = tvNationLabel;
    this.tvNationRedPoint = tvNationRedPoint;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneRedPoint = tvPhoneRedPoint;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusRedPoint = tvStatusRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindJobBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindJobBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent; attaching happens below
    // only on request. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.findjob_fragment_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindJobBasicInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below. No later lookup
    // runs after the first failure.
    missingId: {
      // Because lookups stop at the first failure, the reported id is the alphabetically first
      // missing one. For example, if both et_name and tv_phone_label are absent, only et_name is
      // named.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The lookup is generic, so a view that exists under this id but is not an ImageView fails
      // with ClassCastException at this assignment. It does not produce the missing-id message.
      // The same holds for every typed lookup here.
      id = R.id.iv_age_more;
      ImageView ivAgeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_more;
      ImageView ivAvatarMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMore == null) {
        break missingId;
      }

      id = R.id.iv_nation_more;
      ImageView ivNationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNationMore == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_found;
      RadioButton rbFound = ViewBindings.findChildViewById(rootView, id);
      if (rbFound == null) {
        break missingId;
      }

      id = R.id.rb_looking;
      RadioButton rbLooking = ViewBindings.findChildViewById(rootView, id);
      if (rbLooking == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      // rg_gender sorts after the four rb_ ids, so its lookup runs after the RadioButtons. A
      // missing group is reported only if all four buttons were found.
      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      // Sixteen TextView lookups follow, each handled the same way; any one absent id stops the
      // whole bind.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_label;
      TextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_age_red_point;
      TextView tvAgeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_avatar_label;
      TextView tvAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarLabel == null) {
        break missingId;
      }

      id = R.id.tv_avatar_red_point;
      TextView tvAvatarRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_gender_red_point;
      TextView tvGenderRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_red_point;
      TextView tvNameRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_nation_label;
      TextView tvNationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNationLabel == null) {
        break missingId;
      }

      id = R.id.tv_nation_red_point;
      TextView tvNationRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNationRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_red_point;
      TextView tvPhoneRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      // This is the last check. Passing it means all twenty-eight references are non-null.
      id = R.id.tv_status_red_point;
      TextView tvStatusRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRedPoint == null) {
        break missingId;
      }

      // Arguments must line up exactly with the constructor's parameter list. The compiler cannot
      // catch a swap between two arguments of the same type, such as tvNameLabel and
      // tvNameRedPoint.
      return new FindJobBasicInfoBinding((LinearLayout) rootView, etName, etPhone, ivAgeMore,
          ivAvatar, ivAvatarMore, ivNationMore, rbFemale, rbFound, rbLooking, rbMale, rgGender,
          rlAvatar, tvAge, tvAgeLabel, tvAgeRedPoint, tvAvatarLabel, tvAvatarRedPoint,
          tvGenderLabel, tvGenderRedPoint, tvNameLabel, tvNameRedPoint, tvNation, tvNationLabel,
          tvNationRedPoint, tvPhoneLabel, tvPhoneRedPoint, tvStatusLabel, tvStatusRedPoint);
    }
    // Reached only through a break, with id set to the failed lookup. A missing tv_phone_label,
    // for instance, gives a message ending in "id/tv_phone_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
