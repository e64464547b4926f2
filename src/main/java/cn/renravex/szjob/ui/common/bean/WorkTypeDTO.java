/*
 * Bundles the work type categories, the full work type list and the recently browsed work types
 * into one object. It has only plain getters and setters. Each list is held as passed in, and any
 * of them is null until it is set.
 */
package cn.renravex.szjob.ui.common.bean;

import java.util.List;

public class WorkTypeDTO {
    /**
     * 工种分类
     */
    private List<WorkTypeCategory> parentTypes;
    /**
     * 工种列表
     */
    private List<WorkType> allTypes;
    /**
     * 最近浏览
     */
    private List<WorkType> recentBrowse;

    public List<WorkType> getAllTypes() {
        return allTypes;
    }

    public List<WorkTypeCategory> getParentTypes() {
        return parentTypes;
    }

    public List<WorkType> getRecentBrowse() {
        return recentBrowse;
    }

    public void setAllTypes(List<WorkType> allTypes) {
        this.allTypes = allTypes;
    }

    public void setParentTypes(List<WorkTypeCategory> parentTypes) {
        this.parentTypes = parentTypes;
    }

    public void setRecentBrowse(List<WorkType> recentBrowse) {
        this.recentBrowse = recentBrowse;
    }
}
