/*
 * Holds one recruitment post with the poster's identity, location, contact details, counters,
 * review and stop state, folding data and pictures, plus an ad slot so one list can mix posts and
 * express ads. Besides plain accessors, it serves the dial, chat-business and ad interfaces by
 * mapping their methods onto its own fields. It turns integer codes into flags such as stopped,
 * folded and under review. It is Parcelable: writeToParcel and the Parcel constructor walk the
 * same field sequence, and CREATOR joins the two for the platform.
 */
package cn.renravex.szjob.ui.recruitment.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.renravex.szjob.adpartner.ExpressAdItemType;
import cn.renravex.szjob.ui.chat.bean.ChatBusinessInfoProvider;
import cn.renravex.szjob.ui.common.bean.DialInfoProvider;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;

import androidx.annotation.NonNull;

import ads.AdItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 代表招聘信息. <br/>
 */
public class RecruitmentItem implements Parcelable, AdItem, DialInfoProvider, ChatBusinessInfoProvider {
    private String avatar;                  // 头像 URL
    private String realName;                // 真实姓名
    private String nickname;                // 昵称
    private String hiddenPhone;             // 隐藏的手机号码
    private long id;                        // 信息Id
    private long memberId;                  // 会员Id
    private long cityId;                    // 城市Id
    private String province;                // 省份
    private String cityName;                // 城市名称
    private String cityNameDesc;            // 城市详情
    private long lastLoginTime;             // 最后一次登录时间
    private String distance;                // 距离
    private String location;                // 位置
    private double lng;                     // 经度
    private double lat;                     // 纬度
    private String title;                   // 标题
    private String description;             // 简介
    private String contactName;             // 联系人
    private String contactNumber;           // 联系电话
    private int favouriteNum;               // 收藏数
    private int browseNum;                  // 浏览数
    private int callNum;                    // 拨打数
    private String reason;                  // 拒绝原因
    private int isActivated;                // 账号是否已激活
    private int dataStatus;                 // 数据状态：3-待审核 4-审核不通过
    private long gmtCreate;                 // 发布日期时间
    private long gmtModified;               // 最近一次修改的时间
    private long refreshTime;               // 刷新时间
    private String activeState;             // 活动状态，文字表述的活动状态
    private String browseDate;              // 浏览日
    private int isStop;                     // 是 等于2 已停招 否则未停招
    private boolean isTop;                  // 是否置顶
    private boolean isCompany;              // 是否企业招聘信息
    private List<Long> workTypeIdList;      // 工作类型Id列表
    private List<String> workTypes;         // 工作类型列表
    private boolean isMemberAuth;           // 会员是否已认证
    private int privacyTypeId;              // 私隐类别id
    private boolean isPrivacy;              // 是否私隐
    private int innerTotal;                 // 折叠的条目数，大于1时表示已折叠
    private List<String> innerData;         // 用于折叠二级职位
    private String identityVal;             // 用户身份标签
    private List<PictureInfoBean> pictures; // 图片列表
    private boolean isCalled;               // 是否已经拨打了主帖
    private int lineStatus;                 // 会员身份

    // 广告类型
    private ExpressAdItemType adType = ExpressAdItemType.NORMAL;
    // 广告数据
    private Object ad;

    public String getActiveState() {
        return activeState;
    }

    /**
     * Returns the object last passed to setAd. This field is not written to the parcel, so it does
     * not survive a round trip through writeToParcel and the Parcel constructor.
     */
    @NotNull
    @Override
    public Object getAd() {
        return ad;
    }

