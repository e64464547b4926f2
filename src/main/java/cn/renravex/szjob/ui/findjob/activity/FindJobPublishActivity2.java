/*
 * Drives a form for creating or editing a job-seeker card: it fills the fields from a loaded card,
 * checks them, packs them into ApiParams and sends them through the ProfilePresenter, which
 * answers through the show and on methods of this view. onFirstResume starts the loading requests,
 * showCardInfo stores the card and fills the form, and showPhoneSetting then binds the
 * privacy-phone section. Publishing runs through validateForm and buildParams, and showDefault
 * decides what follows a success: syncing the visibility checkbox, a real-name prompt, a
 * top-placement offer or the main page. Shared fields such as findJobCard, expectRegion, pictures
 * and the pending flags carry state between these callbacks, dialogs and picker listeners.
 */
package cn.renravex.szjob.ui.findjob.activity;

import transform.CollectionUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recruitment.list.ProfileContract;

import presenter.FindJobPresenterImpl2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.base.AutoDisposeActivity;

import app.analytics.AnalyticsApi;

import app.glide.DictConfig;
import app.glide.LastPublishKt;
import app.glide.MediaUtilsKt;
import app.glide.SimpleTextWatcher;
import app.glide.UrlUtils;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.renravex.lib_common.bean.Member;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.lib_common.util.IntentUtils;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.QuickCategoryView2;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.lib_common.widget.WorkTypeStashView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.analytics.entity.EventEntity;
import cn.renravex.szjob.dialog.CommonTwoButtonDialog;
import cn.renravex.szjob.dialog.FindjobRealnameHintDialog;
import cn.renravex.szjob.dialog.PositiveButtonDialog;
import cn.renravex.szjob.dialog.PhraseDialog;
import cn.renravex.szjob.event.PointsRechargeSuccessEvent;
import cn.renravex.szjob.event.RealPhoneSettingChangedEvent;
import cn.renravex.szjob.event.UpdateFindjobEvent;
import cn.renravex.szjob.ext.DialogWindowKt;
import cn.renravex.szjob.ext.PopupExtKt;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.common.bean.Dict;
import cn.renravex.szjob.ui.common.bean.NationalityBean;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.findjob.bean.ExpectAddress;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.ui.findjob.widget.SelectIdentityView;
import cn.renravex.szjob.ui.findjob.widget.WorkStateSwitch;
import cn.renravex.szjob.ui.realnameauth.activity.RealNameAuthActivity2;
import cn.renravex.szjob.ui.top.activity.FindjobTopActivity;
import cn.renravex.szjob.ui.galvirex.widget.BirthdayPicker;
import cn.renravex.szjob.widget.ChooseMediaView;
import cn.renravex.szjob.widget.ChooseWorkTypeDrawer;
import cn.renravex.szjob.widget.InterceptedCheckBox;
import cn.renravex.szjob.widget.InterceptedRadioButton;
import cn.renravex.szjob.widget.MultiLineEditText;
import cn.renravex.szjob.widget.PointRechargeDialog;
import cn.renravex.szjob.widget.PrivacyPhoneSettingLayout3;
import cn.renravex.szjob.widget.SendVcodeTextView;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;
import cn.renravex.szjob.widget.citypicker.CityPicker;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

import com.mylhyl.circledialog.CircleDialog;


import app.route.Route;

import cn.renravex.lib_common.util.PermissionHelper;

import kotlin.Unit;

import cn.renravex.lib_common.util.StringUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.lxj.xpopup.XPopup;

import cn.renravex.lib_common.widget.LabelItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(name = "job_hunting_save")
public class FindJobPublishActivity2 extends AutoDisposeActivity implements ProfileContract.ProfileView {

