/*
 * Collects the basic personal details for a find-job card (avatar, name, phone, gender, birth
 * year-month, nationality and job-seeking status) and reports whether they are complete. Input
 * arrives through bound view callbacks, pickers and presenter callbacks. Each edit to the name or
 * phone field and each chosen birthday calls updateNextButton, which reruns validateInput silently
 * and reports progress 40 or 0 for step 1 to the step listener. fillData preloads the form from an
 * existing card, and fillParams writes the validated values into request params. The fields
 * gender, workStatus, birthday, nationalityId and avatarUrl are the shared state that the handlers
 * set and fillParams reads.
 */
package cn.renravex.szjob.ui.findjob.fragment;

import transform.CollectionUtils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.recruitment.list.NationalityContract;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.renravex.lib_common.bean.Member;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.ListDialogBuilder;
import cn.renravex.szjob.ext.DialogWindowKt;
import cn.renravex.szjob.ui.common.bean.NationalityBean;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.PictureSelector;

import cn.renravex.szjob.ui.findjob.activity.FindJobPublishView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import cn.renravex.lib_common.util.StringUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import app.image.ImageLoader;
import app.glide.GlideImageLoader;
import app.glide.UrlUtils;

import com.luck.picture.lib.config.PictureMimeType;

import presenter.PersonalInfoPresenterImpl;

import app.base.AutoDisposeFragment;

/**
 * Implements the nationality list view contract; the presenter is constructed with this fragment
 * as its view.
 */
@Deprecated
public class FindjobBasicInfoFragment extends AutoDisposeFragment implements NationalityContract.NationalityListView {

  @BindView(R.id.iv_avatar)
  public ImageView mIvAvatar; // 头像
  @BindView(R.id.et_name)
  public EditText mEtName; // 姓名
  @BindView(R.id.et_phone)
  public EditText mEtPhone; // 电话号码
  @BindView(R.id.tv_age)
  public TextView mTvAge; // 年龄
  @BindView(R.id.rb_male)
  public RadioButton mRbMale; // 男士
  @BindView(R.id.rb_female)
  public RadioButton mRbFemale; // 女士
  @BindView(R.id.rb_looking)
  public RadioButton mRbLooking; // 找工作
  @BindView(R.id.rb_found)
  public RadioButton mRbFound;
  @BindView(R.id.tv_nation)
  public TextView mTvNation; // 国籍

  /**
   * Step listener; it is null until setStepListener runs, and updateNextButton does nothing while
   * it is null.
   */
  public FindJobPublishView listener;
  /**
   * Set by showToast or fillData and sent as-is by fillParams, so it may be null if no avatar was
   * ever set.
   */
  public String avatarUrl; // 头像地址
  public NationalityContract.NationalityEditView presenter;
  public List<NationalityBean> nationalities; // 国籍列表
  /**
   * Epoch milliseconds; null until a date is picked or loaded, and a null value makes
   * validateInput fail.
   */
  public Long birthday; // 出生日期时间戳

  public String maleTitle; // 先生和女士的默认显示名字
  public String femaleTitle;

  /**
   * -1 means none chosen; fillParams sends it only when it is greater than 0, and the picker uses
   * it to preselect a row.
   */
  public int nationalityId = -1; // 国籍id
  public String nationalityName = "";

  /**
   * Both stay -1 until onFirstResume sets them to 1; the radio-button handlers and fillData change
   * them afterwards.
   */
  public int gender = -1; // 性别 1.男 2.女
  public int workStatus = -1; // 就业状态 1.找工作 2.已找到

  /**
   * The two default titles serve both as the name field's initial text and as the pair of values
   * that onGenderChanged swaps between.
   */
  public FindjobBasicInfoFragment() {
    maleTitle = "先生";
    femaleTitle = "女士";
  }

  @Override
  public int getLayoutId() {
    return R.layout.findjob_fragment_basic_info;
  }

  @Override
  public void onFirstResume() {
    // Defaults to male and looking for work, matching the male title that initViews places in the
    // name field.
    gender = 1;
    workStatus = 1;
    // onImagesPicked calls this presenter, so it depends on onFirstResume having run first.
    presenter = new PersonalInfoPresenterImpl(this);
    presenter.showSaving(false);
  }

  @Override
  public void initViews(View rootView) {
    // The phone field is prefilled only when a logged-in member exists; otherwise it stays empty.
    mEtName.setText(maleTitle);
    Member member = MemberManager.getMember();
    if (member != null) {
      mEtPhone.setText(member.getPhone());
    }
  }

  @Override
  public void showNationalities(List<NationalityBean> response) {
    // Stored for showNationalityPicker, which does nothing while this list is null or empty.
    nationalities = response;
  }

