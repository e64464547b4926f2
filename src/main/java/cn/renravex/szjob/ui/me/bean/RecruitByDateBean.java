/*
 * Pairs a date string, frmDate, with the RecruitmentItem records grouped under it;
 * BrowseRecruitFragment receives lists of these from its page info and hands them to its adapter
 * as groups.
 */
package cn.renravex.szjob.ui.me.bean;

import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

import java.util.List;

/**
 * 浏览历史招聘信息根据日期-->实体
 */
public class RecruitByDateBean {
    private String frmDate;
    private List<RecruitmentItem> records;

    public String getFrmDate() {
        return frmDate;
    }

    public List<RecruitmentItem> getRecords() {
        return records;
    }

    public void setFrmDate(String frmDate) {
        this.frmDate = frmDate;
    }

    public void setRecords(List<RecruitmentItem> records) {
        this.records = records;
    }
}
