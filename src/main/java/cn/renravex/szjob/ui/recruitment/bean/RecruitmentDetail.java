/*
 * Carries one recruitment post's detail: poster identity and auth flags, hidden and real phone
 * numbers, city and coordinates, work types both as a comma-separated string and as a WorkType
 * list, pictures, recommended posts, and several int or boolean status codes. The Gson
 * SerializedName annotation maps the workTypes list from the JSON key wfWorkTypeVOS. Besides plain
 * getters, it answers DialInfoProvider with a phone to dial and ChatBusinessInfoProvider with a
 * business id and type, and turns int codes into booleans. writeToParcel and the Parcel
 * constructor must keep the same field order for the object to cross Android components intact.
 */
package cn.renravex.szjob.ui.recruitment.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.renravex.szjob.ui.chat.bean.ChatBusinessInfoProvider;
import cn.renravex.szjob.ui.common.bean.DialInfoProvider;
import cn.renravex.szjob.ui.common.bean.WorkType;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 招聘详情.
 */
public class RecruitmentDetail implements Parcelable, DialInfoProvider, ChatBusinessInfoProvider {

  /**
   * 活动状态描述.
   */
  private String activeState;

  /**
   * 头像.
   */
  private String avatar;

  /**
   * 招聘Id.
   */
  private long id;

  /**
   * 电话号码，隐藏版.
   */
  private String hiddenPhone;

  /**
   * 真实号码.
   */
  private String realPhone;

  /**
   * 发布者名称.
   */
  private String realName;

  /**
   * 标题.
   */
  private String title;

  /**
   * 城市名称.
   */
  private String cityName;

  /**
   * 城市名称描述.
   */
  private String cityNameDesc;

  /**
   * 工种(逗号分隔).
   */
  private String workType;

  /**
   * 描述.
   */
  private String description;

  /**
   * 被打电话次数.
   */
  private int callNum;

  /**
   * 更新时间.
   */
  private long gmtModified;

  /**
   * 刷新时间.
   */
  private long refreshTime;

  /**
   * 发布者的身份.
   */
  private int identity;

  /**
   * 是否收藏：1是.
   */
  private int isFavourite;

  /**
   * 是否拨打电话.
   */
  private int isCall;

  /**
   * 招聘停止状态，2 表示已招满.
   */
  private int isStop;

  /**
   * 纬度值.
   */
  private double lat;

  /**
   * 经度值.
   */
  private double lng;

  /**
   * 工种列表.
   */
  @SerializedName("wfWorkTypeVOS")
  private List<WorkType> workTypes;

  /**
   * 地址.
   */
  private String location;

  /**
   * 发布者member_id.
   */
  private long memberId;

  /**
   * 推荐的招聘.
   */
  private List<RecruitmentItem> recommend;

  /**
   * 图片信息.
   */
  private List<PictureInfoBean> pictures;

  /**
   * 身份描述.
   */
  private String identityVal;

  /**
   * 用户是否认证.
   */
  private boolean isMemberAuth;

  /**
   * 隐私类型编码.
   */
  private int privacyTypeId;

  /**
   * 是否隐私.
   */
  private boolean isPrivacy;

  /**
   * 是否公司身份.
   */
  private boolean isCompany;

  /**
   * 数据状态，1 为有效.
   */
  private int dataStatus;

  /**
   * 是否已沟通.
   */
  private boolean isCalled;

  /**
   * 立即通话开关状态.
   */
  private int lineStatus;

  public String getActiveState() {
    return activeState;
  }

  public String getAvatar() {
    return avatar;
  }

  public int getCallNum() {
    return callNum;
  }

  public String getCityName() {
    return cityName;
  }

  public String getCityNameDesc() {
    return cityNameDesc;
  }

