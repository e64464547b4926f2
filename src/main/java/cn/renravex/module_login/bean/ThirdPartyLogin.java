/*
 * Holds the profile a third-party platform returns after authorization and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must use the same
 * field order: openId, unionId, nickname, thirdType, avatar. CREATOR rebuilds instances through
 * that constructor.
 */
package cn.renravex.module_login.bean;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * 第三方登录信息
 */
public class ThirdPartyLogin implements Parcelable {

    private String openId;
    private String unionId;
    private String nickname;
    /**
     * 第三方登录类型
     */
    private int thirdType;
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * ThirdPartyLoginActivity sets 1 for WeChat and 2 for QQ.
     */
    public int getThirdType() {
        return thirdType;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.openId);
        parcel.writeString(this.unionId);
        parcel.writeString(this.nickname);
        // The int sits between strings, so moving any write here without the matching read in the
        // Parcel constructor would shift every later field.
        parcel.writeInt(this.thirdType);
        parcel.writeString(this.avatar);
    }

    public static final Parcelable.Creator<ThirdPartyLogin> CREATOR = new Parcelable.Creator<ThirdPartyLogin>() {
        @Override
        public ThirdPartyLogin createFromParcel(Parcel parcel) {
            return new ThirdPartyLogin(parcel);
        }

        @Override
        public ThirdPartyLogin[] newArray(int i) {
            return new ThirdPartyLogin[i];
        }
    };

    public ThirdPartyLogin(Parcel in) {
        this.openId = in.readString();
        this.unionId = in.readString();
        this.nickname = in.readString();
        this.thirdType = in.readInt();
        this.avatar = in.readString();
    }

    /**
     * Leaves every string null and thirdType 0 until the setters run.
     */
    public ThirdPartyLogin() {
    }

}
