/*
 * Shows the top part of a recruitment detail page: location, refresh time, description, work
 * types, a profile card for the poster, dial and chat buttons, and a media gallery. The
 * constructor inflates the layout and wires the map, publish and safety-notice report taps once.
 * setupData then fills the views from a RecruitmentDetail and stores its coordinates, which
 * openMap reads later. The report keyword in the notice only forwards to the listener given
 * through setReportOnClickListener, so the host page decides what reporting does.
 */
package cn.renravex.szjob.ui.recruitment.widget;

import transform.CollectionUtils;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.lib_common.util.SpanUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.chat.ChatHelper;
import cn.renravex.szjob.ui.common.activity.SimpleMapActivity;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.company.activity.CompanyCardActivity;
import cn.renravex.szjob.ui.findjob.activity.FindJobPublishActivity2;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;
import cn.renravex.szjob.widget.CompanyProfileCardView;
import cn.renravex.szjob.widget.PersonalProfileCardView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RecruitmentDetailTopBinding;

import app.glide.LoginChecker;
import app.glide.UrlUtils;
import app.glide.DialHelper;
import app.glide.ChannelHelper;
import app.glide.RegionManager;

public class RecruitmentDetailView extends FrameLayout {

    /**
     * Binding for the inflated layout. It is created in initViews, which all three constructors
     * reach, so it is non-null after construction.
     */
    public RecruitmentDetailTopBinding mBinding;
    /**
     * Coordinates of the current detail, set by setupData. Both stay 0 until then, and openMap
     * treats 0,0 as having no location.
     */
    public double lat;
    public double lng;

    public RecruitmentDetailView(Context context) {
        this(context, null);
    }

    public RecruitmentDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecruitmentDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // attachToRoot true puts the inflated layout straight inside this FrameLayout.
        mBinding = RecruitmentDetailTopBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.tvLocation.setOnClickListener(this::openMap);
        mBinding.btnPublishFindjob.setOnClickListener(v -> openPublishActivity(context, v));

        // Builds the notice text with its clickable keyword coloured sz_primary_light; tapping the
        // keyword runs onReportClick.
        SpannableString spannableString = SpanUtil.makeClickableKeyword(
                context.getString(R.string.recruitment_detail_notice_desc1),
                context.getString(R.string.recruitment_detail_notice_desc1_clickable),
                ContextCompat.getColor(context, R.color.sz_primary_light), true, this::onReportClick);

        // Without LinkMovementMethod the clickable span in the notice would not receive taps.
        mBinding.tvSafeNotice.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvSafeNotice.setText(spannableString);

