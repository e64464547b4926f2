/*
 * Binds each recommended recruitment item into a list row. The title, description, formatted
 * modification time, joined address, name and activity state are set as text, and the avatar is
 * loaded as a circular image.
 */
package app.recruitment.adapter2;

import app.base.BaseEmptyRecyclerAdapter;
import app.glide.UrlUtils;
import app.image.ImageLoader;

import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentRecommendItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.renravex.lib_common.util.StringUtils;

import androidx.annotation.NonNull;

@Deprecated
public class RecruitmentRecommendAdapter extends BaseEmptyRecyclerAdapter<RecruitmentRecommendItem, BaseViewHolder> {
    public RecruitmentRecommendAdapter() {
        super(R.layout.recruitment_recommend_item);
        // Registering the phone area as a child click view lets the hosting screen's child-click
        // listener handle a call for the row.
        addChildClickViewIds(R.id.fl_call_phone);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, RecruitmentRecommendItem item) {
        String time = DateUtil.formatTime(item.getGmtModified(), "MM月dd日 HH:mm");
        // Null parts become empty strings before joining.
        String address = StringUtils.join("·", StringUtils.nullToEmpty(item.getProvince()),
                StringUtils.nullToEmpty(item.getCityName()), StringUtils.nullToEmpty(item.getCityNameDesc()));
        // Only one trailing separator is cut; for example, A·B· becomes A·B.
        if (StringUtils.isNotEmpty(address) && address.endsWith("·")) {
            address = address.substring(0, address.lastIndexOf("·"));
        }
        holder.setText(R.id.tv_item_title, item.getTitle())
                .setText(R.id.tv_item_content, item.getDescription())
                .setText(R.id.tv_item_date, time)
                .setText(R.id.tv_item_address, address)
                .setText(R.id.tv_name, item.getRealName())
                .setText(R.id.tv_active_desc, item.getActiveState());
        // The avatar path is expanded to a full URL, and a default person drawable is passed along
        // with it.
        ImageLoader.getInstance().loadCircled(getContext(), UrlUtils.getFullUrl(item.getAvatar()),
                R.drawable.ic_person_avatar_default, holder.getView(R.id.iv_avatar));
    }
}
