/*
 * Drives the screen where a member writes a recruitment post, either a new one or an existing one
 * loaded by id, and sends it through RecruitmentPublishPresenter. The activity fills the form from
 * the logged-in member, the cached region and, when editing, the fetched detail. The presenter
 * reports back through the View2 callbacks, which update fields, flags and dialogs. Several fields
 * are state shared across these callbacks: hasWorkTypeMatch gates the final submit, vcodeRequired
 * decides whether a code is checked and sent, and the saved privacy values with needPrivacyReload
 * carry the phone-privacy choice across a points recharge. After a successful post the screen
 * finishes, either plainly or by opening MainActivity with share data.
 */
package cn.renravex.szjob.ui.recruitment.activity;

import transform.CollectionUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.AnalyticsApi;
import app.base.AutoDisposeActivity;
import app.glide.LastPublishKt;
import app.glide.MediaUtilsKt;
import app.glide.ShareHelper;
import app.glide.SimpleTextWatcher;
import app.glide.UrlUtils;
import app.recruitment.contract.RecruitmentEditContract;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.bean.Member;
import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.lib_common.util.IntentUtils;
import cn.renravex.camera.util.KeyboardUtil;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.StringWidthUtil;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.QuickCategoryView2;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.analytics.entity.EventEntity;
import cn.renravex.szjob.dialog.CommonTwoButtonDialog;
import cn.renravex.szjob.dialog.PhraseDialog;
import cn.renravex.szjob.dialog.RealnameAuthDialog;
import cn.renravex.szjob.dialog.VerifyPendingDialog;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.event.PointsRechargeSuccessEvent;
import cn.renravex.szjob.event.RealPhoneSettingChangedEvent;
import cn.renravex.szjob.ui.common.activity.MainActivity;
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.ui.realnameauth.activity.RealNameAuthActivity2;
import cn.renravex.szjob.ui.recruitment.bean.DescAnalysis;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentEditDetail;
import cn.renravex.szjob.ui.recruitment.widget.RecruitmentAskTopDialog;
import cn.renravex.szjob.ui.recruitment.widget.RecruitmentPublishRepeatDialog;
import cn.renravex.szjob.ui.recruitment.widget.WorkTypeNoMatchDialog;
import cn.renravex.szjob.widget.CategoryStashView;
import cn.renravex.szjob.widget.ChooseMediaView;
import cn.renravex.szjob.widget.ChooseWorkTypeDrawer;
import cn.renravex.szjob.widget.ListenEventEditText;
import cn.renravex.szjob.widget.MultiLineEditText;
import cn.renravex.szjob.widget.PointRechargeDialog;
import cn.renravex.szjob.widget.PrivacyPhoneSettingLayout3;
import cn.renravex.szjob.widget.SendVcodeTextView;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;
import cn.renravex.szjob.widget.citypicker.CityPicker;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.mylhyl.circledialog.CircleDialog;
import app.route.Route;
import com.permissionx.guolindev.PermissionX;
import kotlin.Unit;
import cn.renravex.lib_common.util.StringUtils;
import recruitment.presenter.RecruitmentPublishPresenter;
import com.lxj.xpopup.XPopup;
import cn.renravex.lib_common.widget.LabelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the contact, description, pictures, location, work types and phone-privacy settings,
 * and reacts to presenter results through the View2 interface. Publishing runs in stages. The
 * button validates the input and calls submitDraft. When showPublishSuccess is called, it checks
 * the real-name state and the work-type match before calling submitEdit. showTags receives the
 * published id and ends the flow with a dialog.
 */
