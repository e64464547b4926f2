/*
 * Holds one date's browsed job-seeking entries: frmDate carries the date text and records holds
 * the FindJobItem list grouped under that date, both set and read through plain accessors.
 */
package cn.renravex.szjob.ui.me.bean;

import cn.renravex.szjob.ui.findjob.bean.FindJobItem;

import java.util.List;

public class FindjobByDateBean {
    private String frmDate;
    private List<FindJobItem> records;

    public String getFrmDate() {
        return frmDate;
    }

    public List<FindJobItem> getRecords() {
        return records;
    }

    public void setFrmDate(String frmDate) {
        this.frmDate = frmDate;
    }

    public void setRecords(List<FindJobItem> records) {
        this.records = records;
    }
}
