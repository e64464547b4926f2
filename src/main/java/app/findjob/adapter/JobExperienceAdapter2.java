/*
 * Binds JobExperienceBean items to editable rows, each with a description field capped at 200
 * characters and a nested image grid built by the base class's bindRecyclerView. The delete and
 * save buttons are registered as child click views, so the host handles them through the adapter's
 * child click listener. After binding, getImageAdapter returns a row's nested image adapter so the
 * host can read or change that row's pictures.
 */
package app.findjob.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.AbstractImageSelectAdapter;
import app.adapter3.PublishImageAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.JobExperienceBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class JobExperienceAdapter2 extends AbstractImageSelectAdapter<JobExperienceBean, BaseViewHolder> {


    public JobExperienceAdapter2() {
        super(R.layout.findjob_publish_view_infoitem);
        addChildClickViewIds(R.id.tv_publish_delete, R.id.tv_publish_save);
    }

    /**
     * maxNum goes to the base class and is passed back to bindRecyclerView on every bind.
     */
    public JobExperienceAdapter2(int maxNum) {
        super(R.layout.findjob_publish_view_infoitem, maxNum);
        addChildClickViewIds(R.id.tv_publish_delete, R.id.tv_publish_save);
    }

    public JobExperienceAdapter2(int maxNum, int spanCount) {
        super(R.layout.findjob_publish_view_infoitem, maxNum, spanCount);
        this.addChildClickViewIds(R.id.tv_publish_delete, R.id.tv_publish_save);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JobExperienceBean item) {
        EditText etContent = helper.getView(R.id.et_publish_content);
        RecyclerView rvPublishImages = helper.getView(R.id.recycler_view_publish_images);
        View viewDivider = helper.getView(R.id.view_divider);
        // Data index with header rows excluded, used to find the last row.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        // Only the last data row hides its divider; for example, with 3 items only index 2 has no
        // divider.
        if (getData().size() == position + 1) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }

        // Delete is hidden only when the single remaining row has id 0; in every other case it is
        // shown.
        if (getData().size() == 1 && getData().get(0).getId() == 0) {
            helper.getView(R.id.tv_publish_delete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_publish_delete).setVisibility(View.VISIBLE);
        }

        // A new filter array is set on each bind, so it replaces any filters on the recycled
        // EditText.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        etContent.setHint(getContext().getString(R.string.findjob_publish_experience_input_notice));

        etContent.setText(item.getDescription());

        PublishImageAdapter imageAdapter = bindRecyclerView(rvPublishImages, maxNum);

        // An item with no picture list gets an empty one stored on it before addPictureInfos runs,
        // so the nested adapter is never handed null.
        if (item.getWfBusinessPictureDetailVO() == null) {
            item.setWfBusinessPictureDetailVO(new ArrayList<>());
        }
        imageAdapter.addPictureInfos(item.getWfBusinessPictureDetailVO());
    }

    /**
     * Looks up the nested adapter for the given row through the base class by the image grid's
     * view id.
     */
    public PublishImageAdapter getImageAdapter(int position) {
        return getAdapterAt(position, R.id.recycler_view_publish_images);
    }

}
