/*
 * Carries a full job-hunter profile from JSON (read through Gson annotations) and across
 * components as a Parcelable. It holds personal details, identity and location ids, favourite
 * counters, nested purpose, experience and skill beans, and a list of workers that belong to it.
 * Apart from parceling it has only plain getters and setters. writeToParcel and the Parcel
 * constructor walk the fields in one shared order, which differs from the declaration order.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Full job-hunter profile. It can nest its own workers as further GalviViaInfoBean instances, so
 * parceling recurses through the workers list.
 */
@Deprecated
public class GalviViaInfoBean implements Parcelable {
    private int age;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 出生年月
     */
    private String birthday;

    /**
     * 浏览时间
     */
    private String browseDate;
    /**
     * 城市id
     */
    private long cityId;
    /**
     * 个人简介
     */
    private String description;

    /**
     * 被关注的人数
     */
    private long favouriteNum;

    /**
     * 性别
     */
    private int gender;

    /**
     * 隐藏手机号
     */
    private String hiddenPhone;

    /**
     * 家乡
     */
    private String hometown;

    /**
     * id, identityId, identityLevelId and the other long fields are parceled with
     * writeLong/readLong. Changing one to int means changing both parcel methods.
     */
    private long id;
    private long identityId;
    private long identityLevelId;
    private int isFavourite;
    private long lastLoginTime;
    private String location;
    private long memberId;
    private int nationalityId;
    private String nationalityName;
    private String nickname;
    private String phone;
    /**
     * Gson maps the JSON key "realname" onto this field. The Java name can change freely, but the
     * annotation value must keep matching the payload key.
     */
    @SerializedName("realname")
    private String realName;
    /**
     * 状态
     */
    private int state;
    private long teamNumber;
    /**
     * The nested bean fields need their own CREATOR or Parcelable support, because the Parcel
     * constructor rebuilds them through those.
     */
    private List<JobExperienceBean> wfJobExperienceVO;
    private PersonIntentInfoBean wfJobPurposeVO;
    private List<SkillBean> wfJobSkillsVO;
    /**
     * 工作类型名
     */
    private String workTypeNames;
    /**
     * 工作经验
     */
    private int workingYears;

    /**
     * 所属工人
     */
    private List<GalviViaInfoBean> workers;
    /**
     * 所属工人数量
     */
    private int workersNum;
    /**
     * activeState is a String here, parceled with writeString just after description.
     */
    private String activeState;

    /**
     * The no-argument constructor gives Gson and callers an empty instance to fill through the
     * setters. The Parcel constructor is a separate path.
     */
    public GalviViaInfoBean() {
    }

