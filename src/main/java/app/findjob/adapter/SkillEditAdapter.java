/*
 * Binds SkillBean items to editable rows, each with a skill title field capped at 16 characters
 * and a nested image grid from bindRecyclerView. The delete and save buttons are child click views
 * handled by the host through the adapter's child click listener. The title field shows getTitle,
 * and each row's image adapter always has showUrl turned on. getImageAdapter gives the host access
 * to a given row's nested adapter after binding.
 */
package app.findjob.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.AbstractImageSelectAdapter;
import app.adapter3.PublishImageAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.SkillBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class SkillEditAdapter extends AbstractImageSelectAdapter<SkillBean, BaseViewHolder> {


    public SkillEditAdapter() {
        super(R.layout.findjob_publish_view_infoitem);
        addChildClickViewIds(R.id.tv_publish_delete, R.id.tv_publish_save);
    }

    /**
     * maxNum goes to the base class and is passed to bindRecyclerView on every bind.
     */
    public SkillEditAdapter(int maxNum) {
        super(R.layout.findjob_publish_view_infoitem, maxNum);
        addChildClickViewIds(R.id.tv_publish_delete, R.id.tv_publish_save);
    }

    public SkillEditAdapter(int maxNum, int spanCount) {
        super(R.layout.findjob_publish_view_infoitem, maxNum, spanCount);
        this.addChildClickViewIds(R.id.tv_publish_delete, R.id.tv_publish_save);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SkillBean item) {
        EditText etContent = helper.getView(R.id.et_publish_content);
        RecyclerView rvPublishImages = helper.getView(R.id.recycler_view_publish_images);
        View viewDivider = helper.getView(R.id.view_divider);
        // Data index with header rows excluded; it decides whether this is the last row.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        // The divider is hidden only on the last data row; for example, with 2 items only index 1
        // hides it.
        if (getData().size() == position + 1) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }

        // Delete is hidden only when the list holds a single row with id 0; any second row, or a
        // nonzero id, shows it.
        if (getData().size() == 1 && getData().get(0).getId() == 0) {
            helper.getView(R.id.tv_publish_delete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_publish_delete).setVisibility(View.VISIBLE);
        }

        // Setting a new filter array replaces any filters left on the recycled EditText.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        etContent.setHint(getContext().getString(R.string.findjob_publish_skill_input_notice));

        etContent.setText(item.getTitle());

        PublishImageAdapter imageAdapter = bindRecyclerView(rvPublishImages, maxNum);

        // A missing picture list is replaced by an empty one stored on the item before the
        // pictures are added.
        if (item.getWfBusinessPictureDetailVO() == null) {
            item.setWfBusinessPictureDetailVO(new ArrayList<>());
        }
        // Unlike SkillDetailAdapter, this adapter always sets showUrl to true instead of reading a
        // flag.
        imageAdapter.setShowUrl(true);
        imageAdapter.addPictureInfos(item.getWfBusinessPictureDetailVO());
    }

    public PublishImageAdapter getImageAdapter(int position) {
        return getAdapterAt(position, R.id.recycler_view_publish_images);
    }

}
