/*
 * Parcelable holder of the VIP flag and the remaining day count. It is passed between components
 * through writeToParcel and CREATOR.
 */
package cn.renravex.lib_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员的 VIP 状态：是否 VIP 与剩余天数。
 */
public class VipInfo implements Parcelable {

    private boolean vip;

    private int vipDay;

    public VipInfo() {
    }

    public boolean isVip() {
        return vip;
    }

    public int getVipDay() {
        return vipDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0. The Parcel constructor must read the fields
        // in this same order: the byte first, then the int.
        dest.writeByte(this.vip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.vipDay);
    }

    protected VipInfo(Parcel in) {
        this.vip = in.readByte() != 0;
        this.vipDay = in.readInt();
    }

    public static final Creator<VipInfo> CREATOR = new Creator<VipInfo>() {
        @Override
        public VipInfo createFromParcel(Parcel source) {
            return new VipInfo(source);
        }

        @Override
        public VipInfo[] newArray(int size) {
            return new VipInfo[size];
        }
    };
}
