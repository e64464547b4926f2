/*
 * Mutable event payload with a navigation id and a parent work-type id. Both start at -1, so -1
 * marks a value the sender never set, unlike 0 in JumpFindJob.
 */
package cn.renravex.szjob.event;

/**
 * 跳转到招工 tab 并按分类筛选（LiveEventBus "jump_recruitment"）
 */
public class JumpRecruitment {

    private long navigationId = -1;
    private long workTypeParentId = -1;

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
}
