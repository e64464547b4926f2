/*
 * Represents one identity option used for filtering, together with its sub-levels, and is passed
 * between components as a Parcelable. The id and name are written first, then the child list, and
 * the Parcel constructor reads them back in that same order.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选用的身份项，包含子级列表 child。
 */
public class FilterIdentity implements Parcelable {

    private long id;
    private String name;
    private List<FilterIdentityLevel> child;

    public FilterIdentity() {

    }

    public List<FilterIdentityLevel> getChild() {
        return child;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChild(List<FilterIdentityLevel> child) {
        this.child = child;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // writeList records the class of each child, so the constructor must pass
        // FilterIdentityLevel's class loader to readList.
        dest.writeList(this.child);
    }

    public FilterIdentity(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        // After unparcelling, child is a newly allocated list that readList fills, not the same
        // instance that was written.
        this.child = new ArrayList<FilterIdentityLevel>();
        in.readList(this.child, FilterIdentityLevel.class.getClassLoader());
    }

    public static final Creator<FilterIdentity> CREATOR = new Creator<FilterIdentity>() {
        @Override
        public FilterIdentity createFromParcel(Parcel source) {
            return new FilterIdentity(source);
        }

        @Override
        public FilterIdentity[] newArray(int size) {
            return new FilterIdentity[size];
        }
    };
}
