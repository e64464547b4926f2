package cn.renravex.szjob.ui.common.bean;

/**
 * 快捷工种：工种 id、父工种 id 与名称
 */
public class QuickWorkType {

    private long id;
    private String name;
    private long workId;
    private long workPId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public long getWorkPId() {
        return workPId;
    }

    public void setWorkPId(long workPId) {
        this.workPId = workPId;
    }
}
