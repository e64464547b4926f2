/*
 * Represents a place in a region hierarchy (nationwide, province or city, marked by level) for
 * pickers and location results. Static factories build fixed entries and convert IP-lookup or
 * location results into regions. Display names come from stripping a trailing 省 or 市 unless
 * shortName is set. getPickerDisplay joins province and city, and shows only one when the two
 * match. Instances nest through child lists and round-trip through a Parcel in a fixed field
 * order.
 */
package cn.renravex.lib_common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Checkable;

import androidx.annotation.NonNull;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 地域实体类
 * 定位接口无返回pname或相同，此时使用shortName
 */
public class Region implements Parcelable, Checkable, IPickerViewData {

    private String name;
    private String shortName; // 用于三方api定位返回
    private Long id;
    private String firstLetter;
    private double lat;
    private double lng;
    /**
     * Parent region id. isMunicipality reads the default 0, together with level 2, as a city with
     * no province.
     */
    private long pid;
    private String pname;
    private List<Region> child;
    /**
     * Public, so it can be read or written directly as well as through the Checkable methods; it
     * is also parceled.
     */
    public boolean checked;
    private int level = -1; // 标记当前地区属于哪一级 0全国性 1省级 2具体的市级


    /**
     * Nationwide entry with id -1. getNationwideRegion builds the same entry with id -10001, so
     * code that matches nationwide by id must use the one it expects. isNationwide accepts both
     * through level 0.
     */
    public static Region getNationwideRegionApi() {
        Region region = new Region();
        region.setName("全国");
        region.setId(-1L);
        region.setLevel(0);
        return region;
    }


    /**
     * Null in, null out. The result is a city (level 2) carrying the IP record's id and its
     * province as parent, so getPickerDisplay can prefix the province name.
     */
    public static Region convert(IpAddress ipAddress) {
        if (ipAddress == null) return null;
        Region region = new Region();
        region.setId(ipAddress.getId());
        region.setName(ipAddress.getCity());
        region.setPid(ipAddress.getProvinceId());
        region.setPname(ipAddress.getProvince());
        region.setLat(ipAddress.getLat());
        region.setLng(ipAddress.getLng());
        region.setLevel(2);
        return region;
    }

    /**
     * Null in, null out. Only the city name and coordinates are copied, with id -1. Level stays at
     * its default -1, so isCity, isProvince and isNationwide all return false for the result.
     */
    public static Region convert(Location location) {
        if (location == null) return null;
        Region region = new Region();
        region.setId(-1L);
        region.setName(location.getCity());
        region.setLng(location.getLng());
        region.setLat(location.getLat());
        return region;
    }

    public static Region getNationwideRegion() {
        Region region = new Region();
        region.setName("全国");
        region.setId(-10001L);
        region.setLevel(0);
        return region;
    }

    /**
     * No id is set, pid stays 0 and level is 2, so isMunicipality returns true for this entry.
     */
    public static Region getBeijingRegion() {
        Region region = new Region();
        region.setName("北京");
        region.setPname("北京");
        region.setLat(39.908692);
        region.setLng(116.397477);
        region.setLevel(2);
        return region;
    }

    public Region() {
    }

    /**
     * Drops one trailing 省 or 市: 广东省 becomes 广东 and 北京市 becomes 北京. A null or empty name returns
     * null, and other names come back unchanged.
     */
    private String shortName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (name.endsWith("省") || name.endsWith("市")) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    public List<Region> getChild() {
        return child;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public Long getId() {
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

    /**
     * Example: pname 广东省 and name 广州市 give 广东广州, while pname 北京市 and name 北京市 both shorten to 北京
     * and give just 北京. A missing part becomes an empty string, so with no pname the result is the
     * city alone.
     */
    public String getPickerDisplay() {
        String provinceName = shortName(pname);
        if (TextUtils.isEmpty(provinceName)) {
            provinceName = "";
        }
        String cityName = getSafeName();
        if (TextUtils.isEmpty(cityName)) {
            cityName = "";
        }
        // 直辖市去掉省
        if (TextUtils.equals(provinceName, cityName)) {
            return cityName;
        }
        return provinceName + cityName;
    }

    @Override
    public String getPickerViewText() {
        // These placeholders are returned whole because getSafeName would strip their last
        // character and leave only 全.
        if ("全省".equals(name) || "全市".equals(name)) {
            return name;
        }
        return getSafeName();
    }

    public long getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    /**
     * An explicit shortName is returned as is. Otherwise the name is shortened by the suffix rule,
     * and the result may be null.
     */
    public String getSafeName() {
        if (StringUtils.isNotEmpty(shortName)) {
            return shortName;
        }
        return shortName(this.name);
    }

    /**
     * Unlike getSafeName, the fallback here is the full name, not a shortened one.
     */
    public String getShortName() {
        return StringUtils.defaultIfEmpty(shortName, name);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public boolean isCity() {
        return level == 2;
    }

    public boolean isMunicipality() {
        return isCity() && pid == 0;
    }

    public boolean isNationwide() {
        return level == 0;
    }

    public boolean isProvince() {
        return level == 1;
    }

    /**
     * Exact comparison only, with no suffix stripping: 广州 does not match a region named 广州市 unless
     * its shortName is 广州.
     */
    public boolean matchName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return name.equals(this.name) || name.equals(this.shortName);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setChild(List<Region> child) {
        this.child = child;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(Long id) {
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

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each child Region through this same method, so nested levels are
     * parceled recursively. The Parcel constructor must read the fields in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeValue(this.id);
        dest.writeString(this.firstLetter);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeLong(this.pid);
        dest.writeString(this.pname);
        dest.writeTypedList(this.child);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.level);
    }

    /**
     * createTypedArrayList uses CREATOR to rebuild each child, so the nested list is restored
     * recursively.
     */
    public Region(Parcel in) {
        this.name = in.readString();
        this.shortName = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.firstLetter = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.pid = in.readLong();
        this.pname = in.readString();
        this.child = in.createTypedArrayList(Region.CREATOR);
        this.checked = in.readByte() != 0;
        this.level = in.readInt();
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
