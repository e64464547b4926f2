/*
 * Models a job seeker's résumé card. It holds personal details, expected and home locations as
 * ExpectAddress objects, work types, project experience, skills, pictures, and several status and
 * privacy flags. Gson fills it from JSON, with some fields taking renamed keys, and it is sent
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair
 * that must read every field in exactly the order it was written. That order does not follow the
 * field declarations, so any new field must be added at the same position on both sides.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.szjob.ui.common.bean.WorkType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 简历
 */
public class FindJobCard implements Parcelable {

    /**
     * Starts at 1. A card built with the no-argument constructor, as Gson does when one exists,
     * keeps 1 whenever the JSON has no workStatus key.
     */
    private int workStatus = 1;
    private long id;
    private int age;
    private String avatar;
    private long birthday;
    /**
     * Gson reads this field from the JSON key userName; the name realname is used only by the
     * getters, setters and parcel code.
     */
    @SerializedName("userName")
    private String realname;
    private int gender;
    private int nationalityId;
    private String nationalityName;
    private String phone;
    /**
     * Filled from the key wfWorkTypeVOS. WorkType must provide a CREATOR, because this list is
     * written with writeTypedList and read with createTypedArrayList.
     */
    @SerializedName("wfWorkTypeVOS")
    private List<WorkType> workTypes;
    private long expectCityId;
    /**
     * expectCity holds a single ExpectAddress, while wfJobExpectAddressVO holds a list of them.
     * The first is parcelled with writeParcelable and the second as a typed list.
     */
    private ExpectAddress expectCity;
    private List<ExpectAddress> wfJobExpectAddressVO;
    private int teamNumber;
    private long hometownCityId;
    /**
     * hometown reuses ExpectAddress, so its cities can be joined or converted to regions the same
     * way as the expected city.
     */
    private ExpectAddress hometown;
    private int workAge;
    private String description;
    /**
     * The JSON keys wfJobExperienceVO and wfJobSkillsVO fill projectExperience and skills
     * respectively.
     */
    @SerializedName("wfJobExperienceVO")
    private List<ProjectExperienceVO> projectExperience;
    @SerializedName("wfJobSkillsVO")
    private List<SkillVO> skills;
    private int completionRate;
    private int callNum;
    private int workIdentity;
    private int workIdentityValueId;
    private String workIdentityName;
    private int privacyTypeId;
    private long privacyIntegralConfigId;
    /**
     * These four flags are parcelled as single bytes, 1 for true and 0 for false.
     */
    private boolean isPrivacy;
    private boolean isExhibition;
    private boolean isMemberAuth;
    private boolean isTop;
    private List<PictureInfoBean> pictures;

