/*
 * A quick-pick work type used when publishing, which also serves as a LabelItem whose id is the
 * work id. Gson reads the work id from either workId or id, and the parent id from either workPId
 * or pid. convert2WorkType turns it into a WorkType for code that expects that type.
 */
package cn.renravex.szjob.ui.common.bean;

import cn.renravex.lib_common.widget.LabelItem;

import com.google.gson.annotations.SerializedName;

/**
 * 发布时的快选工种：工种 id（workId）、名称与上级工种 id。
 */
public class QuickWorkType implements LabelItem {

    @SerializedName(value = "workId", alternate = {"id"})
    private long workId;
    private String name;
    @SerializedName(value = "workPId", alternate = {"pid"})
    private long workPId;

    /**
     * With this constructor the ids start at 0 and the name at null until they are set.
     */
    public QuickWorkType() {
    }

    /**
     * 由工种构建：热词的 id、导航 id 与排序不保留，只记工种 id、名称和上级工种 id
     */
    public QuickWorkType(long id, String name, long navigationId, int sort, long workId, long workPId) {
        this.name = name;
        this.workId = workId;
        this.workPId = workPId;
    }

    @Override
    public long getId() {
        return workId;
    }

    /**
     * setId writes workId as well, so the LabelItem id and getWorkId always agree.
     */
    @Override
    public void setId(long id) {
        this.workId = id;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    /**
     * Only id, name and pid are carried over.
     */
    public WorkType convert2WorkType() {
        WorkType workType = new WorkType();
        workType.setId(workId);
        workType.setName(name);
        workType.setPid(workPId);
        return workType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public long getWorkPId() {
        return workPId;
    }

    public void setWorkPId(long workPId) {
        this.workPId = workPId;
    }
}
