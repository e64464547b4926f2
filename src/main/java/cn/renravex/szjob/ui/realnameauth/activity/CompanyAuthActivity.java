/*
 * Company verification screen: it seeds a default location, fills the form from a held or freshly
 * loaded CompanyAuth record, and lets the user choose legal person or mandator, an address, an
 * industry and license or commission images before submitting. Work goes through
 * CompanyAuthPresenter, whose results come back through the CompanyAuthView callbacks such as
 * onCompanyAuthLoaded, onUploadResult and onVerifySuccess. One image picker serves both image
 * slots, so pendingImageType records which slot the next upload result belongs to. Apply type,
 * location fields and uploaded URLs live in fields and are assembled by buildParams only after
 * validateInput passes.
 */
package cn.renravex.szjob.ui.realnameauth.activity;

import transform.CollectionUtils;

import com.lxj.xpopup.interfaces.SimpleCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.ui.common.activity.ChooseLocationActivity;
import cn.renravex.szjob.ui.realnameauth.bean.CompanyAuth;
import cn.renravex.szjob.ui.realnameauth.bean.FaceVerifyInfo;
import cn.renravex.szjob.ui.realnameauth.widget.CompanySubmitDialog;
import cn.renravex.szjob.ui.realnameauth.widget.RealNameAuthSuccessDialog;
import cn.renravex.szjob.ui.recruitment.bean.ChooseLocationResult;
import cn.renravex.szjob.widget.ChildClickableLinearLayout;
import cn.renravex.szjob.widget.CompanyIndustryDialog;
import cn.renravex.szjob.widget.TopMessageView;
import cn.renravex.szjob.widget.bean.IndustryItem;

import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.ArrayList;
import java.util.List;

import app.route.Route;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import cn.renravex.lib_common.util.StringUtils;

import app.base.AutoDisposeActivity;

import app.glide.ShareHelper;
import app.constants.DefaultValues;
import app.glide.GlideImageLoader;
import app.glide.UrlUtils;

import app.image.ImageLoader;

import presenter.CompanyAuthPresenter;

import contract.CompanyAuthContract;

import convert.NumberUtils;

import com.lxj.xpopup.XPopup;

@Deprecated
@Route(name = "company_authentication")
public class CompanyAuthActivity extends AutoDisposeActivity implements CompanyAuthContract.CompanyAuthView {

    public static final String TAG = "CompanyAuthActivity";

    /**
     * Request code for ChooseLocationActivity; onActivityResult reads a location only for results
     * carrying this code.
     */
    public static final int REQUEST_CODE_CHOOSE_LOCATION = 0x65;

    /**
     * These constants serve both as the apply type and as the pending image slot:
     * TYPE_LEGAL_PERSON stands for the license image, TYPE_MANDATOR for the commission image,
     * TYPE_NONE for no upload waiting.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_LEGAL_PERSON = 1;
    public static final int TYPE_MANDATOR = 2;

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.top_msg_view)
    public TopMessageView mTopMessageView;
    @BindView(R.id.ll_container)
    public ChildClickableLinearLayout mLlContainer;
    @BindView(R.id.tv_name_label)
    public TextView mTvNameLabel;
    @BindView(R.id.et_company_name)
    public EditText mEtCompanyName;
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.iv_license)
    public ImageView mIvLicense;
    @BindView(R.id.iv_commission)
    public ImageView mIvCommission;
    @BindView(R.id.btn_submit)
    public Button mBtnSubmit;
    @BindView(R.id.rl_mandator_commission)
    public RelativeLayout mRtCommission;
    @BindView(R.id.rb_legal_person)
    public RadioButton mRbLegalPerson;
    @BindView(R.id.rb_mandator)
    public RadioButton mRbMandator;
    @BindView(R.id.tv_address)
    public TextView mTvAddress;
    @BindView(R.id.tv_industry_name)
    public TextView mTvIndustryName;

    /**
     * Current address and coordinates: seeded from LocationCache in onCreate, replaced by a loaded
     * record in fillData or by the location picker, then handed back to the picker and sent in
     * buildParams.
     */
    public String location;
    public double lat;
    public double lng;
    public String cityName;