    /**
     * Request code used with startActivityForResult when the city picker sends the user to the
     * app-details settings page; onActivityResult matches it to refresh the picker's location.
     */
    public static final int REQUEST_CODE_PERMISSION_SETTING = 101;
    /**
     * Request code handed to FindjobTopActivity.start from the top-placement dialog; this activity
     * finishes right after, and onActivityResult here does not check for it.
     */
    public static final int REQUEST_CODE_TOP = 102;

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.mediaView)
    public ChooseMediaView mMediaView;
    @BindView(R.id.workStateSwitch)
    public WorkStateSwitch mWorkStateSwitch;
    @BindView(R.id.et_desc)
    public MultiLineEditText mEtDesc;
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.rb_male)
    public InterceptedRadioButton mRbMale;
    @BindView(R.id.rb_female)
    public InterceptedRadioButton mRbFemale;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_vcode)
    public EditText mEtVcode;
    @BindView(R.id.tv_send_vcode)
    public SendVcodeTextView mTvSendVcode;
    @BindView(R.id.tv_nation)
    public TextView mTvNation;
    @BindView(R.id.tv_addr)
    public TextView mTvAddress;
    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;
    @BindView(R.id.rl_vcode)
    public RelativeLayout mRlVcode;
    @BindView(R.id.quick_category)
    public QuickCategoryView2 mQuickCategoryView;
    @BindView(R.id.wt_stash_view)
    public WorkTypeStashView mWorkTypeStashView;
    @BindView(R.id.cbCardVisible)
    public InterceptedCheckBox mCbCardVisible;
    @BindView(R.id.selectIdentityView)
    public SelectIdentityView mSelectIdentityView;
    @BindView(R.id.tvCardVisibleLabel)
    public TextView mTvCardVisibleLabel;
    @BindView(R.id.tvPhoneExplain)
    public TextView mTvPhoneExplain;
    @BindView(R.id.privacyPhoneSettingLayout)
    public PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;
    /**
     * Kept in a field and replaced on each city button click, so onActivityResult can reach the
     * picker that opened the settings page; null until the first click.
     */
    public CityPicker cityPicker;
    /**
     * Placeholder titles: onFirstResume fills the name field with maleTitle, and onGenderChanged
     * swaps one for the other only when the field holds exactly one of them.
     */
    public final String maleTitle = "先生";
    public final String femaleTitle = "女士";
    /**
     * 性别 1-男 2-女
     */
    public int gender = -1;
    /**
     * -1 marks no nationality; buildParams sends nationalityId only when it is above 0, and the
     * nation picker uses it to choose its opening row.
     */
    public int nationalityId = -1;
    public String nationalityName = "";
    public List<NationalityBean> nationalityList;
    /**
     * Epoch milliseconds; 0 or below means unset, so setBirthday shows an empty field and
     * buildParams leaves the key out.
     */
    public long birthday;
     /**
      * 期望城市，仅单选
      */
    public Region expectRegion;
    /**
     * 是否不需要填写验证码
     */
    public boolean vcodeNotRequired = false;

    /**
     * 控制名片显隐的请求已发送，刷新完成后需同步开关
     */
    public boolean cardVisibilityPending = false;
    /**
     * Holds the checked state requested through the visibility dialog, the inverse of the box at
     * the time of the tap; buildParams sends it as isExhibition while cardVisibilityPending is
     * set, and showDefault then applies it to the box.
     */
    public boolean cardHidden = false;

    /**
     * Built with this activity as its view; every network step of the screen goes through it and
     * comes back through the ProfileView methods.
     */
    public final ProfileContract.ProfilePresenter presenter = new FindJobPresenterImpl2(this);

    @Override
    public int getLayoutId() {
        return R.layout.findjob_publish_activity2;
    }

    @Override
    public void showWorkTypes(List<QuickWorkType> data) {
        mQuickCategoryView.setLabels(data);
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        // Records 2 through LastPublishKt before the form is set up; the identity view is then
        // filled from DictConfig and preselected with 5L until fillForm applies a loaded card's
        // identity.
        LastPublishKt.setLastPublish(2);
        mTitleView.setTitle(R.string.findjob_publish_title);
        // The title bar's back button goes through onBackPressed, so it shows the same confirm
        // dialog as the system back key.
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
        mSelectIdentityView.setData(DictConfig.getDictList3());
        mSelectIdentityView.setChecked(5L);
        mEtDesc.setHint(R.string.findjob_publish_person_desc_hint);
        initCategoryView();
        // Tapping the visibility box opens a confirm dialog instead of toggling it; the hide
        // wording is used when the box is checked and the show wording when it is not.
        mCbCardVisible.setOnInterceptedListener(mCbCardVisible-> {
            String title;
            String text;
            if (mCbCardVisible.isChecked()) {
                title = getString(R.string.findjob_card_hide_title);
                text = getString(R.string.findjob_card_hide_text);
            } else {
                title = getString(R.string.findjob_card_show_title);
                text = getString(R.string.findjob_card_show_text);
            }
            new CircleDialog.Builder()
                    .setTitle(title)
                    .setText(text)
                    .setPositive(getString(R.string.confirm), v -> {
                        // An existing card (id above 0) is changed on the server first: the
                        // pending flag and target state are set, the whole form is published, and
                        // the box only flips in showDefault. A new card has nothing to update, so
                        // the box flips at once and cardHidden takes the same new state.
                        if (findJobCard != null && findJobCard.getId() > 0) {
                            cardVisibilityPending = true;
                            cardHidden = !mCbCardVisible.isChecked();
                            submitPublish();
                        } else {
                            mCbCardVisible.setChecked(cardHidden = !mCbCardVisible.isChecked());
                        }
                        return true;
                    })
                    .setNegative(getString(R.string.cancel), v -> true)
                    .show(getSupportFragmentManager());
            // Returning true is the result interceptCheck gives when it blocks a change, so the
            // tap itself does not toggle the box.
            return true;
        });
        // Keeps the label in step with the box on every change, including the setChecked calls in
        // fillForm, the dialog and showDefault.
        mCbCardVisible.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvCardVisibleLabel.setText(R.string.findjob_card_show);
            } else {
                mTvCardVisibleLabel.setText(R.string.findjob_card_hide);
            }
        });
        // Both gender buttons share interceptCheck, so a verified member cannot change gender.
        mRbFemale.setOnInterceptedListener(interceptCheck);
        mRbMale.setOnInterceptedListener(interceptCheck);
        mPrivacyPhoneLayout.setOnActionClickListener(new PrivacyPhoneSettingLayout3.OnActionClickListener() {
            @Override
            public void onRechargeRequired() {
                // Stores the layout's current privacy choices so they can be restored after a
                // points recharge through the privacyPending path.
                savePrivacySettings();
            }

            @Override
            public void onRealPhoneClickIntercepted() {
                presenter.selectAvatar();
            }
        });
        // Up to 9 media items. The pictures list follows the view by position: a removal drops the
        // same index when it exists, and new selections are uploaded from startPos, with
        // showPictures inserting the results there.
        mMediaView.setMaxSize(9);
        mMediaView.setOnPictureChangedListener(new ChooseMediaView.PictureChangeListener() {
            @Override
            public void onPictureRemoved(int position) {
                // The bounds check skips positions that have no entry in pictures, so a removal
                // cannot throw here.
                if (position < pictures.size()) {
                    pictures.remove(position);
                }
            }

            @Override
            public void onPictureSelected(List<SzMedia> medias, int startPos) {
                presenter.uploadMedia(startPos, medias);
            }

            @Override
            public boolean shouldRequestPermission(int currentCount) {
                // Permission is requested whatever the current count is.
                return true;
            }
        });
    }

    @Override
    public void onLoadError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onSaveError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onRequestError(HttpException exception) {
        // Code 20105 stores the privacy choices and opens the points recharge dialog; after a
        // recharge, onPointsRechargeSuccess reloads and showPhoneSetting restores what was stored.
        // Any other code only shows its message.
        if (exception.getCode() == 20105) {
            savePrivacySettings();
            PointRechargeDialog.show(this, 2);
        } else {
            ToastUtil.makeFromText(exception.getDisplayMessage()).show();
        }
    }

    /**
     * Copies the privacy layout's selections into fields that outlast the reload after a recharge;
     * showPhoneSetting hands them to restoreData while privacyPending is set.
     */
    public final void savePrivacySettings() {
        privacyTypeId = mPrivacyPhoneLayout.getPrivacyTypeId();
        pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        isPrivacy = mPrivacyPhoneLayout.isPrivacy();
    }

    @Override
    public void onUpdateError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onPhoneError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onWorkTypeError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onCardError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onMediaError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onUploadError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    @Override
    public void onError(HttpException exception) {
        ToastUtil.makeFromText(exception.getDisplayMessage()).show();
    }

    /**
     * 当前简历
     */
    public FindJobCard findJobCard;

    /**
     * 填充表单
     */
    public final void fillForm(FindJobCard findJobCard) {
        // Null leaves the form as it is. An empty name or phone also keeps what the field already
        // holds, while gender becomes male for any value other than 2.
        if (findJobCard == null) {
            return;
        }
        if (StringUtils.isNotEmpty(findJobCard.getRealname())) {
            mEtName.setText(findJobCard.getRealname());
        }
        if (findJobCard.getGender() == 2) {
            mRbFemale.setChecked(true);
        } else {
            mRbMale.setChecked(true);
        }
        if (StringUtils.isNotEmpty(findJobCard.getPhone())) {
            mEtPhone.setText(findJobCard.getPhone());
        }
        // Only the first work type is used, as the stash view holds one; it is wrapped in a
        // QuickWorkType with zeroes in the fields the form does not read, and the matching quick
        // label is checked.
        List<WorkType> workTypes = findJobCard.getWorkTypes();
        if (CollectionUtils.isNotEmpty(workTypes)) {
            WorkType workType = workTypes.get(0);
            QuickWorkType quickWorkType = new QuickWorkType(0L, workType.getName(), 0L, 0,
                    workType.getId(), workType.getPid());
            mWorkTypeStashView.setData(quickWorkType);
            mQuickCategoryView.checkById(quickWorkType.getId());
        }
        ExpectAddress expectAddress = findJobCard.getExpectCity();
        if (expectAddress != null) {
            // One region is used as is. With two or more, the second becomes the expected region
            // and takes its parent id and name from the first, for example a city followed by an
            // area within it. An empty list sets expectRegion to null but leaves the address text
            // unchanged.
            List<Region> regions = expectAddress.convert2Region();
            Region expRegion = null;
            if (regions.size() == 1) {
                expRegion = regions.get(0);
            } else if (regions.size() >= 2) {
                Region city = regions.get(0);
                expRegion = regions.get(1);
                expRegion.setPname(city.getName());
                expRegion.setPid(city.getId());
            }
            if (expRegion != null) {
                mTvAddress.setText(expRegion.getPickerDisplay());
            }
            expectRegion = expRegion;
        }
        // Nationality, work state, identity, birthday and description are applied even when empty;
        // a null nationality name or description becomes an empty string.
        nationalityId = findJobCard.getNationalityId();
        nationalityName = StringUtils.nullToEmpty(findJobCard.getNationalityName());
        mTvNation.setText(nationalityName);
        mWorkStateSwitch.setValue(findJobCard.getWorkStatus());
        mSelectIdentityView.setChecked(findJobCard.getWorkIdentity());
        setBirthday(findJobCard.getBirthday());
        String description = findJobCard.getDescription();
        description = description == null ? "" : description;
        mEtDesc.setText(description);
        mCbCardVisible.setChecked(findJobCard.isExhibition());
        // The local list shadows the field, hence this.pictures; the field is rebuilt from the
        // card so its positions line up with the media view set just below.
        pictures.clear();
        List<PictureInfoBean> pictures = findJobCard.getPictures();
        if (pictures != null) {
            this.pictures.addAll(pictures);
        }
        mMediaView.setData(UrlUtils.toMediaList(this.pictures));
    }

    /**
     * Clicking the stash view clears it and unchecks the matching quick label, so the two views
     * agree on the selected work type.
     */
    private void initCategoryView() {
        mQuickCategoryView.setOnLabelClickListener(onLabelClickListener);
        mWorkTypeStashView.setAutoHide(true);
        mWorkTypeStashView.setOnClickListener(v -> {
            LabelItem item = mWorkTypeStashView.getData();
            mWorkTypeStashView.setData(null);
            if (item != null) {
                mQuickCategoryView.uncheckById(item.getId());
            }
        });
    }

    /**
     * Selecting a quick label puts it into the stash view, where getStashedWorkType reads the
     * current work type.
     */
    public final QuickCategoryView2.OnLabelClickListener onLabelClickListener = (item, index, isCheckedUpdate) -> {
        mWorkTypeStashView.setData(item);
        return true;
    };

    /**
     * Returns true, blocking the change and showing a toast, when the member is verified;
     * otherwise the gender button toggles normally.
     */
    public final InterceptedRadioButton.InterceptListener interceptCheck = (radioButton) -> {
        boolean authed = MemberManager.requireMemberInfo().isMemberAuth();
        if (authed) {
            ToastUtil.makeFromRes(R.string.is_member_auth_cant_edit_gender).show();
            return true;
        }
        return false;
    };

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation first; only the positive button leaves, through
        // onBackConfirmed.
        new CircleDialog.Builder()
                .setText(getString(R.string.sure_give_up_edit_content))
                .setPositive(getString(R.string.confirm), v -> onBackConfirmed(v))
                .setNegative(getString(R.string.act_cancle), v -> true)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PERMISSION_SETTING) {
            // 从权限设置页返回后通知城市选择器
            if (cityPicker != null) {
                cityPicker.refreshLocation();
            }
        }
    }

    /**
     * Reacts only when a button becomes checked, so the paired unchecked event is ignored. gender
     * becomes 1 or 2, and a placeholder title follows it: 女士 switches to 先生 for male and the
     * reverse for female, while any other name stays.
     */
    @OnCheckedChanged({R.id.rb_male, R.id.rb_female})
    public void onGenderChanged(CompoundButton btn, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        String name = mEtName.getText().toString().trim();
        switch (btn.getId()) {
            case R.id.rb_male:
                gender = 1;
                if (femaleTitle.equals(name)) {
                    mEtName.setText(maleTitle);
                }
                break;
            case R.id.rb_female:
                gender = 2;
                if (maleTitle.equals(name)) {
                    mEtName.setText(femaleTitle);
                }
                break;
        }
    }

    @Override
    public void showNationalities(List<NationalityBean> nationalityList) {
        // Stores the list that showNationPicker needs; until it arrives the picker does not open.
        this.nationalityList = nationalityList;
    }

    @OnClick(R.id.rl_nation)
    public void onNationClick() {
        showNationPicker();
    }

    @OnClick(R.id.rl_birth)
    public void onBirthdayClick() {
        // Verified members cannot change the birthday; canEditBirthday shows the toast.
        if (!canEditBirthday()) {
            return;
        }
        // 时间选择器
        BirthdayPicker pvTime = new BirthdayPicker(this);
        // An unset birthday opens the wheel at the current time.
        long currentBirth = birthday <= 0L ? System.currentTimeMillis() : birthday;
        pvTime.setSelectedTime(currentBirth);
        // The range runs from 1980-01-01 up to today's date moved back 18 years, so the latest
        // pick is someone turning 18 today.
        long startTime = DateUtil.parseDate("1980-01-01", "yyyy-MM-dd").getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 18);
        long endTime = calendar.getTimeInMillis();
        pvTime.setRange(startTime, endTime);
        pvTime.setOnTimeSelectListener(date -> setBirthday(date.getTime()));
        pvTime.show();
    }

    public final void setBirthday(long birthday) {
        this.birthday = birthday;
        if (birthday > 0L) {
            mTvBirthday.setText(DateUtil.formatTime(birthday, "yyyy-MM-dd"));
        } else {
            mTvBirthday.setText("");
        }
    }

    @OnClick(R.id.btnAddWorkType)
    public void onWorkTypeClick() {
        showWorkTypeChooser();
    }

    @OnClick(R.id.btnWorkTypeMore)
    public void onWorkTypeMoreClick() {
        showWorkTypeChooser();
    }

    /**
     * Opens the drawer on the current selection; a chosen work type replaces it by clearing all
     * quick labels, checking the new one and stashing it. A null choice or a failed conversion
     * leaves everything as it was.
     */
    public final void showWorkTypeChooser() {
        ChooseWorkTypeDrawer.Companion.show(this, getSelectedWorkType(),
                workType -> {
                    if (workType != null) {
                        mQuickCategoryView.clearChecked();
                        QuickWorkType quickWorkType = workType.convert2QuickWorkType();
                        if (quickWorkType != null) {
                            mQuickCategoryView.checkById(quickWorkType.getId());
                            mWorkTypeStashView.setData(quickWorkType);
                        }
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Joins the names of non-null work types with 、, so [A, null, B] gives A、B; an empty or
     * all-null list gives an empty string.
     */
    public final String joinWorkTypeNames(List<WorkType> workTypes) {
        if (CollectionUtils.isEmpty(workTypes)) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for (WorkType workType : workTypes) {
            if (workType == null) {
                continue;
            }
            names.add(workType.getName());
        }
        if (CollectionUtils.isNotEmpty(names)) {
            return StringUtils.join("、", names);
        }
        return "";
    }

    @OnClick(R.id.btnExpCity)
    public void onChooseCityClick() {
        // A new picker is built on every click, opened on the current expectRegion in mode 1. A
        // picked region and a located province and city pair both end in setRegion; the located
        // one has no id, so buildParams sends it as cityName rather than expectCityId.
        cityPicker = new CityPicker(FindJobPublishActivity2.this, expectRegion);
        cityPicker.setMode(1);
        cityPicker.setActivity(FindJobPublishActivity2.this);
        cityPicker.setOnPickResultListener(region -> {
            setRegion(region);
        });
        cityPicker.setOnLocationResultListener((province, city) -> {
            Region region = new Region();
            region.setPname(province);
            region.setName(city);
            setRegion(region);
        });
        // The picker can send the user to app settings; the request code brings control back to
        // onActivityResult, which refreshes the location.
        cityPicker.setOnOpenPermissionSettingListener(() -> {
            Intent intent = IntentUtils.appDetailsIntent(this, false);
            startActivityForResult(intent, REQUEST_CODE_PERMISSION_SETTING);
        });
        CityPicker.show(cityPicker);
    }

    /**
     * Stores the region that validateForm requires and buildParams sends, and shows its picker
     * text.
     */
    public final void setRegion(Region region) {
        expectRegion = region;
        mTvAddress.setText(region.getPickerDisplay());
    }

    @OnClick(R.id.btnDelete)
    public void onDeleteClick(View v) {
        // ClickFilter drops rapid repeat taps, so one tap burst opens one delete dialog.
        if (ClickFilter.isRapidClick(v)) {
            return;
        }
        new CircleDialog.Builder()
                .setTitle(getString(R.string.findjob_card_delete_title))
                .setText(getString(R.string.findjob_card_delete_text))
                .setPositive(getString(R.string.confirm), FindJobPublishActivity2.this::onDeleteConfirmed)
                .setNegative(getString(R.string.cancel), v1 -> true)
                .show(getSupportFragmentManager());
    }

    private boolean onDeleteConfirmed(View v) {
        // Asks the presenter to delete the card; returning true is the dialog's positive-callback
        // result.
        presenter.cancel2();
        return true;
    }

    @OnClick(R.id.rl_birth_edit)
    public void onnBirthdayClearClick() {
        if (!canEditBirthday()) {
            return;
        }
        // 0 makes buildParams omit birthday; the guard above applies the same rule as the picker.
        birthday = 0L;
        mTvBirthday.setText("");
    }

    public final boolean canEditBirthday() {
        boolean authed = MemberManager.requireMemberInfo().isMemberAuth();
        if (authed) {
            ToastUtil.makeFromRes(R.string.is_member_auth_cant_edit_birthday).show();
            return false;
        }
        return true;
    }

    @OnClick(R.id.rl_nation_edit)
    public void onNationClearClick() {
        // -1 makes buildParams omit nationalityId.
        nationalityId = -1;
        mTvNation.setText("");
    }

    @OnClick(R.id.tv_reselect)
    public void onAsrClick(View v) {
        // Explains why recording and storage access are needed before asking; back and outside
        // taps cannot close it, and only the first button goes on to the permission request.
        CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(this,
                "权限提示",
                "工友通会申请录音权限用于语音识别填写求职信息，申请磁盘读写权限用于拍照和拍视频发布求职信息",
                "我知道了",
                "",
                view -> {
                    requestRecordPermissions(view);
                }, view -> {
                });
        new XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show();
    }

    /**
     * 录音权限申请
     */
    private void requestRecordPermissions(View v) {
        // All three permissions must be granted for the phrase dialog; a partial grant does
        // nothing, and when the helper asks for a reason the settings rationale dialog opens.
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        PermissionHelper.with(this).permissions(permissions)
                .onExplainReason((request, deniedPermissions) -> {
                    showRecordPermissionRationale();
                })
                .request((allGranted, grantedPermissions, deniedForeverPermissions) -> {
                    if (allGranted) {
                        showPhraseDialog();
                    }
                });
    }

    public final void showRecordPermissionRationale() {
        // The positive button opens this app's details page in system settings; the negative
        // button has no action.
        new CircleDialog.Builder()
                .setText(getString(R.string.asr_need_record_audio_permission))
                .setPositive(getString(R.string.permission_positive_forward_setting), this::openAppSettings)
                .setNegative(getString(R.string.permission_negative_not_now), null)
                .create()
                .show(getSupportFragmentManager());
    }

    private boolean onBackConfirmed(View v) {
        // Calls the superclass, which skips this class's own onBackPressed, so confirming does not
        // show the dialog again.
        super.onBackPressed();
        return true;
    }

    private boolean openAppSettings(View v) {
        // Targets this package's details page, opened as a new task that is kept out of history
        // and the recents list.
        Intent mIntent = new Intent();
        mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        mIntent.addCategory(Intent.CATEGORY_DEFAULT);
        mIntent.setData(Uri.parse("package:" + getPackageName()));
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(mIntent);
        return true;
    }

    public final void showPhraseDialog() {
        PhraseDialog dialog = new PhraseDialog();
        // A chosen phrase is appended to the description.
        dialog.setOnPhraseSelectedListener(this::appendDescription);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void appendDescription(String desc) {
        // Appends rather than replaces, then moves the cursor to the end; text abc plus phrase de
        // gives abcde with the cursor after e.
        mEtDesc.setText(mEtDesc.getText() + desc);
        mEtDesc.setSelection(mEtDesc.getText().length());
    }

    @OnClick(R.id.rl_desc_clear)
    public void onDescClearClick() {
        mEtDesc.setText("");
    }

    public void showNationPicker() {
        // Returns silently until showNationalities has supplied a non-empty list.
        if (CollectionUtils.isEmpty(nationalityList)) {
            return;
        }
        OptionsPickerBuilder nationWheelView = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            NationalityBean nationalityBean = nationalityList.get(options1);
            nationalityId = nationalityBean.getId();
            nationalityName = nationalityBean.getNationalityName();
            mTvNation.setText(nationalityBean.getPickerViewText());
        })
                .setTitleText(getResources().getString(R.string.base_info_choose_notion))
                .setTitleColor(getResources().getColor(R.color.sz_text_primary))
                .setCancelColor(getResources().getColor(R.color.sz_text_secondary))
                .setSubmitColor(getResources().getColor(R.color.sz_primary))
                .setTextColorCenter(getResources().getColor(R.color.sz_primary))
                .setDividerColor(getResources().getColor(R.color.sz_whitegray))
                .setLineSpacingMultiplier(3.0f)
                .setContentTextSize(18)
                .setItemVisibleCount(5);
        // The opening row is nationalityId - 1, so id 3 opens row 2 and an unset id opens row 0;
        // this matches the list when ids run 1, 2, 3 in list order.
        int openIndex = nationalityId > 0 ? nationalityId - 1 : 0;
        nationWheelView.setSelectOptions(openIndex);
        OptionsPickerView binding = nationWheelView.isDialog(true).build();
        binding.setPicker(nationalityList);
        // Restyles the picker's top bar before showing, and fitBottomDialog adjusts the dialog
        // window.
        binding.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_bg_bottom_line);
        DialogWindowKt.fitBottomDialog(binding);
        binding.show();
    }

    @OnClick(R.id.btnPublish)
    public void onPublishClick(View v) {
        // Same rapid-click filter as delete, so one burst of taps sends one publish.
        if (ClickFilter.isRapidClick(v)) {
            return;
        }
        submitPublish();
    }

    public final void submitPublish() {
        // Shared by the publish button and the visibility dialog; validateForm shows its own toast
        // on failure and nothing is sent.
        if (validateForm()) {
            presenter.submitInfo(buildParams());
        }
    }

    @OnClick(R.id.btnSaveDraft)
    public void onSaveDraftClick(View v) {
        if (ClickFilter.isRapidClick(v)) {
            return;
        }
        // The draft path sends the same params without validateForm, so an incomplete form can
        // still go out.
        presenter.submitPhone(buildParams());
    }

    /**
     * Privacy choices copied by savePrivacySettings; null until then, and read only by
     * showPhoneSetting's restore path.
     */
    public Long pointConfigId;
    public Integer privacyTypeId;
    public Boolean isPrivacy;
    /**
     * Uploaded picture data in the same order as the media view; buildParams sends it as pictures
     * when non-empty.
     */
    public final List<PictureInfoBean> pictures = new ArrayList<>();
    /**
     * Set by reloadAfterRecharge and cleared by showPhoneSetting after one restore.
     */
    public boolean privacyPending = false;

    @Override
    public void showPhoneSetting(PrivacyPhoneSetting3 phoneSetting) {
        // This is reached after showCardInfo, which may set findJobCard to null. A missing card or
        // an id of 0 or below marks the card as new.
        mPrivacyPhoneLayout
                .setInit(findJobCard == null || findJobCard.getId() <= 0);
        // After a recharge, the choices stored before it win over the card's saved values, and the
        // flag is reset so later loads bind normally.
        if (privacyPending) {
            mPrivacyPhoneLayout.restoreData(phoneSetting,
                    privacyTypeId, pointConfigId, isPrivacy, true);
            privacyPending = false;
            return;
        }
        // Otherwise an existing card's saved privacy values are bound, and without a card the
        // layout only gets the settings.
        if (findJobCard != null) {
            mPrivacyPhoneLayout.bindData(phoneSetting,
                    findJobCard.getPrivacyTypeId(),
                    findJobCard.getPrivacyIntegralConfigId(),
                    findJobCard.isPrivacy());
        } else {
            mPrivacyPhoneLayout.setData(phoneSetting);
        }
    }

    @Override
    public void showCardInfo(FindJobCard findJobCard) {
        // The card is stored before fillForm so later steps such as showPhoneSetting and
        // buildParams see it; a null card leaves the form as onFirstResume filled it.
        this.findJobCard = findJobCard;
        fillForm(findJobCard);
        presenter.save();
    }

    @Override
    public void showDefault(long id, boolean afterFinish) {
        // Analytics and the update event go out for every successful publish, including a
        // visibility-only change.
        reportPublishEvent();
        LiveEventBus.get("update_member_basic_info_success")
                .post(new UpdateFindjobEvent());
        // A visibility change ends here: the box takes the requested state and no toast or
        // navigation follows.
        if (cardVisibilityPending) {
            cardVisibilityPending = false;
            mCbCardVisible.setChecked(cardHidden);
            return;
        }
        ToastUtil.makeFromRes(R.string.publish_success).show();
        // The loaded card's verification flag comes first, and member info is used when no card
        // was loaded. Unverified users get the real-name prompt, which closes the screen.
        boolean isMemberAuth = findJobCard != null ? findJobCard.isMemberAuth()
                : MemberManager.requireMemberInfo().isMemberAuth();
        if (!isMemberAuth) {
            showRealNameHint();
            return;
        }
        // A positive id offers top placement; otherwise the main page opens.
        if (id > 0) {
            showTopDialog(id);
        } else {
            goToMainPage();
        }
    }

    /**
     * Does nothing for an id of 0 or below. Declining opens the main page; accepting starts the
     * top-placement screen with the card id and closes this one.
     */
    public final void showTopDialog(long id) {
        if (id > 0) {
            PositiveButtonDialog dialog = new PositiveButtonDialog(this);
            dialog.setTitle("置顶提示");
            dialog.setContent("置顶后您的名片可排前面让老板优先找到你，快来试试吧~");
            dialog.setNegativeText("再想想");
            dialog.setPositiveText("立即置顶");
            dialog.setNegative(v1 -> {
                goToMainPage();
                return true;
            });
            dialog.setPositive(v2 -> {
                FindjobTopActivity.start(this, id, REQUEST_CODE_TOP);
                finish();
                return true;
            });
            PopupExtKt.showPopup(dialog);
        }
    }

    public final void goToMainPage() {
        // Opens MainActivity with extra_jump_page set to 1 and closes this screen.
        Intent intent = new Intent(FindJobPublishActivity2.this, MainActivity.class);
        intent.putExtra("extra_jump_page", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoading() {
        // Posts the same update event as a publish, shows the delete-success toast and closes the
        // screen.
        LiveEventBus.get("update_member_basic_info_success")
                .post(new UpdateFindjobEvent());
        ToastUtil.makeFromRes(R.string.delete_success).show();
        finish();
    }

    public ApiParams buildParams() {
        ApiParams params = new ApiParams();
        String realName = mEtName.getText().toString().trim();
        String electronicTag = mEtPhone.getText().toString().trim();
        // Name, phone, gender and work state are always sent, even when empty or with gender still
        // -1; the optional keys below are added only when set.
        params.fluentPut("userName", realName)
                .fluentPut("phone", electronicTag)
                .fluentPut("gender", gender)
                .fluentPut("workStatus", mWorkStateSwitch.getValue());
        if (nationalityId > 0) {
            params.put("nationalityId", nationalityId);
        }
        if (expectRegion != null) {
            // A region with an id above 0 is sent by id; one without, such as a located city, is
            // sent by name.
            Long expectId = expectRegion.getId();
            if (expectId != null && expectId > 0L) {
                params.put("expectCityId", expectRegion.getId());
            } else {
                params.put("cityName", expectRegion.getSafeName());
            }
        }
        // The single stashed work type goes out as a one-element id list.
        WorkType workType = getSelectedWorkType();
        if (workType != null) {
            List<Long> workTypeIds = new ArrayList<>();
            workTypeIds.add(workType.getId());
            params.put("workTypeIds", workTypeIds);
        }
        String desc = mEtDesc.getText();
        desc = desc == null ? "" : desc;
        // Description is always sent, with null turned into an empty string.
        params.put("description", desc);
        String captchaCode = mEtVcode.getText().toString().trim();
        // captchaCode is sent only when the phone differs from the member's, which the phone
        // watcher tracks in vcodeNotRequired.
        if (!vcodeNotRequired) {
            params.put("captchaCode", captchaCode);
        }
        if (birthday > 0) {
            params.put("birthday", birthday);
        }
        // Privacy values are read from the layout's current state, not from the fields
        // savePrivacySettings fills; the integral config id is left out when null.
        params.fluentPut("privacyTypeId", mPrivacyPhoneLayout.getPrivacyTypeId())
                .fluentPut("isPrivacy", mPrivacyPhoneLayout.isPrivacy());
        Long pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        if (pointConfigId != null) {
            params.put("privacyIntegralConfigId", pointConfigId);
        }
        // The requested flag is sent during a pending visibility change. A new card sends the
        // checkbox state, and every other publish sends true.
        if (cardVisibilityPending) {
            params.put("isExhibition", cardHidden);
        } else {
            params.put("isExhibition", (findJobCard != null && findJobCard.getId() > 0)
                    || mCbCardVisible.isChecked());
        }
        // workIdentity is left out when nothing is selected; validateForm stops a publish in that
        // case.
        Dict checked = mSelectIdentityView.getChecked();
        if (checked != null) {
            params.put("workIdentity", checked.getId());
        }
        if (CollectionUtils.isNotEmpty(pictures)) {
            params.put("pictures", pictures);
        }
        return params;
    }

    @Override
    public void onFirstResume() {
        // gender starts as 1 to match the male placeholder set below; a logged-out user leaves at
        // once, before any listener or request is set up.
        gender = 1;
        if (MemberManager.isNotLoggedIn()) {
            finish();
            return;
        }
        observeLiveEvents();
        Member member = MemberManager.requireMember();
        mEtName.setText(maleTitle);
        // The watcher is attached before the member's phone is filled in, so that first setText
        // already hides the code row and sets vcodeNotRequired; any edit away from the member's
        // phone shows it again.
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals(MemberManager.requireMember().getPhone())) {
                    mRlVcode.setVisibility(View.GONE);
                    mTvPhoneExplain.setVisibility(View.GONE);
                    vcodeNotRequired = true;
                } else {
                    mRlVcode.setVisibility(View.VISIBLE);
                    mTvPhoneExplain.setVisibility(View.VISIBLE);
                    vcodeNotRequired = false;
                }
            }
        });
        mEtPhone.setText(member.getPhone());
        mTvSendVcode.setOnClickListener(v -> onSendVcodeClick(v));
        // Starts the presenter's loading requests, passing businessType 2 to submitExperience.
        presenter.clearAll();
        ApiParams params = new ApiParams()
                .fluentPut("businessType", 2);
        presenter.submitExperience(params);
        presenter.verify();
    }

    @Override
    public void onDone() {
        // Starts the countdown on the send-code button.
        mTvSendVcode.startCountdown();
    }

    private void onSendVcodeClick(View v) {
        String text = mEtPhone.getText().toString().trim();
        // An empty phone sends nothing; otherwise the trimmed number goes to presenter.setName.
        if (StringUtils.isNotEmpty(text)) {
            presenter.setName(text);
        }
    }

    public final void showRealNameHint() {
        // Both choices close the dialog and this screen; confirming opens real-name verification
        // first.
        FindjobRealnameHintDialog.show(this, new FindjobRealnameHintDialog.OnActionListener() {

            @Override
            public void onConfirm(@NonNull BasePopupView popupView) {
                startActivity(new Intent(FindJobPublishActivity2.this, RealNameAuthActivity2.class));
                popupView.dismiss();
                finish();
            }

            @Override
            public void onCancel(@NonNull BasePopupView popupView) {
                popupView.dismiss();
                finish();
            }
        });
    }

    public boolean validateForm() {
        // Checks run in a fixed order and stop at the first failure with its own toast: name, work
        // type, expected region, phone presence, phone length, code when required, then identity.
        String name = mEtName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtil.makeFromText(getString(R.string.basic_info_name_hint)).show();
            return false;
        }
        WorkType workType = getSelectedWorkType();
        if (workType == null) {
            ToastUtil.makeFromRes(R.string.findjob_publish_choose_work_type_toast).show();
            return false;
        }
        if (expectRegion == null) {
            ToastUtil.makeFromRes(R.string.findjob_publish_choose_address_toast).show();
            return false;
        }
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.makeFromText(getString(R.string.basic_info_phone_hint)).show();
            return false;
        }
        // Exactly 11 characters are needed; a 10-digit number fails here with the phone error
        // toast.
        if (phone.length() != 11) {
            ToastUtil.makeFromText(getString(R.string.basic_info_phone_error)).show();
            return false;
        }
        String vcode = mEtVcode.getText().toString().trim();
        if (!vcodeNotRequired) {
            if (StringUtils.isEmpty(vcode)) {
                ToastUtil.makeFromRes(R.string.input_vcode_please).show();
                return false;
            }
        }
        if (mSelectIdentityView.getChecked() == null) {
            ToastUtil.makeFromRes(R.string.select_identity_input).show();
            return false;
        }
        return true;
    }

    public final WorkType getSelectedWorkType() {
        // Builds a fresh WorkType from the stashed QuickWorkType, copying id, name and getWorkPId
        // as pid; null when nothing is stashed.
        QuickWorkType quickWorkType = getStashedWorkType();
        if (quickWorkType == null) {
            return null;
        }
        WorkType workType = new WorkType();
        workType.setId(quickWorkType.getId());
        workType.setName(quickWorkType.getName());
        workType.setPid(quickWorkType.getWorkPId());
        return workType;
    }

    public final QuickWorkType getStashedWorkType() {
        LabelItem labelItem = mWorkTypeStashView.getData();
        if (labelItem == null) {
            return null;
        }
        // fillForm and showWorkTypeChooser stash QuickWorkType objects and the quick labels come
        // from setLabels with QuickWorkType; a stash of another LabelItem type would throw
        // ClassCastException here.
        return (QuickWorkType) labelItem;
    }

    public final void observeLiveEvents() {
        // Both observers are tied to this activity's lifecycle and registered from onFirstResume
        // once the user is known to be logged in.
        LiveEventBus.get("points_recharge_success_event", PointsRechargeSuccessEvent.class)
                .observe(this, event -> onPointsRechargeSuccess(event));
        LiveEventBus.get("real_phone_setting_changed", RealPhoneSettingChangedEvent.class)
                .observe(this, event -> onRealPhoneSettingChanged(event));
    }

    private void onPointsRechargeSuccess(PointsRechargeSuccessEvent event) {
        // Shows loading, then after 1000 ms on the main thread reloads with privacyPending set, so
        // showPhoneSetting restores the choices saved before the recharge.
        showLoading();
        new Handler(Looper.getMainLooper()).postDelayed(() -> reloadAfterRecharge(), 1000);
    }

    private void onRealPhoneSettingChanged(RealPhoneSettingChangedEvent event) {
        // Mirrors the changed real-phone setting into the privacy layout.
        mPrivacyPhoneLayout.setRealPhoneChecked(event.isOpen());
    }

    private void reloadAfterRecharge() {
        dismissLoading();
        privacyPending = true;
        presenter.save();
    }

    @Override
    public void showResult(Boolean isOpen) {
        // A null result counts as false; the value is stored on the member info and shown in the
        // layout.
        isOpen = isOpen == null ? false : isOpen;
        MemberManager.requireMemberInfo().setOpenRealPhoneAuth(isOpen);
        mPrivacyPhoneLayout.setRealPhoneChecked(isOpen);
    }

    @Override
    public void onSave() {
        // Confirms a save with a toast only; the form stays open.
        ToastUtil.makeFromRes(R.string.save_success).show();
    }

    @Override
    public void showPictures(int startPos, List<PictureInfoBean> medias) {
        // Inserts at startPos clamped to the list size; with 2 stored pictures and startPos 5 the
        // items go to index 2, while the media view still gets the raw startPos.
        pictures.addAll(Math.min(startPos, pictures.size()), medias);
        mMediaView.insertMedias(startPos, MediaUtilsKt.getPictureUrls(medias));
    }

    /**
     * 修改成功埋点
     */
    public void reportPublishEvent() {
        // City and work type name are set only when present, so the event can be reported with
        // neither.
        EventEntity eventEntity = new EventEntity();
        if (expectRegion != null) {
            eventEntity.setCityName(expectRegion.getSafeName());
        }
        WorkType workType = getSelectedWorkType();
        if (workType != null) {
            eventEntity.setWorkTypeName(workType.getName());
        }
        AnalyticsApi.reportFindjobPublish(eventEntity);
    }
}
