/*
 * Wraps a WorkType as a row in a sectioned list. Each row is either a header or an item, as
 * isHeader reports.
 */
package cn.renravex.szjob.ui.common.bean;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class WorkTypeSection extends JSectionEntity {
    private boolean isHeader;
    private WorkType data;

    /**
     * The header flag is fixed at construction; only the wrapped data can be replaced later.
     */
    public WorkTypeSection(boolean isHeader, @NonNull WorkType data) {
        this.isHeader = isHeader;
        this.data = data;
    }

    public WorkType getData() {
        return data;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public void setData(WorkType data) {
        this.data = data;
    }
}
