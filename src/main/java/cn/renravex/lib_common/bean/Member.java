/*
 * Carries a logged-in user's account data, including token, balance and a nested Region tree for
 * the city; Gson maps the JSON key "realname" onto realName. Two helpers walk the city tree from
 * its root down the first child at each level: cityTree2Array collects the nodes and
 * joinCityTreeNames concatenates their short names. Parcel support writes and reads all 23 fields
 * in one fixed order. The boxed Long fields go through writeValue and the BigDecimal balance
 * through writeSerializable, so a null in those fields survives the round trip.
 */
package cn.renravex.lib_common.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Member implements Parcelable {

    private String avatar;
    /**
     * BigDecimal is parcelled through Serializable rather than a primitive write.
     */
    private BigDecimal balance;
    /**
     * Boxed so a missing value can stay null; writeValue in writeToParcel preserves that null.
     */
    private Long cityId;
    private Long creator;
    private int dataStatus;
    private int deviceType;
    private int gender;
    private String gmtCreate;
    private String gmtModified;
    private Long id;
    private int isActivated;
    private int isMerchant;
    private String lastLoginTime;
    private int loginTimes;
    private Long modifier;
    private String nickname;
    private String phone;
    /**
     * Gson reads the lowercase JSON key "realname" into this field; without the annotation it
     * would look for "realName".
     */
    @SerializedName(value = "realname")
    private String realName;
    private int source;
    private String token;
    private String code;
    /**
     * Root of the region hierarchy; each Region may list children through getChild.
     */
    private Region cityTree;
    /**
     * Stored as an int flag; isOperators() treats any non-zero value as true.
     */
    private int isOperators;

    public Member() {}

    /**
     * 沿每一级的第一个子节点展开地区树
     */
    public List<Region> cityTree2Array() {
        // A null tree yields an empty list, not null, so callers can iterate the result directly.
        if (cityTree == null) {
            return new ArrayList<>();
        }

        Region currentRegion = cityTree;
        List<Region> regions = new ArrayList<>();
        // Follows only child index 0 at each level, so a root with children [A, B] where A has
        // child C gives [root, A, C]; B is never visited.
        while (currentRegion != null) {
            regions.add(currentRegion);
            List<Region> next = currentRegion.getChild();
            // The walk ends at the first node for which CollectionUtils.isEmpty reports no
            // children; that node is already in the list.
            if (CollectionUtils.isEmpty(next)) {
                break;
            }
            currentRegion = next.get(0);
        }

        return regions;
    }

    public String getAvatar() {
        return avatar;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public Long getCityId() {
        return cityId;
    }

    public Region getCityTree() {
        return cityTree;
    }

    public String getCode() {
        return code;
    }

    public Long getCreator() {
        return creator;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getGender() {
        return gender;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public Long getId() {
        return id;
    }

    public int getIsActivated() {
        return isActivated;
    }

    public int getIsMerchant() {
        return isMerchant;
    }

    public int getIsOperators() {
        return isOperators;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public int getLoginTimes() {
        return loginTimes;
    }

    public Long getModifier() {
        return modifier;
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

    public int getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public boolean isOperators() {
        // e.g. a stored 1 or 2 both give true, and only 0 gives false.
        return isOperators != 0;
    }

    /**
     * 沿每一级的第一个子节点拼接地区简称
     */
    public String joinCityTreeNames() {
        // A null tree gives an empty string.
        if (cityTree == null) {
            return "";
        }

        Region currentRegion = cityTree;
        StringBuilder cityNames = new StringBuilder();
        while (currentRegion != null) {
            // Names are appended with no separator, so root X with first child Y gives "XY"; a
            // null short name is appended as the text "null" by StringBuilder.
            cityNames.append(currentRegion.getShortName());
            List<Region> next = currentRegion.getChild();
            if (CollectionUtils.isEmpty(next)) {
                break;
            }
            currentRegion = next.get(0);
        }

        return cityNames.toString();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityTree(Region cityTree) {
        this.cityTree = cityTree;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActivated(int isActivated) {
        this.isActivated = isActivated;
    }

    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
    }

    public void setIsOperators(int isOperators) {
        this.isOperators = isOperators;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLoginTimes(int loginTimes) {
        this.loginTimes = loginTimes;
    }

    public void setModifier(Long modifier) {
        this.modifier = modifier;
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

    public void setSource(int source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match Member(Parcel) exactly; inserting or moving one write shifts
     * every later read into the wrong field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeSerializable(this.balance);
        // writeValue tags the value's type, so a null Long is written and read back as null,
        // unlike writeLong.
        dest.writeValue(this.cityId);
        dest.writeValue(this.creator);
        dest.writeInt(this.dataStatus);
        dest.writeInt(this.deviceType);
        dest.writeInt(this.gender);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        dest.writeValue(this.id);
        dest.writeInt(this.isActivated);
        dest.writeInt(this.isMerchant);
        dest.writeString(this.lastLoginTime);
        dest.writeInt(this.loginTimes);
        dest.writeValue(this.modifier);
        dest.writeString(this.nickname);
        dest.writeString(this.phone);
        dest.writeString(this.realName);
        dest.writeInt(this.source);
        dest.writeString(this.token);
        dest.writeString(this.code);
        // The nested Region is written through its own Parcelable code, with the same flags passed
        // on.
        dest.writeParcelable(this.cityTree, flags);
        dest.writeInt(this.isOperators);
    }

    public Member(Parcel in) {
        this.avatar = in.readString();
        // The cast relies on this slot holding what writeSerializable wrote for balance, which may
        // be null.
        this.balance = (BigDecimal) in.readSerializable();
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.creator = (Long) in.readValue(Long.class.getClassLoader());
        this.dataStatus = in.readInt();
        this.deviceType = in.readInt();
        this.gender = in.readInt();
        this.gmtCreate = in.readString();
        this.gmtModified = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.isActivated = in.readInt();
        this.isMerchant = in.readInt();
        this.lastLoginTime = in.readString();
        this.loginTimes = in.readInt();
        this.modifier = (Long) in.readValue(Long.class.getClassLoader());
        this.nickname = in.readString();
        this.phone = in.readString();
        this.realName = in.readString();
        this.source = in.readInt();
        this.token = in.readString();
        this.code = in.readString();
        // Region's class loader is passed so readParcelable can find Region's CREATOR.
        this.cityTree = in.readParcelable(Region.class.getClassLoader());
        this.isOperators = in.readInt();
    }

    public static final Parcelable.Creator<Member> CREATOR = new Parcelable.Creator<Member>() {
        @Override public Member createFromParcel(Parcel source) {
            return new Member(source);
        }

        @Override public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
