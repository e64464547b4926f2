/*
 * Read-only holder for the pin screen: the class declares only getters, each returns its field as
 * held, and unset object fields read back as null.
 */
package cn.renravex.szjob.ui.top.bean;

import java.util.List;

/**
 * 找活名片置顶详情：名片信息、可选的置顶天数、当前置顶的到期时间（未置顶时为空）与会员现有积分。
 */
public class FindjobTopDetail {

    private FindjobTopDetailInfo jobHunting;
    private List<Integer> topDays;
    private String topEndTime;
    /**
     * A plain int, so an absent value reads as 0 rather than null.
     */
    private int integral;

    public FindjobTopDetailInfo getJobHunting() {
        return jobHunting;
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
