/*
 * Holds one job seeker entry for a list as Gson fills it from JSON. Through the AdItem methods the
 * same list can also carry ad entries, and an adType other than NORMAL marks an entry as an ad.
 * Like FindJobDetail, it acts as a dial and chat business source: its id is the business id, the
 * business type is fixed at 2, and the dial number is always the hidden phone. Parceling writes
 * and reads the data fields in one shared order but leaves out ad and adType.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.szjob.adpartner.ExpressAdItemType;
import cn.renravex.szjob.ui.chat.bean.ChatBusinessInfoProvider;
import cn.renravex.szjob.ui.common.bean.DialInfoProvider;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import ads.AdItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FindJobItem implements Parcelable, AdItem, DialInfoProvider, ChatBusinessInfoProvider {
    private long id;
    private long memberId;
    private String realname;
    /**
     * getNickName does not use this field, since it returns realname. Only getNickname and
     * setNickname reach it.
     */
    private String nickname;
    private String avatar;
    private int gender;
    private int age;
    private int nationalityId;
    private String nationalityName;
    /**
     * The only phone field in this class, so getDialPhone returns it directly.
     */
    private String hiddenPhone;
    private int workingYears;
    private String workTypeNames;
    private String description;
    private String location;
    private int state;
    /**
     * Gson reads this from the JSON key workIdentity, or from identityId when the JSON uses that
     * name instead. The Java side and the parcel only know workIdentity.
     */
    @SerializedName(value = "workIdentity", alternate = "identityId")
    private int workIdentity;
    private String workIdentityName;
    private int workIdentityValueId;
    private String workIdentityValueName;
    private long gmtModified;
    private int dataStatus;
    private int isActivated;
    private int expectCityId;
    private int teamNumber;
    /**
     * Parceled with writeList and read into the fresh ArrayList built in the Parcel constructor.
     * After unparceling, the field therefore always refers to that new list.
     */
    private List<Long> workTypeIdList;
    private String cityName;
    private boolean isTop;
    private boolean isMemberAuth;
    private int privacyTypeId;
    private boolean isPrivacy;
    private List<PictureInfoBean> pictures;
    private boolean isCalled;
    /**
     * Last value in the parcel layout. A new field appended after it must be written and read
     * after it in both writeToParcel and the Parcel constructor.
     */
    private int lineStatus;

    // ad
    private Object ad;
    /**
     * Defaults to NORMAL, so a plain job entry is not an ad until setAdType changes this. Neither
     * this field nor ad is written to the parcel, so an unparceled copy is back to NORMAL with ad
     * at its default.
     */
    private ExpressAdItemType adType = ExpressAdItemType.NORMAL;

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public long getBusinessId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public String getDescription() {
        return description;
    }

    @NonNull
    @Override
    public String getDialPhone() {
        // There is no real-phone field on the list entry, so dialing uses the hidden number
        // unchanged.
        return getHiddenPhone();
    }

    public int getExpectCityId() {
        return expectCityId;
    }

    public int getGender() {
        return gender;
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

    public int getIsActivated() {
        return isActivated;
    }

    public int getLineStatus() {
        return lineStatus;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public long getMemberId() {
        return memberId;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    @NonNull
    @Override
    public String getNickName() {
        // Returns realname, not the nickname field, the same as FindJobDetail.getNickName. Both
        // bean types therefore report the same field to the chat and dial code.
        return realname;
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

    public String getRealname() {
        return realname;
    }

    public int getState() {
        return state;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public int getWorkIdentity() {
        return workIdentity;
    }

    public String getWorkIdentityName() {
        return workIdentityName;
    }

    public int getWorkIdentityValueId() {
        return workIdentityValueId;
    }

    public String getWorkIdentityValueName() {
        return workIdentityValueName;
    }

    public List<Long> getWorkTypeIdList() {
        return workTypeIdList;
    }

    public String getWorkTypeNames() {
        return workTypeNames;
    }

    public int getWorkingYears() {
        return workingYears;
    }

    public boolean isCalled() {
        return isCalled;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    @Override
    public boolean isPrivacy() {
        return isPrivacy;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCalled(boolean called) {
        isCalled = called;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpectCityId(int expectCityId) {
        this.expectCityId = expectCityId;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public void setIsActivated(int isActivated) {
        this.isActivated = isActivated;
    }

    public void setLineStatus(int lineStatus) {
        this.lineStatus = lineStatus;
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

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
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

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTeamNumber(int teamNumber) {
        this.teamNumber = teamNumber;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setWorkIdentity(int workIdentity) {
        this.workIdentity = workIdentity;
    }

    public void setWorkIdentityName(String workIdentityName) {
        this.workIdentityName = workIdentityName;
    }

    public void setWorkIdentityValueId(int workIdentityValueId) {
        this.workIdentityValueId = workIdentityValueId;
    }

    public void setWorkIdentityValueName(String workIdentityValueName) {
        this.workIdentityValueName = workIdentityValueName;
    }

    public void setWorkTypeIdList(List<Long> workTypeIdList) {
        this.workTypeIdList = workTypeIdList;
    }

    public void setWorkTypeNames(String workTypeNames) {
        this.workTypeNames = workTypeNames;
    }

    public void setWorkingYears(int workingYears) {
        this.workingYears = workingYears;
    }

    //<editor-fold desc="ExpressAdItem">

    @Override
    public boolean isAd() {
        // Example: the default NORMAL gives false, and any other ExpressAdItemType gives true,
        // whether or not setAd was ever called.
        return adType != ExpressAdItemType.NORMAL;
    }

    @NotNull
    @Override
    public Object getAd() {
        // Returns the object last passed to setAd, unchanged; this class never looks inside it.
        return ad;
    }

    @Override
    public void setAd(@NotNull Object ad) {
        this.ad = ad;
    }

    @NotNull
    @Override
    public ExpressAdItemType getAdType() {
        return adType;
    }

    @Override
    public void setAdType(@NotNull ExpressAdItemType adType) {
        this.adType = adType;
    }

    //</editor-fold>

    //<editor-fold desc="Parcelable">

    @Override
    public int getBusinessType() {
        // Same fixed value as FindJobDetail.getBusinessType, so list and detail entries for the
        // same record share a business type.
        return 2;
    }

    public int getBusinessTypeSzjx() {
        // Not an interface override, so callers must ask for this value by this method's name;
        // getBusinessType keeps returning 2.
        return 7;
    }

    /**
     * Does nothing, because getBusinessId always returns id; use setId to change it.
     */
    @Override
    public void setBusinessId(long businessId) {

    }

    /**
     * Does nothing; getBusinessType keeps returning 2 whatever value is passed.
     */
    @Override
    public void setBusinessType(int businessType) {

    }

    @Override
    public int describeContents() {
        // Returns 0 because writeToParcel writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these fields back in this exact order with matching types.
        // Any change to the order must be made in both places, or later fields are read from the
        // wrong position.
        dest.writeLong(this.id);
        dest.writeLong(this.memberId);
        dest.writeString(this.realname);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
        dest.writeInt(this.nationalityId);
        dest.writeString(this.nationalityName);
        dest.writeString(this.hiddenPhone);
        dest.writeInt(this.workingYears);
        dest.writeString(this.workTypeNames);
        dest.writeString(this.description);
        dest.writeString(this.location);
        dest.writeInt(this.state);
        dest.writeInt(this.workIdentity);
        dest.writeString(this.workIdentityName);
        dest.writeInt(this.workIdentityValueId);
        dest.writeString(this.workIdentityValueName);
        dest.writeLong(this.gmtModified);
        dest.writeInt(this.dataStatus);
        dest.writeInt(this.isActivated);
        dest.writeInt(this.expectCityId);
        dest.writeInt(this.teamNumber);
        // writeList tags each element with its type, unlike the writeTypedList used for pictures.
        // That is why the reader passes a class loader here instead of a CREATOR.
        dest.writeList(this.workTypeIdList);
        dest.writeString(this.cityName);
        // Booleans travel as one byte, 1 for true and 0 for false, and read back as true for any
        // non-zero byte.
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.privacyTypeId);
        dest.writeByte(this.isPrivacy ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.pictures);
        dest.writeByte(this.isCalled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lineStatus);
    }

    public FindJobItem() {
    }

    /**
     * Only valid on a parcel written by this class's writeToParcel and positioned at its start. ad
     * and adType are not read and keep their field defaults.
     */
    public FindJobItem(Parcel in) {
        this.id = in.readLong();
        this.memberId = in.readLong();
        this.realname = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.age = in.readInt();
        this.nationalityId = in.readInt();
        this.nationalityName = in.readString();
        this.hiddenPhone = in.readString();
        this.workingYears = in.readInt();
        this.workTypeNames = in.readString();
        this.description = in.readString();
        this.location = in.readString();
        this.state = in.readInt();
        this.workIdentity = in.readInt();
        this.workIdentityName = in.readString();
        this.workIdentityValueId = in.readInt();
        this.workIdentityValueName = in.readString();
        this.gmtModified = in.readLong();
        this.dataStatus = in.readInt();
        this.isActivated = in.readInt();
        this.expectCityId = in.readInt();
        this.teamNumber = in.readInt();
        // readList appends into a list it is given rather than returning one, so the list must
        // exist before the call.
        this.workTypeIdList = new ArrayList<>();
        in.readList(this.workTypeIdList, Long.class.getClassLoader());
        this.cityName = in.readString();
        this.isTop = in.readByte() != 0;
        this.isMemberAuth = in.readByte() != 0;
        this.privacyTypeId = in.readInt();
        this.isPrivacy = in.readByte() != 0;
        // writeTypedList records a null list as a -1 length, and createTypedArrayList turns that
        // back into null. Missing pictures stay null rather than becoming empty.
        this.pictures = in.createTypedArrayList(PictureInfoBean.CREATOR);
        this.isCalled = in.readByte() != 0;
        this.lineStatus = in.readInt();
    }

    /**
     * Android finds this public static field by name when it unparcels the class. newArray only
     * allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<FindJobItem> CREATOR = new Parcelable.Creator<FindJobItem>() {
        @Override
        public FindJobItem createFromParcel(Parcel source) {
            return new FindJobItem(source);
        }

        @Override
        public FindJobItem[] newArray(int size) {
            return new FindJobItem[size];
        }
    };

    //</editor-fold>
}