    public FindJobCard() {
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getCallNum() {
        return callNum;
    }

    public int getCompletionRate() {
        return completionRate;
    }

    public String getDescription() {
        return description;
    }

    public ExpectAddress getExpectCity() {
        return expectCity;
    }

    public long getExpectCityId() {
        return expectCityId;
    }

    public int getGender() {
        return gender;
    }

    public ExpectAddress getHometown() {
        return hometown;
    }

    public long getHometownCityId() {
        return hometownCityId;
    }

    public long getId() {
        return id;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getPhone() {
        return phone;
    }

    public List<PictureInfoBean> getPictures() {
        return pictures;
    }

    public long getPrivacyIntegralConfigId() {
        return privacyIntegralConfigId;
    }

    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public List<ProjectExperienceVO> getProjectExperience() {
        return projectExperience;
    }

    public String getRealname() {
        return realname;
    }

    public List<SkillVO> getSkills() {
        return skills;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public List<ExpectAddress> getWfJobExpectAddressVO() {
        return wfJobExpectAddressVO;
    }

    public int getWorkAge() {
        return workAge;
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

    public int getWorkStatus() {
        return workStatus;
    }

    public List<WorkType> getWorkTypes() {
        return workTypes;
    }

    public boolean isExhibition() {
        return isExhibition;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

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

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public void setCompletionRate(int completionRate) {
        this.completionRate = completionRate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExhibition(boolean exhibition) {
        isExhibition = exhibition;
    }

    public void setExpectCity(ExpectAddress expectCity) {
        this.expectCity = expectCity;
    }

    public void setExpectCityId(long expectCityId) {
        this.expectCityId = expectCityId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHometown(ExpectAddress hometown) {
        this.hometown = hometown;
    }

    public void setHometownCityId(long hometownCityId) {
        this.hometownCityId = hometownCityId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictures(List<PictureInfoBean> pictures) {
        this.pictures = pictures;
    }

    public void setPrivacy(boolean privacy) {
        isPrivacy = privacy;
    }

    public void setPrivacyIntegralConfigId(long privacyIntegralConfigId) {
        this.privacyIntegralConfigId = privacyIntegralConfigId;
    }

    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    public void setProjectExperience(List<ProjectExperienceVO> projectExperience) {
        this.projectExperience = projectExperience;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSkills(List<SkillVO> skills) {
        this.skills = skills;
    }

    public void setTeamNumber(int teamNumber) {
        this.teamNumber = teamNumber;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setWfJobExpectAddressVO(List<ExpectAddress> wfJobExpectAddressVO) {
        this.wfJobExpectAddressVO = wfJobExpectAddressVO;
    }

    public void setWorkAge(int workAge) {
        this.workAge = workAge;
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

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public void setWorkTypes(List<WorkType> workTypes) {
        this.workTypes = workTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.age);
        dest.writeString(this.avatar);
        dest.writeLong(this.birthday);
        dest.writeString(this.realname);
        dest.writeInt(this.gender);
        dest.writeInt(this.nationalityId);
        dest.writeString(this.nationalityName);
        dest.writeString(this.phone);
        // writeTypedList writes a count and then each element without its class name, which is why
        // the read side must name the matching CREATOR. A null list is written as a count of -1
        // and comes back as null.
        dest.writeTypedList(this.workTypes);
        dest.writeLong(this.expectCityId);
        // writeParcelable writes the class name before the object, so readParcelable can rebuild
        // it using ExpectAddress's class loader. A null expectCity or hometown is restored as
        // null.
        dest.writeParcelable(this.expectCity, flags);
        dest.writeTypedList(this.wfJobExpectAddressVO);
        dest.writeInt(this.teamNumber);
        dest.writeLong(this.hometownCityId);
        dest.writeParcelable(this.hometown, flags);
        dest.writeInt(this.workAge);
        dest.writeString(this.description);
        dest.writeTypedList(this.projectExperience);
        dest.writeTypedList(this.skills);
        dest.writeInt(this.completionRate);
        dest.writeInt(this.callNum);
        // workStatus is written here, after callNum, not first as in the field list; the
        // constructor reads it at the matching position.
        dest.writeInt(this.workStatus);
        dest.writeInt(this.workIdentity);
        dest.writeInt(this.workIdentityValueId);
        dest.writeString(this.workIdentityName);
        dest.writeInt(this.privacyTypeId);
        dest.writeLong(this.privacyIntegralConfigId);
        // Each flag is encoded as 1 or 0 with writeByte, and the constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.isPrivacy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExhibition ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.pictures);
    }

    public FindJobCard(Parcel in) {
        this.workStatus = 1;
        // Reads must follow writeToParcel one to one. Each read consumes the next value of its
        // type, so a single missing or extra read shifts every later field.
        this.id = in.readLong();
        this.age = in.readInt();
        this.avatar = in.readString();
        this.birthday = in.readLong();
        this.realname = in.readString();
        this.gender = in.readInt();
        this.nationalityId = in.readInt();
        this.nationalityName = in.readString();
        this.phone = in.readString();
        // createTypedArrayList uses the given CREATOR for each element, matching the
        // writeTypedList calls. It returns null when null was written, unlike the readList pattern
        // in ExpectAddress, which always leaves a list.
        this.workTypes = in.createTypedArrayList(WorkType.CREATOR);
        this.expectCityId = in.readLong();
        this.expectCity = in.readParcelable(ExpectAddress.class.getClassLoader());
        this.wfJobExpectAddressVO = in.createTypedArrayList(ExpectAddress.CREATOR);
        this.teamNumber = in.readInt();
        this.hometownCityId = in.readLong();
        this.hometown = in.readParcelable(ExpectAddress.class.getClassLoader());
        this.workAge = in.readInt();
        this.description = in.readString();
        this.projectExperience = in.createTypedArrayList(ProjectExperienceVO.CREATOR);
        this.skills = in.createTypedArrayList(SkillVO.CREATOR);
        this.completionRate = in.readInt();
        this.callNum = in.readInt();
        // This read replaces the 1 set at the top of the constructor with the parcelled
        // workStatus.
        this.workStatus = in.readInt();
        this.workIdentity = in.readInt();
        this.workIdentityValueId = in.readInt();
        this.workIdentityName = in.readString();
        this.privacyTypeId = in.readInt();
        this.privacyIntegralConfigId = in.readLong();
        this.isPrivacy = in.readByte() != 0;
        this.isExhibition = in.readByte() != 0;
        this.isMemberAuth = in.readByte() != 0;
        this.isTop = in.readByte() != 0;
        this.pictures = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }

    /**
     * Parcel uses this creator to rebuild a FindJobCard; newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<FindJobCard> CREATOR = new Creator<FindJobCard>() {
        @Override
        public FindJobCard createFromParcel(Parcel source) {
            return new FindJobCard(source);
        }

        @Override
        public FindJobCard[] newArray(int size) {
            return new FindJobCard[size];
        }
    };
}
