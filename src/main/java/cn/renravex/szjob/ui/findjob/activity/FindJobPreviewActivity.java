/*
 * Shows a preview of a job seeker's published profile. On first resume, requestData asks
 * GalviViaPresenterImpl for the data. The presenter answers through one of two callbacks:
 * showGalviViaInfo stores the bean in galviViaInfo and fills the base-info, intention and summary
 * views; onGalviViaError shows a toast. The title bar has a back button and a share button built
 * in code. Sharing needs loaded data and a logged-in member; otherwise nothing happens or the
 * login screen opens. The share image is the first picture found among work experiences, then
 * among skills.
 */
package cn.renravex.szjob.ui.findjob.activity;

import transform.CollectionUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.base.AutoDisposeActivity;
import app.glide.ShareHelper;
import app.glide.UrlUtils;
import app.image.ImageLoader;
import app.recruitment.list.GalviViaContract;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.StringUtils;

import butterknife.BindView;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.TextViewUtil;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.dialog.ShareDialog;
import cn.renravex.szjob.dialog.bean.ShareData;
import cn.renravex.szjob.ui.findjob.bean.GalviViaInfoBean;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;

import presenter.GalviViaPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 找工作发布预览页面
 *
 */

public class FindJobPreviewActivity extends AutoDisposeActivity implements GalviViaContract.GalviViaView {

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.nested_scrollview)
    public NestedScrollView nestedScrollview;
    @BindView(R.id.ll_findjob_baseinfo)
    public LinearLayout llFindjobBaseinfo;
    @BindView(R.id.iv_person_head)
    public ImageView ivPersonHead;
    @BindView(R.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R.id.tv_person_auth)
    public TextView tvPersonAuth;
    @BindView(R.id.tv_person_type)
    public TextView tvPersonType;
    @BindView(R.id.tv_person_info)
    public TextView tvPersonInfo;
    @BindView(R.id.tv_person_address)
    public TextView tvPersonAddress;
    @BindView(R.id.tv_person_phone)
    public TextView tvPersonPhone;
    @BindView(R.id.tv_person_status)
    public TextView tvPersonStatus;
    @BindView(R.id.ll_findjob_intention)
    public LinearLayout llFindjobIntention;
    @BindView(R.id.tv_intention_work)
    public TextView tvIntentionWork;
    @BindView(R.id.tv_intention_address)
    public TextView tvIntentionAddress;
    @BindView(R.id.tv_intention_type)
    public TextView tvIntentionType;
    @BindView(R.id.tv_intention_grade)
    public TextView tvIntentionGrade;
    @BindView(R.id.tv_findjob_summary_title)
    public TextView mTvFindjobPublishViewTitle;
    @BindView(R.id.tv_findjob_summary_content)
    public TextView mTvFindjobPublishViewContent;
    @BindView(R.id.ll_findjob_summary)
    public ViewGroup mLlFindjobSummary;

    /**
     * Created by initTitleBar through addRightText rather than bound from the layout, so it is
     * null until initViews has run.
     */
    public TextView shareButton;
    /**
     * Stays null until the presenter delivers data; onShareClick and bindPreviewData both check it
     * before use.
     */
    public GalviViaInfoBean galviViaInfo;

    /**
     * Built at field initialisation with this activity as its view, so results come back through
     * showGalviViaInfo or onGalviViaError.
     */
    public GalviViaPresenterImpl presenter = new GalviViaPresenterImpl(this);

    @Override
    public int getLayoutId() {
        return R.layout.findjob_preview_activity;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Tapping share before showGalviViaInfo has delivered data does nothing, so showShareDialog
     * never sees a null galviViaInfo.
     */
    private void onShareClick(View v) {
        if (galviViaInfo == null) {
            return;
        }
        // checkLogin opens the login screen and returns false for a guest, so the dialog only
        // opens for a logged-in member.
        if (checkLogin()) {
            showShareDialog();
        }
    }

    /**
     * Collects pictures in two passes. The first work experience with a non-empty picture list
     * contributes all of its pictures, then the loop stops. Skills are searched the same way only
     * when experiences gave nothing. For example, experiences with 0, 2 and 3 pictures add the 2
     * pictures of the second one, and the first of those becomes the share image.
     */
    public void showShareDialog() {
        List<PictureInfoBean> list = new ArrayList<>();
        if (galviViaInfo.getWfJobExperienceVO() != null && galviViaInfo.getWfJobExperienceVO().size() > 0) {
            for (int i = 0; i < galviViaInfo.getWfJobExperienceVO().size(); i++) {
                if (galviViaInfo.getWfJobExperienceVO().get(i).getWfBusinessPictureDetailVO() != null && galviViaInfo.getWfJobExperienceVO().get(i).getWfBusinessPictureDetailVO().size() > 0) {
                    list.addAll(galviViaInfo.getWfJobExperienceVO().get(i).getWfBusinessPictureDetailVO());
                    break;
                }
            }
        }
        if (list.size() == 0 && galviViaInfo.getWfJobSkillsVO() != null && galviViaInfo.getWfJobSkillsVO().size() > 0) {
            for (int i = 0; i < galviViaInfo.getWfJobSkillsVO().size(); i++) {
                if (galviViaInfo.getWfJobSkillsVO().get(i).getWfBusinessPictureDetailVO() != null && galviViaInfo.getWfJobSkillsVO().get(i).getWfBusinessPictureDetailVO().size() > 0) {
                    list.addAll(galviViaInfo.getWfJobSkillsVO().get(i).getWfBusinessPictureDetailVO());
                    break;
                }
            }
        }
        // With no pictures the image URL is an empty string, which is still passed through
        // getAbsoluteUrl.
        String url = CollectionUtils.isNotEmpty(list) ? UrlUtils.getImageUrl(list.get(0).getUrl()) : "";
        // The invite link is built from the bean's id; title and description come from fixed
        // string resources.
        ShareData data = new ShareData(ShareHelper.getInviteUrl(galviViaInfo.getId()),
                getString(R.string.share_content_title),
                getString(R.string.share_content_desc),
                UrlUtils.getAbsoluteUrl(url));
        ShareDialog.newInstance(
                data
        ).show(getSupportFragmentManager(), "");

    }

    /**
     * Returns true for a logged-in member; otherwise starts LoginEntryActivity and returns false,
     * leaving the caller to stop.
     */
    public final boolean checkLogin() {
        if (MemberManager.isNotLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginEntryActivity.class));
            return false;
        }
        return true;
    }

    @Override
    public void onFirstResume() {
        // Fetches the preview data when the base class reports the first resume.
        requestData();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        mTitleView.setTitle(getResources().getString(R.string.findjob_publish_preview));
    }

    @Override
    public void showGalviViaInfo(GalviViaInfoBean data) {
        galviViaInfo = data;
        bindPreviewData();
    }


    public void initTitleBar() {
        mTitleView.setTitle(getResources().getString(R.string.findjob_publish_preview));
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
        // addRightText returns the TextView it adds; the following lines restyle it as an
        // icon-plus-text button.
        shareButton = mTitleView.addRightText(R.string.findjob_preview_share, this::onShareClick);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_share_16dp);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        shareButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // Leaves 5dp between the share icon and its text; padding and margins below are converted
        // from dp the same way.
        shareButton.setCompoundDrawablePadding(ScreenUtils.dp2px(getActivity(), 5));
        shareButton.setPadding(ScreenUtils.dp2px(getActivity(), 5), ScreenUtils.dp2px(getActivity(), 3),
                ScreenUtils.dp2px(getActivity(), 5), ScreenUtils.dp2px(getActivity(), 3));
        shareButton.setBackgroundResource(R.drawable.sz_text_btn_selector);
        shareButton.setTextColor(getResources().getColor(R.color.sz_text_secondary));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text size is 16dp.
        shareButton.setTextSize(1, 16);
        shareButton.setGravity(Gravity.CENTER);
        // The cast requires the title view to place right texts inside a LinearLayout; any other
        // parent type would throw ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareButton.getLayoutParams();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.leftMargin = ScreenUtils.dp2px(getActivity(), 5);
        params.rightMargin = ScreenUtils.dp2px(getActivity(), 5);
        params.gravity = Gravity.CENTER;
        shareButton.setLayoutParams(params);
    }

    public void requestData() {
        // The request is sent with empty ApiParams, and the result comes back through
        // showGalviViaInfo or onGalviViaError.
        presenter.submitGalviVia(new ApiParams());
    }

    @Override
    public void onGalviViaError(HttpException e) {
        // Only a toast is shown; the views keep whatever they held before the failed request.
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    /**
     * 绑定预览界面的数据
     */
    public void bindPreviewData() {
        // 基本信息数据
        if (galviViaInfo == null) {
            return;
        }
        // The default avatar drawable is passed for both fallback slots, so a missing or failing
        // avatar URL still shows a round default image.
        ImageLoader.getInstance().loadCircled(
                getActivity(), 
                UrlUtils.getAbsoluteUrl(galviViaInfo.getAvatar()), 
                R.drawable.ic_person_avatar_default, 
                R.drawable.ic_person_avatar_default, 
                ivPersonHead
        );
        tvPersonName.setText(galviViaInfo.getRealName());
        tvPersonAuth.setText(getString(R.string.auth_text));
        // The auth label gets its text but is always hidden in this preview.
        tvPersonAuth.setVisibility(View.GONE);
        tvPersonType.setText(getString(R.string.identity_single_people));

        StringBuilder builder = new StringBuilder();
        // Gender 1 picks the male string; any other value, including 0, picks the female string.
        builder.append(getString(galviViaInfo.getGender() == 1 ? R.string.base_info_gander_male : R.string.base_info_gander_female));
        int age = galviViaInfo.getAge();
        // Segments are joined with two spaces and skipped when empty or not positive. For example,
        // age 30, no nationality and 0 working years give the gender text, two spaces, then the
        // age text.
        if (age > 0) {
            builder.append("  ").append(getString(R.string.findjob_unit_age, age));
        }
        String nation = galviViaInfo.getNationalityName();
        if (StringUtils.isNotEmpty(nation)) {
            builder.append("  ").append(nation);
        }
        int years = galviViaInfo.getWorkingYears();
        if (years > 0) {
            builder.append("  ").append(getString(R.string.findjob_unit_workyears, years));
        }
        tvPersonInfo.setText(builder);

        String hometown = galviViaInfo.getHometown();
        if (StringUtils.isNotEmpty(hometown)) {
            // Hyphens become middle dots for display, so a value such as "A-B" shows as "A·B".
            hometown =  hometown.replaceAll("-", "·");
            tvPersonAddress.setVisibility(View.VISIBLE);
            tvPersonAddress.setText(getString(R.string.findjob_publish_base_info_hometown, hometown));
        } else {
            tvPersonAddress.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so no earlier hometown stays in the view.
            tvPersonAddress.setText("");
        }

        tvPersonPhone.setText(getString(R.string.findjob_publish_base_info_phone, galviViaInfo.getPhone()));
        // State 1 selects basic_info_status_find; every other value selects
        // basic_info_status_found.
        String status = galviViaInfo.getState() == 1 ? getString(R.string.basic_info_status_find) : getString(R.string.basic_info_status_found);
        tvPersonStatus.setText(getString(R.string.findjob_publish_base_info_status, status));

        // 求职意向数据
        if (galviViaInfo.getWfJobPurposeVO() != null) {
            String worktypeName = galviViaInfo.getWfJobPurposeVO().getWorkTypeNames();
            // A comma-separated list such as "a,b" is shown as "a、b"; an empty value falls back to
            // the did_not_fill_in text.
            worktypeName = StringUtils.isNotEmpty(worktypeName) ? worktypeName.replaceAll(",", "、") : getString(R.string.did_not_fill_in);
            worktypeName = getString(R.string.intent_info_title_worktype, worktypeName);
            // Bolds characters 0 to 4, which relies on the formatted string starting with a
            // five-character label.
            setBoldText(tvIntentionWork, worktypeName, 0, 5);
            String address = galviViaInfo.getWfJobPurposeVO().getLocation();
            // Location entries are split on commas, and each becomes a bold dark-grey label
            // followed by the place, one per line. A single entry gets the plain address label;
            // several get numbered labels i+1. For example, "X-Y,Z" gives two lines labelled 1 and
            // 2, showing "X·Y" and "Z".
            address = StringUtils.isNotEmpty(address) ? address.replaceAll("-", "·") : "";
            String addressH5 = "";
            if (StringUtils.isNotEmpty(address)) {
                String[] ss = address.split(",");
                StringBuilder addressBuilder = new StringBuilder();
                for (int i = 0; i < ss.length; i++) {
                    String label = ss.length == 1 ?
                            getString(R.string.intent_info_address_label)
                            : getString(R.string.intent_info_address, i + 1);
                    addressBuilder.append("<font color='#333333'><b>")
                            .append(label)
                            .append("</b></font>")
                            .append(ss[i])
                            .append("<br/>");
                }
                addressH5 = addressBuilder.toString();
                // Cuts off the final <br/> so no empty line follows the last entry.
                addressH5 = addressH5.substring(0, addressH5.lastIndexOf("<br/>"));
            } else {
                addressH5 = "<font color='#333333'><b>" + getString(R.string.intent_info_address_label) + "</b> "
                        + getString(R.string.did_not_fill_in) + "</font>";
            }
            TextViewUtil.setHtmlText(tvIntentionAddress, addressH5);
            // Identity level id 4 selects the team layout; any other id selects the personal
            // layout.
            if (galviViaInfo.getWfJobPurposeVO().getIdentityLevelId() == 4L) {
                // 团队
                String identityTitle = getString(R.string.info_identity_team);
                // Identity id 9 picks the level-2 team label; any other id picks level 1.
                String identityLevel = galviViaInfo.getWfJobPurposeVO().getIdentityId() == 9L ?
                        getString(R.string.info_identity_team_level2) : getString(R.string.info_identity_team_level1);
                String info = getString(R.string.intent_info_title_type, identityTitle + "-" + identityLevel);
                setBoldText(tvIntentionType, info, 0, 5);

                // The team size is shown in the grade line, in place of the level a person would
                // have.
                String size = String.valueOf(galviViaInfo.getWfJobPurposeVO().getTeamNumber());
                setBoldText(tvIntentionGrade, getString(R.string.intent_info_title_teamnum, size), 0, 5);

                mTvFindjobPublishViewTitle.setText(getString(R.string.findjob_publish_team_desc));
            } else {
                // 个人
                String identityTitle = getString(R.string.info_identity_person);
                // Identity id 7 picks person level 3, id 6 picks level 2, and any other id picks
                // level 1.
                String identityLevel = galviViaInfo.getWfJobPurposeVO().getIdentityId() == 7L ?
                        getString(R.string.info_identity_person_level3) :
                        (galviViaInfo.getWfJobPurposeVO().getIdentityId() == 6L ?
                                getString(R.string.info_identity_person_level2) : getString(R.string.info_identity_person_level1));
                // For a person, the type line shows only the title; the level goes into the grade
                // line below.
                String info = getString(R.string.intent_info_title_type, identityTitle);
                setBoldText(tvIntentionType, info, 0, 5);

                info = getString(R.string.intent_info_title_level, identityLevel);
                setBoldText(tvIntentionGrade, info, 0, 5);

                mTvFindjobPublishViewTitle.setText(getString(R.string.findjob_publish_person_desc));
            }

            // The summary block is hidden when the description is empty, and shown with the
            // description otherwise.
            if (StringUtils.isEmpty(galviViaInfo.getWfJobPurposeVO().getDescription())) {
                mLlFindjobSummary.setVisibility(View.GONE);
            } else {
                mLlFindjobSummary.setVisibility(View.VISIBLE);
                mTvFindjobPublishViewContent.setText(galviViaInfo.getWfJobPurposeVO().getDescription());
            }
        }

    }

    /**
     * Wraps the characters from fromIndex up to endIndex-1 in <b> tags and renders the result as
     * HTML. For example, "ABCDEFG" with 0 and 5 gives "<b>ABCDE</b>FG". Text no longer than
     * endIndex gets no closing tag. Empty text returns early and leaves the view's previous
     * content.
     */
    public final void setBoldText(TextView tv, String text, int fromIndex, int endIndex) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i == fromIndex) {
                builder.append("<b>");
            } else if (i == endIndex) {
                builder.append("</b>");
            }
            builder.append(text.charAt(i));
        }
        TextViewUtil.setHtmlText(tv, builder.toString());
    }

    
}
