/*
 * Holds typed references to the root ConstraintLayout and 61 child views of the
 * findjob_publish_activity2 layout, so screen code reaches each widget through a final field
 * instead of calling findViewById again. The inflate overloads build the view tree with a
 * LayoutInflater and pass its root to bind. bind looks up every child id beneath that root in a
 * fixed order and hands the results to the constructor. If any lookup comes back empty, bind
 * throws a NullPointerException naming the first id it could not find, so a binding object exists
 * only when every listed view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.QuickCategoryView2;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.lib_common.widget.WorkTypeStashView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.widget.SelectIdentityView;
import cn.renravex.szjob.ui.findjob.widget.WorkStateSwitch;
import cn.renravex.szjob.widget.ChooseMediaView;
import cn.renravex.szjob.widget.InterceptedCheckBox;
import cn.renravex.szjob.widget.InterceptedRadioButton;
import cn.renravex.szjob.widget.MultiLineEditText;
import cn.renravex.szjob.widget.PrivacyPhoneSettingLayout3;
import cn.renravex.szjob.widget.SendVcodeTextView;

public final class FindJobPublishActivityBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, cast to ConstraintLayout there. getRoot returns
   * this reference, so the root of the layout file must stay a ConstraintLayout or bind fails with
   * a ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnAsr is the first child bind looks for. When several ids are absent from the layout, the
   * error message names this one before any later id.
   */
  @NonNull
  public final Button btnAsr;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final Button btnSaveDraft;

  /**
   * Declared with the project's InterceptedCheckBox type rather than the platform CheckBox. bind
   * assigns the found view to this type, so the widget in the layout under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final InterceptedCheckBox cbCardVisible;

  /**
   * A nested ConstraintLayout found by id beneath the root, separate from rootView itself. bind
   * never compares the two, so they are independent references.
   */
  @NonNull
  public final ConstraintLayout clChooseWorkType;

  @NonNull
  public final MultiLineEditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final ImageView ivAddrMore;

  @NonNull
  public final ImageView ivBirthdayMore;

  @NonNull
  public final ImageView ivNationMore;

  @NonNull
  public final LinearLayout llBtnLayout;

  /**
   * The custom widget fields from here on (media, privacy, category, identity, title, vcode
   * sender, state switch and stash views) are typed to their own classes. bind's generic lookup
   * casts at the assignment, so a layout change that puts a different class under one of these ids
   * shows up as a ClassCastException inside bind, not as a null.
   */
  @NonNull
  public final ChooseMediaView mediaView;

  @NonNull
  public final PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout;

  @NonNull
  public final QuickCategoryView2 quickCategory;

  /**
   * rbFemale and rbMale are looked up from the root like every other view, not through rgGender.
   * Each reference is valid whatever their parent is in the layout, as long as the id appears
   * beneath the root.
   */
  @NonNull
  public final InterceptedRadioButton rbFemale;

  @NonNull
  public final InterceptedRadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final RelativeLayout rlVcode;

  @NonNull
  public final SelectIdentityView selectIdentityView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvAddrLabel;

  @NonNull
  public final TextView tvAddrRedPoint;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayClear;

  @NonNull
  public final TextView tvBirthdayLabel;

  @NonNull
  public final TextView tvBirthdayRedPoint;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvCardVisibleLabel;

  @NonNull
  public final TextView tvDescClear;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvDescRedPoint;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvGenderRedPoint;

  @NonNull
  public final TextView tvIdentityLabel;

  @NonNull
  public final TextView tvIdentityPoint;

  @NonNull
  public final TextView tvMediaLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameRedPoint;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationClear;

  @NonNull
  public final TextView tvNationLabel;

  @NonNull
  public final TextView tvNationRedPoint;

  @NonNull
  public final TextView tvPhoneExplain;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneRedPoint;

  @NonNull
  public final SendVcodeTextView tvSendVcode;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvStatusRedPoint;

  @NonNull
  public final TextView tvVcodeLabel;

  @NonNull
  public final TextView tvVcodePoint;

  @NonNull
  public final TextView tvWorkTypeLabel;

  @NonNull
  public final TextView tvWorkTypeMore;

  @NonNull
  public final TextView tvWorkTypeRedPoint;

  @NonNull
  public final WorkStateSwitch workStateSwitch;

  /**
   * wtStashView is the last id bind checks. Its absence is reported only after all 60 earlier
   * lookups have succeeded.
   */
  @NonNull
  public final WorkTypeStashView wtStashView;

  public FindJobPublishActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAsr, @NonNull Button btnDelete, @NonNull Button btnPublish,
      @NonNull Button btnSaveDraft, @NonNull InterceptedCheckBox cbCardVisible,
      @NonNull ConstraintLayout clChooseWorkType, @NonNull MultiLineEditText etDesc,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etVcode,
      @NonNull ImageView ivAddrMore, @NonNull ImageView ivBirthdayMore,
      @NonNull ImageView ivNationMore, @NonNull LinearLayout llBtnLayout,
      @NonNull ChooseMediaView mediaView, @NonNull PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout,
      @NonNull QuickCategoryView2 quickCategory, @NonNull InterceptedRadioButton rbFemale,
      @NonNull InterceptedRadioButton rbMale, @NonNull RadioGroup rgGender,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlNation,
      @NonNull RelativeLayout rlVcode, @NonNull SelectIdentityView selectIdentityView,
      @NonNull TitleView titleView, @NonNull TextView tvAddr, @NonNull TextView tvAddrLabel,
      @NonNull TextView tvAddrRedPoint, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayClear, @NonNull TextView tvBirthdayLabel,
      @NonNull TextView tvBirthdayRedPoint, @NonNull TextView tvCardLabel,
      @NonNull TextView tvCardVisibleLabel, @NonNull TextView tvDescClear,
      @NonNull TextView tvDescLabel, @NonNull TextView tvDescRedPoint,
      @NonNull TextView tvGenderLabel, @NonNull TextView tvGenderRedPoint,
      @NonNull TextView tvIdentityLabel, @NonNull TextView tvIdentityPoint,
      @NonNull TextView tvMediaLabel, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNameRedPoint, @NonNull TextView tvNation, @NonNull TextView tvNationClear,
      @NonNull TextView tvNationLabel, @NonNull TextView tvNationRedPoint,
      @NonNull TextView tvPhoneExplain, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhoneRedPoint, @NonNull SendVcodeTextView tvSendVcode,
      @NonNull TextView tvStatusLabel, @NonNull TextView tvStatusRedPoint,
      @NonNull TextView tvVcodeLabel, @NonNull TextView tvVcodePoint,
      @NonNull TextView tvWorkTypeLabel, @NonNull TextView tvWorkTypeMore,
      @NonNull TextView tvWorkTypeRedPoint, @NonNull WorkStateSwitch workStateSwitch,
      @NonNull WorkTypeStashView wtStashView) {
    // Assignments follow the parameter order one for one: rootView first, then the 61 children in
    // the same order bind looks them up.
    this.rootView = rootView;
    this.btnAsr = btnAsr;
    this.btnDelete = btnDelete;
    this.btnPublish = btnPublish;
    this.btnSaveDraft = btnSaveDraft;
    this.cbCardVisible = cbCardVisible;
    this.clChooseWorkType = clChooseWorkType;
    this.etDesc = etDesc;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.ivAddrMore = ivAddrMore;
    this.ivBirthdayMore = ivBirthdayMore;
    this.ivNationMore = ivNationMore;
    this.llBtnLayout = llBtnLayout;
    this.mediaView = mediaView;
    this.privacyPhoneSettingLayout = privacyPhoneSettingLayout;
    this.quickCategory = quickCategory;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rlBirthday = rlBirthday;
    this.rlNation = rlNation;
    this.rlVcode = rlVcode;
    this.selectIdentityView = selectIdentityView;
    this.titleView = titleView;
    this.tvAddr = tvAddr;
    this.tvAddrLabel = tvAddrLabel;
    this.tvAddrRedPoint = tvAddrRedPoint;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayClear = tvBirthdayClear;
    this.tvBirthdayLabel = tvBirthdayLabel;
    this.tvBirthdayRedPoint = tvBirthdayRedPoint;
    this.tvCardLabel = tvCardLabel;
    this.tvCardVisibleLabel = tvCardVisibleLabel;
    this.tvDescClear = tvDescClear;
    this.tvDescLabel = tvDescLabel;
    this.tvDescRedPoint = tvDescRedPoint;
    this.tvGenderLabel = tvGenderLabel;
    this.tvGenderRedPoint = tvGenderRedPoint;
    this.tvIdentityLabel = tvIdentityLabel;
    this.tvIdentityPoint = tvIdentityPoint;
    this.tvMediaLabel = tvMediaLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvNameRedPoint = tvNameRedPoint;
    this.tvNation = tvNation;
    this.tvNationClear = tvNationClear;
    this.tvNationLabel = tvNationLabel;
    this.tvNationRedPoint = tvNationRedPoint;
    this.tvPhoneExplain = tvPhoneExplain;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneRedPoint = tvPhoneRedPoint;
    this.tvSendVcode = tvSendVcode;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusRedPoint = tvStatusRedPoint;
    this.tvVcodeLabel = tvVcodeLabel;
    this.tvVcodePoint = tvVcodePoint;
    this.tvWorkTypeLabel = tvWorkTypeLabel;
    this.tvWorkTypeMore = tvWorkTypeMore;
    this.tvWorkTypeRedPoint = tvWorkTypeRedPoint;
    this.workStateSwitch = workStateSwitch;
    this.wtStashView = wtStashView;
  }

  /**
   * Meets the ViewBinding contract. The return type is narrowed to ConstraintLayout, which Java
   * allows for an overriding method, so callers get the concrete layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child of an already inflated tree and builds the binding. The views
   * are found, not created, so rootView can come from the inflate methods or from a tree inflated
   * elsewhere. The lookups run in a fixed sequence, and the first one that returns null stops the
   * search.
   */
  @NonNull
  public static FindJobPublishActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The code after the block reads it to build the error message.
    int id;
    // A labeled block used as a single exit for failure. Every null check breaks out of it, and
    // the only normal way out is the return at the end. Java keeps labels and variable names in
    // separate namespaces, so the String local of the same name after the block does not clash
    // with this label.
    missingId: {
      id = R.id.btn_asr;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none carries the id. Its generic return type is inferred from the variable, so the cast to
      // Button happens here.
      Button btnAsr = ViewBindings.findChildViewById(rootView, id);
      if (btnAsr == null) {
        // Worked case: if btn_asr is present but btn_delete is not, the break here never runs. The
        // next step sets id to R.id.btn_delete, the lookup returns null and the break there runs.
        // The exception then reports btn_delete, and no lookup after it is tried.
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btnSaveDraft;
      Button btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.cbCardVisible;
      InterceptedCheckBox cbCardVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbCardVisible == null) {
        break missingId;
      }

      id = R.id.cl_choose_work_type;
      // Nothing here stops a child id from matching more than one view. findChildViewById returns
      // the first match in its search, and this binding keeps only that one.
      ConstraintLayout clChooseWorkType = ViewBindings.findChildViewById(rootView, id);
      if (clChooseWorkType == null) {
        break missingId;
      }

      id = R.id.et_desc;
      MultiLineEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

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

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.iv_addr_more;
      ImageView ivAddrMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddrMore == null) {
        break missingId;
      }

      id = R.id.iv_birthday_more;
      ImageView ivBirthdayMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayMore == null) {
        break missingId;
      }

      id = R.id.iv_nation_more;
      ImageView ivNationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNationMore == null) {
        break missingId;
      }

      id = R.id.ll_btn_layout;
      LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLayout == null) {
        break missingId;
      }

      id = R.id.mediaView;
      ChooseMediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.privacyPhoneSettingLayout;
      PrivacyPhoneSettingLayout3 privacyPhoneSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPhoneSettingLayout == null) {
        break missingId;
      }

      id = R.id.quick_category;
      QuickCategoryView2 quickCategory = ViewBindings.findChildViewById(rootView, id);
      if (quickCategory == null) {
        break missingId;
      }

      id = R.id.rb_female;
      InterceptedRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      InterceptedRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      // rgGender, rbFemale and rbMale are checked only for being present. Their nesting is not
      // verified here.
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_nation;
      RelativeLayout rlNation = ViewBindings.findChildViewById(rootView, id);
      if (rlNation == null) {
        break missingId;
      }

      id = R.id.rl_vcode;
      RelativeLayout rlVcode = ViewBindings.findChildViewById(rootView, id);
      if (rlVcode == null) {
        break missingId;
      }

      id = R.id.selectIdentityView;
      SelectIdentityView selectIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (selectIdentityView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr_label;
      TextView tvAddrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrLabel == null) {
        break missingId;
      }

      id = R.id.tv_addr_red_point;
      TextView tvAddrRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_clear;
      TextView tvBirthdayClear = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayClear == null) {
        break missingId;
      }

      id = R.id.tv_birthday_label;
      TextView tvBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.tv_birthday_red_point;
      TextView tvBirthdayRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayRedPoint == null) {
        break missingId;
      }

      id = R.id.tvCardLabel;
      TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tvCardVisibleLabel;
      TextView tvCardVisibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardVisibleLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_clear;
      TextView tvDescClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDescClear == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_red_point;
      TextView tvDescRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRedPoint == null) {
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

      id = R.id.tv_identity_label;
      TextView tvIdentityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityLabel == null) {
        break missingId;
      }

      id = R.id.tv_identity_point;
      TextView tvIdentityPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityPoint == null) {
        break missingId;
      }

      id = R.id.tvMediaLabel;
      TextView tvMediaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaLabel == null) {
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

      id = R.id.tv_nation_clear;
      TextView tvNationClear = ViewBindings.findChildViewById(rootView, id);
      if (tvNationClear == null) {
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

      id = R.id.tvPhoneExplain;
      TextView tvPhoneExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneExplain == null) {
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

      id = R.id.tv_send_vcode;
      // The result is cast to SendVcodeTextView at this assignment. A plain TextView under this id
      // would pass the null check but would fail the cast.
      SendVcodeTextView tvSendVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVcode == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_red_point;
      TextView tvStatusRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRedPoint == null) {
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

      id = R.id.tv_work_type_label;
      TextView tvWorkTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_work_type_more;
      TextView tvWorkTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeMore == null) {
        break missingId;
      }

      id = R.id.tv_work_type_red_point;
      TextView tvWorkTypeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTypeRedPoint == null) {
        break missingId;
      }

      id = R.id.workStateSwitch;
      WorkStateSwitch workStateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (workStateSwitch == null) {
        break missingId;
      }

      id = R.id.wt_stash_view;
      // Last of the 61 lookups. Reaching the return below means every one of them produced a
      // non-null view.
      WorkTypeStashView wtStashView = ViewBindings.findChildViewById(rootView, id);
      if (wtStashView == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout happens only after all children have been found. A
      // tree with every id present but a different root class therefore fails here with a
      // ClassCastException, not with the missing-view message.
      return new FindJobPublishActivityBinding((ConstraintLayout) rootView, btnAsr, btnDelete,
          btnPublish, btnSaveDraft, cbCardVisible, clChooseWorkType, etDesc, etName, etPhone,
          etVcode, ivAddrMore, ivBirthdayMore, ivNationMore, llBtnLayout, mediaView,
          privacyPhoneSettingLayout, quickCategory, rbFemale, rbMale, rgGender, rlBirthday,
          rlNation, rlVcode, selectIdentityView, titleView, tvAddr, tvAddrLabel, tvAddrRedPoint,
          tvBirthday, tvBirthdayClear, tvBirthdayLabel, tvBirthdayRedPoint, tvCardLabel,
          tvCardVisibleLabel, tvDescClear, tvDescLabel, tvDescRedPoint, tvGenderLabel,
          tvGenderRedPoint, tvIdentityLabel, tvIdentityPoint, tvMediaLabel, tvNameLabel,
          tvNameRedPoint, tvNation, tvNationClear, tvNationLabel, tvNationRedPoint, tvPhoneExplain,
          tvPhoneLabel, tvPhoneRedPoint, tvSendVcode, tvStatusLabel, tvStatusRedPoint, tvVcodeLabel,
          tvVcodePoint, tvWorkTypeLabel, tvWorkTypeMore, tvWorkTypeRedPoint, workStateSwitch,
          wtStashView);
    }
    // Turns the failing numeric id back into its full resource name, in Android's
    // package:type/entry form, so the message names the view rather than an integer. The name is
    // read from rootView's Resources, which must be able to resolve this app's ids.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never get a binding
    // with missing fields. The message uses String.concat, and only the first missing id is named
    // even if others are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent. LayoutInflater ignores the layout_ attributes on the layout's root
   * element when no parent is given, so the caller must supply layout params when it attaches the
   * root itself.
   */
  @NonNull
  public static FindJobPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with attachToParent false, so the null parent is
    // never passed to addView.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from findjob_publish_activity2 and binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FindJobPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, even when the caller asked to attach. With
    // true, inflate returns the parent instead of the new root, and bind would then search from
    // the wrong view and cast the parent to ConstraintLayout. A non-null parent still lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.findjob_publish_activity2, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the root added to parent is the one that bind receives.
      // The attach happens before bind runs: if bind then throws, the partly used tree stays in
      // parent.
      parent.addView(root);
    }
    // The binding's root is the inflated layout root in both cases, whether or not it was
    // attached, so getRoot never returns parent.
    return bind(root);
  }
}