    public String getActiveState() {
        return activeState;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBrowseDate() {
        return browseDate;
    }

    public long getCityId() {
        return cityId;
    }

    public String getDescription() {
        return description;
    }

    public long getFavouriteNum() {
        return favouriteNum;
    }

    public int getGender() {
        return gender;
    }

    public String getHiddenPhone() {
        return hiddenPhone;
    }

    public String getHometown() {
        return hometown;
    }

    public long getId() {
        return id;
    }

    public long getIdentityId() {
        return identityId;
    }

    public long getIdentityLevelId() {
        return identityLevelId;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLocation() {
        return location;
    }

    public long getMemberId() {
        return memberId;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public int getState() {
        return state;
    }

    public long getTeamNumber() {
        return teamNumber;
    }

    public List<JobExperienceBean> getWfJobExperienceVO() {
        return wfJobExperienceVO;
    }

    public PersonIntentInfoBean getWfJobPurposeVO() {
        return wfJobPurposeVO;
    }

    public List<SkillBean> getWfJobSkillsVO() {
        return wfJobSkillsVO;
    }

    public String getWorkTypeNames() {
        return workTypeNames;
    }

    public List<GalviViaInfoBean> getWorkers() {
        return workers;
    }

    public int getWorkersNum() {
        return workersNum;
    }

    public int getWorkingYears() {
        return workingYears;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBrowseDate(String browseDate) {
        this.browseDate = browseDate;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavouriteNum(long favouriteNum) {
        this.favouriteNum = favouriteNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHiddenPhone(String hiddenPhone) {
        this.hiddenPhone = hiddenPhone;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public void setIdentityLevelId(long identityLevelId) {
        this.identityLevelId = identityLevelId;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTeamNumber(long teamNumber) {
        this.teamNumber = teamNumber;
    }

    public void setWfJobExperienceVO(List<JobExperienceBean> wfJobExperienceVO) {
        this.wfJobExperienceVO = wfJobExperienceVO;
    }

    public void setWfJobPurposeVO(PersonIntentInfoBean wfJobPurposeVO) {
        this.wfJobPurposeVO = wfJobPurposeVO;
    }

    public void setWfJobSkillsVO(List<SkillBean> wfJobSkillsVO) {
        this.wfJobSkillsVO = wfJobSkillsVO;
    }

    public void setWorkTypeNames(String workTypeNames) {
        this.workTypeNames = workTypeNames;
    }

    public void setWorkers(List<GalviViaInfoBean> workers) {
        this.workers = workers;
    }

    public void setWorkersNum(int workersNum) {
        this.workersNum = workersNum;
    }

    public void setWorkingYears(int workingYears) {
        this.workingYears = workingYears;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no keys, so each write here must be matched, type for type and in order,
        // by the Parcel constructor. Swapping one writeInt with a writeLong would misalign every
        // value read after it.
        dest.writeLong(this.id);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeInt(this.age);
        dest.writeInt(this.gender);
        dest.writeInt(this.nationalityId);
        dest.writeString(this.nationalityName);
        dest.writeInt(this.workingYears);
        dest.writeString(this.hiddenPhone);
        dest.writeString(this.birthday);
        dest.writeString(this.phone);
        dest.writeString(this.hometown);
        dest.writeInt(this.state);
        dest.writeInt(this.isFavourite);
        dest.writeLong(this.favouriteNum);
        dest.writeLong(this.memberId);
        dest.writeString(this.realName);
        dest.writeString(this.browseDate);
        dest.writeLong(this.identityLevelId);
        dest.writeLong(this.identityId);
        dest.writeLong(this.teamNumber);
        dest.writeLong(this.cityId);
        dest.writeString(this.location);
        dest.writeString(this.workTypeNames);
        dest.writeString(this.description);
        dest.writeString(this.activeState);
        dest.writeLong(this.lastLoginTime);
        // workersNum is stored on its own. Nothing here derives it from workers.size(), so the two
        // can differ.
        dest.writeInt(this.workersNum);
        // A null workers list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.workers);
        // writeParcelable records the purpose bean's class name, which is why the reader passes
        // PersonIntentInfoBean's class loader.
        dest.writeParcelable(this.wfJobPurposeVO, flags);
        dest.writeTypedList(this.wfJobExperienceVO);
        dest.writeTypedList(this.wfJobSkillsVO);
    }

    public GalviViaInfoBean(Parcel in) {
        // Reads back in exactly the order writeToParcel writes: the primitive and string fields
        // first, then workers, purpose, experiences and skills.
        this.id = in.readLong();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.age = in.readInt();
        this.gender = in.readInt();
        this.nationalityId = in.readInt();
        this.nationalityName = in.readString();
        this.workingYears = in.readInt();
        this.hiddenPhone = in.readString();
        this.birthday = in.readString();
        this.phone = in.readString();
        this.hometown = in.readString();
        this.state = in.readInt();
        this.isFavourite = in.readInt();
        this.favouriteNum = in.readLong();
        this.memberId = in.readLong();
        this.realName = in.readString();
        this.browseDate = in.readString();
        this.identityLevelId = in.readLong();
        this.identityId = in.readLong();
        this.teamNumber = in.readLong();
        this.cityId = in.readLong();
        this.location = in.readString();
        this.workTypeNames = in.readString();
        this.description = in.readString();
        this.activeState = in.readString();
        this.lastLoginTime = in.readLong();
        this.workersNum = in.readInt();
        // The static CREATOR is initialised when the class is loaded, before any instance is built
        // from a Parcel, so referencing it from inside this constructor is non-null.
        this.workers = in.createTypedArrayList(GalviViaInfoBean.CREATOR);
        this.wfJobPurposeVO = in.readParcelable(PersonIntentInfoBean.class.getClassLoader());
        this.wfJobExperienceVO = in.createTypedArrayList(JobExperienceBean.CREATOR);
        this.wfJobSkillsVO = in.createTypedArrayList(SkillBean.CREATOR);
    }

    /**
     * The Parcelable framework looks up CREATOR to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<GalviViaInfoBean> CREATOR = new Creator<GalviViaInfoBean>() {
        @Override
        public GalviViaInfoBean createFromParcel(Parcel in) {
            return new GalviViaInfoBean(in);
        }

        @Override
        public GalviViaInfoBean[] newArray(int size) {
            return new GalviViaInfoBean[size];
        }
    };
}