    /**
     * Starts as NORMAL for every new instance, including unparcelled ones, because adType is not
     * parcelled and its initializer runs in both constructors. isAd compares against this value.
     */
    @NotNull
    @Override
    public ExpressAdItemType getAdType() {
        return adType;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBrowseDate() {
        return browseDate;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    /**
     * Gives the same value as getId, so the chat business id and the post id are always one
     * number.
     */
    @Override
    public long getBusinessId() {
        return id;
    }

    public int getCallNum() {
        return callNum;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityNameDesc() {
        return cityNameDesc;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Delegates to getHiddenPhone, so the dial flow gets hiddenPhone and never contactNumber.
     */
    @NonNull
    @Override
    public String getDialPhone() {
        return getHiddenPhone();
    }

    public String getDistance() {
        return distance;
    }

    public int getFavouriteNum() {
        return favouriteNum;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public String getHiddenPhone() {
        return hiddenPhone;
    }

    @Override
    public long getId() {
        return id;
    }

    public String getIdentityVal() {
        return identityVal;
    }

    public List<String> getInnerData() {
        return innerData;
    }

    public int getInnerTotal() {
        return innerTotal;
    }

    public int getIsActivated() {
        return isActivated;
    }

    public int getIsStop() {
        return isStop;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public double getLat() {
        return lat;
    }

    public int getLineStatus() {
        return lineStatus;
    }

    public double getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public long getMemberId() {
        return memberId;
    }

    @Override
    @NonNull
    public String getNickName() {
        return realName;
    }

    public String getNickname() {
        return nickname;
    }

    public List<PictureInfoBean> getPictures() {
        return pictures;
    }

    @Override
    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getReason() {
        return reason;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public String getTitle() {
        return title;
    }

    public List<Long> getWorkTypeIdList() {
        return workTypeIdList;
    }

    public List<String> getWorkTypes() {
        return workTypes;
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so both give false. A string
     * holding only a space still counts as present and gives true.
     */
    public boolean hasIdentityVal() {
        return !TextUtils.isEmpty(identityVal);
    }

    /**
     * Any adType other than NORMAL marks the row as an ad. The ad object itself is not checked, so
     * the result depends only on setAdType.
     */
    @Override
    public boolean isAd() {
        return adType != ExpressAdItemType.NORMAL;
    }

    public boolean isCalled() {
        return isCalled;
    }

    public boolean isCompany() {
        return this.isCompany;
    }

    /**
     * 获取是否已折叠（多行）
     *
     * @return true 表示已折叠 false 表示未折叠
     */
    public boolean isFold() {
        // Worked values: innerTotal 0 or 1 gives false, and 2 or more gives true. A negative count
        // is treated as not folded.
        return innerTotal > 1;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    @Override
    public boolean isPrivacy() {
        return isPrivacy;
    }

    /**
     * Only the exact code 2 means stopped. For example, 0, 1 and 3 all return false.
     */
    public boolean isStop() {
        return isStop == 2;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Checks only for code 4. When dataStatus is 3 this returns false and isVerifyPending returns
     * true. Any code other than 3 or 4 makes both return false.
     */
    public boolean isVerifyFailure() {
        return dataStatus == 4;
    }

    /**
     * Checks only for code 3, so a post can never be both pending and failed at the same time.
     */
    public boolean isVerifyPending() {
        return dataStatus == 3;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    @Override
    public void setAd(@NotNull Object ad) {
        this.ad = ad;
    }

    @Override
    public void setAdType(@NotNull ExpressAdItemType adType) {
        this.adType = adType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrowseDate(String browseDate) {
        this.browseDate = browseDate;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public void setCalled(boolean called) {
        isCalled = called;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityNameDesc(String cityNameDesc) {
        this.cityNameDesc = cityNameDesc;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFavouriteNum(int favouriteNum) {
        this.favouriteNum = favouriteNum;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setHiddenPhone(String hiddenPhone) {
        this.hiddenPhone = hiddenPhone;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentityVal(String identityVal) {
        this.identityVal = identityVal;
    }

    public void setInnerData(List<String> innerData) {
        this.innerData = innerData;
    }

    public void setInnerTotal(int innerTotal) {
        this.innerTotal = innerTotal;
    }

    public void setIsActivated(int isActivated) {
        this.isActivated = isActivated;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLineStatus(int lineStatus) {
        this.lineStatus = lineStatus;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }

    @Override
    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPictures(List<PictureInfoBean> pictures) {
        this.pictures = pictures;
    }

    public void setPrivacy(boolean privacy) {
        isPrivacy = privacy;
    }

    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setWorkTypeIdList(List<Long> workTypeIdList) {
        this.workTypeIdList = workTypeIdList;
    }

    public void setWorkTypes(List<String> workTypes) {
        this.workTypes = workTypes;
    }

    @Override
    public void setBusinessId(long businessId) {
    }

    @Override
    public void setBusinessType(int businessType) {
    }

    /**
     * Fixed value, the same for every instance, and not read from any field.
     */
    @Override
    public int getBusinessType() {
        return 1;
    }

    /**
     * A second fixed value, separate from getBusinessType. Callers choose which code they need by
     * which method they call.
     */
    public int getBusinessTypeSzjx() {
        return 6;
    }

    // -------------------------- below is relative to Parcelable ----------------------------

    @Override
    public int describeContents() {
        // None of the parcelled fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * A Parcel carries no field names, so this write order must match the Parcel constructor read
     * for read. Adding, removing or reordering a field on one side only shifts every later read
     * and corrupts the rebuilt object. adType and ad are deliberately left out of the sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.realName);
        dest.writeString(this.nickname);
        dest.writeString(this.hiddenPhone);
        dest.writeLong(this.id);
        dest.writeLong(this.memberId);
        dest.writeLong(this.cityId);
        dest.writeString(this.province);
        dest.writeString(this.cityName);
        dest.writeString(this.cityNameDesc);
        dest.writeLong(this.lastLoginTime);
        dest.writeString(this.distance);
        dest.writeString(this.location);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.contactName);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.favouriteNum);
        dest.writeInt(this.browseNum);
        dest.writeInt(this.callNum);
        dest.writeString(this.reason);
        dest.writeInt(this.isActivated);
        dest.writeInt(this.dataStatus);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        dest.writeLong(this.refreshTime);
        dest.writeString(this.activeState);
        dest.writeString(this.browseDate);
        dest.writeInt(this.isStop);
        // Booleans travel as one byte each, 1 for true and 0 for false. The constructor reads them
        // back as "nonzero means true".
        dest.writeByte(isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(isCompany ? (byte) 1 : (byte) 0);
        // The Long list uses the generic writeList, while the String lists use writeStringList.
        // The reader must use the matching calls, readList and createStringArrayList, in this same
        // position.
        dest.writeList(this.workTypeIdList);
        dest.writeStringList(this.workTypes);
        dest.writeByte(isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.privacyTypeId);
        dest.writeByte(isPrivacy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.innerTotal);
        dest.writeStringList(this.innerData);
        dest.writeString(this.identityVal);
        // Each PictureInfoBean is written through its own writeToParcel. The constructor rebuilds
        // the list with PictureInfoBean.CREATOR.
        dest.writeTypedList(this.pictures);
        dest.writeByte(isCalled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lineStatus);
    }

    /**
     * Leaves every field at its Java default: numbers and flags are zero or false, references are
     * null, and adType is NORMAL from its initializer.
     */
    public RecruitmentItem() {
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. The ad
     * slot is not restored.
     */
    public RecruitmentItem(Parcel in) {
        this.avatar = in.readString();
        this.realName = in.readString();
        this.nickname = in.readString();
        this.hiddenPhone = in.readString();
        this.id = in.readLong();
        this.memberId = in.readLong();
        this.cityId = in.readLong();
        this.province = in.readString();
        this.cityName = in.readString();
        this.cityNameDesc = in.readString();
        this.lastLoginTime = in.readLong();
        this.distance = in.readString();
        this.location = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.title = in.readString();
        this.description = in.readString();
        this.contactName = in.readString();
        this.contactNumber = in.readString();
        this.favouriteNum = in.readInt();
        this.browseNum = in.readInt();
        this.callNum = in.readInt();
        this.reason = in.readString();
        this.isActivated = in.readInt();
        this.dataStatus = in.readInt();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
        this.refreshTime = in.readLong();
        this.activeState = in.readString();
        this.browseDate = in.readString();
        this.isStop = in.readInt();
        // Any nonzero byte becomes true, which mirrors the 1 or 0 written for each boolean.
        this.isTop = in.readByte() != 0;
        this.isCompany = in.readByte() != 0;
        // readList appends into the list it is given instead of returning a new one. So the list
        // must exist first, and after unparcelling this field is a non-null list. The Long class
        // loader is used to resolve each element.
        this.workTypeIdList = new ArrayList<>();
        in.readList(this.workTypeIdList, Long.class.getClassLoader());
        this.workTypes = in.createStringArrayList();
        this.isMemberAuth = in.readByte() != 0;
        this.privacyTypeId = in.readInt();
        this.isPrivacy = in.readByte() != 0;
        this.innerTotal = in.readInt();
        this.innerData = in.createStringArrayList();
        this.identityVal = in.readString();
        // Pairs with writeTypedList above: the platform calls PictureInfoBean.CREATOR once for
        // each element.
        this.pictures = in.createTypedArrayList(PictureInfoBean.CREATOR);
        this.isCalled = in.readByte() != 0;
        this.lineStatus = in.readInt();
    }

    /**
     * The platform looks up this public static final field by the name CREATOR to rebuild
     * instances. Renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<RecruitmentItem> CREATOR = new Creator<RecruitmentItem>() {
        @Override
        public RecruitmentItem createFromParcel(Parcel source) {
            return new RecruitmentItem(source);
        }

        // Returns an array of the requested length whose slots are all null; the platform fills
        // them afterwards.
        @Override
        public RecruitmentItem[] newArray(int size) {
            return new RecruitmentItem[size];
        }
    };
}