@Route(name = "recruitment_save")
public class RecruitmentPublishActivity
        extends AutoDisposeActivity
        implements RecruitmentEditContract.View2 {

    /**
     * Holds the same key that initViews reads as a literal. A missing extra leaves dataId at -1,
     * which is the new-post value.
     */
    public static final String EXTRA_DATA_ID = "extra_data_id";

    /**
     * Request code for the location permission settings page. On return, onActivityResult
     * refreshes the city picker whatever the result code.
     */
    public static final int REQUEST_CODE_LOCATION = 101;
    /**
     * Request code for the real-name screen. Only a RESULT_OK return with this code makes
     * onActivityResult call presenter.requestDelete(dataId, true).
     */
    public static final int REQUEST_CODE_REALNAME_AUTH = 102;

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.et_contact_name)
    public EditText mEtContactName;
    @BindView(R.id.et_contact_phone)
    public EditText mEtContactPhone;
    @BindView(R.id.et_vcode)
    public EditText mEtVcode;
    @BindView(R.id.tv_send_vcode)
    public SendVcodeTextView mTvSendVcode;
    @BindView(R.id.multi_line_recruitment_require)
    public MultiLineEditText mEtRequire;
    @BindView(R.id.mediaView)
    public ChooseMediaView mMediaView;
    @BindView(R.id.tv_project_location)
    public TextView mTvProjectLocation;
    @BindView(R.id.rl_vcode)
    public RelativeLayout mRlVcode;
    @BindView(R.id.quick_category)
    public QuickCategoryView2 mQuickCategoryView;
    @BindView(R.id.stash_view)
    public CategoryStashView mStashView;
    @BindView(R.id.privacyPhoneSettingLayout)
    public PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;
    @BindView(R.id.tvPhoneExplain)
    public TextView mTvPhoneExplain;

    /**
     * City, latitude and longitude start from LocationCache in initData. A picked region or the
     * edit detail replaces them, and all three go into the publish params.
     */
    public String cityName;
    public double latitude;
    public double longitude;
    /**
     * -1 means a new post. Any other value is the id of the post being edited and is sent as "id"
     * by buildPublishParams.
     */
    public long dataId = -1;
    /**
     * When true, finishWithShare skips opening MainActivity with share data.
     */
    public boolean isEditMode = false;
    /**
     * Together with requireCount, lets checkRequireLength send the description only when it has
     * changed since the last send. It starts at -1 and requireCount starts at 0, so the first
     * check always sends.
     */
    public int lastRequireCount = -1;
    public int requireCount = 0;
    /**
     * Set by the edit text's text event and consumed by the next afterTextChanged, which then runs
     * checkRequireLength instead of counting the edit.
     */
    public boolean requireChanging = false;
    /**
     * Kept in step by the phone watcher. It is true when the contact phone differs from the
     * member's own phone; validateInput then demands a code and buildPublishParams sends
     * captchaCode.
     */
    public boolean vcodeRequired = true;
    /**
     * Set from the description analysis result. While it is false, showPublishSuccess does not
     * submit for an authenticated member. showVideoError also clears it.
     */
    public boolean hasWorkTypeMatch = false;
    /**
     * One-shot flag. reloadAfterRecharge sets it, and the next showPhoneSetting reads it and
     * clears it.
     */
    public boolean needPrivacyReload = false;
    /**
     * Privacy choices saved before a points recharge. They are restored in showPhoneSetting
     * once needPrivacyReload is set.
     */
    public Integer savedPrivacyTypeId = null;
    public Long savedPointConfigId = null;
    public Boolean savedPrivacyEnabled = null;

    /**
     * Uploaded picture info, kept in media-view order so positions reported by the view index this
     * list. It is sent as "pictures" only when not empty.
     */
    public final List<PictureInfoBean> pictures = new ArrayList<>();
    /**
     * Kept so onActivityResult can refresh the picker when the location settings page returns. It
     * stays null until the location row is first clicked.
     */
    public CityPicker cityPicker;
    public RecruitmentEditContract.Presenter presenter;
    /**
     * Display text of the chosen place. validateInput rejects an empty value and initData never
     * sets it, so a new post needs a picked location.
     */
    public String location;
    /**
     * Set only in showEditDetail. When it is present, showPhoneSetting binds the privacy values
     * from it.
     */
    public RecruitmentEditDetail editDetail;

    @Override
    public int getLayoutId() {
        return R.layout.recruitment_activity_publish;
    }

    @Override
    public void initData() {
        // Relies on initViews having already stored dataId from the intent, because the first
        // presenter call and the branch below both use it.
        presenter = new RecruitmentPublishPresenter(this);
        // Sent with the post id (or -1 for a new post) and false. onActivityResult repeats the
        // call with true after a successful real-name auth.
        presenter.requestDelete(dataId, false);
        observeLiveEvents();
        // On every start, a params object with businessType 1 is sent through submitPublish.
        ApiParams createParam = new ApiParams()
                .fluentPut("businessType", 1);
        presenter.submitPublish(createParam);

        // Only a real id turns on edit mode. The privacy verify request is then sent from
        // showEditDetail, so the detail is in editDetail before privacy settings are applied.
        if (dataId != -1) {
            isEditMode = true;
            presenter.requestEditDetail(dataId);
        } else {
            presenter.requestPublishVerify();
        }

        // With no cached region, the location fields keep their defaults: a null city and 0.0
        // coordinates.
        Region region = LocationCache.getRegion();
        if (region != null) {
            cityName = region.getSafeName();
            latitude = region.getLat();
            longitude = region.getLng();
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            dataId = intent.getLongExtra("extra_data_id", -1);
        }

        mTitleView.setTitle(R.string.recruitment_publish_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);

        // Checked before any member data is read, because requireMember below needs a logged-in
        // member.
        if (MemberManager.needLogin()) {
            finish();
            return;
        }

        LastPublishKt.setLastPublish(1);
        Member member = MemberManager.requireMember();

        // The contact name is filled only when the member has a non-empty real name; otherwise the
        // field stays empty.
        String contactName = member.getRealName();
        if (StringUtils.isNotEmpty(contactName)) {
            mEtContactName.setText(contactName);
        }

        mEtRequire.setHint(getString(R.string.recruitment_require_hint2));

        // A verification code is only needed when the contact phone differs from the member's own phone.
        mEtContactPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If the member is no longer logged in, no code is asked for and the row
                // visibility is left as it was.
                if (!MemberManager.isLoggedIn()) {
                    vcodeRequired = false;
                    return;
                }

                // Compared exactly, without trimming, so a trailing space makes the phones differ
                // and shows the code row.
                String memberPhone = s.toString();
                if (memberPhone.equals(MemberManager.requireMember().getPhone())) {
                    mRlVcode.setVisibility(View.GONE);
                    mTvPhoneExplain.setVisibility(View.GONE);
                    vcodeRequired = false;
                } else {
                    mRlVcode.setVisibility(View.VISIBLE);
                    mTvPhoneExplain.setVisibility(View.VISIBLE);
                    vcodeRequired = true;
                }
            }
        });
        // The watcher is attached first so that this initial fill runs it. The member's own phone
        // then hides the code row and sets vcodeRequired to false.
        mEtContactPhone.setText(member.getPhone());
        mTvSendVcode.setOnClickListener(this::onSendVcodeClick);

        // Allows at most 9 pictures in the media view.
        mMediaView.setMaxSize(9);
        mMediaView.setOnPictureChangedListener(new ChooseMediaView.PictureChangeListener() {

            @Override
            public void onPictureRemoved(int position) {
                // Skips a position past the end of the uploaded list, since List.remove would
                // throw IndexOutOfBoundsException there.
                if (position < pictures.size()) {
                    pictures.remove(position);
                }
            }

            @Override
            public void onPictureSelected(List<SzMedia> medias, int startPos) {
                // Uploads are sent with their start position. showPictures inserts the results
                // at the same place.
                presenter.uploadPictures(startPos, medias);
            }

            @Override
            public boolean shouldRequestPermission(int currentCount) {
                // Asks for permission whatever the current picture count is.
                return true;
            }
        });

        KeyboardUtil.addKeyboardListener(this, this::onKeyboardVisibilityChanged);

        mEtRequire.setOnTextEventListener(new ListenEventEditText.OnTextEventListener() {
            @Override
            public void onTextEvent() {
                requireChanging = true;
            }
        });
        mEtRequire.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (requireChanging) {
                    requireChanging = false;
                    checkRequireLength();
                } else {
                    // Ordinary edits only bump the counter. The description is sent later, from
                    // onKeyboardVisibilityChanged, when the keyboard hides.
                    requireCount++;
                }
            }
        });

        // Quick labels allow several checks. The stash holds at most 5, the same limit that
        // showWorkTypePicker passes to the drawer.
        mQuickCategoryView.setMulti(true);
        mQuickCategoryView.setOnLabelClickListener(onQuickLabelClick);
        mStashView.setMaxSize(5);
        mStashView.setOnItemRemovedListener(onStashItemRemoved2);

        mPrivacyPhoneLayout.setOnActionClickListener(new PrivacyPhoneSettingLayout3.OnActionClickListener() {
            @Override
            public void onRechargeRequired() {
                // Stores the current privacy choice so showPhoneSetting can restore it after the
                // recharge finishes.
                savePrivacySettings();
            }

            @Override
            public void onRealPhoneClickIntercepted() {
                presenter.requestDraft();
            }
        });
    }

    /**
     * Both observers are bound to this activity's lifecycle through LiveEventBus, so events stop
     * arriving once it is destroyed.
     */
    public final void observeLiveEvents() {
        LiveEventBus.get("points_recharge_success_event",
                        PointsRechargeSuccessEvent.class)
                .observe(this, this::onPointsRechargeSuccess);
        LiveEventBus.get("real_phone_setting_changed",
                        RealPhoneSettingChangedEvent.class)
                .observe(this, this::onRealPhoneSettingChanged);
    }

    /**
     * Shows the loading indicator, then waits one second on the main thread before
     * reloadAfterRecharge fetches the privacy setting again.
     */
    private void onPointsRechargeSuccess(PointsRechargeSuccessEvent event) {
        showLoading();
        new Handler(Looper.getMainLooper()).postDelayed(this::reloadAfterRecharge, 1000);
    }

    /**
     * Mirrors a change of the real-phone setting, made elsewhere, into the privacy layout.
     */
    private void onRealPhoneSettingChanged(RealPhoneSettingChangedEvent event) {
        mPrivacyPhoneLayout.setRealPhoneChecked(event.isOpen());
    }

    /**
     * Used by the picker's result listener and by onLocationPicked. It sets every location field,
     * so location becomes non-empty and validateInput passes its location check.
     */
    @SuppressLint("SetTextI18n")
    public final void applyPickedRegion(Region region) {
        cityName = region.getSafeName();
        location = region.getPickerDisplay();
        latitude = region.getLat();
        longitude = region.getLng();
        mTvProjectLocation.setText(location);
    }

    /**
     * showPhoneSetting reads these three values when needPrivacyReload is set. Called from the
     * layout's recharge callback and for error code 20105 in showDeleteError.
     */
    public final void savePrivacySettings() {
        savedPrivacyTypeId = mPrivacyPhoneLayout.getPrivacyTypeId();
        savedPointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        savedPrivacyEnabled = mPrivacyPhoneLayout.isPrivacy();
    }

    private void reloadAfterRecharge() {
        dismissLoading();
        // Marks the next showPhoneSetting to restore the saved choice instead of the default
        // or detail data.
        needPrivacyReload = true;
        // Requests the verify data again. The flag set above is consumed by whichever
        // showPhoneSetting call comes next.
        presenter.requestPublishVerify();
    }

    /**
     * Sends the description through presenter.uploadVideo only when requireCount has moved since
     * the last send. Example: typing three characters gives requireCount 3. Hiding the keyboard
     * compares -1 with 3 and sends. Hiding it again with no edits compares 3 with 3 and skips.
     */
    public final void checkRequireLength() {
        if (lastRequireCount != requireCount) {
            lastRequireCount = requireCount;
            presenter.uploadVideo(mEtRequire.getText());
        }
    }

    /**
     * A null result clears the match flag and changes nothing else. A phone from the analysis
     * overwrites the contact phone, which runs the phone watcher and may show the code row. A work
     * type replaces the selection only when it is not already selected, so a selection that
     * already contains it is kept.
     */
    @Override
    public void showDescAnalysis(DescAnalysis convert) {
        if (convert == null) {
            hasWorkTypeMatch = false;
            return;
        }

        String phone = convert.getPhone();
        if (StringUtils.isNotEmpty(phone)) {
            mEtContactPhone.setText(phone);
        }

        WorkType workType = convert.getWorkType();
        if (workType != null) {
            hasWorkTypeMatch = true;
            if (!isWorkTypeSelected(workType)) {
                setSingleWorkType(workType);
            }
        } else {
            hasWorkTypeMatch = false;
        }
    }

    /**
     * Clamps the list index, but passes startPos to the media view unchanged. Example: with 2
     * uploaded pictures and startPos 4, the new infos go into the list at index 2 and into the
     * view at position 4.
     */
    @Override
    public void showPictures(int startPos, List<PictureInfoBean> pictureInfos) {
        int minSize = Math.min(startPos, pictures.size());
        pictures.addAll(minSize, pictureInfos);
        mMediaView.insertMedias(startPos, MediaUtilsKt.getPictureUrls(pictureInfos));
    }

    /**
     * Reports analytics and shows a success toast, then branches on the stored real-name flag.
     * Authenticated members get the ask-top dialog and others get the verify-pending dialog. Each
     * dialog's callbacks here lead to the activity finishing.
     */
    @Override
    public void showTags(long publishId, List<String> pictureUrls) {
        trackPublishEvent();
        ToastUtil.makeFromRes(R.string.recruitment_publish_success).show();
        if (MemberManager.requireMemberInfo().isMemberAuth()) {
            showAskTopDialog(publishId, pictureUrls);
        } else {
            showVerifyPendingDialog(publishId, pictureUrls);
        }
    }

    @Override
    public void showWorkTypes(List<QuickWorkType> workTypeList) {
        mQuickCategoryView.setLabels(workTypeList);
    }

    /**
     * editDetail is stored before requestPublishVerify so that showPhoneSetting can bind the
     * post's saved privacy values.
     */
    @Override
    public void showEditDetail(RecruitmentEditDetail detail) {
        editDetail = detail;
        fillForm(detail);
        presenter.requestPublishVerify();
    }

    /**
     * Only a non-null auth flag updates the stored member info. showTags and showPublishSuccess
     * read that stored flag later.
     */
    @Override
    public void showPublishVerify(MemberPublishVerify verify) {
        if (verify == null) {
            return;
        }
        Boolean memberAuth = verify.isMemberAuth();
        if (memberAuth != null) {
            MemberInfo memberInfo = MemberManager.getMemberInfo();
            memberInfo.setMemberAuth(memberAuth);
            MemberManager.saveMemberInfo(memberInfo);
        }
    }

    /**
     * Routes through showDeleteError, so submit errors get the same error-code handling.
     */
    @Override
    public void showSubmitError(HttpException throwable) {
        showDeleteError(throwable);
    }

    @Override
    public void showDraftError(HttpException throwable) {
        ToastUtil.makeFromText(throwable.getDisplayMessage()).show();
    }

    @Override
    public void showPublishError(HttpException throwable) {
        ToastUtil.makeFromText(throwable.getDisplayMessage()).show();
    }

    @Override
    public void showCoverError(HttpException throwable) {
        ToastUtil.makeFromText(throwable.getDisplayMessage()).show();
    }

    @Override
    public void showEditError(HttpException throwable) {
        ToastUtil.makeFromText(throwable.getDisplayMessage()).show();
    }

    @Override
    public void showTagError(HttpException throwable) {
        ToastUtil.makeFromText(throwable.getDisplayMessage()).show();
    }

    @Override
    public void showVideoError(HttpException throwable) {
        // With the flag cleared, an authenticated member gets the no-match dialog instead of a
        // submit, until a later analysis finds a work type.
        hasWorkTypeMatch = false;
        ToastUtil.makeFromText(throwable.getDisplayMessage()).show();
    }

    @Override
    public void showVideoState(Boolean isOpenAuth) {
        // A null state is treated as off. The value is stored on the member info and shown by the
        // privacy layout.
        if (isOpenAuth == null) {
            isOpenAuth = false;
        }
        MemberManager.requireMemberInfo().setOpenRealPhoneAuth(isOpenAuth);
        mPrivacyPhoneLayout.setRealPhoneChecked(isOpenAuth);
    }

    @Override
    public void showDraftSaved() {
        mTvSendVcode.reset();
    }

    @Override
    public void showUploadError(HttpException throwable) {
        ToastUtil.makeFromText(throwable.getDisplayMessage()).show();
    }

    /**
     * Picks among three sources in priority order: the choice saved before a recharge, then the
     * privacy values of the post being edited, then the setting's own defaults through setData.
     */
    @Override
    public void showPhoneSetting(PrivacyPhoneSetting3 privacyPhoneSetting) {
        // After a points recharge, restore the selection the user had made before.
        if (needPrivacyReload) {
            mPrivacyPhoneLayout.restoreData(
                    privacyPhoneSetting,
                    savedPrivacyTypeId,
                    savedPointConfigId,
                    savedPrivacyEnabled,
                    true);
            // Cleared so that later calls fall back to the detail or to the defaults.
            needPrivacyReload = false;
            return;
        }

        RecruitmentEditDetail detail = editDetail;
        if (detail != null) {
            mPrivacyPhoneLayout.bindData(
                    privacyPhoneSetting,
                    detail.getPrivacyTypeId(),
                    detail.getPrivacyIntegralConfigId(),
                    detail.isPrivacy());
        } else {
            mPrivacyPhoneLayout.setData(privacyPhoneSetting);
        }
    }

    /**
     * For an authenticated member, submits only after a work-type match. Otherwise a dialog either
     * opens the real-name screen, whose result onActivityResult handles, or takes the pending
     * path, which submits at once.
     */
    @Override
    public void showPublishSuccess() {
        if (MemberManager.requireMemberInfo().isMemberAuth()) {
            if (!hasWorkTypeMatch) {
                WorkTypeNoMatchDialog.show(this);
                return;
            }
            presenter.submitEdit(buildPublishParams(), null);
        } else {
            RealnameAuthDialog.show(this, new RealnameAuthDialog.OnAuthClickListener() {
                @Override
                public void onAuth(@NonNull RealnameAuthDialog dlg) {
                    dlg.dismiss();
                    Intent tempIntent = new Intent(RecruitmentPublishActivity.this,
                            RealNameAuthActivity2.class);
                    startActivityForResult(tempIntent, REQUEST_CODE_REALNAME_AUTH);
                }

                @Override
                public void onPending(@NonNull RealnameAuthDialog dlg) {
                    dlg.dismiss();
                    presenter.submitEdit(buildPublishParams(), null);
                }
            });
        }
    }

    @Override
    public void showDetailLoadError(HttpException throwable) {
        ToastUtil.makeFromText(throwable.getDisplayMessage()).show();
    }

    /**
     * Two error codes get their own handling. 20105 saves the privacy choice and opens the points
     * recharge dialog with argument 2. 20033 shows the repeat-post dialog. Any other code shows
     * the server's display message.
     */
    @Override
    public void showDeleteError(HttpException exception) {
        int errorCode = exception.getCode();
        if (errorCode == 20105) {
            savePrivacySettings();
            PointRechargeDialog.show(this, 2);
        } else if (errorCode == 20033) {
            RecruitmentPublishRepeatDialog.show(this);
        } else {
            ToastUtil.makeFromText(exception.getDisplayMessage()).show();
        }
    }

    private void onVerifyPendingPassed(long publishId, List<String> pictureUrls) {
        finishWithShare(publishId, pictureUrls);
    }

    /**
     * Writes the trimmed contact name back to the local member. For a new post it then opens
     * MainActivity with share data and jump page 0, using the first picture URL as the thumbnail,
     * or "" when there is none. RESULT_OK is set in both modes before finishing.
     */
    public final void finishWithShare(long publishId, List<String> pictureUrls) {
        String name = mEtContactName.getText().toString().trim();
        if (MemberManager.hasMember()) {
            MemberManager.requireMember().setRealName(name);
        }
        if (!isEditMode) {
            Intent intent = new Intent(RecruitmentPublishActivity.this, MainActivity.class);
            String thumb = "";
            if (CollectionUtils.isNotEmpty(pictureUrls)) {
                thumb = pictureUrls.get(0);
            }
            ShareData shareData = buildShareData(publishId, thumb);
            intent.putExtra("extra_share_data", shareData);
            intent.putExtra("extra_jump_page", 0);
            startActivity(intent);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The title is at most the first 20 characters of the description, and the description holds
     * the full text. Example: a 35-character text gives a 20-character title; a 12-character text
     * is used whole. A null text becomes "".
     */
    public final ShareData buildShareData(long id, String thumb) {
        String description = mEtRequire.getText();
        if (description == null) {
            description = "";
        }
        int length = Math.min(description.length(), 20);
        String title = description.substring(0, length);

        String url = ShareHelper.getInviteUrl(id);
        ShareData shareData = new ShareData();
        shareData.setUrl(url);
        shareData.setTitle(title);
        shareData.setDescription(description);
        shareData.setThumb(UrlUtils.getThumbUrl(thumb));
        return shareData;
    }

    /**
     * Confirm finishes with RESULT_OK and no share data. Cancel goes through finishWithShare, so a
     * new post still opens MainActivity.
     */
    public final void showAskTopDialog(long publishId, List<String> pictureUrls) {
        RecruitmentAskTopDialog.Companion.showDialog(this, publishId, new RecruitmentAskTopDialog.Callback() {
            @Override
            public void onConfirm() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                finishWithShare(publishId, pictureUrls);
            }
        });

    }

    public final void showVerifyPendingDialog(long publishId, List<String> pictureUrls) {
        // The dialog's callback reaches finishWithShare through onVerifyPendingPassed.
        VerifyPendingDialog.show(this, () -> onVerifyPendingPassed(publishId, pictureUrls));
    }

    /**
     * The chosen phrase is appended to the description through appendRequireText.
     */
    public final void showRequireTemplateDialog() {
        PhraseDialog phraseDialog = new PhraseDialog();
        phraseDialog.setOnPhraseClickListener(this::appendRequireText);
        phraseDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows a hint that can't be dismissed by an outside touch and has no shadow, before any
     * record-audio request. Its first button starts the request and the second does nothing.
     */
    @OnClick(R.id.iv_asr)
    public void onAsrClick() {
        CommonTwoButtonDialog tempDialog = new CommonTwoButtonDialog(this, "权限提示",
                "星辰招聘会申请录音权限用于语音识别填写招工信息", "我知道了", "",
                (view) -> {
                    requestRecordAudioPermission(view);
                }, RecruitmentPublishActivity::onWorkTypeTipClick);
        new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(tempDialog).show();
    }

    // The second button of the permission hint does nothing.
    public static void onWorkTypeTipClick(View view) {
    }

    private void appendRequireText(String phrase) {
        // Appends the phrase to the current text, then moves the cursor to the end of the new
        // text.
        mEtRequire.setText(mEtRequire.getText() + phrase);
        mEtRequire.setSelection(mEtRequire.getText().length());
    }

    /**
     * Shown when PermissionX forwards the request to settings. The positive button opens this
     * app's details page.
     */
    public final void showRecordAudioPermissionDialog() {
        new CircleDialog.Builder().setText(getString(R.string.asr_need_record_audio_permission))
                .setPositive(getString(R.string.permission_positive_forward_setting),
                        this::openAppPermissionSettings)
                .setNegative(getString(R.string.permission_negative_not_now),
                        RecruitmentPublishActivity::ignoreCancelClick)
                .create().show(getSupportFragmentManager());
    }

    /**
     * Opens this app's details page in system settings. The flags keep that page out of the
     * back-stack history and out of recents.
     */
    private boolean openAppPermissionSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
        return true;
    }

    /**
     * Every back press, including the title bar's back button, asks for confirmation first. Only
     * the positive button runs the real back navigation.
     */
    @Override
    public void onBackPressed() {
        new CircleDialog.Builder()
                .setText(getString(R.string.sure_give_up_edit_content))
                .setPositive(getString(R.string.confirm), this::onBackConfirmed)
                .setNegative(getString(R.string.act_cancle), RecruitmentPublishActivity::ignoreBackClick)
                .show(getSupportFragmentManager());
    }

    public static boolean ignoreBackClick(View view) {
        return true;
    }

    private boolean onBackConfirmed(View view) {
        super.onBackPressed();
        return true;
    }

    @OnClick(R.id.tv_project_location)
    public void onChooseLocationClick() {
        Region region = new Region();
        region.setLat(latitude);
        region.setLng(longitude);
        region.setName(cityName);
        cityPicker = new CityPicker(RecruitmentPublishActivity.this, region);
        cityPicker.setMode(1);
        cityPicker.setActivity(this);
        cityPicker.setOnPickResultListener(this::applyPickedRegion);
        cityPicker.setOnLocationResultListener(this::onLocationPicked);
        cityPicker.setOnOpenPermissionSettingListener(this::openLocationSettings);
        CityPicker.show(cityPicker);
    }

    private void onLocationPicked(String province, String city) {
        Region region = new Region();
        // A located result has only province and city names. latitude and longitude come from
        // the located position, which LocationCache holds.
        Region located = LocationCache.getRegionOrBeijing();
        region.setPname(province);
        region.setName(city);
        region.setLat(located.getLat());
        region.setLng(located.getLng());
        applyPickedRegion(region);
    }

    private void openLocationSettings() {
        Intent intent = IntentUtils.createPermissionSettingIntent(RecruitmentPublishActivity.this, false);
        // Started for a result so that onActivityResult can refresh the picker on return.
        startActivityForResult(intent, REQUEST_CODE_LOCATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent. Real-name handling needs RESULT_OK, while the picker
        // refresh runs for any result from the location page.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_REALNAME_AUTH) {
            presenter.requestDelete(dataId, true);
        }
        if (requestCode == REQUEST_CODE_LOCATION && cityPicker != null) {
            cityPicker.refreshLocation();
        }
    }

    @OnClick(R.id.rl_choose_type_of_work)
    public void onChooseTypeOfWorkClick() {
        showWorkTypePicker();
    }

    @OnClick(R.id.tv_worktype_more)
    public void onWorkTypeMoreClick() {
        showWorkTypePicker();
    }

    @OnClick(R.id.bt_publish)
    public void onPublishClick(View v) {
        // Drops rapid repeated clicks. Only input that passes validateInput reaches submitDraft.
        if (ClickFilter.isRapidClick(v)) {
            return;
        }

        if (!validateInput()) {
            return;
        }

        presenter.submitDraft(buildPublishParams());
    }

    // A keyboard height under 10 counts as hidden; analyze the description once it is hidden.
    private void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight) {
        if (keyboardHeight < 10) {
            visible = false;
        }
        String content = mEtRequire.getText();
        // Only a non-empty description is checked, and checkRequireLength still skips it when
        // nothing has changed.
        if (!visible && StringUtils.isNotEmpty(content)) {
            checkRequireLength();
        }
    }

    public static boolean ignoreCancelClick(View view) {
        return true;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSendVcodeClick(View v) {
        String phone = mEtContactPhone.getText().toString().trim();
        // An empty phone sends nothing. Otherwise the trimmed phone goes to presenter.uploadCover.
        if (StringUtils.isNotEmpty(phone)) {
            presenter.uploadCover(phone);
        }
    }

    public final void showWorkTypePicker() {
        // The current stash selection, or null, preselects the drawer. It allows up to 5 types and
        // hands its result to handleWorkTypesResult.
        List<WorkType> selectedWorkTypes = getSelectedWorkTypes();
        ChooseWorkTypeDrawer.Companion.showMulti(this, selectedWorkTypes, 5,
                this::handleWorkTypesResult);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The description must
     * be non-empty. The contact name must be non-empty and at most 6 by StringWidthUtil's display
     * length, and the length check comes before the empty check. Next come the phone, the code
     * when vcodeRequired is set, at least one work type, and a location.
     */
    public final boolean validateInput() {
        String requirement = mEtRequire.getText();
        if (StringUtils.isEmpty(requirement)) {
            ToastUtil.makeFromRes(R.string.recruitment_please_input_require).show();
            return false;
        }

        String contactName = mEtContactName.getText().toString().trim();
        int nameLength = StringWidthUtil.getDisplayLength(contactName);
        if (nameLength > 6) {
            String hintFormat = getString(R.string.contact_name_length_cant_more_than, 6);
            ToastUtil.makeFromText(hintFormat).show();
            return false;
        }

        if (StringUtils.isEmpty(contactName)) {
            ToastUtil.makeFromRes(R.string.recruitment_contact_name_hint).show();
            return false;
        }

        String contactPhone = mEtContactPhone.getText().toString().trim();
        // The phone must be exactly 11 characters after trimming, so 10 or 12 fail. Its characters
        // are not checked to be digits.
        if (StringUtils.isEmpty(contactPhone) || contactPhone.length() != 11) {
            ToastUtil.makeFromRes(R.string.recruitment_please_input_correct_phone_hint).show();
            return false;
        }

        String vcode = mEtVcode.getText().toString().trim();
        if (vcodeRequired && StringUtils.isEmpty(vcode)) {
            ToastUtil.makeFromRes(R.string.input_vcode_please).show();
            return false;
        }

        if (getSelectedWorkTypes() == null) {
            ToastUtil.makeFromRes(R.string.recruitment_please_choose_type_of_work).show();
            return false;
        }

        // Equivalent to requiring a non-empty location.
        if (StringUtils.isEmpty(StringUtils.isNotEmpty(location) ? location : "")) {
            ToastUtil.makeFromRes(R.string.recruitment_please_choose_location).show();
            return false;
        }
        return true;
    }

    /**
     * Returns null rather than an empty list when nothing is picked, which validateInput relies
     * on. Copies the id, name and parent id of each stash item.
     */
    public final List<WorkType> getSelectedWorkTypes() {
        List<QuickWorkType> labelItemList = getStashWorkTypes();
        if (CollectionUtils.isEmpty(labelItemList)) {
            return null;
        }
        List<WorkType> workTypeList = new ArrayList<>();
        for (QuickWorkType labelItem : labelItemList) {
            WorkType workType = new WorkType();
            workType.setId(labelItem.getId());
            workType.setName(labelItem.getName());
            workType.setPid(labelItem.getWorkPId());
            workTypeList.add(workType);
        }
        return workTypeList;
    }

    public final void trackPublishEvent() {
        EventEntity eventEntity = new EventEntity();
        eventEntity.setCityName(cityName);
        List<WorkType> selectedWorkTypes = getSelectedWorkTypes();
        // The city is always set. Work-type names are added only when types are selected, passed
        // with "," to StringUtils.join.
        if (CollectionUtils.isNotEmpty(selectedWorkTypes)) {
            List<String> names = new ArrayList<>();
            for (WorkType type : selectedWorkTypes) {
                names.add(type.getName());
            }
            String workTypeNames = StringUtils.join(",", names);
            eventEntity.setWorkTypeName(workTypeNames);
        }
        AnalyticsApi.reportRecruitmentPublish(eventEntity);
    }

    /**
     * The contact, description, coordinates, member id, work-type ids, city and location are
     * always present. Optional keys: "id" only when editing, captchaCode only when vcodeRequired
     * is set, privacyIntegralConfigId only when it is non-null, and pictures only when non-empty.
     * Calls getMember().getId() directly, so a member must exist.
     */
    public final ApiParams buildPublishParams() {
        long memberId = MemberManager.getMember().getId();
        String contactName = mEtContactName.getText().toString().trim();
        String contactPhone = mEtContactPhone.getText().toString().trim();
        String require = mEtRequire.getText();
        String finalLocation = this.location;
        String finalCityName = this.cityName;
        double finalLatitude = this.latitude;
        double finalLongitude = this.longitude;
        List<Long> workTypeIds = new ArrayList<>();
        List<WorkType> selectedWorkTypes = getSelectedWorkTypes();
        if (selectedWorkTypes != null && selectedWorkTypes.size() > 0) {
            for (WorkType workType : selectedWorkTypes) {
                workTypeIds.add(workType.getId());
            }
        }
        ApiParams params = new ApiParams()
                .fluentPut("contactName", contactName)
                .fluentPut("contactNumber", contactPhone)
                .fluentPut("description", require)
                .fluentPut("lat", finalLatitude)
                .fluentPut("lng", finalLongitude)
                .fluentPut("memberId", memberId)
                .fluentPut("workTypeIds", workTypeIds)
                .fluentPut("cityName", finalCityName)
                .fluentPut("location", finalLocation);
        if (dataId != -1) {
            params.put("id", dataId);
        }
        String vcode = mEtVcode.getText().toString().trim();
        if (vcodeRequired) {
            params.put("captchaCode", vcode);
        }

        params.fluentPut("privacyTypeId", mPrivacyPhoneLayout.getPrivacyTypeId())
                .fluentPut("isPrivacy", mPrivacyPhoneLayout.isPrivacy());
        Long pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        if (pointConfigId != null) {
            params.put("privacyIntegralConfigId", pointConfigId);
        }

        if (CollectionUtils.isNotEmpty(pictures)) {
            params.put("pictures", pictures);
        }
        return params;
    }

    /**
     * Replaces the form with the detail. Setting the phone runs the watcher, so the code row hides
     * when the phone equals the member's own. pictures is cleared and refilled from the detail
     * before the media view is rebuilt from it, keeping the list and the view aligned.
     */
    public final void fillForm(RecruitmentEditDetail detail) {
        if (detail == null) {
            return;
        }
        mEtContactName.setText(detail.getContactName());
        mEtContactPhone.setText(detail.getContactNumber());
        mEtRequire.setText(detail.getDescription());
        location = detail.getLocation();
        latitude = detail.getLat();
        longitude = detail.getLng();
        cityName = detail.getCityName();
        mTvProjectLocation.setText(location);

        List<WorkType> workTypeList = detail.getWorkTypeVO();
        fillWorkTypes(workTypeList);

        pictures.clear();
        pictures.addAll(detail.getPictures());
        mMediaView.setData(UrlUtils.toMediaList(pictures));
    }

    /**
     * Wraps one type in a list so fillWorkTypes replaces the whole selection with it.
     */
    public final void setSingleWorkType(WorkType workType) {
        List<WorkType> workTypeList = new ArrayList<>();
        workTypeList.add(workType);
        fillWorkTypes(workTypeList);
    }

    /**
     * A null list leaves the selection untouched. Any other list, even an empty one, first clears
     * both views. Each QuickWorkType is built with zeros except the name, id and parent id, and
     * the quick label is checked by that id.
     */
    public final void fillWorkTypes(List<WorkType> workTypeList) {
        if (workTypeList == null) {
            return;
        }

        mStashView.clear();
        mQuickCategoryView.clearChecked();

        for (WorkType workType : workTypeList) {
            QuickWorkType labelItem = new QuickWorkType(0L,
                    workType.getName(),
                    0L,
                    0,
                    workType.getId(),
                    workType.getPid());
            mStashView.add(labelItem);
            mQuickCategoryView.check(labelItem.getId());
        }
    }

    /**
     * Returns Unit for the Kotlin callback. A null result keeps the current selection, and types
     * that convert to null are skipped.
     */
    private Unit handleWorkTypesResult(List<? extends WorkType> workTypes) {
        if (workTypes == null) {
            return Unit.INSTANCE;
        }

        mStashView.clear();
        mQuickCategoryView.clearChecked();
        for (WorkType workType : workTypes) {
            QuickWorkType labelItem = workType.convert2QuickWorkType();
            if (labelItem != null) {
                mStashView.add(labelItem);
                mQuickCategoryView.check(labelItem.getId());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Matches by id against the current stash. Returns false for a null type or when nothing is
     * selected.
     */
    public final boolean isWorkTypeSelected(WorkType workType) {
        if (workType == null) {
            return false;
        }

        List<WorkType> selectedWorkTypes = getSelectedWorkTypes();
        if (selectedWorkTypes != null) {
            for (WorkType pWorkType : selectedWorkTypes) {
                if (pWorkType.getId() == workType.getId()) {
                    return true;
                }
            }
        }

        return false;
    }

    private void requestRecordAudioPermission(View v) {
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        // The phrase dialog opens only when every permission is granted. A denial forwarded to
        // settings shows showRecordAudioPermissionDialog instead.
        PermissionX.init(this)
                .permissions(permissions)
                .onForwardToSettings((request, grantedList) -> {
                    showRecordAudioPermissionDialog();
                })
                .request((allGranted, grantedList,
                    deniedList) -> {
                    if (allGranted) {
                        showRequireTemplateDialog();
                    }
                });
    }

    /**
     * Every stash item must be a QuickWorkType, or the cast throws ClassCastException. Returns
     * null when the stash is empty.
     */
    public final List<QuickWorkType> getStashWorkTypes() {
        List<LabelItem> labelItemList = mStashView.getData();
        if (CollectionUtils.isEmpty(labelItemList)) {
            return null;
        }

        List<QuickWorkType> quickWorkTypeList = new ArrayList<>();
        for (LabelItem labelItem : labelItemList) {
            QuickWorkType quickWorkType = (QuickWorkType) labelItem;
            quickWorkTypeList.add(quickWorkType);
        }
        return quickWorkTypeList;
    }

    /**
     * Clicking a quick label adds it to the stash, which holds at most 5.
     */
    public final QuickCategoryView2.OnLabelClickListener onQuickLabelClick =
            (view, position, isChecked) -> mStashView.add(view);

    /**
     * Removing a stash item unchecks the quick label with the same id, so the two views stay in
     * step.
     */
    public final CategoryStashView.OnItemRemovedListener onStashItemRemoved2 =
            item -> mQuickCategoryView.uncheck(item.getId());

}