  @Override
  public void onSaveError(HttpException ex) {
    ToastUtil.makeFromText(ex.getDisplayMessage()).show();
  }

  @Override
  public void onListError(HttpException ex) {
    ToastUtil.makeFromText(ex.getDisplayMessage()).show();
  }

  @Override
  public void showToast(String string) {
    // The string is treated as the avatar path. It is stored for fillParams and shown as a
    // circular image through UrlUtils.toImageUrl, with the default avatar as the placeholder.
    avatarUrl = string;
    ImageLoader.getInstance().loadCircled(this.getContext(), UrlUtils.toImageUrl(string), R.drawable.ic_person_avatar_default, mIvAvatar);
  }

  @OnClick(R.id.rl_avatar)
  public void onAvatarClick() {
    // getFragmentManager returns null when the fragment is not attached; the dialog needs a
    // context and the child fragment manager, so nothing is shown then.
    if (getFragmentManager() == null) {
      return;
    }
    ListDialogBuilder.create()
        .setItems(new String[]{"拍照", "从相册中选择", "取消"})
        .setOnItemClickListener(this::onAvatarSourceSelected)
        .show(getContext(), getChildFragmentManager());
  }

  private boolean onAvatarSourceSelected(
      AdapterView<?> av, View v, int position, long id) {
    // Row 0 maps to code 909 (camera) and row 1 to 188 (album); row 2, the cancel item, falls
    // through and does nothing.
    switch (position) {
      case 0:
        dispatchAvatarSource(909);
        break;
      case 1:
        dispatchAvatarSource(188);
        break;
      default:
    }
    return true;
  }

  // 909 拍照，188 从相册选择
  public final void dispatchAvatarSource(int source) {
    // Any code other than these two is ignored.
    if (source == 909) {
      openCamera();
    } else if (source == 188) {
      openAlbum();
    }
  }

