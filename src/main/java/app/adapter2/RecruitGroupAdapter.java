/*
 * Shows recruitment posts grouped by date: each row has a date header above a nested list bound by
 * a RecruitmentAdapter, and clicks inside that list are forwarded to one listener set on this
 * adapter. Pages arrive through mergeData, which folds an incoming group onto the existing last
 * group when both share a date, so that date keeps a single header. removeEmptyGroups drops groups
 * left without records. One divider decoration is shared by all nested lists and is detached
 * before each reuse and on recycle, so it never stacks.
 */
package app.adapter2;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.me.bean.RecruitByDateBean;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

import java.util.List;

import cn.renravex.szjob.widget.DividerDecoration;

public class RecruitGroupAdapter extends BaseEmptyRecyclerAdapter<RecruitByDateBean, BaseViewHolder> {

    private Activity activity;
    private DividerDecoration itemDecoration;
    /**
     * Read at click time, so it may be set before or after rows are bound; while it is null,
     * clicks are ignored.
     */
    private ItemChildClickListener childClickListener;

    public RecruitGroupAdapter(Activity activity) {
        super(R.layout.me_recycle_group_item);
        setHeaderWithEmptyEnable(true);
        this.activity = activity;
        itemDecoration = new DividerDecoration.Builder(activity).color(R.color.sz_transparent)
                .showFirstDivider(false).showLastDivider(false).size(ScreenUtils.dp2px(activity, 12)).build();
    }

    /**
     * Appends a page of date groups. A null list is ignored and triggers no refresh. Incoming
     * groups with the same date as the current last group have their records appended to that
     * group, so the header does not appear twice.
     */
    public void mergeData(List<RecruitByDateBean> mList) {
        if (mList != null) {
            if (getData().size() > 0) {
                // 与最后一组日期相同的数据并入最后一组
                RecruitByDateBean mergeBean = getData().get(getData().size() - 1);
                for (int i = 0; i < mList.size(); i++) {
                    if (mergeBean.getFrmDate().equals(mList.get(i).getFrmDate())) {
                        mergeBean.getRecords().addAll(mList.get(i).getRecords());
                        // This changes the caller's list in place, so the merged group is not
                        // added again as a second D header.
                        mList.remove(i);
                    }
                }
            }
            // The remaining groups go after the existing ones. The full refresh also redraws the
            // last group, whose records may have grown.
            addData(mList);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, RecruitByDateBean recruitByDateBean) {
        String date = recruitByDateBean.getFrmDate();
        baseViewHolder.setText(R.id.tv_item_header_title, date);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycle_view_children);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Detaching first keeps the shared decoration on this nested list once, so the gaps do not
        // double when a row is reused.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        recyclerView.addItemDecoration(itemDecoration);
        // A new child adapter per bind, so no listeners or data carry over from the group this row
        // showed before.
        BaseQuickAdapter<RecruitmentItem, BaseViewHolder> childrenAdapter = new RecruitmentAdapter(1);
        recyclerView.setAdapter(childrenAdapter);
        childrenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position counts within this group's records, and the adapter passed on is
                // the child adapter, which the listener can use to look up the tapped item.
                if (null != childClickListener) {
                    childClickListener.onItemClick(adapter, view, position);
                }
            }
        });

        childrenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (null != childClickListener) {
                    childClickListener.onItemChildClick(adapter, view, position);
                }
            }
        });

        childrenAdapter.setNewInstance(recruitByDateBean.getRecords());
    }

    /**
     * Removes in place every non-null group with no records, stepping i back after each removeAt
     * because the next group slides into slot i; for record counts [0, 0, 3] both leading groups
     * go.
     */
    public void removeEmptyGroups() {
        for (int i = 0; i < getData().size(); i++) {
            RecruitByDateBean dateList = getData().get(i);
            if (dateList != null) {
                if (dateList.getRecords().size() == 0) {
                    removeAt(i);
                    i--;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        try {
            // Both the try block and the null check cover holders without a nested list, such as
            // the empty view, so recycling them does not fail.
            RecyclerView recyclerView = holder.getView(R.id.recycle_view_children);
            if (null != recyclerView) {
                if (recyclerView.getItemDecorationCount() > 0) {
                    recyclerView.removeItemDecoration(itemDecoration);
                }
            }
        } catch (Exception e) {
            LogUtils.debug("no data, emptyview");
        }
        super.onViewRecycled(holder);
    }

    public interface ItemChildClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

        void onItemChildClick(final BaseQuickAdapter mAdapter, View v, int position);
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.childClickListener = itemChildClickListener;
    }
}
