/*
 * Holds location data resolved from an IP address (province, city, coordinates) and passes it
 * between components as a Parcelable. writeToParcel and the Parcel constructor handle the fields
 * in the same order: id, provinceId, province, city, ip, lat, lng. CREATOR rebuilds instances
 * through that constructor.
 */
package cn.renravex.lib_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户ip信息，根据ip地址定位得到的经纬度数据
 */

public class IpAddress implements Parcelable {

    /**
     * -1 marks an instance whose id was never set, because the no-arg constructor leaves it
     * unchanged.
     */
    private long id = -1;
    private String province;
    /**
     * Declared before lat but parcelled after it; only the parcel order has to match between
     * writing and reading.
     */
    private double lng;
    private double lat;
    private String ip;
    private long provinceId;
    private String city;

    public IpAddress() {}

    public String getCity() {
        return city;
    }

    public long getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be read at the same position in IpAddress(Parcel), or every later
     * value lands in the wrong field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.provinceId);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.ip);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a Parcel has no field names, so order alone
     * decides which value goes where.
     */
    public IpAddress(Parcel in) {
        this.id = in.readLong();
        this.provinceId = in.readLong();
        this.province = in.readString();
        this.city = in.readString();
        this.ip = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    public static final Parcelable.Creator<IpAddress> CREATOR = new Parcelable.Creator<IpAddress>() {
        @Override public IpAddress createFromParcel(Parcel source) {
            return new IpAddress(source);
        }

        @Override public IpAddress[] newArray(int size) {
            return new IpAddress[size];
        }
    };
}
