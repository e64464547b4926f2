/*
 * Plain holder for a recommended recruitment entry with poster identity, location, description and
 * status fields. Each field has a getter and a setter and no other logic. Unlike RecruitmentItem,
 * distance is a double, coordinates also come as a geoLocation list besides lng and lat, and there
 * is an extra integer type. It implements no interfaces, so it cannot be parcelled or passed where
 * the ad, dial or chat-business types are expected.
 */
package cn.renravex.szjob.ui.recruitment.bean;

import java.util.List;

/**
 * Deprecation only raises compiler warnings at use sites; the class itself still compiles and
 * behaves as before.
 */
@Deprecated
public class RecruitmentRecommendItem {
    private String avatar;           // 头像url
    private String realName;         // 真实姓名
    private String nickname;         // 呢称
    private String hiddenPhone;      // 手机号
    private long id;                 // 信息id
    private long memberId;           // 发布者会员id
    private long cityId;             // 城市id
    private String province;         // 省份
    private String cityName;         // 城市名称
    private String cityNameDesc;     // 城市详情
    private long lastLoginTime;      // 最后一次登录时间
    /**
     * Held as a double here, while RecruitmentItem keeps distance as a String. Values cannot move
     * between the two classes without converting.
     */
    private double distance;         // 距离
    private String location;         // 位置
    private double lng;              // 经度
    private double lat;              // 纬度
    private String title;            // 标题
    private String description;      // 简介
    private String contactName;      // 联系人
    private int isActivated;         // 账号是否已激活
    /**
     * No helper interprets this code here. Unlike RecruitmentItem, there is no pending or failed
     * check, so callers read the raw number.
     */
    private int dataStatus;          // 数据状态
    private long gmtModified;        // 最近一次修改时间
    private String activeState;      // 活状态，文字表述的活状态
    /**
     * No isStop helper exists in this class, so callers compare getIsStop against 2 themselves.
     */
    private int isStop;              // 是 等于2 已停招 否则未停招
    /**
     * Stored exactly as given. Nothing in this class keeps it in step with lng and lat, so the two
     * can disagree if set separately.
     */
    private List<Double> geoLocation;// 地理坐标
    /**
     * Integer code with no constants or checks here; any value is accepted and returned unchanged.
     */
    private int type;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHiddenPhone() {
        return hiddenPhone;
    }

    public void setHiddenPhone(String hiddenPhone) {
        this.hiddenPhone = hiddenPhone;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNameDesc() {
        return cityNameDesc;
    }

    public void setCityNameDesc(String cityNameDesc) {
        this.cityNameDesc = cityNameDesc;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getIsActivated() {
        return isActivated;
    }

    public void setIsActivated(int isActivated) {
        this.isActivated = isActivated;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getActiveState() {
        return activeState;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public List<Double> getGeoLocation() {
        return geoLocation;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. Later changes the caller makes to
     * that list show through getGeoLocation.
     */
    public void setGeoLocation(List<Double> geoLocation) {
        this.geoLocation = geoLocation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
