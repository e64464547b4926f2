/*
 * Holds a person's base profile: ids, nickname, avatar, age, birthday, gender, nationality, phone,
 * working years, hometown, a state code, a region tree and a WeChat number. Two helpers read
 * cityTree the same way: start at the root and follow only the first child at each level. One
 * helper collects the visited nodes and the other joins their short names. The class is
 * Parcelable, with writeToParcel and the Parcel constructor kept in step.
 */
package cn.renravex.szjob.ui.findjob.bean;

import transform.CollectionUtils;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.lib_common.bean.Region;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：个人基本信息
 */
public class PersonBaseInfoBean implements Parcelable {

    private long   id;
    private long   memberId;
    private String nickName;
    private String avatar;
    private int    age;
    private String birthday;
    private int    gender;
    private int    nationalityId;
    private String nationalityName;
    private String phone;
    private int    workingYears;
    private String hometown;
    private int    state;
    /**
     * Root of a nested region hierarchy; only the first-child path below it is used by the helpers
     * in this class.
     */
    private Region cityTree;
    private String wechatNum;
    /**
     * Gson fills this from the JSON key realname, with a lower-case n, rather than from the field
     * name.
     */
    @SerializedName(value = "realname")
    private String realName;

    /**
     * Flattens the first-child path into a list, root first. For example, a province whose
     * children are [city A, city B], where city A has children [district X], gives [province, city
     * A, district X]; city B is never visited. A null cityTree gives an empty, mutable list.
     */
    public List<Region> cityTree2Array() {
        ArrayList<Region> arrayList = new ArrayList<>();
        if (cityTree == null) {
            return arrayList;
        }

        Region node = cityTree;
        // If a node's first child is null, the loop test ends the walk cleanly instead of adding
        // null.
        while (node != null) {
            arrayList.add(node);
            List<Region> children = node.getChild();
            // A leaf is any node for which CollectionUtils.isEmpty reports no children; the walk
            // stops there.
            if (CollectionUtils.isEmpty(children)) {
                break;
            }
            node = children.get(0);
        }
        return arrayList;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public Region getCityTree() {
        return cityTree;
    }

    public int getGender() {
        return gender;
    }

    public String getHometown() {
        return hometown;
    }

    public long getId() {
        return id;
    }

    public long getMemberId() {
        return memberId;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public int getState() {
        return state;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public int getWorkingYears() {
        return workingYears;
    }

    /**
     * Concatenates getShortName along the same first-child path as cityTree2Array, with no
     * separator. Short names "A", "B", "C" give "ABC". A null tree gives "".
     */
    public String joinCityTreeNames() {
        if (cityTree == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        Region node = cityTree;
        while (node != null) {
            builder.append(node.getShortName());
            List<Region> children = node.getChild();
            if (CollectionUtils.isEmpty(children)) {
                break;
            }
            node = children.get(0);
        }
        return builder.toString();
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCityTree(Region cityTree) {
        this.cityTree = cityTree;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public void setWorkingYears(int workingYears) {
        this.workingYears = workingYears;
    }

    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format. The Parcel constructor below must read the
     * same types in exactly this order, or every later field shifts and comes back wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.memberId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeInt(this.age);
        dest.writeString(this.birthday);
        dest.writeInt(this.gender);
        dest.writeInt(this.nationalityId);
        dest.writeString(this.nationalityName);
        dest.writeString(this.phone);
        dest.writeInt(this.workingYears);
        dest.writeString(this.hometown);
        dest.writeInt(this.state);
        // writeParcelable records the region's class with its data, so readParcelable can rebuild
        // it using Region's class loader.
        dest.writeParcelable(this.cityTree, flags);
        dest.writeString(this.wechatNum);
    }

    public PersonBaseInfoBean() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them; any field added to one side must be
     * added at the same position on the other.
     */
    public PersonBaseInfoBean(Parcel in) {
        this.id = in.readLong();
        this.memberId = in.readLong();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.age = in.readInt();
        this.birthday = in.readString();
        this.gender = in.readInt();
        this.nationalityId = in.readInt();
        this.nationalityName = in.readString();
        this.phone = in.readString();
        this.workingYears = in.readInt();
        this.hometown = in.readString();
        this.state = in.readInt();
        this.cityTree = in.readParcelable(Region.class.getClassLoader());
        this.wechatNum = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates the typed array.
     */
    public static final Parcelable.Creator<PersonBaseInfoBean> CREATOR = new Parcelable.Creator<PersonBaseInfoBean>() {
        @Override
        public PersonBaseInfoBean createFromParcel(Parcel source) {
            return new PersonBaseInfoBean(source);
        }

        @Override
        public PersonBaseInfoBean[] newArray(int size) {
            return new PersonBaseInfoBean[size];
        }
    };
}
