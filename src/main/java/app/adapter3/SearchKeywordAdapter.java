/*
 * Shows keyword tags that can be checked in one of two modes. In multi-select mode the checked ids
 * live in selectedIds. In single mode one selectedId is used, and -1 means nothing is selected.
 * convert and getSelectedKeywords read whichever store the current mode selects. None of the
 * setters notify the list, so callers must refresh it themselves to redraw the checks.
 */
package app.adapter3;

import android.widget.CheckedTextView;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

import app.base.BaseEmptyRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter for search keyword list.
 */
public class SearchKeywordAdapter extends BaseEmptyRecyclerAdapter<SearchKeyword, BaseViewHolder> {
    /**
     * Being a LinkedHashSet, it keeps the order in which ids were added.
     */
    public Set<Long> selectedIds = new LinkedHashSet<>();
    public long selectedId = -1;
    public boolean multiSelect;

    public SearchKeywordAdapter() {
        this(false);
    }

    public SearchKeywordAdapter(boolean multiSelect) {
        super(R.layout.hot_key_item);
        this.multiSelect = multiSelect;
        // Tag taps arrive as child clicks on the tag view.
        addChildClickViewIds(R.id.tag);
    }

    /**
     * Adds the id to the selection in multi-select mode.
     */
    public void selectId(long id) {
        // Ignored in single mode. There, use setSelectedId.
        if (!multiSelect) {
            return;
        }
        selectedIds.add(id);
    }

    /**
     * Clear selection.
     */
    public void clearSelection() {
        selectedIds.clear();
        // Resets both stores whatever the mode, so switching modes afterwards starts with nothing
        // selected.
        selectedId = -1;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SearchKeyword item) {
        helper.setText(R.id.tag, item.getKeyWord());
        CheckedTextView tag = helper.getView(R.id.tag);
        if (multiSelect) {
            tag.setChecked(selectedIds.contains(item.getId()));
        } else {
            tag.setChecked(item.getId() == selectedId);
        }
    }

    public List<SearchKeyword> getSelectedKeywords() {
        List<SearchKeyword> selectedKeywords = new ArrayList<>();
        for (SearchKeyword keyword : getData()) {
            // Results follow the order of the data, not the order of selection.
            if (multiSelect) {
                if (selectedIds.contains(keyword.getId())) {
                    selectedKeywords.add(keyword);
                }
            } else {
                if (selectedId == keyword.getId()) {
                    selectedKeywords.add(keyword);
                    // Single mode returns at most one keyword, the first one whose id matches.
                    break;
                }
            }
        }
        return selectedKeywords;
    }

    public long getSelectedId() {
        return selectedId;
    }

    @NonNull
    public Set<Long> getSelectedIds() {
        // Returns the set itself, so changes made to it change the selection directly.
        return selectedIds;
    }

    public void deselectId(long location) {
        if (!multiSelect) {
            return;
        }
        // The long is boxed and removed by value, not by position.
        selectedIds.remove(location);
    }

    public void setSelectedId(long checkedId) {
        // Takes effect in both modes but is read only when multiSelect is false.
        this.selectedId = checkedId;
    }

    public void setSelectedIds(Set<Long> checkedIds) {
        if (!multiSelect) {
            return;
        }
        // The passed set is stored as it is, so the caller and the adapter share it. A null
        // becomes an empty set.
        this.selectedIds = checkedIds == null ? new LinkedHashSet<>() : checkedIds;
    }

    public void setMultiSelect(boolean multiSelect) {
        // Leaves the other mode's stored selection untouched.
        this.multiSelect = multiSelect;
    }
}
