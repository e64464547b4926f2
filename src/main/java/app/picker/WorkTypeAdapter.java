/*
 * Shows categories of work types, each row nesting a three-column grid of checkable child tags.
 * Selection lives in a LinkedHashMap keyed by id, so check order is kept and the nested
 * ChildAdapter reads it directly; fold state is a set of category ids. Every change to either one
 * rebinds rows. That rebuilds the nested adapters with fresh click listeners that call
 * toggleSelected.
 */
package app.picker;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.WorkType;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The right pane of the work type picker: one row per category with its work types as checkable
 * tags. A folded category shows its first FOLDED_COUNT types and a "更多" switch; the checked types
 * are kept in the order they were checked, at most maxSelection of them (no limit when below 1).
 */
public class WorkTypeAdapter extends BaseEmptyRecyclerAdapter<WorkType, BaseViewHolder> {
    public static final int FOLDED_COUNT = 6;
    public static final int COLUMNS = 3;

    /**
     * At or below zero means no limit; it is -1 until setMaxSelection is called.
     */
    public int maxSelection = -1;
    public final Map<Long, WorkType> selected = new LinkedHashMap<>();
    /**
     * Category ids, so fold state follows the category rather than its position.
     */
    public final Set<Long> expandedIds = new HashSet<>();

    public WorkTypeAdapter() {
        super(R.layout.worktype_item);
        // Taps on tv_more go to the child click listener, not the item click listener.
        addChildClickViewIds(R.id.tv_more);
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    /**
     * The category at this position, or null when the position is outside the list.
     */
    @Override
    public WorkType getItem(int position) {
        return getItemOrNull(position);
    }

    public void toggleExpand(int position) {
        WorkType parent = getItem(position);
        if (parent == null) {
            return;
        }
        if (!expandedIds.remove(parent.getId())) {
            expandedIds.add(parent.getId());
        }
        // Data position plus header count gives the adapter position to rebind.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void expandAll() {
        for (WorkType parent : getData()) {
            expandedIds.add(parent.getId());
        }
        notifyDataSetChanged();
    }

    /**
     * Checks the given work types and unfolds the categories that hold them.
     */
    public void expandSelected(List<WorkType> types) {
        for (WorkType type : types) {
            // A type already checked keeps its place in the order, since LinkedHashMap keeps
            // insertion order when a key is put again. The limit is not applied here.
            selected.put(type.getId(), type);
        }
        for (WorkType parent : getData()) {
            if (parent.getChildList() == null) {
                continue;
            }
            for (WorkType child : parent.getChildList()) {
                if (selected.containsKey(child.getId())) {
                    expandedIds.add(parent.getId());
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The position of the category with this id, -1 when none has it.
     */
    public int getParentPosition(long parentId) {
        // Returns a data index, without the header offset that notifyItemChanged needs.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == parentId) {
                return i;
            }
        }
        return -1;
    }

    public void clearSelected() {
        selected.clear();
        notifyDataSetChanged();
    }

    public List<WorkType> getSelectedList() {
        // A copy in check order, so callers can change it without touching the selection.
        return new ArrayList<>(selected.values());
    }

    /**
     * Checks or unchecks a work type; a check over the limit is refused with a toast.
     */
    public final void toggleSelected(WorkType type) {
        // A non-null removal means the type was checked and is now unchecked, which the limit
        // never blocks. With maxSelection 3 and three checked, a fourth tap shows the toast and
        // leaves the selection as it was.
        if (selected.remove(type.getId()) == null) {
            if (maxSelection > 0 && selected.size() >= maxSelection) {
                ToastUtil.makeFromText("最多只能选择" + maxSelection + "个工种").show();
                return;
            }
            selected.put(type.getId(), type);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WorkType item) {
        helper.setText(R.id.tv_title, item.getName());
        List<WorkType> children = item.getChildList() == null ? new ArrayList<>() : item.getChildList();
        boolean expanded = expandedIds.contains(item.getId());
        // Folding applies only above FOLDED_COUNT. Eight types show six and 更多 until expanded,
        // then all eight and 收起; six types show all with no switch.
        boolean foldable = children.size() > FOLDED_COUNT;
        helper.setGone(R.id.tv_more, !foldable);
        helper.setText(R.id.tv_more, expanded ? "收起" : "更多");

        RecyclerView rvChild = helper.getView(R.id.rv_child);
        // Recycled rows keep their layout manager, so it is set only the first time.
        if (rvChild.getLayoutManager() == null) {
            rvChild.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        }
        ChildAdapter childAdapter = new ChildAdapter();
        childAdapter.setOnItemClickListener((adapter, view, position) -> toggleSelected(childAdapter.getItem(position)));
        // The shown slice is copied into a new list, so the nested adapter never holds a view of
        // the category's own list.
        childAdapter.setNewInstance(new ArrayList<>(foldable && !expanded ? children.subList(0, FOLDED_COUNT) : children));
        rvChild.setAdapter(childAdapter);
    }

    /**
     * The work types of one category as tags; a checked one shows its mark.
     */
    public class ChildAdapter extends BaseEmptyRecyclerAdapter<WorkType, BaseViewHolder> {

        public ChildAdapter() {
            super(R.layout.choose_worktype_child_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, WorkType item) {
            // ChildAdapter is an inner class, so it reads the outer adapter's live selection at
            // every bind.
            boolean checked = selected.containsKey(item.getId());
            CheckedTextView name = helper.getView(R.id.ctv_child_name);
            name.setText(item.getName());
            name.setChecked(checked);
            helper.setGone(R.id.iv_flag_delete, !checked);
        }
    }
}