  public final void openCamera() {
    // Takes a single photo; cancelling leaves the current avatar unchanged.
    PictureSelector.create(this)
        .openCamera(PictureMimeType.ofImage())
        .imageEngine(GlideImageLoader.getInstance())
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(List<LocalMedia> media) {
            onImagesPicked(media);
          }

          @Override
          public void onCancel() {
          }
        });
  }

  public final void openAlbum() {
    // maxSelectNum(1) limits the gallery to one image, which matches onImagesPicked reading only
    // the first item.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(1)
        .imageEngine(GlideImageLoader.getInstance())
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(List<LocalMedia> media) {
            onImagesPicked(media);
          }

          @Override
          public void onCancel() {
          }
        });
  }

  public final void onImagesPicked(List<LocalMedia> images) {
    // A null or empty result list changes nothing.
    if (CollectionUtils.isEmpty(images)) {
      return;
    }
    String fileName = images.get(0).getRealPath();
    // getRealPath is preferred; the fallback covers items whose real path is empty.
    if (!StringUtils.isNotEmpty(fileName)) {
      // 第一个路径为空时改用另一个路径
      fileName = images.get(0).getPath();
    }

    // The chosen file path is handed to the presenter; avatarUrl is not changed here.
    presenter.showMessage(fileName);
  }

  @OnTextChanged({R.id.et_name, R.id.et_phone})
  public void onNameChanged(CharSequence name, int start, int lengthBefore, int lengthAfter) {
    updateNextButton();
  }

  public final void updateNextButton() {
    if (listener == null) {
      return;
    }
    boolean isEffective = validateInput(false);
    // Reports step 1 as 40 when every check passes and 0 otherwise; validateInput(false) shows no
    // toast.
    listener.updateProgress(1, isEffective ? 40 : 0);
  }

  @OnCheckedChanged({R.id.rb_looking, R.id.rb_found})
  public void onWorkStatusChanged(CompoundButton button, boolean checked) {
    // Checking one radio button unchecks the other, which also calls this handler; the unchecked
    // call is skipped, so only the newly checked button sets the value.
    if (!checked) {
      return;
    }

    int id = button.getId();
    if (id == R.id.rb_looking) {
      workStatus = 1;
    } else if (id == R.id.rb_found) {
      workStatus = 2;
    }
  }

  @OnCheckedChanged({R.id.rb_male, R.id.rb_female})
  public void onGenderChanged(CompoundButton button, boolean checked) {
    if (!checked) {
      return;
    }

    // The trimmed current name is compared against the default titles below.
    String curName = mEtName.getText().toString().trim();

    int id = button.getId();
    // The name is swapped only while it equals the other default title. For example, 先生 becomes 女士
    // when female is checked, and any name the user typed is kept.
    if (id == R.id.rb_male) {
      gender = 1;
      if (femaleTitle.equals(curName)) {
        mEtName.setText(maleTitle);
      }
    } else if (id == R.id.rb_female) {
      gender = 2;
      if (maleTitle.equals(curName)) {
        mEtName.setText(femaleTitle);
      }
    }
  }

  @OnClick(R.id.tv_nation)
  public void onNationClick() {
    showNationalityPicker();
  }

  @OnClick(R.id.tv_age)
  public void onBirthdayClick() {
    showBirthdayPicker();
  }

  public final void showBirthdayPicker() {
    // startDate holds the later bound (now minus 18 years) and endDate the earlier one (now minus
    // 100 years). setRangeDate receives them as (endDate, startDate), so selectable birth dates
    // run from 100 years to 18 years before today.
    Date date = new Date();
    Calendar startDate = Calendar.getInstance();
    startDate.setTime(date);
    startDate.add(Calendar.YEAR, -18);

    Calendar endDate = Calendar.getInstance();
    endDate.setTime(date);
    endDate.add(Calendar.YEAR, -100);

    // Preselects the 18-years-ago bound unless a birthday is already stored.
    Calendar selectedDate = (Calendar) startDate.clone();
    try {
      if (birthday != null) {
        selectedDate.setTime(new Date(birthday));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The type flags enable only the first two columns, year and month, and all unit labels are
    // blanked.
    TimePickerView pvCustomTime = new TimePickerBuilder(getActivity(), this::onBirthdaySelected)
        .setType(new boolean[]{true, true, false, false, false, false})
        .setTitleText(getResources().getString(R.string.base_info_choose_date))
        .setTitleColor(getResources().getColor(R.color.sz_text_primary))
        .setCancelColor(getResources().getColor(R.color.sz_text_secondary))
        .setSubmitColor(getResources().getColor(R.color.sz_primary))
        .setTextColorCenter(getResources().getColor(R.color.sz_primary))
        .setTitleBgColor(getResources().getColor(R.color.sz_whitegray))
        .setLabel("", "", "", "", "", "")
        .setLineSpacingMultiplier(3.0F)
        .setContentTextSize(18)
        .setItemVisibleCount(5)
        .setRangeDate(endDate, startDate)
        .setDate(selectedDate)
        .isDialog(true)
        .build();
    pvCustomTime.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_bg_bottom_line);

    // When the picker runs as a dialog, its window is stretched to full width, pinned to the
    // bottom and stripped of padding and side margins, so it sits flush against the lower edge of
    // the screen.
    if (pvCustomTime.getDialog() != null && pvCustomTime.getDialog().getWindow() != null) {
      Window window = pvCustomTime.getDialog().getWindow();
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      window.setGravity(Gravity.BOTTOM);
      FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) pvCustomTime.getContainerView().getLayoutParams();
      flp.leftMargin = 0;
      flp.rightMargin = 0;
      pvCustomTime.getContainerView().setLayoutParams(flp);
    }

    pvCustomTime.show();

  }

  private void onBirthdaySelected(Date date, View v) {
    // Stores milliseconds, shows only year and month, and refreshes progress because birthday is
    // one of the checks.
    if (date == null) {
      return;
    }
    birthday = date.getTime();
    mTvAge.setText(DateUtil.formatDate(date, "yyyy-MM"));
    updateNextButton();
  }

  public void showNationalityPicker() {
    // Nothing opens until the nationality list has arrived.
    if (CollectionUtils.isEmpty(nationalities)) {
      return;
    }
    // The preselected row is nationalityId - 1, so id 3 preselects index 2, and row 0 is used when
    // none is chosen; this relies on ids matching list position plus one.
    OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getActivity(), this::onNationalitySelected)
        .setTitleText(getResources().getString(R.string.base_info_choose_notion))
        .setTitleColor(getResources().getColor(R.color.sz_text_primary))
        .setCancelColor(getResources().getColor(R.color.sz_text_secondary))
        .setSubmitColor(getResources().getColor(R.color.sz_primary))
        .setTextColorCenter(getResources().getColor(R.color.sz_primary))
        .setTitleBgColor(getResources().getColor(R.color.sz_whitegray))
        .setLineSpacingMultiplier(3.0F)
        .setContentTextSize(18)
        .setItemVisibleCount(5)
        .setSelectOptions(nationalityId > 0 ? (nationalityId - 1) : 0)
        .isDialog(true)
        .build();
    // 设置数据源
    pvCustomOptions.setPicker(nationalities);
    pvCustomOptions.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_bg_bottom_line);

    DialogWindowKt.fitBottomDialog(pvCustomOptions);

    pvCustomOptions.show();
  }

  private void onNationalitySelected(int options1, int option2, int options3, View v) {
    // options1 is the row index into nationalities; the other two columns are unused because
    // setPicker receives a single-level list.
    NationalityBean bean = nationalities.get(options1);
    nationalityId = bean.getId();
    nationalityName = bean.getNationalityName();
    mTvNation.setText(bean.getPickerViewText());
  }

  public void setStepListener(FindJobPublishView listener) {
    this.listener = listener;
  }

  @SuppressLint("SetTextI18n")
  public void fillData(FindJobCard jobCard) {
    if (jobCard == null) {
      return;
    }

    avatarUrl = jobCard.getAvatar();
    // avatarUrl takes the card's value even when it is null, replacing any earlier choice.
    ImageLoader.getInstance().loadCircled(this.getContext(), UrlUtils.toImageUrl(jobCard.getAvatar()), R.drawable.ic_person_avatar_default, mIvAvatar);
    // Name and phone are overwritten only by non-empty card values, so the initViews defaults
    // survive otherwise.
    if (StringUtils.isNotEmpty(jobCard.getRealname())) {
      mEtName.setText(jobCard.getRealname());
    }
    nationalityId = jobCard.getNationalityId();
    nationalityName = StringUtils.nullToEmpty(jobCard.getNationalityName());
    mTvNation.setText(nationalityName);

    // Gender 2 checks female and any other value checks male. If the button was not already
    // checked, this fires onGenderChanged, which sets gender and may swap a default title in the
    // name field.
    if (jobCard.getGender() == 2) {
      mRbFemale.setChecked(true);
    } else {
      mRbMale.setChecked(true);
    }

    // 年龄大于0时显示出生年月，否则清空
    if (jobCard.getAge() > 0) {
      // The card's birthday is used only when its age is positive; otherwise birthday is cleared,
      // and validation fails until a date is picked.
      birthday = jobCard.getBirthday();
      mTvAge.setText(DateUtil.formatTime(birthday, "yyyy-MM"));
    } else {
      birthday = null;
      mTvAge.setText("");
    }

    // The local variable shadows the field; any value other than 1 or 2 leaves both the field and
    // the radio buttons unchanged.
    int workStatus = jobCard.getWorkStatus();
    if (workStatus == 2) {
      mRbFound.setChecked(true);
      this.workStatus = workStatus;
    } else if (workStatus == 1) {
      mRbLooking.setChecked(true);
      this.workStatus = workStatus;
    }

    if (StringUtils.isNotEmpty(jobCard.getPhone())) {
      mEtPhone.setText(jobCard.getPhone());
    }

    // Re-checks completeness once, with all loaded values in place.
    updateNextButton();
  }

  public void fillParams(ApiParams params) {
    if (params == null) {
      return;
    }

    // Invalid input shows a toast and leaves params untouched, so callers cannot assume the keys
    // were added.
    if (!validateInput(true)) {
      return;
    }

    String name = mEtName.getText().toString().trim();
    String phone = mEtPhone.getText().toString().trim();
    params.fluentPut("userName", name)
        .fluentPut("phone", phone)
        .fluentPut("avatar", this.avatarUrl)
        .fluentPut("gender", this.gender)
        .fluentPut("birthday", this.birthday)
        .fluentPut("workStatus", this.workStatus);

    // Omitted when no nationality is chosen (-1) or when the card carried 0 or a negative id.
    if (nationalityId > 0) {
      params.put("nationalityId", nationalityId);
    }
  }

  /**
   * The checks run in order (name, birthday, phone present, phone length) and stop at the first
   * failure, so at most one toast appears. With alertUser false this is the silent check that
   * updateNextButton uses.
   */
  public boolean validateInput(boolean alertUser) {
    String name = mEtName.getText().toString().trim();
    if (StringUtils.isEmpty(name)) {
      if (alertUser) {
        ToastUtil.makeFromText(getString(R.string.basic_info_name_hint)).show();
      }
      return false;
    }

    if (birthday == null) {
      if (alertUser) {
        ToastUtil.makeFromText(getString(R.string.basic_info_birthday_hint)).show();
      }
      return false;
    }

    String phone = mEtPhone.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      if (alertUser) {
        ToastUtil.makeFromText(getString(R.string.basic_info_phone_hint)).show();
      }
      return false;
    }

    // Only the length is checked, so a 10- or 12-character entry fails, while the characters
    // themselves are not examined.
    if (phone.length() != 11) {
      if (alertUser) {
        ToastUtil.makeFromText(getString(R.string.basic_info_phone_error)).show();
      }
      return false;
    }

    return true;
  }

}
