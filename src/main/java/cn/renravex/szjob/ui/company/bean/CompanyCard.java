/*
 * Holds one company's card data: identity, profile text, open-job count and the job types found
 * among its open posts. It has only getters and the default constructor, so its fields get values
 * by reflection or stay at 0 or null; positionTypes is the kind of list PositionTypePopup takes
 * for its filter grid.
 */
package cn.renravex.szjob.ui.company.bean;

import java.util.List;

/**
 * 企业名片：企业信息、在招岗位数与在招岗位的工种
 */
public class CompanyCard {

    private long memberId;
    private String companyName;
    private String avatar;
    private String industry;
    private String address;
    private String description;
    private int jobCount;
    private List<PositionType> positionTypes;

    public long getMemberId() {
        return memberId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIndustry() {
        return industry;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public int getJobCount() {
        return jobCount;
    }

    public List<PositionType> getPositionTypes() {
        return positionTypes;
    }
}
