/*
 * Holds one entry of the good-worker search list as fields exposed only through getters. Unlike
 * LanmeTiaDetail it has integralPoint, lacks location and the experience and certificate lists,
 * and is not Parcelable.
 */
package cn.renravex.szjob.ui.lanmetia.bean;

import java.util.List;

import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;

/**
 * 优质工人列表项（/goodJobHunting/esList）。
 */
public class LanmeTiaItem {
    private long id;
    private String avatar;
    private int integralPoint;
    private String nickname;
    private List<String> certificateTags;
    /**
     * workingYears, age and gender are primitives here, so unlike LanmeTiaDetail's nullable Int
     * they can never be null; an unset value reads as 0.
     */
    private int workingYears;
    private int age;
    private int gender;
    private String workTypeNames;
    private String description;
    private List<PictureInfoBean> pictures;

    public long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIntegralPoint() {
        return integralPoint;
    }

    public String getNickname() {
        return nickname;
    }

    public List<String> getCertificateTags() {
        return certificateTags;
    }

    public int getWorkingYears() {
        return workingYears;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public String getWorkTypeNames() {
        return workTypeNames;
    }

    public String getDescription() {
        return description;
    }

    public List<PictureInfoBean> getPictures() {
        return pictures;
    }
}
