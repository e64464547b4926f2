/*
 * Read-only row for the company list; with no setters or constructor, fields are filled by
 * reflection or stay at 0 or null. Unlike CompanyCard, work types here are plain names without
 * ids, so they can be shown but not used as a filter key.
 */
package cn.renravex.szjob.ui.company.bean;

import java.util.List;

/**
 * 企业专区列表项：企业会员、名称、头像、在招岗位数与在招工种
 */
public class CompanyItem {

    private long memberId;
    private String companyName;
    private String avatar;
    private int jobCount;
    private List<String> workTypes;

    public long getMemberId() {
        return memberId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getJobCount() {
        return jobCount;
    }

    public List<String> getWorkTypes() {
        return workTypes;
    }
}
