/*
 * Holds one job seeker's full detail record as Gson fills it from JSON, with several fields read
 * from differently named JSON keys through @SerializedName, and carries it between Android
 * components as a Parcelable. The same object also serves as a DialInfoProvider and a
 * ChatBusinessInfoProvider. Its id doubles as the business id, the business type is fixed at 2,
 * and the dial number is chosen from the real and hidden phone fields. getFirstImageUrl searches
 * the project experience list first and the skill list second. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, with matching write and read
 * calls.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.szjob.ui.chat.bean.ChatBusinessInfoProvider;
import cn.renravex.szjob.ui.common.bean.DialInfoProvider;
import cn.renravex.szjob.ui.common.bean.WorkType;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

public class FindJobDetail implements Parcelable, DialInfoProvider, ChatBusinessInfoProvider {

    /**
     * Returned by both getId and getBusinessId, because the business id has no field of its own.
     * setBusinessId leaves it untouched, so setId is the only setter that changes it.
     */
    private long id;
    private long memberId;
    private int favouriteNum;
    /**
     * Kept as the raw int from the server. isFavorite treats exactly 1 as favourite, so 0, 2 or a
     * negative value all read as not favourite.
     */
    private int isFavourite;
    private String avatar;
    private String realname;
    private int gender;
    private int age;
    private String nationalityName;
    private int workingYears;
    private int state;
    private long lastLoginTime;
    /**
     * Only dialed when realPhone is empty; see getDialPhone.
     */
    private String hiddenPhone;
    private String realPhone;
    private String activeState;
    private int workersNum;
    private int nationalityId;
    private int workIdentity;
    private String workIdentityName;
    private int workIdentityValueId;
    private String description;
    /**
     * Gson fills this list from the JSON key wfWorkTypeVOS. The getter, the setter and the parcel
     * code all use the Java name.
     */
    @SerializedName("wfWorkTypeVOS")
    private List<WorkType> workTypes;
    private String workTypeNames;
    private ExpectAddress hometown;
    private ExpectAddress expectCity;
    /**
     * Filled from the JSON key wfJobExpectAddressVO. It is a list, unlike the single hometown and
     * expectCity addresses beside it, and it is parceled as a typed list rather than with
     * writeParcelable.
     */
    @SerializedName("wfJobExpectAddressVO")
    private List<ExpectAddress> expectAddress;
    private long gmtRelease;
    private long gmtModified;
    /**
     * Filled from the JSON key wfJobExperienceVO. getFirstImageUrl searches it before the skills.
     */
    @SerializedName("wfJobExperienceVO")
    private List<JobExperienceBean> projectExperience;
    /**
     * Filled from the JSON key wfJobSkillsVO. getFirstImageUrl only uses it when the experience
     * list yields no non-empty url.
     */
    @SerializedName("wfJobSkillsVO")
    private List<SkillBean> skills;
    private int teamNumber;
    private boolean isMemberAuth;
    private int privacyTypeId;
    private boolean isPrivacy;
    /**
     * isValid treats exactly 1 as valid. Any other value, including the default 0 of an object
     * built with the no-arg constructor, reads as invalid.
     */
    private int dataStatus;
    private List<PictureInfoBean> pictures;
    /**
     * Has a public setter, so callers can change it locally after parsing. It travels through the
     * parcel as one byte.
     */
    private boolean isCalled;

    public String getActiveState() {
        return activeState;
    }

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

    public int getDataStatus() {
        return dataStatus;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The emptiness test is StringUtils.isNotEmpty on realPhone alone. When that test fails,
     * hiddenPhone is returned as it stands, with no check of its own.
     */
    @Override
    @NonNull
    public String getDialPhone() {
        // Prefer the real number, fall back to the masked one
        if (StringUtils.isNotEmpty(realPhone)) {
            return realPhone;
        } else {
            return hiddenPhone;
        }
    }

    public List<ExpectAddress> getExpectAddress() {
        return expectAddress;
    }

    public ExpectAddress getExpectCity() {
        return expectCity;
    }

    public int getFavouriteNum() {
        return favouriteNum;
    }

    /**
     * Each step returns as soon as a helper gives a non-empty url, so an image from the experience
     * list wins over one from the skills. For example, if no experience entry yields a url but a
     * skill entry does, the skill url is returned. When neither yields one, the result is the
     * empty string rather than null, so callers can test it with an emptiness check alone.
     */
    public String getFirstImageUrl() {
        String url = JobExperienceBean.getFirstImageUrl(projectExperience);
        if (StringUtils.isNotEmpty(url)) return url;
        url = SkillBean.getFirstImageUrl(skills);
        if (StringUtils.isNotEmpty(url)) return url;
        return "";
    }

    public int getGender() {
        return gender;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public long getGmtRelease() {
        return gmtRelease;
    }

    public String getHiddenPhone() {
        return hiddenPhone;
    }

    public ExpectAddress getHometown() {
        return hometown;
    }

    @Override
    public long getId() {
        return id;
    }


    public int getIsFavourite() {
        return isFavourite;
    }


    public long getLastLoginTime() {
        return lastLoginTime;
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

    /**
     * Reports realname to the chat and dial interfaces; this class has no separate nickname field.
     */
    @Override
    @NonNull
    public String getNickName() {
        return realname;
    }

    public List<PictureInfoBean> getPictures() {
        return pictures;
    }

    @Override
    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public List<JobExperienceBean> getProjectExperience() {
        return projectExperience;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public String getRealname() {
        return realname;
    }

    public List<SkillBean> getSkills() {
        return skills;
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

    public String getWorkTypeNames() {
        return workTypeNames;
    }

    public List<WorkType> getWorkTypes() {
        return workTypes;
    }

    public int getWorkersNum() {
        return workersNum;
    }

    public int getWorkingYears() {
        return workingYears;
    }

    public boolean isCalled() {
        return isCalled;
    }

    public boolean isFavorite() {
        // Example: isFavourite 1 gives true, while 0 or 2 gives false.
        return isFavourite == 1;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    @Override
    public boolean isPrivacy() {
        return isPrivacy;
    }

    public boolean isValid() {
        // Example: dataStatus 1 gives true, while 0 or any other value gives false.
        return dataStatus == 1;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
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

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpectAddress(List<ExpectAddress> expectAddress) {
        this.expectAddress = expectAddress;
    }

    public void setExpectCity(ExpectAddress expectCity) {
        this.expectCity = expectCity;
    }

    public void setFavouriteNum(int favouriteNum) {
        this.favouriteNum = favouriteNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setGmtRelease(long gmtRelease) {
        this.gmtRelease = gmtRelease;
    }

    public void setHiddenPhone(String hiddenPhone) {
        this.hiddenPhone = hiddenPhone;
    }

    public void setHometown(ExpectAddress hometown) {
        this.hometown = hometown;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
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

    public void setPictures(List<PictureInfoBean> pictures) {
        this.pictures = pictures;
    }

    public void setPrivacy(boolean privacy) {
        isPrivacy = privacy;
    }

    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    public void setProjectExperience(List<JobExperienceBean> projectExperience) {
        this.projectExperience = projectExperience;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSkills(List<SkillBean> skills) {
        this.skills = skills;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTeamNumber(int teamNumber) {
        this.teamNumber = teamNumber;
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

    public void setWorkTypeNames(String workTypeNames) {
        this.workTypeNames = workTypeNames;
    }

    public void setWorkTypes(List<WorkType> workTypes) {
        this.workTypes = workTypes;
    }

    public void setWorkersNum(int workersNum) {
        this.workersNum = workersNum;
    }

    public void setWorkingYears(int workingYears) {
        this.workingYears = workingYears;
    }

    //<editor-fold desc="Parcelable">

    @Override
    public int getBusinessType() {
        // Fixed for every detail record, whatever its id or state. FindJobItem.getBusinessType
        // returns the same value.
        return 2;
    }

    /**
     * Does nothing, because the business id is always read from id; change it with setId instead.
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
        // Fields are written in declaration order. The Parcel constructor reads them back in the
        // same order and with the matching type. A field added, removed or moved here must change
        // there as well, or every value after it is read from the wrong position.
        dest.writeLong(this.id);
        dest.writeLong(this.memberId);
        dest.writeInt(this.favouriteNum);
        dest.writeInt(this.isFavourite);
        dest.writeString(this.avatar);
        dest.writeString(this.realname);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
        dest.writeString(this.nationalityName);
        dest.writeInt(this.workingYears);
        dest.writeInt(this.state);
        dest.writeLong(this.lastLoginTime);
        dest.writeString(this.hiddenPhone);
        dest.writeString(this.realPhone);
        dest.writeString(this.activeState);
        dest.writeInt(this.workersNum);
        dest.writeInt(this.nationalityId);
        dest.writeInt(this.workIdentity);
        dest.writeString(this.workIdentityName);
        dest.writeInt(this.workIdentityValueId);
        dest.writeString(this.description);
        // writeTypedList records a null list as a -1 length, which createTypedArrayList turns back
        // into null. A missing list therefore stays null after the round trip rather than becoming
        // empty.
        dest.writeTypedList(this.workTypes);
        dest.writeString(this.workTypeNames);
        // Single addresses go through writeParcelable, which stores the class name with the value.
        // That lets readParcelable rebuild it with ExpectAddress's class loader. A null address
        // round-trips as null.
        dest.writeParcelable(this.hometown, flags);
        dest.writeParcelable(this.expectCity, flags);
        dest.writeTypedList(this.expectAddress);
        dest.writeLong(this.gmtRelease);
        dest.writeLong(this.gmtModified);
        dest.writeTypedList(this.projectExperience);
        dest.writeTypedList(this.skills);
        dest.writeInt(this.teamNumber);
        // Booleans travel as one byte, 1 for true and 0 for false. The reader maps any non-zero
        // byte back to true.
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.privacyTypeId);
        dest.writeByte(this.isPrivacy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dataStatus);
        dest.writeTypedList(this.pictures);
        dest.writeByte(this.isCalled ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default. Gson uses this constructor when it builds the object
     * from JSON and then sets the fields itself.
     */
    public FindJobDetail() {
    }

    /**
     * Only valid on a parcel written by this class's writeToParcel and positioned at its start.
     * WorkType, ExpectAddress, JobExperienceBean, SkillBean and PictureInfoBean each need a
     * CREATOR that matches what their own writeToParcel emits.
     */
    public FindJobDetail(Parcel in) {
        this.id = in.readLong();
        this.memberId = in.readLong();
        this.favouriteNum = in.readInt();
        this.isFavourite = in.readInt();
        this.avatar = in.readString();
        this.realname = in.readString();
        this.gender = in.readInt();
        this.age = in.readInt();
        this.nationalityName = in.readString();
        this.workingYears = in.readInt();
        this.state = in.readInt();
        this.lastLoginTime = in.readLong();
        this.hiddenPhone = in.readString();
        this.realPhone = in.readString();
        this.activeState = in.readString();
        this.workersNum = in.readInt();
        this.nationalityId = in.readInt();
        this.workIdentity = in.readInt();
        this.workIdentityName = in.readString();
        this.workIdentityValueId = in.readInt();
        this.description = in.readString();
        this.workTypes = in.createTypedArrayList(WorkType.CREATOR);
        this.workTypeNames = in.readString();
        this.hometown = in.readParcelable(ExpectAddress.class.getClassLoader());
        this.expectCity = in.readParcelable(ExpectAddress.class.getClassLoader());
        this.expectAddress = in.createTypedArrayList(ExpectAddress.CREATOR);
        this.gmtRelease = in.readLong();
        this.gmtModified = in.readLong();
        this.projectExperience = in.createTypedArrayList(JobExperienceBean.CREATOR);
        this.skills = in.createTypedArrayList(SkillBean.CREATOR);
        this.teamNumber = in.readInt();
        this.isMemberAuth = in.readByte() != 0;
        this.privacyTypeId = in.readInt();
        this.isPrivacy = in.readByte() != 0;
        this.dataStatus = in.readInt();
        this.pictures = in.createTypedArrayList(PictureInfoBean.CREATOR);
        this.isCalled = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when it unparcels the class. newArray only
     * allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<FindJobDetail> CREATOR = new Parcelable.Creator<FindJobDetail>() {
        @Override
        public FindJobDetail createFromParcel(Parcel source) {
            return new FindJobDetail(source);
        }

        @Override
        public FindJobDetail[] newArray(int size) {
            return new FindJobDetail[size];
        }
    };

    //</editor-fold>
}
