/*
 * Shows search keywords as wrapping tag chips in a RecyclerView laid out by FlexboxLayoutManager,
 * with the selection state held by SearchKeywordAdapter. A tap on a tag goes through
 * adapterItemClickListener. It toggles the tag, updates the adapter's selected ids in single or
 * multi mode, and then reports the item and its new state to ItemClickListener. updateData
 * replaces the list and either clears the selection or keeps only the selected ids that still
 * occur in the new list.
 */
package cn.renravex.szjob.widget;

import transform.CollectionUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.adapter3.SearchKeywordAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * HotKeyView describe: 热门标签视图
 */
public class HotKeyView extends FrameLayout {
    public ItemClickListener itemClickListener;
    /**
     * Read on every tag tap to choose single or multi behaviour; change it through
     * setMultiSelection so the adapter is updated too.
     */
    public boolean multiSelection = false;

    public SearchKeywordAdapter adapter;
    /**
     * Only child clicks on the view with id tag are handled; the clicked view is toggled directly,
     * so its new state is known before the adapter is updated.
     */
    public final OnItemChildClickListener adapterItemClickListener = (adapter1, view1, position) -> {
        SearchKeyword data = (SearchKeyword) adapter1.getItem(position);
        if (data == null) {
            return;
        }
        if (view1.getId() == R.id.tag) {
            boolean checked;

            if (multiSelection) {
                CheckedTextView ctv = (CheckedTextView) view1;
                // In multi mode only this tag's id is added or removed, and the other selections
                // stay intact.
                ctv.toggle();
                checked = ctv.isChecked();
                if (checked) {
                    adapter.selectId(data.getId());
                } else {
                    adapter.deselectId(data.getId());
                }
            } else {
                CheckedTextView ctv = (CheckedTextView) view1;
                ctv.toggle();
                checked = ctv.isChecked();
                // Single mode clears every selection first. A tap on the checked tag therefore
                // leaves nothing selected, while a tap on another tag selects only that tag and
                // refreshes the list, so the previous chip is redrawn unchecked.
                adapter.clearSelection();
                if (checked) {
                    adapter.setSelectedId(data.getId());
                    adapter.notifyDataSetChanged();
                }
            }

            if (itemClickListener != null) {
                // selected is the state after the toggle, so it is false when the user deselects a
                // tag.
                itemClickListener.onItemClick(data, position, checked);
            }
        }
    };

    public HotKeyView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HotKeyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotKeyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 清除所有选择
     */
    public void clearSelection() {
        // notifyDataSetChanged redraws the visible chips from the cleared selection.
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: selected ids {3, 7} and fresh data with ids 7 then 5 give {7}. The result follows
     * the order of freshData and is empty when freshData is null or nothing is selected.
     */
    public final Set<Long> filterCheckedIds(List<SearchKeyword> freshData) {
        if (freshData == null) {
            return new LinkedHashSet<>();
        }
        Set<Long> checkedIds = this.adapter.getSelectedIds();
        if (CollectionUtils.isEmpty(checkedIds)) {
            return new LinkedHashSet<>();
        }

        Set<Long> filteredCheckedIds = new LinkedHashSet<>();
        for (SearchKeyword searchKeyword : freshData) {
            if (checkedIds.contains(searchKeyword.getId())) {
                filteredCheckedIds.add(searchKeyword.getId());
            }
        }
        return filteredCheckedIds;
    }

    public final void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.hot_key_view, this);
        RecyclerView recyclerView = findViewById(R.id.rv_tags);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        // Runs from the constructor while multiSelection still holds its default false, so the
        // adapter starts in single-select mode until setMultiSelection is called.
        adapter = new SearchKeywordAdapter(this.multiSelection);
        adapter.setOnItemChildClickListener(adapterItemClickListener);
        recyclerView.setAdapter(adapter);
    }

    public void updateData(List<SearchKeyword> searchKeywords, boolean restoreSelections) {
        // Selections are set before setNewInstance so the adapter binds the new items with the
        // intended selection already in place.
        if (restoreSelections) {
            Set<Long> filteredCheckedIds = filterCheckedIds(searchKeywords);
            this.adapter.setSelectedIds(filteredCheckedIds);
        } else {
            this.adapter.clearSelection();
        }
        this.adapter.setNewInstance(searchKeywords);
    }

    /**
     * 获取所有选择的数据
     */
    public List<SearchKeyword> getCheckedData() {
        return this.adapter.getSelectedKeywords();
    }

    /**
     * 获取当前 数据
     */
    public List<SearchKeyword> getData() {
        return this.adapter.getData();
    }

    /**
     * 填充数据
     *
     * @param searchKeywords 标签数据
     */
    public void setData(List<SearchKeyword> searchKeywords) {
        // Drops the previous selection; call updateData with true to keep the ids that are still
        // present.
        updateData(searchKeywords, false);
    }

    /**
     * 设置是否支持多选
     *
     * @param multiSelection true:支持多选
     */
    public void setMultiSelection(boolean multiSelection) {
        this.multiSelection = multiSelection;
        this.adapter.setMultiSelect(multiSelection);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        /**
         * 标签点击事件
         *
         * @param item     操作项
         * @param position 点击的标签处于的位置
         * @param selected 当前标签是否被选择
         */
        void onItemClick(SearchKeyword item, int position, boolean selected);
    }
}
