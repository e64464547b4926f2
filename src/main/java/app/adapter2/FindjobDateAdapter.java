/*
 * Shows job-seeking records grouped by date: each outer row takes one FindjobByDateBean, uses its
 * date as the header and fills a nested RecyclerView with its records through a new
 * FindJobAdapter. When the next page loads, mergeData moves records dated like the last shown
 * group into that group and appends the rest. removeEmptyGroups then drops groups left without
 * records. Taps inside every nested list go to the single listener set through
 * setItemChildClickListener, so callers never touch the inner adapters.
 */
package app.adapter2;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseEmptyRecyclerAdapter;
import app.findjob.adapter.FindJobAdapter;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.me.bean.FindjobByDateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import cn.renravex.szjob.widget.DividerDecoration;

public class FindjobDateAdapter extends BaseEmptyRecyclerAdapter<FindjobByDateBean,BaseViewHolder> {


    public Activity activity;
    /**
     * One instance is shared by the nested list of every row: 12 dp of transparent space between
     * inner items, with none before the first item or after the last.
     */
    public DividerDecoration dividerDecoration;

    /**
     * Receives clicks from all inner adapters; while it is null, taps are ignored.
     */
    public FindjobDateClickListener itemChildClickListener;

    public FindjobDateAdapter(Activity activity) {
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
     * The adapter passed on is the inner FindJobAdapter, and position counts within that date's
     * records, so the listener must read the record from that adapter and not from this one.
     */
    private void onItemClickDispatch(BaseQuickAdapter adapter, View view, int position) {
        if (this.itemChildClickListener != null)
            itemChildClickListener.onItemClick(adapter, view, position);
    }

    private void onItemChildClickDispatch(BaseQuickAdapter adapter, View view, int position) {
        if (this.itemChildClickListener != null)
            itemChildClickListener.onItemChildClick(adapter, view, position);
    }

    /**
     * A group in the new page whose date equals the last shown group has its records appended to
     * that group, and the group itself is dropped; other groups are passed on.
     */
    public void mergeData(List<FindjobByDateBean> mList) {
        // A null page changes nothing and triggers no refresh; when no groups are shown yet, the
        // whole page is appended unchanged.
        if (mList == null) return;
        if (getData().size() > 0) {
            // Example: the shown groups end with date D and the page holds groups D and E; D's
            // records join the shown group, the list shrinks to E, and only E becomes a new row.
            FindjobByDateBean startMode = getData().get(getData().size() - 1);
            for (int i = 0; i < mList.size(); i++) {
                if (startMode.getFrmDate().equals(mList.get(i).getFrmDate())) {
                    startMode.getRecords().addAll(mList.get(i).getRecords());
                    mList.remove(i);
                }
            }
        }
        addData(mList);
        // addData only announces the appended range, so a full refresh is needed to redraw the
        // existing group whose records just grew.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder entityBaseViewHolder, FindjobByDateBean findjobByDateBean) {
        entityBaseViewHolder.setText(R.id.tv_item_header_title, findjobByDateBean.getFrmDate());
        RecyclerView recycleView = entityBaseViewHolder.getView(R.id.recycle_view_children);
        // Every bind gives the nested list a new layout manager and a new inner adapter, so a
        // recycled row keeps nothing from the date it showed before.
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The shared decoration is removed before it is added, so a list that is bound again does
        // not get the same spacing twice.
        if (recycleView.getItemDecorationCount() > 0)
            recycleView.removeItemDecoration(dividerDecoration);
        recycleView.addItemDecoration(dividerDecoration);
        final BaseQuickAdapter adapter = new FindJobAdapter();
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClickDispatch(adapter1, view, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClickDispatch(adapter1, view, position));
        adapter.setNewInstance(findjobByDateBean.getRecords());
    }


    public void removeEmptyGroups() {
        // Same shift as in mergeData: after removeAt(i) the next group slides into i and is skipped, so
        // two empty groups in a row leave one behind.
        for (int i = 0; i < getData().size(); i++) {
            FindjobByDateBean recruitByDateBean = getData().get(i);
            if (recruitByDateBean != null && recruitByDateBean.getRecords().size() == 0)
                removeAt(i);
        }
        // Redraws every row, even when no group was removed.
        notifyDataSetChanged();
    }


    /**
     * Both callbacks carry the inner adapter and a position inside it, not this adapter's group
     * index.
     */
    public interface FindjobDateClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public void setItemChildClickListener(FindjobDateClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }

}
