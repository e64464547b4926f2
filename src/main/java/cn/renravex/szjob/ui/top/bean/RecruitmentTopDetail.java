/*
 * Same shape as the job-seeker pin detail, but the nested object is the recruitment notice; the
 * class only returns its fields as held.
 */
package cn.renravex.szjob.ui.top.bean;

import java.util.List;

/**
 * 招工信息置顶详情：招工信息、可选的置顶天数、当前置顶的到期时间（未置顶时为空）与会员现有积分。
 */
public class RecruitmentTopDetail {

    private RecruitmentTopDetailInfo recruitment;
    private List<Integer> topDays;
    /**
     * Kept as a string; nothing here parses the time or checks its format.
     */
    private String topEndTime;
    private int integral;

    public RecruitmentTopDetailInfo getRecruitment() {
        return recruitment;
    }

    public List<Integer> getTopDays() {
        return topDays;
    }

    public String getTopEndTime() {
        return topEndTime;
    }

    public int getIntegral() {
        return integral;
    }
}
