/*
 * Lists recruitment posts grouped by date: each outer row shows the date of one RecruitByDateBean
 * as its header, and a nested RecyclerView shows its records through a new RecruitmentAdapter in
 * mode 2. mergeData moves records from a page group dated like the last shown group into that
 * group before appending the rest. removeEmptyGroups prunes groups with no records. onViewRecycled
 * takes the shared spacing decoration off a row's nested list when the row is recycled. Item and
 * child clicks from every nested list reach the one RecruitDateClickListener.
 */
package app.adapter2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.me.bean.RecruitByDateBean;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import cn.renravex.szjob.widget.DividerDecoration;

public class RecruitDateAdapter extends BaseEmptyRecyclerAdapter<RecruitByDateBean, BaseViewHolder> {


    public Activity activity;
    /**
     * Shared by all rows: 12 dp of transparent spacing between inner items, with no divider before
     * the first item or after the last.
     */
    public DividerDecoration dividerDecoration;

    /**
     * May stay null; clicks are then dropped.
     */
    public RecruitDateClickListener itemChildClickListener;

    public RecruitDateAdapter(Activity activity) {
        super(R.layout.me_recycle_group_item);
        setHeaderWithEmptyEnable(true);
        this.activity = activity;
        dividerDecoration = new DividerDecoration.Builder(activity)
                .color(R.color.sz_transparent)
                .showFirstDivider(false).showLastDivider(false)
                .size(ScreenUtils.dp2px(this.activity, 12.0f))
                .build();
    }


    /**
     * Records from a new group with the same date as the last shown group go into that group, and
     * the group is removed from the input list, which is changed in place.
     */
    public void mergeData(List<RecruitByDateBean> mList) {
        if (mList == null) return;
        // A null list returns before any refresh; with nothing shown yet, every group of the page
        // is appended unchanged.
        if (getData().size() > 0) {
            // Example: the last shown group is dated D and the page holds groups D and E; D's
            // records are added to the shown group, the caller's list shrinks to E, and only E
            // becomes a new row.
            RecruitByDateBean startMode = getData().get(getData().size() - 1);
            for (int i = 0; i < mList.size(); i++) {
                if (startMode.getFrmDate().equals(mList.get(i).getFrmDate())) {
                    startMode.getRecords().addAll(mList.get(i).getRecords());
                    mList.remove(i);
                }
            }
        }
        addData(mList);
        // addData only notifies the inserted range, so the full refresh is needed to redraw the
        // earlier group whose records grew.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder entityBaseViewHolder, RecruitByDateBean recruitByDateBean) {
        entityBaseViewHolder.setText(R.id.tv_item_header_title, recruitByDateBean.getFrmDate());
        RecyclerView recycleView = entityBaseViewHolder.getView(R.id.recycle_view_children);
        // A new layout manager and a new inner adapter on every bind mean a recycled row carries
        // nothing over from its previous date.
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The shared decoration is removed before it is added again, so rebinding never stacks the
        // spacing twice.
        if (recycleView.getItemDecorationCount() > 0)
            recycleView.removeItemDecoration(dividerDecoration);
        recycleView.addItemDecoration(dividerDecoration);
        // Mode 2 labels each inner row's remove button with the delete text and leaves the call
        // button as the layout defines it.
        final BaseQuickAdapter<RecruitmentItem, BaseViewHolder> adapter = new RecruitmentAdapter(2);
        recycleView.setAdapter(adapter);
        // In both callbacks the adapter is the inner one and position indexes this date's records.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (itemChildClickListener != null)
                    itemChildClickListener.onItemClick(adapter, view, position);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (itemChildClickListener != null)
                    itemChildClickListener.onItemChildClick(adapter, view, position);
            }
        });
        adapter.setNewInstance(recruitByDateBean.getRecords());
    }


    public void removeEmptyGroups() {
        // Items shifting down after removeAt(i) means an empty group right after another empty one is
        // left in place.
        for (int i = 0; i < getData().size(); i++) {
            RecruitByDateBean recruitByDateBean = getData().get(i);
            if (recruitByDateBean != null && recruitByDateBean.getRecords().size() == 0)
                removeAt(i);
        }
        // Redraws all rows, even when nothing was removed.
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder entityBaseViewHolder) {
        // getView can throw for a holder whose layout has no nested list; the log text names the
        // empty view as that case. The exception is logged and the super call still runs.
        try {
            RecyclerView recycleView = entityBaseViewHolder.getView(R.id.recycle_view_children);
            // This undoes the decoration added in convert for the outgoing row.
            if (recycleView != null && recycleView.getItemDecorationCount() > 0)
                recycleView.removeItemDecoration(dividerDecoration);
        } catch (Exception e) {
            LogUtils.debug("no data, emptyview");
        }
        super.onViewRecycled(entityBaseViewHolder);

    }


    public interface RecruitDateClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

        /**
         * Takes a raw BaseQuickAdapter, unlike onItemClick; both receive the inner adapter and a
         * position within it.
         */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setItemChildClickListener(RecruitDateClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }
}
