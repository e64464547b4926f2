/*
 * Read-only result pairing a phone number found in a recruitment description with the matched work
 * type; either may be null.
 */
package cn.renravex.szjob.ui.recruitment.bean;

import cn.renravex.szjob.ui.common.bean.WorkType;

/**
 * 招工描述的识别结果：描述中的联系电话与匹配到的工种。
 */
public class DescAnalysis {

    private String phone;
    private WorkType workType;

    public String getPhone() {
        return phone;
    }

    public WorkType getWorkType() {
        return workType;
    }
}
