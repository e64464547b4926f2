/*
 * Carries one city of an expected location: its id, coordinates, initial letter, level, name,
 * parent id and short name. It is parcelled field by field so it can travel inside the city list
 * of ExpectAddress. ExpectAddress.convert2Region reads name, id, shortName, firstLetter, lat and
 * lng from it to build a Region.
 */
package cn.renravex.szjob.ui.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 期望城市
 */
public class ExpectCity implements Parcelable {

    private long id;
    /**
     * Latitude and longitude are kept as doubles and copied unchanged into Region by
     * ExpectAddress.convert2Region.
     */
    private double lat;
    private double lng;
    private String firstLetter;
    private int level;
    private String name;
    private long pid;
    private String shortName;

    public ExpectCity() {
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public long getPid() {
        return pid;
    }

    public String getShortName() {
        return shortName;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, lat, lng, firstLetter, level, name, pid, shortName, and it must
        // match the reads in the Parcel constructor exactly. Swapping two lines of the same type
        // silently swaps their values, and mixing types misreads the rest of the Parcel.
        dest.writeLong(this.id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.firstLetter);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeLong(this.pid);
        dest.writeString(this.shortName);
    }

    public ExpectCity(Parcel in) {
        this.id = in.readLong();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.firstLetter = in.readString();
        this.level = in.readInt();
        this.name = in.readString();
        this.pid = in.readLong();
        this.shortName = in.readString();
    }

    /**
     * Parcel uses this creator to rebuild ExpectCity instances, including those written into the
     * city list of ExpectAddress.
     */
    public static final Creator<ExpectCity> CREATOR = new Creator<ExpectCity>() {
        @Override
        public ExpectCity createFromParcel(Parcel source) {
            return new ExpectCity(source);
        }

        @Override
        public ExpectCity[] newArray(int size) {
            return new ExpectCity[size];
        }
    };
}
