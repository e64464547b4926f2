/*
 * Six display strings for the job-seeker card, each with a getter and no setter; nothing here
 * formats or checks them.
 */
package cn.renravex.szjob.ui.top.bean;

/**
 * 置顶页展示的找活名片信息：姓名、电话、工种、期望工作地与自我介绍。
 */
public class FindjobTopDetailInfo {

    private String userName;
    private String phone;
    private String workTypeIdName;
    /**
     * The expected place comes in two separate fields, so either name can be null while the other
     * is set.
     */
    private String expectProvinceName;
    private String expectCityName;
    private String description;

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkTypeIdName() {
        return workTypeIdName;
    }

    public String getExpectProvinceName() {
        return expectProvinceName;
    }

    public String getExpectCityName() {
        return expectCityName;
    }

    public String getDescription() {
        return description;
    }
}
