/*
 * Holds up to three optional filter ids for a job search and carries them between components as a
 * Parcelable. Each id uses -1 to mean unset, so a new filter counts as empty until a setter stores
 * another value.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FindJobFilter implements Parcelable {
    /**
     * -1 is the unset marker for all three ids, and isEmpty depends on that exact value.
     */
    private long identityId = -1;
    private long identityLevelId = -1;
    private long nationId = -1;

    public long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public long getIdentityLevelId() {
        return identityLevelId;
    }

    public void setIdentityLevelId(long identityLevelId) {
        this.identityLevelId = identityLevelId;
    }

    public long getNationId() {
        return nationId;
    }

    public void setNationId(long nationId) {
        this.nationId = nationId;
    }

    public boolean isEmpty() {
        // True only while all three ids are still -1. Setting any one of them to another value,
        // even 0, makes the filter non-empty.
        return identityId == -1 &&
                identityLevelId == -1 &&
                nationId == -1;
    }

    //<editor-fold desc="Parcelable">

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order identity, level, nation must match the reads in the Parcel constructor.
        dest.writeLong(this.identityId);
        dest.writeLong(this.identityLevelId);
        dest.writeLong(this.nationId);
    }

    public FindJobFilter() {
    }

    public FindJobFilter(Parcel in) {
        this.identityId = in.readLong();
        this.identityLevelId = in.readLong();
        this.nationId = in.readLong();
    }

    public static final Creator<FindJobFilter> CREATOR = new Creator<FindJobFilter>() {
        @Override
        public FindJobFilter createFromParcel(Parcel source) {
            return new FindJobFilter(source);
        }

        @Override
        public FindJobFilter[] newArray(int size) {
            return new FindJobFilter[size];
        }
    };

    //</editor-fold>
}
