/*
 * Carries the poster's header data and the query keys for the personal recruitment list into that
 * screen. Callers fill it through setters; it is then written to a Parcel in a fixed order and
 * rebuilt by the protected constructor through CREATOR. A new field must be written and read at
 * the same position in both, or every later field shifts.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人招工列表页的入参：发布人的头像、姓名、认证、身份、条数，以及查询用的招工id、刷新时间与地域范围。
 */
public class PersonRecruitmentExtra implements Parcelable {

    private long businessId;
    private String avatar;
    private long refreshTime;
    private String realname;
    private boolean memberAuth;
    private int dataCount;
    private String identityVal;
    private int cityLevel;
    private String cityName;

    /**
     * Empty constructor for callers that fill the object through setters; the protected
     * constructor is the one that reads a Parcel.
     */
    public PersonRecruitmentExtra() {
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public boolean isMemberAuth() {
        return memberAuth;
    }

    public void setMemberAuth(boolean memberAuth) {
        this.memberAuth = memberAuth;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public String getIdentityVal() {
        return identityVal;
    }

    public void setIdentityVal(String identityVal) {
        this.identityVal = identityVal;
    }

    public int getCityLevel() {
        return cityLevel;
    }

    public void setCityLevel(int cityLevel) {
        this.cityLevel = cityLevel;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry null through, so an unset avatar, name, identity or
        // city stays null after the round trip.
        dest.writeLong(this.businessId);
        dest.writeString(this.avatar);
        dest.writeLong(this.refreshTime);
        dest.writeString(this.realname);
        // The boolean goes as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        dest.writeByte(this.memberAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dataCount);
        dest.writeString(this.identityVal);
        dest.writeInt(this.cityLevel);
        dest.writeString(this.cityName);
    }

    /**
     * Reads must follow writeToParcel exactly; swapping refreshTime and dataCount, for example,
     * would read a long as an int and misalign every field after it.
     */
    protected PersonRecruitmentExtra(Parcel in) {
        this.businessId = in.readLong();
        this.avatar = in.readString();
        this.refreshTime = in.readLong();
        this.realname = in.readString();
        this.memberAuth = in.readByte() != 0;
        this.dataCount = in.readInt();
        this.identityVal = in.readString();
        this.cityLevel = in.readInt();
        this.cityName = in.readString();
    }

    /**
     * Required by Android to rebuild the object; createFromParcel delegates to the Parcel
     * constructor and newArray only allocates.
     */
    public static final Creator<PersonRecruitmentExtra> CREATOR = new Creator<PersonRecruitmentExtra>() {
        @Override
        public PersonRecruitmentExtra createFromParcel(Parcel source) {
            return new PersonRecruitmentExtra(source);
        }

        @Override
        public PersonRecruitmentExtra[] newArray(int size) {
            return new PersonRecruitmentExtra[size];
        }
    };
}
