/*
 * Holds one job-seeking intent. It stores numeric ids for itself, a job, an identity, an identity
 * level and a city, plus a team number. It also keeps text for description, location, title and
 * work types. Both work-type fields are kept as single strings, and nothing in this class splits
 * or parses them. It is Parcelable: writeToParcel writes six longs followed by five strings, and
 * the Parcel constructor reads them back in that exact order.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：求职意向信息
 */
public class PersonIntentInfoBean implements Parcelable {
    private long   id;
    private long   jobId;
    private long   identityLevelId;
    private long   identityId;
    private long   teamNumber;
    private long   cityId;
    private String description;
    private String location;
    private String title;
    /**
     * Raw string as received. If it holds several ids, any separator format is not interpreted
     * here.
     */
    private String workTypeIds;
    /**
     * Kept separately from workTypeIds; this class does not check that the names and ids
     * correspond.
     */
    private String workTypeNames;

    public long getCityId() {
        return cityId;
    }

    public String getDescription() {
        return description;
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

    public long getJobId() {
        return jobId;
    }

    public String getLocation() {
        return location;
    }

    public long getTeamNumber() {
        return teamNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkTypeIds() {
        return workTypeIds;
    }

    public String getWorkTypeNames() {
        return workTypeNames;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTeamNumber(long teamNumber) {
        this.teamNumber = teamNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkTypeIds(String workTypeIds) {
        this.workTypeIds = workTypeIds;
    }

    public void setWorkTypeNames(String workTypeNames) {
        this.workTypeNames = workTypeNames;
    }

    /**
     * Zero means no special contents are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.jobId);
        dest.writeLong(this.identityLevelId);
        dest.writeLong(this.identityId);
        dest.writeLong(this.teamNumber);
        dest.writeLong(this.cityId);
        dest.writeString(this.description);
        dest.writeString(this.location);
        dest.writeString(this.title);
        dest.writeString(this.workTypeIds);
        dest.writeString(this.workTypeNames);
    }

    public PersonIntentInfoBean() {
    }

    /**
     * Must mirror writeToParcel field for field. Reading a string where a long was written would
     * misalign all the following values.
     */
    public PersonIntentInfoBean(Parcel in) {
        this.id = in.readLong();
        this.jobId = in.readLong();
        this.identityLevelId = in.readLong();
        this.identityId = in.readLong();
        this.teamNumber = in.readLong();
        this.cityId = in.readLong();
        this.description = in.readString();
        this.location = in.readString();
        this.title = in.readString();
        this.workTypeIds = in.readString();
        this.workTypeNames = in.readString();
    }

    /**
     * Android locates this static field by name. It rebuilds instances through the Parcel
     * constructor and allocates typed arrays for bulk reads.
     */
    public static final Parcelable.Creator<PersonIntentInfoBean> CREATOR = new Parcelable.Creator<PersonIntentInfoBean>() {
        @Override
        public PersonIntentInfoBean createFromParcel(Parcel source) {
            return new PersonIntentInfoBean(source);
        }

        @Override
        public PersonIntentInfoBean[] newArray(int size) {
            return new PersonIntentInfoBean[size];
        }
    };
}
