package cn.renravex.szjob.event;

import cn.renravex.szjob.ui.common.bean.WorkType;

/**
 * 跳转到找活 tab 并按分类与工种筛选（LiveEventBus "jump_findjob"）
 */
public class JumpFindJob {

    private long navigationId = -1;
    private long workTypeParentId = -1;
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
