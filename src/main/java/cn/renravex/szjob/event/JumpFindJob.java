/*
 * Mutable event payload with a navigation id, a parent work-type id and a WorkType. Until the
 * setters run they are 0, 0 and null, so a receiver cannot tell an unset id from an id of 0.
 */
package cn.renravex.szjob.event;

import cn.renravex.szjob.ui.common.bean.WorkType;

/**
 * 跳转到找活页（LiveEventBus "jump_findjob"）：导航分类、上级工种与选中的工种。
 */
public class JumpFindJob {

    private long navigationId;
    private long workTypeParentId;
    /**
     * Stays null when only the ids are set.
     */
    private WorkType workType;

    public long getNavigationId() {
        return navigationId;
    }

    public void setNavigationId(long navigationId) {
        this.navigationId = navigationId;
    }

    public long getWorkTypeParentId() {
        return workTypeParentId;
    }

    public void setWorkTypeParentId(long workTypeParentId) {
        this.workTypeParentId = workTypeParentId;
    }

    public WorkType getWorkType() {
        return workType;
    }

    public void setWorkType(WorkType workType) {
        this.workType = workType;
    }
}
