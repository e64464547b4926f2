/*
 * Holds a personal publisher's display fields, with plain getters and setters. It has the same
 * fields and accessors as the company publisher type.
 */
package cn.renravex.szjob.ui.common.bean;

import java.util.List;

/**
 * 个人发布者的展示信息
 */
public class MemberTypePerson {

    private String nickname;
    private String avatar;
    private String city;
    /**
     * Kept as a ready-made string; nothing here parses or formats it.
     */
    private String datetimeStr;
    private List<String> workTypes;
    private boolean memberAuth;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDatetimeStr() {
        return datetimeStr;
    }

    public void setDatetimeStr(String datetimeStr) {
        this.datetimeStr = datetimeStr;
    }

    public List<String> getWorkTypes() {
        return workTypes;
    }

    public void setWorkTypes(List<String> workTypes) {
        this.workTypes = workTypes;
    }

    /**
     * This getter and getMemberAuth return the same field, giving both boolean-style and
     * bean-style access.
     */
    public boolean isMemberAuth() {
        return memberAuth;
    }

    public boolean getMemberAuth() {
        return memberAuth;
    }

    public void setMemberAuth(boolean memberAuth) {
        this.memberAuth = memberAuth;
    }
}