    public CompanyAuthPresenter presenter = new CompanyAuthPresenter(this);
    /**
     * Upload paths are kept as the presenter or record returns them and sent unchanged;
     * UrlUtils.toFullUrl expands them only for loading images.
     */
    public String licenseUrl;
    public String entrustUrl;

    // 当前提交的认证类型（法人/委托人），默认法人
    public int applyType = TYPE_LEGAL_PERSON;
    // 当前行业选择结果
    public IndustryItem industryItem = null;
    // 行业选择弹窗
    public CompanyIndustryDialog industryDialog;
    // 当前点击待上传图片类型，用以区分上传的是营业执照，还是委托书
    public int pendingImageType = TYPE_NONE;

    /**
     * Last record loaded or held, null until then; when set, its id goes into buildParams and its
     * reason is shown for a rejected application.
     */
    public CompanyAuth companyAuth;

    /**
     * The listener is built here because the field is final; it ignores unchecked events, so only
     * the newly checked button sets applyType and refreshes the views.
     */
    public CompanyAuthActivity() {
        onCheckedChangeListener = (buttonView, isChecked) -> {
            if (!isChecked) {
                return;
            }
            switch (buttonView.getId()) {
                case R.id.rb_legal_person:
                    applyType = TYPE_LEGAL_PERSON;
                    updateApplyTypeViews(applyType);
                    break;
                case R.id.rb_mandator:
                    applyType = TYPE_MANDATOR;
                    updateApplyTypeViews(applyType);
                    break;
            }
        };
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Marks the next upload result as the license before opening the picker; onUploadResult reads
     * and resets this marker.
     */
    private void onLicenseClick(View v) {
        pendingImageType = TYPE_LEGAL_PERSON;
        openImagePicker();
    }

    private void onCommissionClick(View v) {
        pendingImageType = TYPE_MANDATOR;
        openImagePicker();
    }

    public final CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Callback from the industry dialog; the item itself must be non-null because its name is
     * read, while a null name shows as empty text.
     */
    private void setIndustry(IndustryItem industryItem) {
        this.industryItem = industryItem;
        mTvIndustryName.setText(StringUtils.nullToEmpty(industryItem.getName()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.company_auth_activity;
    }

    /**
     * A record already held is shown directly; otherwise the presenter loads it and the result
     * arrives in onCompanyAuthLoaded.
     */
    public final void initData() {
        presenter = new CompanyAuthPresenter(this);
        if (companyAuth != null) {
            fillData(companyAuth);
        } else {
            presenter.loadCompanyAuth();
        }
    }

    public final void initView() {
        mTitleView.setTitle(R.string.company_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
        mRbLegalPerson.setOnCheckedChangeListener(onCheckedChangeListener);
        mRbMandator.setOnCheckedChangeListener(onCheckedChangeListener);
        mIvLicense.setOnClickListener(this::onLicenseClick);
        mIvCommission.setOnClickListener(this::onCommissionClick);
    }

    @Override
    public void onCompanyAuthLoaded(CompanyAuth companyAuth) {
        // Stored before fillData so showApplyStatus can read the rejection reason from the field;
        // a null record leaves the form as it is.
        this.companyAuth = companyAuth;
        fillData(companyAuth);
        // 如果之前认证成功了，自动弹窗后回退
        if (companyAuth != null && companyAuth.getApplyStatus() == 1) {
            showAuthSuccessDialog();
        }
    }

    /**
     * Copies the record into fields and views, using only the first industry. The radio changes
     * fire onCheckedChangeListener, attached earlier in initView, which updates the name label and
     * commission row.
     */
    public final void fillData(CompanyAuth companyAuth) {
        if (companyAuth == null) {
            return;
        }
        showApplyStatus(companyAuth.getApplyStatus());
        mEtCompanyName.setText(companyAuth.getCompanyName());
        mEtName.setText(companyAuth.getApplyName());
        cityName = companyAuth.getCityName();
        lat = companyAuth.getLat();
        lng = companyAuth.getLng();
        location = companyAuth.getLocation();
        mTvAddress.setText(location);
        List<IndustryItem> industries = companyAuth.getIndustries();
        if (industries != null && industries.size() > 0) {
            industryItem = industries.get(0);
            mTvIndustryName.setText(industryItem.getName());
        }
        // A null conversion falls back to TYPE_LEGAL_PERSON. Any value other than 1 or 2 stays in
        // applyType but leaves both buttons unchanged. Example: an apply type converting to 2
        // checks the mandator button, and the listener then shows the commission row.
        Integer applyTypeInteger = NumberUtils.toInteger(companyAuth.getApplyType());
        applyType = applyTypeInteger == null ? TYPE_LEGAL_PERSON : applyTypeInteger;
        if (applyType == TYPE_LEGAL_PERSON) {
            mRbLegalPerson.setChecked(true);
            mRbMandator.setChecked(false);
        } else if (applyType == TYPE_MANDATOR) {
            mRbLegalPerson.setChecked(false);
            mRbMandator.setChecked(true);
        }
        // A null URL leaves the current image untouched; the commission image loads with a square
        // placeholder drawable.
        licenseUrl = companyAuth.getLicenseUrl();
        if (licenseUrl != null) {
            ImageLoader.getInstance().load(this, UrlUtils.toFullUrl(licenseUrl), mIvLicense);
        }
        entrustUrl = companyAuth.getEntrustUrl();
        if (entrustUrl != null) {
            ImageLoader.getInstance().loadSquare(
                    this,
                    UrlUtils.toFullUrl(entrustUrl),
                    R.drawable.publish_upload_bg_w161dp,
                    mIvCommission);
        }
    }

    /**
     * Single-image picker: an empty result is ignored, otherwise the image is converted to SzMedia
     * and uploaded, and the URLs come back in onUploadResult. Cancelling leaves pendingImageType
     * set until the next tap overwrites it.
     */
    public final void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureUIStyle(PictureSelectorUIStyle.ofDefaultStyle())
                .maxSelectNum(1)
                .imageEngine(GlideImageLoader.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            List<SzMedia> szMedias = UrlUtils.toSzMediaList(result);
                            presenter.uploadImages(szMedias);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onUploadResult(List<String> urlList) {
        // The marker is copied and cleared first, so one result fills one slot and a later result
        // with no new tap changes nothing. Example: tapping the license sets 1, the upload returns
        // one URL, licenseUrl takes it, and the marker returns to 0.
        int previousType = pendingImageType;
        // 重置待上传图片类型
        pendingImageType = TYPE_NONE;

        if (previousType == TYPE_LEGAL_PERSON) {
            if (CollectionUtils.isNotEmpty(urlList)) {
                licenseUrl = urlList.get(0);
                ImageLoader.getInstance().load(this, UrlUtils.toFullUrl(licenseUrl), mIvLicense);
            } else {
                // An empty result clears the URL, so validateInput blocks submission until a new
                // upload succeeds.
                licenseUrl = null;
            }
        } else if (previousType == TYPE_MANDATOR) {
            if (CollectionUtils.isNotEmpty(urlList)) {
                entrustUrl = urlList.get(0);
                ImageLoader.getInstance().load(this, UrlUtils.toFullUrl(entrustUrl), mIvCommission);
            } else {
                entrustUrl = null;
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitVerify() {
        // Nothing reaches the presenter unless every check passes; the outcome returns through the
        // presenter's view callbacks.
        if (!validateInput()) {
            return;
        }

        presenter.submitAuth(buildParams());
    }

    @OnClick(R.id.rl_choose_address)
    public void onChooseAddressClick() {
        // The current coordinates and city start the picker at the present choice; the answer
        // returns to onActivityResult under REQUEST_CODE_CHOOSE_LOCATION.
        Intent intent = new Intent(this, ChooseLocationActivity.class);
        intent.putExtra("extra_lat", lat);
        intent.putExtra("extra_lng", lng);
        intent.putExtra("extra_city", cityName);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_LOCATION);
    }

    @OnClick(R.id.tv_industry_name)
    public void onIndustryClick() {
        // The dialog is built once with setIndustry as its callback and then reused; on reuse only
        // its pre-checked item is refreshed to the current choice.
        if (industryDialog == null) {
            industryDialog = new CompanyIndustryDialog(this, industryItem, this::setIndustry);
        } else {
            industryDialog.setPreChecked(industryItem);
        }
        new XPopup.Builder(this).asCustom(industryDialog).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are dropped, and a missing intent or result_data parcel leaves the
        // address unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_CHOOSE_LOCATION) {
            if (data == null) {
                return;
            }
            ChooseLocationResult result = data.getParcelableExtra("result_data");
            if (result == null) {
                return;
            }
            // All four location fields are replaced together so the sent coordinates match the
            // shown address.
            lat = result.getLatLng().latitude;
            lng = result.getLatLng().longitude;
            location = result.getAddress();
            cityName = result.getCity();
            mTvAddress.setText(location);
        }
    }

    @OnClick(R.id.tv_commission_download)
    public void onCommissionShareClick() {
        // The link is the commission template's download address.
        String commissionUrl = DefaultValues.ENTRUST_DOWNLOAD_URL;
        // Without a download URL nothing is shared; a toast asks the user to restart the app.
        if (StringUtils.isEmpty(commissionUrl)) {
            ToastUtil.makeFromText("没有获取到委托书链接，请重启应用后尝试。").show();
            return;
        }

        ShareData data = new ShareData(
                commissionUrl,
                "企业实名委托书",
                "您可以在电脑上点击此链接下载并扫描",
                ""
        );
        // ShareHelper turns the share data into a UMWeb card, which ShareAction sends to the
        // WEIXIN platform; the callbacks below only log and show toasts.
        UMWeb umWeb = ShareHelper.toUmWeb(data);
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.debug(TAG, "onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.makeFromText("分享成功").show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.debug(TAG, "onError -> " + throwable.getMessage());
                        ToastUtil.makeFromText("分享失败，请稍后再试").show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.debug(TAG, "onCancel");
                        ToastUtil.makeFromText("取消分享").show();
                    }
                }).share();
    }

    /**
     * Builds the submit body. id is added only when a record exists, so a fresh application
     * carries none. industryIds is a one-element list, and entrustUrl is added only for a
     * mandator. Example: a legal person with no record sends companyName, applyType 1, lat, lng,
     * location, applyName, licenseUrl and industryIds.
     */
    public final ApiParams buildParams() {
        ApiParams params = new ApiParams();
        if (companyAuth != null) {
            params.put("id", companyAuth.getId());
        }
        params.fluentPut("companyName", mEtCompanyName.getText().toString().trim())
                .fluentPut("applyType", applyType)
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("location", location)
                .fluentPut("applyName", mEtName.getText().toString().trim())
                .fluentPut("licenseUrl", licenseUrl);
        if (industryItem != null) {
            List industryIds = new ArrayList<>();
            industryIds.add(industryItem.getId());
            params.fluentPut("industryIds", industryIds);
        }
        if (applyType == TYPE_MANDATOR) {
            params.put("entrustUrl", entrustUrl);
        }
        return params;
    }

    @Override
    public void onSubmitError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    /**
     * Legal person hides the commission row; mandator shows it and relabels the name field. Any
     * other value changes nothing.
     */
    public final void updateApplyTypeViews(int type) {
        switch (type) {
            case TYPE_LEGAL_PERSON:
                mTvNameLabel.setText(R.string.legal_person_name);
                mEtName.setHint(R.string.legal_person_name_hint);
                mRtCommission.setVisibility(View.GONE);
                break;
            case TYPE_MANDATOR:
                mTvNameLabel.setText(R.string.mandator_name);
                mEtName.setHint(R.string.mandator_name_hint);
                mRtCommission.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Status 0 locks the form by disabling child clicks and the submit button; status 2 unlocks it
     * for resubmission and shows the reason when a record is held. Any other status, including 1,
     * leaves the views unchanged, because onCompanyAuthLoaded handles 1.
     */
    public final void showApplyStatus(int applyStatus) {
        if (applyStatus == 0) {
            mTopMessageView.showMessage(1, "资料已提交，正在审核中...");
            setSubmitEnabled(false);
            mBtnSubmit.setText("正在审核中");
            mBtnSubmit.setBackgroundResource(R.color.msg_warning_text);
            setCompanyNameEditable(true);
        } else if (applyStatus == 2) {
            if (companyAuth != null) {
                mTopMessageView.showMessage(2, "审核失败，" + companyAuth.getReason());
            }
            setSubmitEnabled(true);
            mBtnSubmit.setText(R.string.resubmit);
            mBtnSubmit.setBackgroundResource(R.color.sz_primary_light);
            setCompanyNameEditable(true);
        }
    }

    /**
     * The container's child clicks and the button's own clickability are switched together.
     */
    public final void setSubmitEnabled(boolean enabled) {
        mLlContainer.setChildClickable(enabled);
        mBtnSubmit.setClickable(enabled);
    }

    /**
     * Only focusability changes; true lets the field take focus and input.
     */
    public final void setCompanyNameEditable(boolean enabled) {
        mEtCompanyName.setFocusable(enabled);
    }

    /**
     * Checks run in form order and stop at the first failure, each with its own toast. Address and
     * industry are judged by their displayed text, not by the location or industryItem fields.
     */
    public final boolean validateInput() {
        // 企业名称不为空
        if (StringUtils.isEmpty(mEtCompanyName.getText().toString().trim())) {
            ToastUtil.makeFromText("请输入企业名称").show();
            return false;
        }

        // 地址不为空
        if (StringUtils.isEmpty(mTvAddress.getText().toString().trim())) {
            ToastUtil.makeFromRes(R.string.company_address_hint).show();
            return false;
        }

        // 行业不为空
        if (StringUtils.isEmpty(mTvIndustryName.getText().toString().trim())) {
            ToastUtil.makeFromText("请选择所属行业").show();
            return false;
        }

        // 法人或委托人姓名不为空
        if (StringUtils.isEmpty(mEtName.getText().toString().trim())) {
            // The name hint for the current apply type doubles as the error toast.
            switch (applyType) {
                case TYPE_LEGAL_PERSON:
                    ToastUtil.makeFromRes(R.string.legal_person_name_hint).show();
                    break;
                case TYPE_MANDATOR:
                    ToastUtil.makeFromRes(R.string.mandator_name_hint).show();
                    break;
            }
            return false;
        }

        // 营业执照不为空
        if (StringUtils.isEmpty(licenseUrl)) {
            ToastUtil.makeFromText("请上传营业执照").show();
            return false;
        }
        // 如果是委托人，委托书不为空
        if (applyType == TYPE_MANDATOR) {
            if (StringUtils.isEmpty(entrustUrl)) {
                ToastUtil.makeFromText("请上传委托书").show();
                return false;
            }
        }

        return true;
    }

    @Override
    public void onVerifySuccess(FaceVerifyInfo result) {
        // The submit dialog is shown and the record reloaded, so onCompanyAuthLoaded refreshes the
        // status banner and button.
        CompanySubmitDialog.show(this);
        presenter.loadCompanyAuth();
    }

    /**
     * The dialog cannot be closed by an outside touch or the back key, and closing it finishes the
     * activity, so a verified record never returns to the form.
     */
    public final void showAuthSuccessDialog() {
        RealNameAuthSuccessDialog realNameAuthSuccessDialog = new RealNameAuthSuccessDialog(this, 1);
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        finish();
                    }
                })
                .asCustom(realNameAuthSuccessDialog)
                .show();
    }

    @Override
    public void onRequestFailed(HttpException e) {
    }

    @Override
    public void onTaskFinished(boolean isLoading) {
    }

    @Override
    public void onVerifyError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onLoadError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化定位信息
        Region region = LocationCache.getRegionOrBeijing();
        cityName = region.getSafeName();
        lat = region.getLat();
        lng = region.getLng();
        initView();
        initData();
    }
}
