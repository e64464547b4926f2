/*
 * Read-only holder for a home-page category entry. Its fields have no setters and no constructor,
 * so they are filled by reflection-based deserialization or keep their defaults. businessName
 * holds a numeric business-type code, not text.
 */
package cn.renravex.szjob.ui.home.bean;

import cn.renravex.szjob.ui.common.bean.WorkType;

import java.util.List;

/**
 * 首页分类入口：导航 id、上级工种 id、业务类型（1 招聘，2 找活，3 资料，4 企业专区，5 工点 …）、
 * 关联的工种。
 */
public class HomeCate {

    private long id;
    private long pid;
    private int businessName;
    private List<Long> workTypes;
    private WorkType workType;
    private String name;
    private String icon;

    public long getId() {
        return id;
    }

    public long getPid() {
        return pid;
    }

    public int getBusinessName() {
        return businessName;
    }

    public List<Long> getWorkTypes() {
        return workTypes;
    }

    public WorkType getWorkType() {
        return workType;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