        // The WeChat number is fetched only when a current region exists; otherwise addWechatView
        // is left as inflated.
        Region region = RegionManager.getCurrentRegion();
        if (region != null) {
            mBinding.addWechatView.fetchWechatNumber(region.getSafeName());
        }
    }

    private void openMap(View view) {
        // Example: before setupData runs, or for a detail with lat 0 and lng 0, tapping the
        // location returns here and opens nothing.
        if (lat == 0 && lng == 0) {
            return;
        }

        Intent intent = new Intent(getContext(), SimpleMapActivity.class);
        intent.putExtra("extra_lat", lat);
        intent.putExtra("extra_lng", lng);
        getContext().startActivity(intent);
    }

    public static void openPublishActivity(Context context, View view) {
        // The publish screen opens only when LoginChecker.checkLogin returns true.
        if (!LoginChecker.checkLogin(context)) {
            return;
        }

        context.startActivity(new Intent(context, FindJobPublishActivity2.class));
    }

    /**
     * Set by the host page; while it is null, tapping the report keyword does nothing.
     */
    public View.OnClickListener reportListener;

    public void setReportOnClickListener(View.OnClickListener listener) {
        this.reportListener = listener;
    }

    private void onReportClick(View view) {
        if (reportListener != null) {
            reportListener.onClick(view);
        }
    }

    /**
     * A null detail returns at once and leaves every view unchanged.
     */
    public void setupData(RecruitmentDetail recruitmentDetail) {
        if (recruitmentDetail == null) {
            return;
        }

        lat = recruitmentDetail.getLat();
        lng = recruitmentDetail.getLng();

        mBinding.tvLocation.setText(recruitmentDetail.getLocation());

        // The refresh time is shown as month and day followed by 24-hour hours and minutes.
        String dateText = DateUtil.formatTime(recruitmentDetail.getRefreshTime(), "MM月dd日 HH:mm");
        mBinding.tvDatetime.setText(dateText);
        mBinding.tvDesc.setText(recruitmentDetail.getDescription());

        // The list receives only the child work types, never the top-level ones, and
        // toWorkTypeName turns each item into its label.
        mBinding.lvWorkType.setTextProvider(RecruitmentDetailView::toWorkTypeName);
        mBinding.lvWorkType.setData(flattenChildTypes(recruitmentDetail.getWorkTypes()));

        // Identity 1 builds a personal profile card, and 2 builds a company card that also opens
        // the company page on tap. Any other value leaves the profile container untouched.
        switch (recruitmentDetail.getIdentity()) {
            case 1:
                setupPersonData(recruitmentDetail);
                break;
            case 2:
                setupCompanyData(recruitmentDetail);
                break;
            default:
                break;
        }

        // The dial button is shown and wired only when ChannelHelper's channel check returns true;
        // otherwise it is hidden.
        if (ChannelHelper.isNotOppoChannel()) {
            mBinding.btnDial.setVisibility(VISIBLE);
            mBinding.btnDial.setDialInfo(recruitmentDetail);
            mBinding.btnDial.setOnClickListener(v -> callRecruiter(recruitmentDetail, v));
        } else {
            mBinding.btnDial.setVisibility(GONE);
        }

        // The chat button is prepared with the poster's member id, and a tap starts a chat about
        // this detail.
        ChatHelper.setupChatButton(mBinding.btnChat, recruitmentDetail.getMemberId());
        mBinding.btnChat.setOnClickListener(v -> startChat(recruitmentDetail, v));

        mBinding.ivFullStuff.setVisibility(recruitmentDetail.isFullStuff() ? VISIBLE : GONE);

        // The media group is hidden when the picture list converts to an empty or null media list.
        List<SzMedia> szMedias = UrlUtils.toMediaList(recruitmentDetail.getPictures());
        if (CollectionUtils.isNotEmpty(szMedias)) {
            mBinding.mediaGroup.setVisibility(VISIBLE);
            mBinding.galleryView.setData(szMedias);
        } else {
            mBinding.mediaGroup.setVisibility(GONE);
        }
    }

    /**
     * Items that are not WorkType get an empty label instead of failing the cast.
     */
    public static CharSequence toWorkTypeName(Object item) {
        if (item instanceof WorkType) {
            return ((WorkType) item).getName();
        }
        return "";
    }

    /**
     * Example: a parent A with children [a1, a2] and a parent B whose child list is null give [a1,
     * a2]. A null or empty input gives a new empty list, never null.
     */
    public final List<WorkType> flattenChildTypes(List<WorkType> workTypes) {
        List<WorkType> childTypes = new ArrayList<>();
        if (CollectionUtils.isEmpty(workTypes)) {
            return childTypes;
        }

        for (WorkType workType : workTypes) {
            if (workType.getChildList() == null) {
                continue;
            }

            childTypes.addAll(workType.getChildList());
        }

        return childTypes;
    }

    private void callRecruiter(RecruitmentDetail detail, View view) {
        DialHelper.getInstance().dial(getContext(), detail);
    }

    private void startChat(RecruitmentDetail detail, View view) {
        ChatHelper.startChat(getContext(), detail);
    }

    private void openCompanyCard(RecruitmentDetail detail, View view) {
        Intent intent = new Intent(getContext(), CompanyCardActivity.class);
        // CompanyCardActivity receives the poster's member id under "extra_member_id".
        intent.putExtra("extra_member_id", detail.getMemberId());
        getContext().startActivity(intent);
    }

    private void setupCompanyData(RecruitmentDetail recruitmentDetail) {
        CompanyProfileCardView companyProfileCardView = new CompanyProfileCardView(getContext());
        // 0xFFFFFFFF is opaque white, so the card gets a solid background.
        companyProfileCardView.setBackgroundColor(0xFFFFFFFF);
        companyProfileCardView.bindProfile(recruitmentDetail.getMemberId(), recruitmentDetail.getRealName(),
                recruitmentDetail.getAvatar(), recruitmentDetail.getWorkTypes(),
                recruitmentDetail.getIdentityVal());
        mBinding.flProfileContainer.addView(companyProfileCardView);
        // Only the company branch makes the container tappable; setupPersonData sets no click
        // listener on it.
        mBinding.flProfileContainer.setOnClickListener(v -> openCompanyCard(recruitmentDetail, v));
    }

    private void setupPersonData(RecruitmentDetail recruitmentDetail) {
        PersonalProfileCardView personalProfileCardView = new PersonalProfileCardView(getContext());
        personalProfileCardView.setBackgroundColor(0xFFFFFFFF);
        personalProfileCardView.bind(recruitmentDetail.getMemberId(), recruitmentDetail.getAvatar(),
                recruitmentDetail.getRealName(), recruitmentDetail.isCalled(), recruitmentDetail.getLineStatus(),
                recruitmentDetail.isMemberAuth(), recruitmentDetail.getIdentityVal());
        mBinding.flProfileContainer.addView(personalProfileCardView);
    }
}
