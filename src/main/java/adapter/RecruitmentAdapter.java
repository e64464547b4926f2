/*
 * Shows recruitment posts in one list with four row kinds: person or company, each either single
 * or folded, and each kind has its own layout. getDefItemViewType picks the kind from the item.
 * onCreateDefViewHolder inflates the layout and renames the company header so that taps on it
 * arrive as cl_company_header child clicks. convert fills whichever views the layout has through
 * helpers that skip missing ids. setTotal adds a count header once and afterwards only changes its
 * text.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.glide.UrlUtils;
import app.image.ImageLoader;

import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;
import cn.renravex.szjob.widget.DialButton;
import cn.renravex.szjob.widget.ItemFoldView;

import marks.ReadMarks;

/**
 * 招工列表（首页与招工列表页）：企业/个人发布的招工，以及同一发布人折叠起来的多条招工。
 * 列表头显示搜索到的条数。
 */
public class RecruitmentAdapter extends BaseQuickAdapter<RecruitmentItem, BaseViewHolder> {

    /**
     * These are the row kinds returned by getDefItemViewType, and only onCreateDefViewHolder reads
     * them, so the numbers only have to be distinct.
     */
    private static final int TYPE_PERSON = 1;
    private static final int TYPE_COMPANY = 2;
    private static final int TYPE_PERSON_FOLD = 3;
    private static final int TYPE_COMPANY_FOLD = 4;

    /**
     * The count header is created lazily. It stays null until the first setTotal call, after which
     * the same view is reused.
     */
    private TextView totalHeader;

    public RecruitmentAdapter() {
        // The person layout given here is only the default, because onCreateDefViewHolder picks
        // each row's layout by kind.
        super(R.layout.home_list_item_person);
        // Taps on these ids go to the adapter's child click listener. The cl_company_header id
        // exists only after onCreateDefViewHolder renames the header.
        addChildClickViewIds(R.id.cl_company_header, R.id.btnChat, R.id.btnDial);
    }

