/*
 * Shows SkillBean items read-only: each row has title text and a nested image grid built by
 * bindRecyclerView and set to non-editable. The showUrl flag is copied into each row's image
 * adapter during convert, so a change made through setShowUrl reaches only rows bound after it.
 * getImageAdapter returns a given row's nested adapter.
 */
package app.findjob.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.AbstractImageSelectAdapter;
import app.adapter3.PublishImageAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.SkillBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class SkillDetailAdapter extends AbstractImageSelectAdapter<SkillBean, BaseViewHolder> {

    /**
     * Starts false, so nested image adapters get showUrl false until setShowUrl(true) is called
     * and rows are rebound.
     */
    public boolean showUrl = false;

    public SkillDetailAdapter() {
        super(R.layout.findjob_detail_view_infoitem);
    }

    public SkillDetailAdapter(int maxNum) {
        super(R.layout.findjob_detail_view_infoitem, maxNum);
    }

    public SkillDetailAdapter(int maxNum, int spanCount) {
        super(R.layout.findjob_detail_view_infoitem, maxNum, spanCount);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SkillBean item) {
        TextView tvContent = helper.getView(R.id.tv_detail_content);
        RecyclerView rvPublishImages = helper.getView(R.id.recycler_view_publish_images);
        int adapterPosition = helper.getLayoutPosition() - getHeaderLayoutCount();

        tvContent.setText(item.getTitle());

        PublishImageAdapter imageAdapter = bindRecyclerView(rvPublishImages, maxNum);

        // An item with no picture list gets an empty one stored on it, so addPictureInfos is never
        // given null.
        if (item.getWfBusinessPictureDetailVO() == null) {
            item.setWfBusinessPictureDetailVO(new ArrayList<>());
        }

        // Editing is turned off and showUrl applied before the pictures are added.
        imageAdapter.setEditable(false);
        imageAdapter.setShowUrl(showUrl);
        imageAdapter.addPictureInfos(item.getWfBusinessPictureDetailVO());
    }

    public PublishImageAdapter getImageAdapter(int position) {
        return getAdapterAt(position, R.id.recycler_view_publish_images);
    }

    public boolean isShowUrl() {
        return showUrl;
    }

    public void setShowUrl(boolean showUrl) {
        this.showUrl = showUrl;
    }
}
