/*
 * Builds the job-seeker header view. The constructor inflates the layout into this FrameLayout and
 * binds every child once, and setupData fills them from a FindJobDetail. The safe-notice text is
 * fixed at construction. Its click handler is supplied separately through
 * setReportOnClickListener, so it survives repeated setupData calls.
 */
package report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.glide.UrlUtils;
import app.image.ImageLoader;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.ExpectAddress;
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail;

/**
 * 找活详情的头部：求职者的资料，以及安全提示（点击举报）
 */
public class ReportView extends FrameLayout {

    private final ImageView ivAvatar;
    private final TextView tvNickname;
    private final TextView tvRealnameAuthTag;
    private final TextView tvProfile;
    private final TextView tvIdentity;
    private final TextView tvWorktype;
    private final TextView tvLocation;
    private final TextView tvDesc;
    private final TextView tvContacted;
    private final TextView tvSafeNotice;

    public ReportView(Context context) {
        super(context);
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.findjob_detail_top_view, this, true);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        tvRealnameAuthTag = findViewById(R.id.tv_realname_auth_tag);
        tvProfile = findViewById(R.id.tv_profile);
        tvIdentity = findViewById(R.id.tvIdentity);
        tvWorktype = findViewById(R.id.tv_worktype);
        tvLocation = findViewById(R.id.tv_location);
        tvDesc = findViewById(R.id.tv_desc);
        tvContacted = findViewById(R.id.tvContacted);
        tvSafeNotice = findViewById(R.id.tv_safe_notice);
        tvSafeNotice.setText(R.string.recruitment_detail_notice_desc1);
    }

    /**
     * 点击安全提示时举报
     */
    public void setReportOnClickListener(OnClickListener listener) {
        tvSafeNotice.setOnClickListener(listener);
    }

    /**
     * Can be called again for another detail: every text and visibility is overwritten, so nothing
     * from the previous detail remains.
     */
    public void setupData(FindJobDetail detail) {
        Context context = getContext();
        tvNickname.setText(detail.getRealname());
        tvRealnameAuthTag.setVisibility(detail.isMemberAuth() ? View.VISIBLE : View.GONE);

        StringBuilder profile = new StringBuilder();
        // Any gender value other than 1 shows the female label.
        profile.append(context.getString(detail.getGender() == 1
                ? R.string.base_info_gander_male : R.string.base_info_gander_female));
        // A zero or negative age is left out. For example, gender 1, age 35 and a nationality give
        // the male label, the age label for 35 and the nationality, joined by single spaces.
        if (detail.getAge() > 0) {
            profile.append(" ").append(context.getString(R.string.findjob_unit_age, String.valueOf(detail.getAge())));
        }
        if (StringUtils.isNotEmpty(detail.getNationalityName())) {
            profile.append(" ").append(detail.getNationalityName());
        }
        tvProfile.setText(profile);

        tvIdentity.setText(detail.getWorkIdentityName());
        tvWorktype.setText(detail.getWorkTypeNames());
        ExpectAddress city = detail.getExpectCity();
        // A missing expected city writes an empty string instead of keeping the previous location.
        tvLocation.setText(city == null ? "" : city.getPullCityName());
        tvDesc.setText(detail.getDescription());
        tvContacted.setVisibility(detail.isCalled() ? View.VISIBLE : View.GONE);

        // The relative avatar path is expanded by UrlUtils.toFullUrl, and the same default avatar
        // drawable is passed for both drawable arguments of the circled load.
        ImageLoader.getInstance().loadCircled(context, UrlUtils.toFullUrl(detail.getAvatar()),
                R.drawable.ic_person_avatar_default, R.drawable.ic_person_avatar_default, ivAvatar);
    }
}
