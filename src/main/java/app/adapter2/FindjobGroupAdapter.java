/*
 * Binds a list of date groups, each shown as a header title above a nested vertical list of job
 * records driven by its own FindJobAdapter. Each bind builds a new child adapter, feeds it the
 * group's records and routes its item clicks and child-view clicks to one listener registered on
 * this adapter. One divider decoration is shared by every nested list, so it is removed before
 * being added again and is removed when a row is recycled. removeEmptyGroups prunes groups that
 * have no records.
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
import cn.renravex.szjob.ui.me.bean.FindjobByDateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.NonNull;

import app.findjob.adapter.FindJobAdapter;
import cn.renravex.szjob.widget.DividerDecoration;

public class FindjobGroupAdapter extends BaseEmptyRecyclerAdapter<FindjobByDateBean, BaseViewHolder> {

    private Activity activity;
    /**
     * Created once and shared by all nested lists: a 12 dp transparent gap between children, with
     * none before the first child or after the last.
     */
    private DividerDecoration itemDecoration;
    /**
     * Null until setItemChildClickListener is called; clicks before then are dropped by the
     * dispatch methods.
     */
    private ItemChildClickListener childClickListener;

    public FindjobGroupAdapter(Activity activity) {
        super(R.layout.me_recycle_group_item);
        setHeaderWithEmptyEnable(true);
        this.activity = activity;
        itemDecoration = new DividerDecoration.Builder(activity).color(R.color.sz_transparent)
                .showFirstDivider(false).showLastDivider(false).size(ScreenUtils.dp2px(activity, 12)).build();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, FindjobByDateBean recruitByDateBean) {
        String date = recruitByDateBean.getFrmDate();

        baseViewHolder.setText(R.id.tv_item_header_title, date);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycle_view_children);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A reused row may still hold the shared decoration, and RecyclerView would apply a second
        // copy, doubling the gap; removing it first keeps exactly one.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        recyclerView.addItemDecoration(itemDecoration);

        // A fresh child adapter per bind, so no listeners or data carry over from the group this
        // row showed before.
        BaseQuickAdapter findJobAdapter = new FindJobAdapter();
        recyclerView.setAdapter(findJobAdapter);
        // Item clicks reach onItemClick and child-view clicks reach onItemChildClick, whatever the
        // helper names say; the adapter passed on is the child adapter, and the position counts
        // within this group's records.
        findJobAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindjobGroupAdapter.this.dispatchChildClick((BaseQuickAdapter) adapter,  view, position);
        });

        findJobAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FindjobGroupAdapter.this.dispatchItemClick((BaseQuickAdapter) adapter,  view, position);
        });

        findJobAdapter.setNewInstance(recruitByDateBean.getRecords());
    }

    /**
     * Removes in place every non-null group whose record list is empty. After removeAt(i) the next
     * group slides into slot i, so i steps back to check it too: for record counts [2, 0, 0, 1]
     * both empty groups go and [2, 1] remains.
     */
    public void removeEmptyGroups() {
        for (int i = 0; i < getData().size(); i++) {
            FindjobByDateBean dateList = getData().get(i);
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
        // getView can throw for a holder without the nested list, such as the empty view, so that
        // case is only logged.
        try {
            RecyclerView recyclerView = holder.getView(R.id.recycle_view_children);
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecoration(itemDecoration);
            }
        } catch (Exception e) {
            LogUtils.debug("no data, emptyview");
        }
        super.onViewRecycled(holder);
    }

    public interface ItemChildClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View v, int position);
    }

    public void setItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.childClickListener = itemChildClickListener;
    }

    private void dispatchChildClick(BaseQuickAdapter adapter ,View view, int position) {
        if (childClickListener != null) {
            childClickListener.onItemClick(adapter, view, position);
        }
    }

    private void dispatchItemClick(BaseQuickAdapter adapter ,View view, int position) {
        if (childClickListener != null) {
            childClickListener.onItemChildClick(adapter, view, position);
        }
    }
}
