/*
 * Shows job experience entries, each as a description text above a nested, read-only image grid.
 * The grid comes from the inherited bindRecyclerView using the adapter's spanCount.
 * getImageAdapter lets callers reach the nested adapter of a given row.
 */
package app.findjob.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.adapter3.AbstractImageSelectAdapter;
import app.adapter3.PublishImageAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.JobExperienceBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class JobExperienceAdapter extends
        AbstractImageSelectAdapter<JobExperienceBean, BaseViewHolder> {

    public JobExperienceAdapter() {
        super(R.layout.findjob_detail_view_infoitem);
    }

    public JobExperienceAdapter(int maxNum) {
        super(R.layout.findjob_detail_view_infoitem, maxNum);
    }

    public JobExperienceAdapter(int maxNum, int spanCount) {
        super(R.layout.findjob_detail_view_infoitem, maxNum, spanCount);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, JobExperienceBean item) {
        TextView tvDetail = baseViewHolder.getView(R.id.tv_detail_content);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view_publish_images);

        baseViewHolder.getLayoutPosition();
        getHeaderLayoutCount();

        tvDetail.setText(item.getDescription());

        // A null picture list is replaced in the bean itself by an empty list before reaching
        // addPictureInfos, so later reads of the bean also see the empty list.
        PublishImageAdapter adapter = bindRecyclerView(recyclerView, spanCount);
        if (item.getWfBusinessPictureDetailVO() == null) {
            item.setWfBusinessPictureDetailVO(new ArrayList<>());
        }

        // Editing is turned off so the nested grid only displays pictures.
        adapter.setEditable(false);
        adapter.addPictureInfos(item.getWfBusinessPictureDetailVO());

    }

    /**
     * Looks up the nested image adapter that is bound inside the row at position.
     */
    public PublishImageAdapter getImageAdapter(final int position) {
        return getAdapterAt(position, R.id.recycler_view_publish_images);
    }
}