    @Override
    protected int getDefItemViewType(int position) {
        RecruitmentItem item = getItem(position);
        // Folding is checked first. For example, a folded company post gives TYPE_COMPANY_FOLD (4)
        // and a single person post gives TYPE_PERSON (1).
        if (item.isFold()) {
            return item.isCompany() ? TYPE_COMPANY_FOLD : TYPE_PERSON_FOLD;
        }
        return item.isCompany() ? TYPE_COMPANY : TYPE_PERSON;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_COMPANY:
                layout = R.layout.home_list_item_company;
                break;
            case TYPE_PERSON_FOLD:
                layout = R.layout.home_list_item_person_fold;
                break;
            case TYPE_COMPANY_FOLD:
                layout = R.layout.home_list_item_company_fold;
                break;
            // TYPE_PERSON and any unknown kind use the person layout.
            default:
                layout = R.layout.home_list_item_person;
                break;
        }
        BaseViewHolder holder = createBaseViewHolder(parent, layout);
        // The rename happens once, while the holder is created. Company rows therefore never
        // expose include_header again, while person rows keep include_header and send no header
        // child clicks.
        if (viewType == TYPE_COMPANY || viewType == TYPE_COMPANY_FOLD) {
            // 企业的头部点击进入企业名片（列表页按 cl_company_header 区分）
            holder.getView(R.id.include_header).setId(R.id.cl_company_header);
        }
        return holder;
    }

    /**
     * 搜索到的总条数，显示在列表头
     */
    public void setTotal(int total) {
        // Only the first call inflates and adds the header, so repeated searches update one header
        // instead of stacking new ones.
        if (totalHeader == null) {
            // The layout is inflated against the adapter's RecyclerView without being attached,
            // then cast to TextView, so its root must be a TextView.
            totalHeader = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.recruitment_total_header, getRecyclerView(), false);
            addHeaderView(totalHeader);
        }
        totalHeader.setText(getContext().getString(R.string.recruitment_search_total, total));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecruitmentItem item) {
        // The real name is shown when it is not empty, and otherwise the nickname is shown.
        text(holder, R.id.tv_nickname, StringUtils.isNotEmpty(item.getRealName()) ? item.getRealName() : item.getNickname());
        text(holder, R.id.tv_location, item.getCityName());
        text(holder, R.id.tv_active_status, item.getActiveState());
        // A refresh time of 0 or less shows a blank. A positive time is formatted as month-day
        // hour:minute, for example 03-07 14:05.
        text(holder, R.id.tv_datetime, item.getRefreshTime() > 0
                ? DateUtil.formatTime(item.getRefreshTime(), "MM-dd HH:mm") : "");
        // With no identity value the text is cleared and the view hidden, so a recycled row shows
        // nothing from its previous item.
        text(holder, R.id.tvIdentityVal, item.hasIdentityVal() ? item.getIdentityVal() : "");
        visible(holder, R.id.tvIdentityVal, item.hasIdentityVal());
        visible(holder, R.id.tvContacted, item.isCalled());
        // The online marker here and the video sign further down are always hidden.
        visible(holder, R.id.tvOnline, false);
        visible(holder, R.id.iv_top, item.isTop());
        visible(holder, R.id.iv_company_tag, item.isCompany());
        visible(holder, R.id.iv_realname_auth_tag, item.isMemberAuth());
        // The dial button receives the whole item on every row kind.
        holder.<DialButton>getView(R.id.btnDial).setDialInfo(item);
        // Folded rows stop after the fold view, so their title, cover and read color are not set.
        if (item.isFold()) {
            ItemFoldView foldView = holder.getView(R.id.foldView);
            foldView.setFoldData(item.getInnerData(), item.getInnerTotal());
            return;
        }
        TextView title = holder.getView(R.id.tv_title);
        // An empty title falls back to the description.
        title.setText(StringUtils.isNotEmpty(item.getTitle()) ? item.getTitle() : item.getDescription());
        // 看过的信息标题置灰
        if (ReadMarks.isMarked(item.getId(), 6)) {
            title.setTextColor(ReadMarks.getMarkedColor());
        } else {
            // Resetting to the primary color is needed because the row may be reused from a post
            // that was already marked as read.
            title.setTextColor(getContext().getResources().getColor(R.color.sz_text_primary));
        }
        ImageView cover = holder.getView(R.id.ivCover);
        // The cover is the first picture's thumbnail, or its url when the thumbnail is empty. With
        // no pictures, the cover is hidden.
        String coverUrl = firstPicture(item.getPictures());
        if (StringUtils.isNotEmpty(coverUrl)) {
            cover.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(getContext(), UrlUtils.getFullUrl(coverUrl), cover);
        } else {
            cover.setVisibility(View.GONE);
        }
        visible(holder, R.id.ivVideoSign, false);
    }

    /**
     * 各类型的头部不完全相同，没有的控件跳过
     */
    private static void text(BaseViewHolder holder, int id, CharSequence value) {
        // getViewOrNull gives null when the layout lacks the id, which is how one convert serves
        // all four layouts.
        TextView view = holder.getViewOrNull(id);
        if (view != null) {
            view.setText(value);
        }
    }

    /**
     * This follows the same skip rule as text. False means GONE, so hidden views take no space.
     */
    private static void visible(BaseViewHolder holder, int id, boolean visible) {
        View view = holder.getViewOrNull(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static String firstPicture(List<PictureInfoBean> pictures) {
        // Null and empty lists both return null, which convert treats like an empty url by hiding
        // the cover.
        if (pictures == null || pictures.isEmpty()) {
            return null;
        }
        PictureInfoBean first = pictures.get(0);
        // Only the first picture is read. For example, an empty thumb and a set url give the url.
        return StringUtils.isNotEmpty(first.getThumb()) ? first.getThumb() : first.getUrl();
    }
}
