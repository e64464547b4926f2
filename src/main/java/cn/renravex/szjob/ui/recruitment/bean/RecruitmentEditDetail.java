/*
 * Read-only recruitment post as loaded for editing: contact details, text, place with city and
 * coordinates, work types, pictures and privacy settings, all reached through getters only.
 */
package cn.renravex.szjob.ui.recruitment.bean;

import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 修改招工信息时回填的内容。
 */
public class RecruitmentEditDetail {

    private String contactName;
    private String contactNumber;
    private String description;
    private String location;
    private double lat;
    private double lng;
    private String cityName;
    /**
     * Gson reads the JSON key wfWorkTypeVOS into workTypeVO, so the field can be renamed but the
     * annotation value must keep matching the server key.
     */
    @SerializedName("wfWorkTypeVOS")
    private List<WorkType> workTypeVO;
    private List<PictureInfoBean> pictures;
    /**
     * Primitive, so an absent privacy type reads 0, while the boxed config id below stays null.
     */
    private int privacyTypeId;
    private Long privacyIntegralConfigId;
    private boolean isPrivacy;

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCityName() {
        return cityName;
    }

    public List<WorkType> getWorkTypeVO() {
        return workTypeVO;
    }

    public List<PictureInfoBean> getPictures() {
        return pictures;
    }

    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public Long getPrivacyIntegralConfigId() {
        return privacyIntegralConfigId;
    }

    public boolean isPrivacy() {
        return isPrivacy;
    }
}
