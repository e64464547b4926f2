/*
 * Immutable id and name pair; equals is not overridden, so list lookups such as indexOf in
 * PositionTypePopup match only the same instance.
 */
package cn.renravex.szjob.ui.company.bean;

/**
 * 企业名片的职位筛选项：企业在招岗位的一个工种（id 为负数表示不按工种筛选，即“全部”）
 */
public class PositionType {

    private long id;
    private String name;

    public PositionType(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
