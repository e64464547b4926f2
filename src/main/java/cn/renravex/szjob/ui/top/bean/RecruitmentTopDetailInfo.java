/*
 * Four display strings for the recruitment notice, each returned as held; the place is one
 * location string rather than split province and city names.
 */
package cn.renravex.szjob.ui.top.bean;

/**
 * 置顶页展示的招工信息：招工描述、联系人、联系电话与工作地点。
 */
public class RecruitmentTopDetailInfo {

    private String description;
    private String contactName;
    private String contactNumber;
    private String location;

    public String getDescription() {
        return description;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getLocation() {
        return location;
    }
}
