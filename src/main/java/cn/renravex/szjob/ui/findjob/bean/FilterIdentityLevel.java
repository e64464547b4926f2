/*
 * Holds one sub-level of a filter identity as a subId and subName pair. It is parcelled so it can
 * sit in the child list of FilterIdentity.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 筛选身份的子级，包含 subId 与 subName。
 */
public class FilterIdentityLevel implements Parcelable {

    private long subId;
    private String subName;

    public FilterIdentityLevel() {
    }

    public long getSubId() {
        return subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // subId is written before subName and read back in that same order by the Parcel
        // constructor. Both sides must change together if fields are added.
        dest.writeLong(this.subId);
        dest.writeString(this.subName);
    }

    public FilterIdentityLevel(Parcel in) {
        this.subId = in.readLong();
        this.subName = in.readString();
    }

    /**
     * Parcel uses this creator when the readList call in FilterIdentity rebuilds each child.
     */
    public static final Creator<FilterIdentityLevel> CREATOR = new Creator<FilterIdentityLevel>() {
        @Override
        public FilterIdentityLevel createFromParcel(Parcel source) {
            return new FilterIdentityLevel(source);
        }

        @Override
        public FilterIdentityLevel[] newArray(int size) {
            return new FilterIdentityLevel[size];
        }
    };
}