  public int getDataStatus() {
    return dataStatus;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Only the first list entry is checked. If pictures is null or empty, or its first element is
   * null, the result is an empty string even when later entries have URLs; otherwise the URL comes
   * from getUrlSafely.
   */
  public String getFirstImageUrl() {
    if (!CollectionUtils.isEmpty(pictures)) {
      final PictureInfoBean pictureInfo = pictures.get(0);
      if (pictureInfo != null) {
        return pictureInfo.getUrlSafely();
      }
    }
    return "";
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

  public int getIdentity() {
    return identity;
  }

  public String getIdentityVal() {
    return identityVal;
  }

  public int getIsCall() {
    return isCall;
  }

  public int getIsFavourite() {
    return isFavourite;
  }

  public int getIsStop() {
    return isStop;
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

  /**
   * There is no separate nickname field; the provider interfaces get the poster's realName, the
   * same value getRealName returns.
   */
  @NonNull
  @Override
  public String getNickName() {
    return realName;
  }

  public List<PictureInfoBean> getPictures() {
    return pictures;
  }

  @Override
  public int getPrivacyTypeId() {
    return privacyTypeId;
  }

  public String getRealName() {
    return realName;
  }

  public String getRealPhone() {
    return realPhone;
  }

  public List<RecruitmentItem> getRecommend() {
    return recommend;
  }

  public long getRefreshTime() {
    return refreshTime;
  }

  public String getTitle() {
    return title;
  }

  public String getWorkType() {
    return workType;
  }

  /**
   * Splits the comma-separated workType string into a list, for example "A,B" gives ["A", "B"]. A
   * null or empty string returns a new empty ArrayList instead of null. It does not read the
   * workTypes list field.
   */
  public List<String> getWorkTypeStringList() {
    if (StringUtils.isNotEmpty(workType)) {
      return CollectionUtils.toList(StringUtils.split(workType, ","));
    }
    return new ArrayList<>();
  }

  public List<WorkType> getWorkTypes() {
    return workTypes;
  }

  /**
   * TextUtils.isEmpty treats both null and "" as empty, so either gives false.
   */
  public boolean hasIdentityVal() {
    return !TextUtils.isEmpty(identityVal);
  }

  public boolean isCalled() {
    return isCalled;
  }

  public boolean isCompany() {
    return isCompany;
  }

  /**
   * Only the exact value 1 counts as favourite; 0 or any other code gives false.
   */
  public boolean isFavorite() {
    return isFavourite == 1;
  }

  /**
   * True only for stop code 2, the filled-up state; any other value, including other stop codes,
   * returns false.
   */
  public boolean isFullStuff() {
    return isStop == 2;
  }

  public boolean isMemberAuth() {
    return isMemberAuth;
  }

  @Override
  public boolean isPrivacy() {
    return isPrivacy;
  }

  /**
   * Only dataStatus 1 is valid, so a fresh instance from the no-argument constructor, with
   * dataStatus 0, reports invalid.
   */
  public boolean isValid() {
    return dataStatus == 1;
  }

  public void setActiveState(String activeState) {
    this.activeState = activeState;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setCallNum(int callNum) {
    this.callNum = callNum;
  }

  /**
   * Sets the boolean isCalled that isCalled() reads; it is separate from the int isCall that
   * getIsCall() reads.
   */
  public void setCalled(boolean called) {
    isCalled = called;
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

  public void setDataStatus(int dataStatus) {
    this.dataStatus = dataStatus;
  }

  public void setDescription(String description) {
    this.description = description;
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

  public void setIdentity(int identity) {
    this.identity = identity;
  }

  public void setIdentityVal(String identityVal) {
    this.identityVal = identityVal;
  }

  public void setIsCall(int isCall) {
    this.isCall = isCall;
  }

  public void setIsFavourite(int isFavourite) {
    this.isFavourite = isFavourite;
  }

  public void setIsStop(int isStop) {
    this.isStop = isStop;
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

  /**
   * Overrides an interface setter, so callers holding the object as a provider can change the
   * memberId that getMemberId returns.
   */
  @Override
  public void setMemberId(long memberId) {
    this.memberId = memberId;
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

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setRealPhone(String realPhone) {
    this.realPhone = realPhone;
  }

  public void setRecommend(List<RecruitmentItem> recommend) {
    this.recommend = recommend;
  }

  public void setRefreshTime(long refreshTime) {
    this.refreshTime = refreshTime;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setWorkType(String workType) {
    this.workType = workType;
  }

  public void setWorkTypes(List<WorkType> workTypes) {
    this.workTypes = workTypes;
  }

  // @Override, DialInfoProvider

  @NonNull
  @Override
  public String getDialPhone() {
    // Prefers the real number. A non-empty realPhone is returned as is; when realPhone is null or
    // empty, hiddenPhone is returned instead, for example realPhone "" and hiddenPhone "x" give
    // "x".
    if (StringUtils.isNotEmpty(realPhone)) {
      return realPhone;
    }
    return hiddenPhone;
  }

  // @Override, ChatBusinessInfoProvider

  @Override
  public long getBusinessId() {
    // The chat business id reuses the recruitment id, so it equals getId().
    return id;
  }

  @Override
  public int getBusinessType() {
    // The type code is a constant, the same for every instance whatever its field values.
    return 1;
  }

  @Override
  public void setBusinessId(long businessId) {
  }

  @Override
  public void setBusinessType(int businessType) {
  }

  // Parcelable

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in a fixed sequence that the Parcel constructor reads back one for one.
    // Reordering, inserting or removing a write here without the matching read there shifts every
    // later value, so new fields go at the same position in both.
    dest.writeLong(this.id);
    dest.writeString(this.avatar);
    dest.writeString(this.realName);
    dest.writeString(this.hiddenPhone);
    dest.writeString(this.realPhone);
    dest.writeString(this.activeState);
    dest.writeString(this.title);
    dest.writeInt(this.callNum);
    dest.writeLong(this.gmtModified);
    dest.writeLong(this.refreshTime);
    dest.writeString(this.cityName);
    dest.writeString(this.cityNameDesc);
    dest.writeString(this.workType);
    dest.writeString(this.description);
    dest.writeInt(this.isStop);
    dest.writeInt(this.isFavourite);
    dest.writeInt(this.isCall);
    dest.writeDouble(this.lat);
    dest.writeDouble(this.lng);
    dest.writeInt(this.identity);
    dest.writeLong(this.memberId);
    dest.writeString(this.location);
    // writeTypedList writes a marker for a null list, so createTypedArrayList on the read side
    // returns null again rather than an empty list. Each element type supplies its own CREATOR for
    // reading.
    dest.writeTypedList(this.pictures);
    dest.writeTypedList(this.recommend);
    dest.writeTypedList(this.workTypes);
    // Each boolean is stored as one byte, 1 for true and 0 for false, and decoded with readByte()
    // != 0.
    dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
    dest.writeInt(this.privacyTypeId);
    dest.writeByte(this.isPrivacy ? (byte) 1 : (byte) 0);
    dest.writeString(this.identityVal);
    dest.writeByte(this.isCompany ? (byte) 1 : (byte) 0);
    dest.writeInt(this.dataStatus);
    dest.writeByte(this.isCalled ? (byte) 1 : (byte) 0);
    dest.writeInt(this.lineStatus);
  }

  /**
   * Leaves every number at 0, every boolean false and every reference null, so isFavorite,
   * isFullStuff and isValid all return false until those fields are set.
   */
  public RecruitmentDetail() {
  }

  /**
   * Reads fields back in exactly the order writeToParcel wrote them; the two methods together
   * define one format.
   */
  public RecruitmentDetail(Parcel in) {
    this.id = in.readLong();
    this.avatar = in.readString();
    this.realName = in.readString();
    this.hiddenPhone = in.readString();
    this.realPhone = in.readString();
    this.activeState = in.readString();
    this.title = in.readString();
    this.callNum = in.readInt();
    this.gmtModified = in.readLong();
    this.refreshTime = in.readLong();
    this.cityName = in.readString();
    this.cityNameDesc = in.readString();
    this.workType = in.readString();
    this.description = in.readString();
    this.isStop = in.readInt();
    this.isFavourite = in.readInt();
    this.isCall = in.readInt();
    this.lat = in.readDouble();
    this.lng = in.readDouble();
    this.identity = in.readInt();
    this.memberId = in.readLong();
    this.location = in.readString();
    // Each list is rebuilt with its element type's CREATOR, matching the writeTypedList calls, and
    // stays null if null was written.
    this.pictures = in.createTypedArrayList(PictureInfoBean.CREATOR);
    this.recommend = in.createTypedArrayList(RecruitmentItem.CREATOR);
    this.workTypes = in.createTypedArrayList(WorkType.CREATOR);
    this.isMemberAuth = in.readByte() != 0;
    this.privacyTypeId = in.readInt();
    this.isPrivacy = in.readByte() != 0;
    this.identityVal = in.readString();
    this.isCompany = in.readByte() != 0;
    this.dataStatus = in.readInt();
    this.isCalled = in.readByte() != 0;
    this.lineStatus = in.readInt();
  }

  /**
   * Android uses this CREATOR to rebuild instances from a Parcel and to allocate arrays of them;
   * it delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<RecruitmentDetail> CREATOR = new Parcelable.Creator<RecruitmentDetail>() {
    @Override
    public RecruitmentDetail createFromParcel(Parcel source) {
      return new RecruitmentDetail(source);
    }

    @Override
    public RecruitmentDetail[] newArray(int size) {
      return new RecruitmentDetail[size];
    }
  };
}
