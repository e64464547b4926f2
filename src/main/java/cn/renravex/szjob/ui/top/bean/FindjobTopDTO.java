/*
 * Request body for pinning a job-seeker card: the constructor sets all three values, there are no
 * setters, and the getters only read the values back.
 */
package cn.renravex.szjob.ui.top.bean;

import java.util.List;

/**
 * 找活名片置顶的提交内容：名片id、置顶天数与置顶的城市（为空时全国）。
 */
public class FindjobTopDTO {

    private long id;
    private int days;
    /**
     * The list is stored as passed, so later edits by the caller show up here.
     */
    private List<Long> cityIds;

    public FindjobTopDTO(long id, int days, List<Long> cityIds) {
        this.id = id;
        this.days = days;
        this.cityIds = cityIds;
    }

    public long getId() {
        return id;
    }

    public int getDays() {
        return days;
    }

    public List<Long> getCityIds() {
        return cityIds;
    }
}
