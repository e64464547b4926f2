/*
 * Holds one expected-location entry of a job seeker. Gson reads it from JSON, and it is passed
 * between Android components as a Parcelable. Its city list, filled from the JSON key cites, feeds
 * convert2Region, which turns each non-null ExpectCity into a Region; firstCity and
 * joinRegionNames both build on that list. writeToParcel and the Parcel constructor must list the
 * five fields in the same order, because a Parcel carries no field names.
 */
package cn.renravex.szjob.ui.findjob.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.lib_common.bean.Region;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 期望地点
 */
public class ExpectAddress implements Parcelable {

    private long id;
    private long cityId;
    private String pullCityName;
    private String pullCityIds;
    /**
     * Gson fills this field from the JSON key cites. Renaming the Java field keeps the mapping,
     * but changing the annotation value breaks parsing.
     */
    @SerializedName("cites")
    private List<ExpectCity> cities;

    public ExpectAddress() {
    }

    /**
     * 将 {@link #cities} 转换成 {@link Region} 列表。
     */
    public List<Region> convert2Region() {
        // cities 为空时直接返回空列表
        List<Region> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(cities)) {
            return result;
        }
        // 遍历 cities，将 ExpectCity 转换成 Region，跳过 null
        for (ExpectCity value : cities) {
            if (value == null) {
                continue;
            }
            // Only name, id, shortName, firstLetter, lat and lng are copied; level and pid of
            // ExpectCity are dropped. For cities [A, null, B] the result holds two regions, one
            // for A and one for B.
            Region region = new Region();
            region.setName(value.getName());
            region.setId(value.getId());
            region.setShortName(value.getShortName());
            region.setFirstLetter(value.getFirstLetter());
            region.setLat(value.getLat());
            region.setLng(value.getLng());
            result.add(region);
        }
        return result;
    }

    /**
     * Returns the first entry exactly as stored, so the result can itself be null. This differs
     * from convert2Region, which skips null entries. An empty list gives null.
     */
    public ExpectCity firstCity() {
        if (CollectionUtils.isEmpty(cities)) {
            return null;
        }
        return cities.get(0);
    }

    public List<ExpectCity> getCities() {
        return cities;
    }

    public long getCityId() {
        return cityId;
    }

    public long getId() {
        return id;
    }

    public String getPullCityIds() {
        return pullCityIds;
    }

    public String getPullCityName() {
        return pullCityName;
    }

    /**
     * 等同于 {@link #joinRegionNames(String)}，分隔符传入 null。
     */
    public String joinRegionNames() {
        // 分隔符目前固定为 {@code ·}，详见 joinRegionNames(String)
        return joinRegionNames(null);
    }

    public void setCities(List<ExpectCity> cities) {
        this.cities = cities;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPullCityIds(String pullCityIds) {
        this.pullCityIds = pullCityIds;
    }

    public void setPullCityName(String pullCityName) {
        this.pullCityName = pullCityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.cityId);
        dest.writeString(this.pullCityName);
        dest.writeString(this.pullCityIds);
        // writeList stores each element together with its class, so the read side must pass
        // ExpectCity's class loader to rebuild them.
        dest.writeList(this.cities);
    }

    public ExpectAddress(Parcel in) {
        this.id = in.readLong();
        this.cityId = in.readLong();
        this.pullCityName = in.readString();
        this.pullCityIds = in.readString();
        // A fresh list is allocated first because readList appends into the list it is given
        // rather than creating one.
        this.cities = new ArrayList<ExpectCity>();
        in.readList(this.cities, ExpectCity.class.getClassLoader());
    }

    public static final Creator<ExpectAddress> CREATOR = new Creator<ExpectAddress>() {
        @Override
        public ExpectAddress createFromParcel(Parcel source) {
            return new ExpectAddress(source);
        }

        @Override
        public ExpectAddress[] newArray(int size) {
            return new ExpectAddress[size];
        }
    };

    /**
     * 将 {@link #cities} 转换成 {@link Region} 后以 {@code ·} 拼接；
     * {@code conjunction} 目前未被使用。
     */
    public String joinRegionNames(@Nullable final String conjunction) {
        // 将 cities 拼接成字符串
        List<Region> regions = convert2Region();
        // Regions come only from non-null cities, so a list that holds nothing but nulls also
        // yields the empty string here.
        if (CollectionUtils.isEmpty(regions)) {
            return "";
        }
        return StringUtils.join("\u00b7", regions);
    }
}
